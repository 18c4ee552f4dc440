/*
 * Inflates the September month grid, highlights seven day cells and makes each of them open a
 * detail dialog when tapped. Tapping a cell stores that day's date line, title color, title and
 * description in instance fields and then calls ActualizarFecha. ActualizarFecha inflates
 * detalle_fecha_seleccionada into a new dialog and fills its views from those fields. The order is
 * fixed: fields first, dialog second. onResume sets the activity title to the September string.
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

public class SeptiembreFestivos extends Fragment {

    /**
     * References to the highlighted day cells, bound in onCreateView to ids in
     * septiembre_festivos.
     */
    private TextView
            fecha1,
            fecha2,
            fecha3,
            fecha4,
            fecha5,
            fecha6,
            fecha7;

    /**
     * Title colors passed to the dialog's three slots; only colorFecha1 is written by the
     * listeners before each dialog opens.
     */
    private int
            colorFecha1,
            colorFecha2,
            colorFecha3;

    /**
     * Dialog views, reassigned on every ActualizarFecha call to the views of the dialog being
     * built.
     */
    private TextView
            fecha,
            titulo1,
            descripcion1,
            titulo2,
            descripcion2,
            titulo3,
            descripcion3;

    /**
     * Per-tap text shared between the listeners and ActualizarFecha; each tap overwrites the
     * values left by the previous one.
     */
    private String
            DiaDelMes,
            TituloFecha1,
            DescripcionFecha1,
            TituloFecha2,
            DescripcionFecha2,
            TituloFecha3,
            DescripcionFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager places the returned view into container.
        View vista = inflater.inflate(R.layout.septiembre_festivos, container, false);

        // A missing id would make the lookup return null, and the setBackgroundResource call on
        // that cell would then throw.
        fecha1 = vista.findViewById(R.id.textPos5);
        fecha2 = vista.findViewById(R.id.textPos13);
        fecha3 = vista.findViewById(R.id.textPos15);
        fecha4 = vista.findViewById(R.id.textPos22);
        fecha5 = vista.findViewById(R.id.textPos27);
        fecha6 = vista.findViewById(R.id.textPos28);
        fecha7 = vista.findViewById(R.id.textPos30);

        // Only the 15th uses fecha_festivo, the other six cells use fecha_especial, and all seven
        // get colorTextoBlanco text.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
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

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fixed English and Spanish date text, independent of the device locale.
                DiaDelMes = "September 5, 2025 / Septiembre 5 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_1_1);

                // For example, tapping the 5th opens a dialog with the September 5 line and
                // titulo_septiembre_1_1 in colorEspecial.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "September 13, 2025 / Septiembre 13 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_2_1);

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "September 15, 2025 / Septiembre 15 de 2025";

                // The 15th is the one fecha_festivo cell, so its dialog title uses colorFestivo
                // rather than colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_septiembre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_3_1);

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "September 22, 2025 / Septiembre 22 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_4_1);

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "September 27, 2025 / Septiembre 27 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_5_1);

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "September 28, 2025 / Septiembre 28 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_6_1);

                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "September 30, 2025 / Septiembre 30 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_7_1);

                // Like every listener here, it fills the fields first and then opens the dialog,
                // which reads them at once.
                ActualizarFecha(v);
            }
        });

        return vista;
    }

    public void ActualizarFecha(View v){
        // The dialog needs a context, so taps are handled only while the fragment is attached;
        // each tap builds and shows a separate dialog.
        final Dialog dialogo_para_seleccion = new Dialog(getContext());

        // Must be called before setContentView, since window features cannot be requested after
        // content is installed.
        dialogo_para_seleccion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogo_para_seleccion.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = dialogo_para_seleccion.findViewById(R.id.texto_fecha);
        titulo1 = dialogo_para_seleccion.findViewById(R.id.texto_titulo1);
        descripcion1 = dialogo_para_seleccion.findViewById(R.id.texto_descripcion1);
        titulo2 = dialogo_para_seleccion.findViewById(R.id.texto_titulo2);
        descripcion2 = dialogo_para_seleccion.findViewById(R.id.texto_descripcion2);
        titulo3 = dialogo_para_seleccion.findViewById(R.id.texto_titulo3);
        descripcion3 = dialogo_para_seleccion.findViewById(R.id.texto_descripcion3);

        // The date line comes from DiaDelMes as set by the tapped cell's listener.
        fecha.setText(DiaDelMes);

        // Applies the title color chosen by the listener, colorFestivo or colorEspecial depending
        // on the cell.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // The transparent window background removes the default dialog window behind the inflated
        // views.
        dialogo_para_seleccion.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialogo_para_seleccion.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the activity title to the September string each time this fragment resumes.
        getActivity().setTitle(R.string.mes_septiembre);
    }
}
