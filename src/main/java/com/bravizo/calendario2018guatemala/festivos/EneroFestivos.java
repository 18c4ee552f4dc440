/*
 * Shows January's marked days: it colours four day cells in the inflated month grid, and tapping
 * one opens a pop-up about that day. Each tap listener writes a date label, title colour, title
 * and description into fields the fragment shares, then calls ActualizarFecha, which copies them
 * into a newly built Dialog. Only the first of the dialog's three title/description slots is ever
 * filled here. onResume names the month in the activity title.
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

public class EneroFestivos extends Fragment{

    /**
     * Hand-off state from the tap listeners to ActualizarFecha. Values persist between taps, so a
     * field a listener skips still holds whatever was last set.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;
    /**
     * Ints default to 0, and only colorFecha1 is assigned in this class, so slots 2 and 3 use
     * colour 0 (all-zero ARGB, fully transparent) and their texts stay null.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;

    /**
     * The first seven are rebound to the newest dialog's views on every ActualizarFecha call;
     * fecha1 to fecha4 are the day cells found in onCreateView.
     */
    private TextView fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3, fecha1, fecha2, fecha3, fecha4, fecha5;

    public EneroFestivos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.enero_festivos, container, false);

        // Each cell id is the day plus 2: textPos3 is January 1, textPos8 January 6, textPos18
        // January 16 and textPos26 January 24.
        fecha1 = v.findViewById(R.id.textPos3);
        fecha2 = v.findViewById(R.id.textPos8);
        fecha3= v.findViewById(R.id.textPos18);
        fecha4 = v.findViewById(R.id.textPos26);

        // January 1 alone gets the fecha_festivo background, the other three fecha_especial; all
        // four get white text.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "January 1, 2025 / Enero 1 de 2025";
                // colorFestivo here pairs with the fecha_festivo background; the other three taps
                // use colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_1_1);
                // Comes after the assignments because ActualizarFecha reads the fields at the
                // moment it is called.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "January 6, 2025 / Enero 6 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_2_1);
                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "January 16, 2025 / Enero 16 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_3_1);
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "January 24, 2025 / Enero 24 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_4_1);
                ActualizarFecha(v);
            }
        });

        return v;
    }



    public void ActualizarFecha(View v){
        final Dialog dialogo = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView; Android refuses window
        // feature requests once content is set.
        dialogo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogo.setContentView(R.layout.detalle_fecha_seleccionada);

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
        this.titulo2.setTextColor(colorFecha2);
        this.titulo2.setText(TituloFecha2);
        this.descripcion2.setText(DescripcionFecha2);
        this.titulo3.setTextColor(colorFecha3);
        this.titulo3.setText(TituloFecha3);
        this.descripcion3.setText(DescripcionFecha3);

        // A transparent window background leaves only what the detalle_fecha_seleccionada layout
        // draws itself.
        dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogo.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the activity title switches back to January whenever this
        // fragment returns to the front.
        getActivity().setTitle(R.string.mes_enero);
    }
}
