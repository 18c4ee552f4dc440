/*
 * Presents March's lunar phases. onCreateView inflates marzo_lunar and wires four cells, and each
 * cell's click loads a fixed date string plus a phase title and description into shared fields.
 * MostrarDetalles then opens a title-less, transparent-backed dialog from detalle_fechas filled
 * with those values. The fields must be set before MostrarDetalles is called, as every handler
 * here does. onResume labels the activity with the month.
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

public class MarzoLunar extends Fragment {

    /**
     * fecha is the dialog's date view and is unrelated to the four cell fields. All three dialog
     * views are looked up again for every new dialog.
     */
    private TextView fecha1,fecha2,fecha3,fecha4,fecha;
    /**
     * These values are shared between the click handlers and MostrarDetalles. Each tap overwrites
     * all three before the dialog reads them.
     */
    private String valor1,valor2,valor3;
    private TextView titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.marzo_lunar, container, false);

        // A missing id here would give null and throw at setOnClickListener.
        fecha1 = view.findViewById(R.id.textPos11);
        fecha2 = view.findViewById(R.id.textPos19);
        fecha3 = view.findViewById(R.id.textPos27);
        fecha4 = view.findViewById(R.id.textPos34);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 6, 2025 / 6 de marzo de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                // The title and body come from resources while the date is a literal, so only the
                // title and body follow the device language.
                valor3 =getString(R.string.texto_luna_creciente_first);
                MostrarDetalles (view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 14, 2025 / 14 de marzo de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 =getString(R.string.texto_luna_llena);
                MostrarDetalles (view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 22, 2025 / 22 de marzo de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 =getString(R.string.texto_luna_menguante_last);
                MostrarDetalles (view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 29, 2025 / 29 de marzo de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 =getString(R.string.texto_luna_nueva);
                MostrarDetalles (view);
            }
        });
        return view;
    }

    public void MostrarDetalles(View view){
        // A new Dialog is made on every tap. Earlier dialogs are not dismissed by this code.
        Dialog custom = new Dialog(getContext());

        // Has to run before setContentView, because window features cannot be requested once
        // content exists.
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(R.layout.detalle_fechas);

        fecha = custom.findViewById(R.id.texto_fecha);
        titulo = custom.findViewById(R.id.texto_titulo);
        descripcion = custom.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // Swaps the window's default background for a transparent drawable so the layout's own
        // shape shows alone.
        custom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        custom.show();

    }

    /**
     * Runs on each return to the foreground, keeping the activity title set to March.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_marzo);
    }
}
