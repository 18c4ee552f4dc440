/*
 * Shows February's marked days: five day cells in the month grid get a highlight, and tapping one
 * opens a pop-up with that day's details. A tap listener fills fields shared across the fragment,
 * then ActualizarFecha copies them into a newly built Dialog. Every tap fills the first slot from
 * string resources and resets the second slot to empty texts with the special colour, while the
 * third slot is never assigned and keeps its defaults. onResume puts the month name in the
 * activity title.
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

public class FebreroFestivos extends Fragment{

    /**
     * Written by the tap listeners and read by ActualizarFecha; they keep their values between
     * taps, so any field a listener does not assign still holds the previous tap's value.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;
    /**
     * colorFecha3 is never assigned, so it stays 0 (fully transparent ARGB), and TituloFecha3 and
     * DescripcionFecha3 stay null.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;

    /**
     * The first seven point at the latest dialog's views after each ActualizarFecha call; fecha1
     * to fecha5 are the day cells bound in onCreateView.
     */
    private TextView fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6;

    public FebreroFestivos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.febrero_festivos, container, false);

        // Each cell id here is the day plus 5: textPos9 is February 4, textPos16 the 11th,
        // textPos18 the 13th, textPos19 the 14th and textPos26 the 21st.
        fecha1 = v.findViewById(R.id.textPos9);
        fecha2 = v.findViewById(R.id.textPos16);
        fecha3= v.findViewById(R.id.textPos18);
        fecha4 = v.findViewById(R.id.textPos19);
        fecha5 = v.findViewById(R.id.textPos26);

        // All five cells share the fecha_especial background with white text; no February day uses
        // fecha_festivo.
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

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "February 4, 2025 / Febrero 4 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_1_1);
                // Slot 2 is reset on each tap: empty strings overwrite anything a previous tap
                // left, and its colour is set even though the title is blank.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // All seven fields are set before this call because ActualizarFecha reads them at
                // call time.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "February 11, 2025 / Febrero 11 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "February 13, 2025 / Febrero 13 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "February 14, 2025 / Febrero 14 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last of the five listeners; like the others it fills slot 1 from the
                // titulo_febrero_N_1 and descripcion_febrero_N_1 pair, N being the cell's order.
                DiaDelMes = "February 21, 2025 / Febrero 21 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        return v;
    }

    /**
     * Builds and shows a fresh title-less dialog, filled slot by slot from the shared fields.
     */
    public void ActualizarFecha(View v){
        final Dialog dialogo = new Dialog(getContext());
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        dialogo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogo.setContentView(R.layout.detalle_fecha_seleccionada);

        // Every id must exist in detalle_fecha_seleccionada, or the setText calls below fail on
        // null.
        this.fecha = dialogo.findViewById(R.id.texto_fecha);
        this.titulo1 = dialogo.findViewById(R.id.texto_titulo1);
        this.descripcion1 = dialogo.findViewById(R.id.texto_descripcion1);
        this.titulo2 = dialogo.findViewById(R.id.texto_titulo2);
        this.descripcion2 = dialogo.findViewById(R.id.texto_descripcion2);
        this.titulo3 = dialogo.findViewById(R.id.texto_titulo3);
        this.descripcion3 = dialogo.findViewById(R.id.texto_descripcion3);

        this.fecha.setText(DiaDelMes);
        this.titulo1.setTextColor(colorFecha1);
        this.titulo1.setText(TituloFecha1);
        this.descripcion1.setText(DescripcionFecha1);
        // Slot 2 receives the listener's empty strings and special colour; slot 3 below gets null
        // texts and colour 0.
        this.titulo2.setTextColor(colorFecha2);
        this.titulo2.setText(TituloFecha2);
        this.descripcion2.setText(DescripcionFecha2);
        this.titulo3.setTextColor(colorFecha3);
        this.titulo3.setText(TituloFecha3);
        this.descripcion3.setText(DescripcionFecha3);

        // Clearing the window background to transparent leaves only the layout's own drawing
        // visible.
        dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogo.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment relabels the activity as February.
        getActivity().setTitle(R.string.mes_febrero);
    }
}
