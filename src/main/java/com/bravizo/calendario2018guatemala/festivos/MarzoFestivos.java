/*
 * Shows March's marked days in a calendar grid and opens a detail dialog for the day that is
 * tapped. onCreateView inflates the month layout, gives eight day cells a highlight background and
 * white text, and attaches a click handler to each. Each handler stores the date label plus one
 * title, its color and its description in fields shared by all handlers, then calls
 * ActualizarFecha. ActualizarFecha builds a new dialog and copies every staged field into its text
 * views. All eight handlers write the same four fields, so a tap never shows first-slot text left
 * from an earlier one. onResume puts the month name in the host activity's title.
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

public class MarzoFestivos extends Fragment {

    /**
     * fecha1 to fecha8 are bound to the marked day cells below. fecha and the titulo and
     * descripcion views are rebound to the current dialog on each ActualizarFecha call.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5,
            fecha6, fecha7, fecha8, fecha9, fecha10, fecha11, fecha, titulo1, titulo2 , titulo3,
            descripcion1, descripcion2, descripcion3;

    /**
     * Staging fields: a click handler writes them and ActualizarFecha reads them. They keep their
     * value until a later tap overwrites them.
     */
    private String DiaDelMes;
    private String TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2;
    private int colorFecha1, colorFecha2;
    private String TituloFecha3, DescripcionFecha3;
    private int colorFecha3;


    /**
     * The framework needs a public no-argument constructor to recreate a fragment after it has
     * been destroyed, for example on rotation.
     */
    public MarzoFestivos()
    {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.marzo_festivos, container,false);


        // Here each cell id is the day number plus 5, e.g. textPos6 is March 1 and textPos32 is
        // March 27. The adjacent ids 25 to 27 are the consecutive days 20 to 22.
        fecha1 = rootView.findViewById(R.id.textPos6);
        fecha2 = rootView.findViewById(R.id.textPos10);
        fecha3 = rootView.findViewById(R.id.textPos13);
        fecha4 = rootView.findViewById(R.id.textPos14);
        fecha5 = rootView.findViewById(R.id.textPos25);
        fecha6 = rootView.findViewById(R.id.textPos26);
        fecha7 = rootView.findViewById(R.id.textPos27);
        fecha8 = rootView.findViewById(R.id.textPos32);


        // Marked days get a filled background with white text so they stand out from the plain
        // cells of the grid.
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

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Each label is a fixed bilingual string written by hand. Changing a marked day
                // means updating this text as well as the cell id above.
                DiaDelMes = "March 1, 2025 / Marzo 1 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // Only slot 1 is staged here. A handler that starts filling slot 2 would leave it
                // filled for every later tap, unless all the other handlers clear it the way the
                // June handlers do with empty strings.
                TituloFecha1 = getString(R.string.titulo_marzo_1_1);

                DescripcionFecha1 = getString(R.string.descripcion_marzo_1_1);
                // This call must come after the assignments, because ActualizarFecha only reads
                // whatever the fields hold at that moment.
                ActualizarFecha(v);

            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "March 5, 2025 / Marzo 5 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_6_1);

                DescripcionFecha1 = getString(R.string.descripcion_febrero_6_1);
                ActualizarFecha(v);

            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "March 8, 2025 / Marzo 8 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_2_1);

                DescripcionFecha1 = getString(R.string.descripcion_marzo_2_1);
                ActualizarFecha(v);

            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)

            {
                DiaDelMes = "March 9, 2025 / Marzo 9 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_3_1);

                DescripcionFecha1 = getString(R.string.descripcion_marzo_3_1);
                ActualizarFecha(v);

            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // March 20, 21 and 22 are adjacent cells, but each has its own handler and its own
                // title and description strings.
                DiaDelMes = "March 20, 2025 / Marzo 20 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_4_1);

                DescripcionFecha1 = getString(R.string.descripcion_marzo_4_1);
                ActualizarFecha(v);

            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "March 21, 2025 / Marzo 21 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_5_1);

                DescripcionFecha1 = getString(R.string.descripcion_marzo_5_1);
                ActualizarFecha(v);

            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "March 22, 2025 / Marzo 22 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_6_1);

                DescripcionFecha1 = getString(R.string.descripcion_marzo_6_1);
                ActualizarFecha(v);

            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // March 27 is the last marked day. Its cell textPos32 follows the same plus five
                // offset.
                DiaDelMes = "March 27, 2025 / Marzo 27 de 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_7_1);

                DescripcionFecha1 = getString(R.string.descripcion_marzo_7_1);
                ActualizarFecha(v);

            }
        });

        return rootView;

    }

    public void ActualizarFecha(View v)
    {
        // A new dialog is created per tap, so showing a second date never reuses the first
        // dialog's views.
        final Dialog resumenFecha = new Dialog(getContext());
        // This must run before setContentView, because Android throws if a window feature is
        // requested after content has been added.
        resumenFecha.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resumenFecha.setContentView(R.layout.detalle_fecha_seleccionada);


        // These lookups search the dialog's own layout rather than rootView, which is where the
        // detail views live.
        fecha = resumenFecha.findViewById(R.id.texto_fecha);
        titulo1 = resumenFecha.findViewById(R.id.texto_titulo1);
        descripcion1 = resumenFecha.findViewById(R.id.texto_descripcion1);

        titulo2 = resumenFecha.findViewById(R.id.texto_titulo2);
        descripcion2 = resumenFecha.findViewById(R.id.texto_descripcion2);

        titulo3 = resumenFecha.findViewById(R.id.texto_titulo3);
        descripcion3 = resumenFecha.findViewById(R.id.texto_descripcion3);


        // Every text view is filled, including slots that no handler in this class stages.
        // Whatever the fields hold at this moment is what the dialog shows.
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
    public void onResume()
    {
        super.onResume();
        // This runs whenever the fragment resumes, so returning from another month's fragment
        // restores the March title.
        getActivity().setTitle(R.string.mes_marzo);
    }

}
