/*
 * Presents the lunar-phase page for a month and shows the details of any marked day in a popup.
 * After inflation, four cells each get a listener that stores a date line and two resource strings
 * in fields, then calls MostrarDetalles to display them. MostrarDetalles relies on those fields
 * already being set, since it reads nothing else. onResume names the month in the activity title.
 */
package com.bravizo.calendario2018guatemala.lunar;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.calendario2018guatemala.R;

public class EneroLunar extends Fragment {

    /**
     * Text views of the currently built detail dialog, reassigned on every MostrarDetalles call.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    /**
     * Values for the next dialog; each listener sets all three before calling MostrarDetalles.
     */
    private String valor1;
    private String valor2;
    private String valor3;
    /**
     * Clickable day cells found in the inflated month layout.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // to the container.
        View rootView = inflater.inflate(
                R.layout.enero_lunar, container, false);

        fecha1 = rootView.findViewById(R.id.textPos8);
        fecha2 = rootView.findViewById(R.id.textPos15);
        fecha3 = rootView.findViewById(R.id.textPos23);
        fecha4 = rootView.findViewById(R.id.textPos31);

        fecha1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getString here needs the fragment attached to a context, which holds while its
                // views receive clicks.
                valor1 = "January 6, 2025 / 6 de enero de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "January 13, 2025 / 13 de enero de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "January 21, 2025 / 21 de enero de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "January 29, 2025 / 29 de enero de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return rootView;
    }

    /**
     * Makes a new dialog per tap and fills it from valor1, valor2 and valor3; its view parameter
     * plays no part.
     */
    public void MostrarDetalles(View view){
        Dialog dialog = new Dialog(getContext());
        // Window features can only be requested before setContentView, so the order of these two
        // lines matters.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // Setting a transparent background lets only the detalle_fechas content appear, without
        // the standard dialog backdrop.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Executes each time the fragment resumes, restoring this month's title.
        getActivity().setTitle(R.string.mes_enero);
    }
}
