/*
 * Shows one month's lunar-phase page and, when one of its marked day cells is tapped, opens a
 * small dialog with that day's date text, phase name and phase description. onCreateView inflates
 * the page and gives each cell a listener that fills the three shared string fields and then calls
 * MostrarDetalles, which copies those fields into a newly built dialog. The fields are the only
 * link between listener and dialog, so they must be set before MostrarDetalles runs. onResume
 * writes the month name into the host activity's title.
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

public class AbrilLunar extends Fragment {

    /**
     * Views inside the most recently opened dialog; every call to MostrarDetalles reassigns them.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    /**
     * Date text, phase title and phase description passed from a click listener to
     * MostrarDetalles.
     */
    private String valor1;
    private String valor2;
    private String valor3;
    /**
     * Tappable day cells found in the inflated page; each gets its own listener below.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.abril_lunar, container, false);

        fecha1 = rootView.findViewById(R.id.textPos5);
        fecha2 = rootView.findViewById(R.id.textPos13);
        fecha3 = rootView.findViewById(R.id.textPos21);
        fecha4 = rootView.findViewById(R.id.textPos28);

        fecha1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The date is a literal shown exactly as written, while the phase name and text
                // are resolved from string resources at tap time, so they follow the current
                // locale.
                valor1 = "April 4, 2025 / 4 de abril de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "April 12, 2025 / 12 de abril de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "April 20, 2025 / 20 de abril de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "April 27, 2025 / 27 de abril de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return rootView;
    }

    /**
     * Opens a new dialog on each call, filled from valor1 to valor3; the view argument is not
     * read.
     */
    public void MostrarDetalles(View view){
        Dialog dialog = new Dialog(getContext());
        // Android accepts a window feature request only before content is set, so this call has to
        // come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background removes the default dialog backdrop, leaving only what
        // detalle_fechas draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the title is put back after the user returns from another
        // screen.
        getActivity().setTitle(R.string.mes_abril);
    }
}
