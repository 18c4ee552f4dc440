/*
 * Fragment for a month view of holidays. It inflates the abril_festivos layout, paints seven day
 * cells with holiday or special-date backgrounds, and attaches a click listener to each. Each
 * listener writes the chosen day's label, titles, descriptions and colors into shared fields, then
 * calls ActualizarFecha. ActualizarFecha reads those fields into a new dialog built from
 * detalle_fecha_seleccionada and shows it. The fields carry data from the last clicked cell to the
 * dialog, so they must be set before ActualizarFecha runs. onResume sets the activity title to the
 * month name.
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

public class AbrilFestivos extends Fragment {
    /**
     * Views of the detail dialog, looked up again each time ActualizarFecha builds a new dialog.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Day cells of the month grid, bound in onCreateView to the textPos18 to textPos24 ids.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;
    private TextView fecha8;

    /**
     * Values for the dialog, overwritten by each click listener and read by ActualizarFecha. Slot
     * 1 holds the main entry and slot 2 a second one, left blank when the day has a single entry.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private int colorFecha1;

    private String TituloFecha2;
    private String DescripcionFecha2;
    private int colorFecha2;

    /**
     * No click listener in this class assigns the third slot, so ActualizarFecha passes null text
     * and color 0 for it.
     */
    private String TituloFecha3;
    private String DescripcionFecha3;
    private int colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //declaración de variables y carga de valores
        View abrilView = inflater.inflate(R.layout.abril_festivos, container, false);

        // The seven clickable cells; their order here matches the order of the listeners attached
        // below.
        fecha1 = abrilView.findViewById(R.id.textPos18);
        fecha2 = abrilView.findViewById(R.id.textPos19);
        fecha3 = abrilView.findViewById(R.id.textPos20);
        fecha4 = abrilView.findViewById(R.id.textPos21);
        fecha5 = abrilView.findViewById(R.id.textPos22);
        fecha6 = abrilView.findViewById(R.id.textPos23);
        fecha7 = abrilView.findViewById(R.id.textPos24);

        // The first three cells get the holiday background and the last four the special-date one,
        // all with white text; the listeners below pick matching title colors.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_festivo);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        //CARGA DE INFORMACION DE FECHAS ESTABLECIDAS POR MENSAJES DE TEXTO EN TEXTVIEWS
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listener assigns all fields of slots 1 and 2, so nothing from an earlier
                // click carries into this dialog; empty strings blank the second slot.
                DiaDelMes = "April 17, 2025 / Abril 17 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_1_1);

                // The second color is set even when its text is empty, so a color from an earlier
                // click does not carry over.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Called only after the fields are filled, since the dialog copies their values at
                // this moment.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 18, 2025 / Abril 18 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 19, 2025 / Abril 19 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From this cell on, the main title uses the special-date color, matching the
                // background given to these cells above.
                DiaDelMes = "April 20, 2025 / Abril 20 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 21, 2025 / Abril 21 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // This day shows two entries: the _6_1 resources as the main one and the _5_1
                // resources as the second.
                TituloFecha1 = getString(R.string.titulo_abril_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_abril_5_1);
                DescripcionFecha2 = getString(R.string.descripcion_abril_5_1);

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 22, 2025 / Abril 22 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 23, 2025 / Abril 23 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        return abrilView;
    }

    //generación de poppup
    public void ActualizarFecha(View v) {
        //generador de dialogos
        //debemos de revisar como obtener el contexto de la clase main activity o buscar una solucion rapida
        Dialog pen = new Dialog(getContext());
        //Seteamos el tipo de dialogo que deseamos obtener
        pen.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //alimantamos el dialogo segun el active mainview
        pen.setContentView(R.layout.detalle_fecha_seleccionada);

        // The lookups go through the dialog rather than the fragment's view because these ids live
        // in the dialog's own layout, and they only resolve after setContentView above.
        fecha = pen.findViewById(R.id.texto_fecha);
        titulo1 = pen.findViewById(R.id.texto_titulo1);
        descripcion1 = pen.findViewById(R.id.texto_descripcion1);
        titulo2 = pen.findViewById(R.id.texto_titulo2);
        descripcion2 = pen.findViewById(R.id.texto_descripcion2);
        titulo3 = pen.findViewById(R.id.texto_titulo3);
        descripcion3 = pen.findViewById(R.id.texto_descripcion3);

        //asignamos los varoles seleccionados
        fecha.setText(DiaDelMes);

        // Color is applied before the text; both come from the fields the last click listener
        // filled in.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        //quadrado que permite que la fondo del dialogo se vea transparente
        pen.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //muestro el dialogo
        pen.show();
    }

    //para establecer que cuando se accese a ella se cambie el title del menu
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment restores the month title that
        // another fragment, such as the policies one, may have replaced.
        getActivity().setTitle(R.string.mes_abril);
    }
}
