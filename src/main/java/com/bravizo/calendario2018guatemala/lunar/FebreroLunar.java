/*
 * Month page of lunar phases where tapping a marked day opens a detail dialog. onCreateView
 * inflates the page, finds four day cells and attaches listeners that write a date line, phase
 * title and phase text into fields before calling MostrarDetalles. That method builds a title-less
 * dialog, fills its three text views from those fields and shows it on a transparent background.
 * onResume sets the activity title to the month name.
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

public class FebreroLunar extends Fragment {

    /**
     * Views of the dialog created most recently by MostrarDetalles.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    /**
     * Shared between the listeners and MostrarDetalles; each tap overwrites all three before the
     * dialog is built.
     */
    private String valor1;
    private String valor2;
    private String valor3;
    /**
     * The four tappable day cells of this month's layout.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Not attached here; the fragment framework adds the returned view to the container.
        View rootView = inflater.inflate(
                R.layout.febrero_lunar, container, false);

        fecha1 = rootView.findViewById(R.id.textPos10);
        fecha2 = rootView.findViewById(R.id.textPos17);
        fecha3 = rootView.findViewById(R.id.textPos25);
        fecha4 = rootView.findViewById(R.id.textPos32);

        fecha1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A fixed date line paired with phase strings looked up from resources at the
                // moment of the tap.
                valor1 = "February 5, 2025 / 5 de febrero de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "February 12, 2025 / 12 de febrero de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "February 20, 2025 / 20 de febrero de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "February 27, 2025 / 27 de febrero de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return rootView;
    }

    /**
     * Each invocation opens its own dialog filled from the three valor fields; the view it
     * receives is not used.
     */
    public void MostrarDetalles(View view){
        Dialog dialog = new Dialog(getContext());
        // Must run before setContentView, because Android accepts window feature requests only
        // until content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background hides the default dialog surface, so only the content of
        // detalle_fechas shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, keeping the title on this month while the fragment is visible.
        getActivity().setTitle(R.string.mes_febrero);
    }
}
