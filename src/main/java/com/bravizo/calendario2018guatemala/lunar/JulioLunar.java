/*
 * Shows one month's moon-phase screen. onCreateView inflates the julio_lunar layout and gives four
 * date cells a click handler each, one per phase. A click stores a date, title and description in
 * valor1 to valor3, then MostrarDetalles reads those fields to fill and show a new popup. Because
 * the fields are the only link between the two, they must be assigned before MostrarDetalles runs.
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

public class JulioLunar extends Fragment {

    /**
     * fecha1 to fecha4 are the tappable cells; fecha, titulo and descripcion point at the text
     * views of the latest dialog and are replaced on every click.
     */
    private TextView fecha1,fecha2,fecha3,fecha4,fecha;
    /**
     * Values passed from a click handler to MostrarDetalles: valor1 is the fixed bilingual date,
     * and valor2 and valor3 are the phase title and text from string resources.
     */
    private String valor1,valor2,valor3;
    private TextView titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.julio_lunar, container, false);

        // Each id must exist in julio_lunar, because findViewById returns null otherwise and
        // setOnClickListener below would throw.
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos18);
        fecha4 = view.findViewById(R.id.textPos25);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "July 2, 2025 / 2 de julio de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 =getString(R.string.texto_luna_creciente_first);
                MostrarDetalles (view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "July 10, 2025 / 10 de julio de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 =getString(R.string.texto_luna_llena);
                MostrarDetalles (view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "July 17, 2025 / 17 de julio de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 =getString(R.string.texto_luna_menguante_last);
                MostrarDetalles (view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "July 24, 2025 / 24 de julio de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 =getString(R.string.texto_luna_nueva);
                MostrarDetalles (view);
            }
        });
        return view;
    }

    public void MostrarDetalles(View view){
        Dialog custom = new Dialog(getContext());

        // The title bar has to be dropped before setContentView, since Android refuses window
        // features once content is set.
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(R.layout.detalle_fechas);

        fecha = custom.findViewById(R.id.texto_fecha);
        titulo = custom.findViewById(R.id.texto_titulo);
        descripcion = custom.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent background replaces the dialog window's default one, so only what
        // detalle_fechas draws is visible.
        custom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        custom.show();

    }

    /**
     * This runs on every resume, not only the first, so the activity title goes back to this month
     * after another screen has changed it.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_julio);
    }
}
