/*
 * Shows July's marked days: four cells of the inflated month grid are highlighted, and tapping one
 * opens a pop-up describing that day. A tap listener stores the date label, title colour, title
 * and description in fields the fragment shares, then calls ActualizarFecha, which copies them
 * into a newly built Dialog. Only the dialog's first slot is filled; the second and third keep
 * their defaults. onResume sets the activity title to the month name.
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

public class JulioFestivos extends Fragment{

    /**
     * Shared between the tap listeners and ActualizarFecha; they persist across taps, and the
     * listeners here write only the date and slot-1 fields.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;
    /**
     * Only colorFecha1 is ever assigned, so colorFecha2 and colorFecha3 stay 0 (fully transparent
     * ARGB) and the slot 2 and 3 texts stay null.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;

    /**
     * fecha to descripcion3 are rebound to the newest dialog on each call; fecha1 to fecha4 are
     * the grid cells bound below.
     */
    private TextView fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3, fecha1, fecha2, fecha3, fecha4, fecha5;

    public JulioFestivos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.julio_festivos, container, false);

        // Each cell id is the day plus 1: textPos8 is July 7, textPos16 the 15th, textPos19 the
        // 18th and textPos31 the 30th.
        fecha1 = v.findViewById(R.id.textPos8);
        fecha2 = v.findViewById(R.id.textPos16);
        fecha3= v.findViewById(R.id.textPos19);
        fecha4 = v.findViewById(R.id.textPos31);

        // All four cells get the fecha_especial background and white text.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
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
                DiaDelMes = "July 7, 2025 / Julio 7 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // Key numbers here run 2 to 5 across the four cells, one above the listener's
                // position: fecha1 reads titulo_julio_2_1 and fecha4 reads titulo_julio_5_1.
                TituloFecha1 = getString(R.string.titulo_julio_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_2_1);
                // The fields must be set before this call, since ActualizarFecha reads them when
                // it runs.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "July 15, 2025 / Julio 15 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_3_1);
                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "July 18, 2025 / Julio 18 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_4_1);
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "July 30, 2025 / Julio 30 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_5_1);
                ActualizarFecha(v);
            }
        });

        return v;
    }

    /**
     * Builds a new title-less dialog on each call and fills its three slots from the shared
     * fields.
     */
    public void ActualizarFecha(View v){
        final Dialog dialogo = new Dialog(getContext());
        // Feature requests must precede setContentView; Android refuses them once content is set.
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
        // Slots 2 and 3 receive colour 0 and null texts, as no July listener assigns them.
        this.titulo2.setTextColor(colorFecha2);
        this.titulo2.setText(TituloFecha2);
        this.descripcion2.setText(DescripcionFecha2);
        this.titulo3.setTextColor(colorFecha3);
        this.titulo3.setText(TituloFecha3);
        this.descripcion3.setText(DescripcionFecha3);

        // A transparent window background shows only what the layout itself draws.
        dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogo.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the activity title to July each time this fragment resumes.
        getActivity().setTitle(R.string.mes_julio);
    }
}
