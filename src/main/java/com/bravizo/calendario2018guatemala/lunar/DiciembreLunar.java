/*
 * Displays a month of lunar phases whose highlighted days open a detail popup. Four day cells are
 * located after inflation, and each listener loads the date text, phase name and phase description
 * into instance fields before calling MostrarDetalles. That method creates a dialog, reads the
 * fields into its three text views and shows it. onResume replaces the activity title with this
 * month's name.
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

public class DiciembreLunar extends Fragment {

    /**
     * Dialog text views; valid only for the dialog most recently created by MostrarDetalles.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    /**
     * Hand-off values set by a click listener and consumed by the next MostrarDetalles call.
     */
    private String valor1;
    private String valor2;
    private String valor3;
    /**
     * Day cells in the month page that open the detail dialog.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is returned without being attached; the fragment framework places it
        // in the container.
        View rootView = inflater.inflate(
                R.layout.diciembre_lunar, container, false);

        fecha1 = rootView.findViewById(R.id.textPos4);
        fecha2 = rootView.findViewById(R.id.textPos11);
        fecha3 = rootView.findViewById(R.id.textPos19);
        fecha4 = rootView.findViewById(R.id.textPos27);

        fecha1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Here the first highlighted cell is a full moon, so the phase order differs from
                // months that begin with a first quarter.
                valor1 = "December 4, 2025 / 4 de diciembre de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "December 11, 2025 / 11 de diciembre de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "December 19, 2025 / 19 de diciembre de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "December 27, 2025 / 27 de diciembre de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        return rootView;
    }

    /**
     * Builds and shows a new dialog each time it is called, taking all text from the valor fields
     * rather than from the view argument.
     */
    public void MostrarDetalles(View view){
        Dialog dialog = new Dialog(getContext());
        // Requesting no title must happen before content is added to the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // With a transparent background the popup shows only the drawing of detalle_fechas,
        // without the default dialog surface.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeated on every resume so the title matches this month after returning from elsewhere.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
