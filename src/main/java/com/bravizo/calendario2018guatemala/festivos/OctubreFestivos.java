/*
 * Inflates the October month grid, gives seven day cells a highlighted background, and makes each
 * of them open a detail dialog when tapped. Each click listener first writes a date line, a title
 * color, a title and a description into instance fields, then calls ActualizarFecha.
 * ActualizarFecha builds a fresh dialog and copies those fields into its views. The fields are the
 * only link between listener and dialog, so they must be written before the call. onResume sets
 * the host activity's title to the October string.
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

public class OctubreFestivos extends Fragment {

    /**
     * Day cells of the month layout, looked up once per onCreateView; the listeners attached to
     * them live as long as that view.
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
     * Title colors for the dialog's three entry slots, read by ActualizarFecha; each listener
     * writes colorFecha1 just before opening the dialog.
     */
    private int
            colorFecha1,
            colorFecha2,
            colorFecha3;

    /**
     * Views of the detail dialog; ActualizarFecha rebinds them to each newly built dialog, so
     * after a second tap they refer to the latest dialog only.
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
     * Text handed from a click listener to ActualizarFecha: the date line plus a title and
     * description per slot, overwritten by every tap.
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
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View vista = inflater.inflate(R.layout.octubre_festivos, container, false);

        // Every id here must exist in octubre_festivos, otherwise findViewById returns null and
        // the styling calls below throw.
        fecha1 = vista.findViewById(R.id.textPos3);
        fecha2 = vista.findViewById(R.id.textPos7);
        fecha3 = vista.findViewById(R.id.textPos14);
        fecha4 = vista.findViewById(R.id.textPos18);
        fecha5 = vista.findViewById(R.id.textPos19);
        fecha6 = vista.findViewById(R.id.textPos22);
        fecha7 = vista.findViewById(R.id.textPos33);

        // Cells for the 12th and 20th get fecha_festivo and the other five get fecha_especial; all
        // seven use colorTextoBlanco for their text.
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

        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The date line is a literal, not a string resource, so it shows the same English
                // and Spanish text in every locale.
                DiaDelMes = "October 1, 2025 / Octubre 1 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_1_1);

                // Shows the dialog from the fields just set, e.g. the October 1 line with
                // titulo_octubre_1_1 drawn in colorEspecial.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "October 5, 2025 / Octubre 5 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_2_1);

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "October 12, 2025 / Octubre 12 de 2025";

                // This cell has the fecha_festivo background, so its dialog title uses
                // colorFestivo; cells with fecha_especial use colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_3_1);

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "October 16, 2025 / Octubre 16 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_4_1);

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "October 17, 2025 / Octubre 17 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_5_1);

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "October 20, 2025 / Octubre 20 de 2025";

                // Same pairing as the 12th: fecha_festivo cell, colorFestivo title.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_6_1);

                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DiaDelMes = "October 31, 2025 / Octubre 31 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_7_1);

                ActualizarFecha(v);
            }
        });

        return vista;
    }

    public void ActualizarFecha(View v){
        // A new Dialog is built on every tap from getContext(), so this must run only while the
        // fragment is attached to a context.
        final Dialog dialogo_para_seleccion = new Dialog(getContext());

        // requestWindowFeature has to come before setContentView; Android rejects window feature
        // requests once content has been set.
        dialogo_para_seleccion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogo_para_seleccion.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = dialogo_para_seleccion.findViewById(R.id.texto_fecha);
        titulo1 = dialogo_para_seleccion.findViewById(R.id.texto_titulo1);
        descripcion1 = dialogo_para_seleccion.findViewById(R.id.texto_descripcion1);
        titulo2 = dialogo_para_seleccion.findViewById(R.id.texto_titulo2);
        descripcion2 = dialogo_para_seleccion.findViewById(R.id.texto_descripcion2);
        titulo3 = dialogo_para_seleccion.findViewById(R.id.texto_titulo3);
        descripcion3 = dialogo_para_seleccion.findViewById(R.id.texto_descripcion3);

        // Copies the shared fields written by the listener; the value comes from whichever cell
        // was tapped last.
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

        // Replaces the default dialog window background with a transparent one, so only the views
        // of detalle_fecha_seleccionada are drawn.
        dialogo_para_seleccion.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialogo_para_seleccion.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just on first creation, so coming back to this fragment
        // restores the October title.
        getActivity().setTitle(R.string.mes_octubre);
    }
}
