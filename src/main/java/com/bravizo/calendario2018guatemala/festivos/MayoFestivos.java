/*
 * Shows May's calendar page with six marked days and opens a detail popup when one is tapped.
 * onCreateView inflates the month grid, styles the six day cells as holiday or special, and gives
 * each a click handler. Each handler writes a date label, title colour, title and description into
 * shared fields and then calls ActualizarFecha, which builds the popup from those fields. The
 * popup reads the fields at call time, so a handler must set them first. onResume puts the month
 * name in the activity title.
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

public class MayoFestivos extends Fragment
{
    /**
     * Shared between the click handlers and ActualizarFecha: the bilingual date label of the last
     * tapped day, overwritten on every tap.
     */
    private String DiaDelMes;
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6;

    /**
     * Three title/description/colour slots for the popup. The handlers below fill only slot 1;
     * ActualizarFecha copies all three slots as they stand.
     */
    private String TituloFecha1, TituloFecha2, TituloFecha3;
    private String DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * Views of the popup built most recently, reassigned on every ActualizarFecha call.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.mayo_festivos, container, false);

        // Each id names the grid cell paired with the date its handler shows, e.g. textPos4 with
        // May 1 and textPos34 with May 31. Moving a date means changing both the id here and the
        // handler's date text.
        fecha1 = view.findViewById(R.id.textPos4);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos13);
        fecha4 = view.findViewById(R.id.textPos18);
        fecha5 = view.findViewById(R.id.textPos25);
        fecha6 = view.findViewById(R.id.textPos34);

        // fecha1 and fecha3 use fecha_festivo; the others use fecha_especial. Each handler's title
        // colour matches its cell's style (colorFestivo for fecha1 and fecha3, colorEspecial for
        // the rest), so change the two together. White text keeps the number readable on the
        // marked background.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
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

        fecha1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The date label is a literal, not a resource, so a new year means editing it in
                // every handler.
                DiaDelMes = "May 1, 2025 / Mayo 1 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_1_1);
                // Called last so that the popup sees the fields just set.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "May 8, 2025 / Mayo 8 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_2_1);
                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "May 10, 2025 / Mayo 10 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_3_1);
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "May 15, 2025 / Mayo 15 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_4_1);
                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "May 22, 2025 / Mayo 22 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_5_1);
                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "May 31, 2025 / Mayo 31 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_6_1);
                ActualizarFecha(v);
            }
        });

        return view;
    }

    /**
     * Builds a new Dialog on every tap and fills it from the shared fields; v is not read.
     * FEATURE_NO_TITLE is requested before setContentView because Android rejects window features
     * once content is set.
     */
    public void ActualizarFecha(View v)
    {
        final Dialog    dialogo = new  Dialog(this.getContext());
        dialogo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogo.setContentView(R.layout.detalle_fecha_seleccionada);
        
        fecha   = dialogo.findViewById(R.id.texto_fecha);
        titulo1 = dialogo.findViewById(R.id.texto_titulo1);
        descripcion1 = dialogo.findViewById(R.id.texto_descripcion1);
        titulo2 = dialogo.findViewById(R.id.texto_titulo2);
        descripcion2 = dialogo.findViewById(R.id.texto_descripcion2);
        titulo3 = dialogo.findViewById(R.id.texto_titulo3);
        descripcion3 = dialogo.findViewById(R.id.texto_descripcion3);

        // The findViewById results above are used without a null check, so every id must exist in
        // detalle_fecha_seleccionada.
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

        // A transparent window background leaves only the layout's own background visible, without
        // the default dialog window frame.
        dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogo.show();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so coming back to this page restores May as the activity title.
        getActivity().setTitle(R.string.mes_mayo);
    }
}
