/*
 * Lunar-phase page for one month that opens a detail dialog when a marked day is tapped.
 * onCreateView inflates the layout, finds five day cells and attaches a listener to each; the
 * listener stores a date string, a phase title and a phase text in fields and then calls
 * MostrarDetalles. MostrarDetalles builds a fresh dialog and copies those fields into it, so the
 * fields must be written first. onResume sets the activity title to this month's name whenever the
 * fragment becomes active again.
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

public class AgostoLunar extends Fragment {

    /**
     * References into the detail dialog currently being built; replaced on each MostrarDetalles
     * call.
     */
    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    /**
     * Per-tap values written by a listener just before MostrarDetalles reads them.
     */
    private String valor1;
    private String valor2;
    private String valor3;
    /**
     * Cells of the month page that respond to taps; all five are wired here.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.agosto_lunar, container, false);

        // Each lookup assumes the id exists in agosto_lunar; setOnClickListener on a missing view
        // would throw.
        fecha1 = rootView.findViewById(R.id.textPos5);
        fecha2 = rootView.findViewById(R.id.textPos13);
        fecha3 = rootView.findViewById(R.id.textPos20);
        fecha4 = rootView.findViewById(R.id.textPos27);
        fecha5 = rootView.findViewById(R.id.textPos35);

        fecha1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the date is a fixed literal; title and description come from resources,
                // read when the cell is tapped.
                valor1 = "August 1, 2025 / 1 de agosto de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "August 9, 2025 / 9 de agosto de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "August 16, 2025 / 16 de agosto de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "August 23, 2025 / 23 de agosto de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        // The fifth cell reuses the same first-quarter title and text as the first, so both open
        // dialogs that differ only in their date line.
        fecha5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                valor1 = "August 31, 2025 / 31 de agosto de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        return rootView;
    }

    /**
     * Creates a separate dialog for each tap and fills it from the three valor fields; the passed
     * view is ignored.
     */
    public void MostrarDetalles(View view){
        Dialog dialog = new Dialog(getContext());
        // The title bar must be switched off before content is set, which is why this precedes
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // Clearing the window background to transparent leaves only the content of detalle_fechas
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on each resume, keeping the activity title in step with the fragment that is
        // showing.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
