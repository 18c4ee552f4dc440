/*
 * Shows the lunar calendar page for one month and opens a detail dialog when the user taps one of
 * the four marked dates. onCreateView inflates the month layout and gives each date cell a
 * listener that fills the shared valor fields and then calls MostrarDetalles. MostrarDetalles
 * reads those fields into a new dialog. onResume sets the activity title to the month name.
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

public class OctubreLunar extends Fragment {

    /**
     * fecha1 to fecha4 are the four tappable day cells. fecha, titulo and descripcion are looked
     * up again each time a dialog is built.
     */
    private TextView fecha, titulo, descripcion, fecha1, fecha2, fecha3, fecha4;
    /**
     * These hold the date label, phase title and phase text of the latest tap. They are shared by
     * all listeners, so each listener sets all three before calling MostrarDetalles.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Obtenemos el view del fragmento
        View layout = inflater.inflate(R.layout.octubre_lunar, container, false);

        // Lista de TextView de las fechas del mes en curso
        fecha1 = layout.findViewById(R.id.textPos8);
        fecha2 = layout.findViewById(R.id.textPos15);
        fecha3 = layout.findViewById(R.id.textPos23);
        fecha4 = layout.findViewById(R.id.textPos31);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is a fixed bilingual label, while the title and text come from string
                // resources and follow the app's locale.
                valor1 = "October 6, 2025 / 6 de octubre de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "October 13, 2025 / 13 de octubre de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "October 21, 2025 / 21 de octubre de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "October 29, 2025 / 29 de octubre de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        return layout;
    }

    /**
     * A new Dialog is built on every call, so repeated taps open independent dialogs, each showing
     * the valor values current at that moment.
     */
    public void MostrarDetalles(View view) {
        Dialog myDialog = new Dialog(getContext());
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.detalle_fechas);

        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo = myDialog.findViewById(R.id.texto_titulo);
        descripcion = myDialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background lets the detalle_fechas layout draw its own background
        // instead of the default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title here restores it whenever this month becomes visible again.
        // getActivity() is only non-null while the fragment is attached.
        getActivity().setTitle(R.string.mes_octubre);
    }
}
