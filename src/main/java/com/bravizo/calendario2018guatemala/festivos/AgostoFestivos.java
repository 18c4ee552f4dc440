/*
 * Shows the August page of the calendar. Six day cells of the inflated month layout are restyled
 * as highlighted dates, and tapping one opens a popup that describes that date. Each click handler
 * first writes the date text, title colour, title and description into shared fields, then calls
 * ActualizarFecha, which builds a fresh Dialog and copies those fields into its views. The fields
 * are the hand-off between handler and popup, so they must be filled before ActualizarFecha runs.
 * onResume puts the month name in the host activity's title each time this page comes back to the
 * foreground.
 */
package com.bravizo.calendario2018guatemala.festivos;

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

public class AgostoFestivos extends Fragment {
    /**
     * Grid cells that get the highlight style and a click handler; they are looked up once in each
     * onCreateView call.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6;
    /**
     * Views inside the popup layout; every ActualizarFecha call binds them again to the views of
     * the dialog it just created, so they always refer to the newest popup.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Values a click handler passes to ActualizarFecha; each tap overwrites what the previous tap
     * stored.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agosto_festivos, container, false);

        // Grid ids are positions, not day numbers: each cell's date below is its position minus
        // four, for example textPos8 opens August 4 and textPos27 opens August 23.
        fecha1 = view.findViewById(R.id.textPos8);
        fecha2 = view.findViewById(R.id.textPos12);
        fecha3 = view.findViewById(R.id.textPos16);
        fecha4 = view.findViewById(R.id.textPos19);
        fecha5 = view.findViewById(R.id.textPos23);
        fecha6 = view.findViewById(R.id.textPos27);

        // Every highlighted cell gets the same special background with white text, which sets it
        // apart from ordinary days in the grid.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Each handler assigns all four values it uses before calling ActualizarFecha, so nothing
        // from an earlier tap leaks into the new popup.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup date is a fixed bilingual literal rather than a value derived from the
                // cell.
                DiaDelMes = "August 4, 2025 / Agosto 4 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_1_1);
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 8, 2025 / Agosto 8 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_2_1);
                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 12, 2025 / Agosto 12 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_3_1);
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 15, 2025 / Agosto 15 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_4_1);
                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 19, 2025 / Agosto 19 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_5_1);
                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 23, 2025 / Agosto 23 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_6_1);
                ActualizarFecha(v);
            }
        });

        return view;
    }

    /**
     * Creates a new dialog on every call, using the fragment's host context from getContext(), and
     * fills it only from the fields the calling handler has just set.
     */
    public void ActualizarFecha(View view) {
        Dialog Popup_Fecha_Seleccionada = new Dialog(getContext());

        Popup_Fecha_Seleccionada.requestWindowFeature(Window.FEATURE_NO_TITLE); //Removing the title bar

        // The content is set only after the feature request, because Android requires window
        // features to be requested before any content is added.
        Popup_Fecha_Seleccionada.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = Popup_Fecha_Seleccionada.findViewById(R.id.texto_fecha);
        titulo1 = Popup_Fecha_Seleccionada.findViewById(R.id.texto_titulo1);
        descripcion1 = Popup_Fecha_Seleccionada.findViewById(R.id.texto_descripcion1);
        titulo2 = Popup_Fecha_Seleccionada.findViewById(R.id.texto_titulo2);
        descripcion2 = Popup_Fecha_Seleccionada.findViewById(R.id.texto_descripcion2);
        titulo3 = Popup_Fecha_Seleccionada.findViewById(R.id.texto_titulo3);
        descripcion3 = Popup_Fecha_Seleccionada.findViewById(R.id.texto_descripcion3);

        // Copies the shared fields into the popup, setting each title's colour before its text.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the popup layout draw itself without the dialog's
        // default frame around it.
        Popup_Fecha_Seleccionada.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Popup_Fecha_Seleccionada.show();
    }

    @Override
    public void onResume() {
    super.onResume();
    // This runs on every resume, so returning to this page puts the month title back on the
    // activity.
    getActivity().setTitle(R.string.mes_agosto);
    }
}
