/*
 * Renders the month's lunar calendar and turns four day cells into buttons that pop up the moon
 * phase for that day. Each click handler stores the date text and two resource strings in instance
 * fields, then MostrarDetalles copies them into a freshly inflated dialog and shows it. Because
 * the fields are shared, the values must be assigned before the dialog method runs. The activity
 * title is refreshed to the month name each time the fragment resumes.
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

public class SeptiembreLunar extends Fragment {

    /**
     * The day cells are held so their listeners can be attached. The dialog views are reassigned
     * per dialog and only valid for the latest one.
     */
    private TextView fecha, titulo, descripcion, fecha1, fecha2, fecha3, fecha4;
    /**
     * These are written by the click listeners and read by MostrarDetalles, in that order.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Obtenemos el view del fragmento
        View layout = inflater.inflate(R.layout.septiembre_lunar, container, false);

        // Lista de TextView de las fechas del mes en curso
        fecha1 = layout.findViewById(R.id.textPos7);
        // The textPos ids mark the layout cells on which the 14th, 21st and 29th fall.
        fecha2 = layout.findViewById(R.id.textPos14);
        fecha3 = layout.findViewById(R.id.textPos21);
        fecha4 = layout.findViewById(R.id.textPos29);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getString resolves the phase name and description in the current locale, while
                // the date line carries both languages literally.
                valor1 = "September 7, 2025 / 7 de septiembre de 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "September 14, 2025 / 14 de septiembre de 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "September 21, 2025 / 21 de septiembre de 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "September 29, 2025 / 29 de septiembre de 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        return layout;
    }

    /**
     * Called after a listener has set valor1, valor2 and valor3. getContext() must be non-null,
     * which holds while the fragment is attached.
     */
    public void MostrarDetalles(View view) {
        Dialog myDialog = new Dialog(getContext());
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title bar is removed before setContentView, because window features have to be
        // requested before content is set.
        myDialog.setContentView(R.layout.detalle_fechas);

        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo = myDialog.findViewById(R.id.texto_titulo);
        descripcion = myDialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // The dialog window becomes transparent so only the custom layout's shape shows.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it switches back to September after another month's
        // fragment has changed it.
        getActivity().setTitle(R.string.mes_septiembre);
    }
}
