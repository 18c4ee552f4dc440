/*
 * Lists May's moon phases on four cells of the mayo_lunar layout. Each cell's click handler
 * assigns a fixed date, a phase title and a phase description to valor1 to valor3, then calls
 * MostrarDetalles. That method builds a dialog from detalle_fechas and puts the three values into
 * its date, title and description views before showing it. onResume sets the activity title to
 * May.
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

public class MayoLunar extends Fragment {

    /**
     * Of the cell fields, only fecha1 to fecha4 are assigned in this file. fecha, titulo and
     * descripcion are set from the dialog on each MostrarDetalles call.
     */
    private TextView fecha1,fecha2,fecha3,fecha4,fecha5,fecha;
    private String valor1,valor2,valor3;
    private TextView titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.mayo_lunar, container, false);

        // The four ids must be present in mayo_lunar, otherwise findViewById returns null and the
        // listener calls below throw.
        fecha1 = view.findViewById(R.id.textPos7);
        fecha2 = view.findViewById(R.id.textPos15);
        fecha3 = view.findViewById(R.id.textPos23);
        fecha4 = view.findViewById(R.id.textPos29);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "May 4, 2025 / 4 de mayo de 2025";
                // getString needs the fragment attached to its context to read the resources.
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 =getString(R.string.texto_luna_creciente_first);
                MostrarDetalles (view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "May 12, 2025 / 12 de mayo de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 =getString(R.string.texto_luna_llena);
                MostrarDetalles (view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "May 20, 2025 / 20 de mayo de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 =getString(R.string.texto_luna_menguante_last);
                MostrarDetalles (view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "May 26, 2025 / 26 de mayo de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 =getString(R.string.texto_luna_nueva);
                MostrarDetalles (view);
            }
        });
        return view;
    }

    public void MostrarDetalles(View view){
        // Builds a fresh dialog for each call, so two quick taps give two stacked dialogs.
        Dialog custom = new Dialog(getContext());

        // The title bar is removed before content is set, the order Android requires for window
        // features.
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(R.layout.detalle_fechas);

        fecha = custom.findViewById(R.id.texto_fecha);
        titulo = custom.findViewById(R.id.texto_titulo);
        descripcion = custom.findViewById(R.id.texto_descripcion);

        // The values are whatever the calling handler stored right before this call. Calling it
        // before any click would set null text.
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background leaves only the detalle_fechas layout's own visuals.
        custom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        custom.show();

    }

    /**
     * Applied on every resume so the activity's title reflects this month again after navigation.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_mayo);
    }

}
