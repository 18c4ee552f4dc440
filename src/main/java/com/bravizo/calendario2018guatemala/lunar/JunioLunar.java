/*
 * Shows June's moon phases as four tappable cells in the junio_lunar layout, each linked to a
 * fixed date and a phase. A tap writes the date text and the phase's title and description strings
 * into valor1 to valor3, and then calls MostrarDetalles. That method builds a dialog from
 * detalle_fechas and copies those three fields into it. onResume sets the host activity's title to
 * the month name.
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

public class JunioLunar extends Fragment {

    /**
     * The first four fields are the clickable cells. The other three are rebound to the newest
     * dialog's text views each time MostrarDetalles runs.
     */
    private TextView fecha1,fecha2,fecha3,fecha4,fecha;
    private String valor1,valor2,valor3;
    private TextView titulo,descripcion;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.junio_lunar, container, false);

        // The layout must contain these ids. A null lookup would make the listener setup throw
        // before the view is returned.
        fecha1 = view.findViewById(R.id.textPos8);
        fecha2 = view.findViewById(R.id.textPos17);
        fecha3 = view.findViewById(R.id.textPos24);
        fecha4 = view.findViewById(R.id.textPos31);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "June 2, 2025 / 2 de junio de 2025";
                // getString reads from the fragment's resources, so the fragment must be attached
                // when the click arrives.
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 =getString(R.string.texto_luna_creciente_first);
                MostrarDetalles (view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "June 11, 2025 / 11 de junio de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 =getString(R.string.texto_luna_llena);
                MostrarDetalles (view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "June 18, 2025 / 18 de junio de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 =getString(R.string.texto_luna_menguante_last);
                MostrarDetalles (view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "June 25, 2025 / 25 de junio de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 =getString(R.string.texto_luna_nueva);
                MostrarDetalles (view);
            }
        });
        return view;
    }

    public void MostrarDetalles(View view){
        // Every call creates a separate Dialog, so repeated taps open new popups instead of
        // reusing one.
        Dialog custom = new Dialog(getContext());

        // Must come before setContentView, because the platform rejects feature requests after
        // content is added.
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(R.layout.detalle_fechas);

        fecha = custom.findViewById(R.id.texto_fecha);
        titulo = custom.findViewById(R.id.texto_titulo);
        descripcion = custom.findViewById(R.id.texto_descripcion);

        // These fields hold whatever the last click handler stored just before this call.
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        custom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        custom.show();

    }

    /**
     * The title is reapplied on each resume so it stays correct when the user comes back to this
     * fragment.
     */
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_junio);
    }
}
