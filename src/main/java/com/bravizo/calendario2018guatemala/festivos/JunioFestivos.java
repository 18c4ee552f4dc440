/*
 * Shows June's marked days in a calendar grid and opens a detail dialog for the day that is
 * tapped. onCreateView inflates the month layout, gives six day cells a highlight background and
 * white text, and attaches a click handler to each. Each handler writes the date label, two titles
 * with their colors, and two descriptions into shared fields, then calls ActualizarFecha.
 * ActualizarFecha builds a new dialog and copies those fields into its text views. The fields
 * outlive a single tap, so a handler must set every field it relies on before it calls
 * ActualizarFecha.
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

public class JunioFestivos extends Fragment {

    /**
     * fecha1 to fecha6 are the tappable day cells. fecha and the titulo and descripcion views
     * point into the most recent dialog, and ActualizarFecha rebinds them on every call.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha, titulo1, titulo2 , titulo3,
            descripcion1, descripcion2, descripcion3;

    /**
     * Staging fields: a click handler writes them and ActualizarFecha reads them. Each keeps its
     * value until a later tap overwrites it.
     */
    private String DiaDelMes;
    private String TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2;
    private int colorFecha1, colorFecha2;
    private String TituloFecha3, DescripcionFecha3;
    private int colorFecha3;

    /**
     * The framework needs a public no-argument constructor to recreate a fragment, for example
     * after a configuration change.
     */
    public JunioFestivos() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.junio_festivos, container,false);

        // Cell ids run six ahead of the day, as the dates in the handlers show: textPos11 is June
        // 5 and textPos36 is June 30. Moving a date means changing both the id here and the label
        // in its handler.
        fecha1 = rootView.findViewById(R.id.textPos11);
        fecha2 = rootView.findViewById(R.id.textPos14);
        fecha3 = rootView.findViewById(R.id.textPos20);
        fecha4 = rootView.findViewById(R.id.textPos23);
        fecha5 = rootView.findViewById(R.id.textPos26);
        fecha6 = rootView.findViewById(R.id.textPos36);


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

        // Only June 30 uses the festivo background, which matches the colorFestivo its handler
        // gives the first title.
        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The label is a fixed bilingual string and is not derived from the cell that was
                // tapped.
                DiaDelMes = "June 5, 2025 / Junio 5 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot 2 is blanked rather than left alone because the fields persist between
                // taps. If June 20, which fills slot 2, were tapped before June 5, its second
                // event would otherwise still show.
                TituloFecha2 ="";
                DescripcionFecha2 = "";

                // This call must come after every assignment above, because ActualizarFecha only
                // reads the fields.
                ActualizarFecha(v);

            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 8, 2025 / Junio 8 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)

            {
                DiaDelMes = "June 14, 2025 / Junio 14 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 17, 2025 / Junio 17 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 ="";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 20, 2025 / Junio 20 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // June 20 is the only especial day here with two events, so both slots get real
                // strings.
                TituloFecha2 = getString(R.string.titulo_junio_6_1);
                DescripcionFecha2 = getString(R.string.descripcion_junio_6_1);

                ActualizarFecha(v);

            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "June 30, 2025 / Junio 30 de 2025";

                // The first event uses the holiday color and the second the especial color, so the
                // two titles in the dialog differ by color.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_julio_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = getString(R.string.titulo_junio_7_1);
                DescripcionFecha2 =getString(R.string.descripcion_junio_7_1);

                ActualizarFecha(v);

            }
        });

        return rootView;

    }

    public void ActualizarFecha(View v)
    {
        // A new dialog is built on every tap. Nothing carries over from an earlier dialog except
        // the fields read below.
        final Dialog resumenFecha = new Dialog(getContext());
        // This must run before setContentView, because Android throws if a window feature is
        // requested after content has been added.
        resumenFecha.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resumenFecha.setContentView(R.layout.detalle_fecha_seleccionada);


        // These lookups search the dialog's layout, not rootView, which is where the detail views
        // live.
        fecha = resumenFecha.findViewById(R.id.texto_fecha);
        titulo1 = resumenFecha.findViewById(R.id.texto_titulo1);
        descripcion1 = resumenFecha.findViewById(R.id.texto_descripcion1);

        titulo2 = resumenFecha.findViewById(R.id.texto_titulo2);
        descripcion2 = resumenFecha.findViewById(R.id.texto_descripcion2);

        titulo3 = resumenFecha.findViewById(R.id.texto_titulo3);
        descripcion3 = resumenFecha.findViewById(R.id.texto_descripcion3);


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

        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        resumenFecha.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        resumenFecha.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to this fragment, so the title switches back to June after
        // another month has changed it.
        getActivity().setTitle(R.string.mes_junio);
    }

}
