/*
 * Shows November's moon phases. Four cells in noviembre_lunar each carry a click handler that
 * stores a fixed date plus a phase title and description in valor1 to valor3, and MostrarDetalles
 * then displays them in a new dialog. Here the phases run full, last quarter, new, first quarter,
 * so fecha1 is tied to the full moon and not to the first quarter. onResume titles the activity
 * with the month.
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

public class NoviembreLunar extends Fragment {

    /**
     * fecha1 to fecha4 hold the tappable cells. fecha, titulo and descripcion are rebound to the
     * current dialog's text views on each MostrarDetalles call.
     */
    private TextView fecha1,fecha2,fecha3,fecha4,fecha5,fecha;
    /**
     * These carry data from a click handler to MostrarDetalles. Each handler overwrites all three,
     * so nothing from an earlier tap carries over.
     */
    private String valor1,valor2,valor3;
    private TextView titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.noviembre_lunar, container, false);

        // Each id must exist in noviembre_lunar, since a null result makes setOnClickListener
        // throw.
        fecha1 = view.findViewById(R.id.textPos10);
        fecha2 = view.findViewById(R.id.textPos17);
        fecha3 = view.findViewById(R.id.textPos25);
        fecha4 = view.findViewById(R.id.textPos33);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "November 5, 2025 / 5 de noviembre de 2025";
                // For example, tapping fecha1 sets valor1 to the November 5 date text and loads
                // the full-moon title and text from resources.
                valor2 = getString(R.string.luna_llena);
                valor3 =getString(R.string.texto_luna_llena);
                MostrarDetalles (view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "November 12, 2025 / 12 de noviembre de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 =getString(R.string.texto_luna_menguante_last);
                MostrarDetalles (view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "November 20, 2025 / 20 de noviembre de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 =getString(R.string.texto_luna_nueva);
                MostrarDetalles (view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "November 28, 2025 / 28 de noviembre de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 =getString(R.string.texto_luna_creciente_first);
                MostrarDetalles (view);
            }
        });
        return view;
    }

    public void MostrarDetalles(View view){
        // A new Dialog is created on every call rather than kept in a field, so each tap opens its
        // own popup.
        Dialog custom = new Dialog(getContext());

        // Requested before setContentView, because feature requests after content is set are
        // rejected.
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(R.layout.detalle_fechas);

        fecha = custom.findViewById(R.id.texto_fecha);
        titulo = custom.findViewById(R.id.texto_titulo);
        descripcion = custom.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // Makes the window background transparent so the default dialog frame does not show around
        // the layout.
        custom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        custom.show();

    }

    /**
     * Called on every resume, so the title is restored to November whenever this fragment returns
     * to view.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
