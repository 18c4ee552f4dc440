/*
 * Shows November's calendar page with seven marked days and opens a detail popup when one is
 * tapped. onCreateView inflates the month grid, styles the seven day cells as holiday or special,
 * and gives each a click handler. Each handler writes a date label, title colour, title and
 * description into shared fields and then calls ActualizarFecha, which builds the popup from those
 * fields. The popup reads the fields at call time, so a handler must set them before the call.
 * onResume puts the month name in the activity title.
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

public class NoviembreFestivos extends Fragment
{
    /**
     * Shared between the click handlers and ActualizarFecha: the bilingual date label of the last
     * tapped day, overwritten on every tap.
     */
    private String DiaDelMes;
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7;

    /**
     * Three title/description/colour slots for the popup. The handlers below fill only slot 1;
     * ActualizarFecha copies all three slots as they stand, so slots 2 and 3 keep whatever they
     * already hold.
     */
    private String TituloFecha1, TituloFecha2, TituloFecha3;
    private String DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * Views of the popup built most recently, reassigned on every ActualizarFecha call rather than
     * kept per dialog.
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
        View view = inflater.inflate(R.layout.noviembre_festivos, container, false);

        // Each id names the grid cell paired with the date its handler shows, e.g. textPos6 with
        // November 1 and textPos25 with November 20. Moving a date means changing both the id here
        // and the date text in its handler.
        fecha1 = view.findViewById(R.id.textPos6);
        fecha2 = view.findViewById(R.id.textPos7);
        fecha3 = view.findViewById(R.id.textPos18);
        fecha4 = view.findViewById(R.id.textPos19);
        fecha5 = view.findViewById(R.id.textPos21);
        fecha6 = view.findViewById(R.id.textPos22);
        fecha7 = view.findViewById(R.id.textPos25);

        // Only fecha1 uses fecha_festivo; the other six use fecha_especial. Each handler's title
        // colour matches its cell's style (colorFestivo for fecha1, colorEspecial for the rest),
        // so change the two together. White text keeps the number readable on the marked
        // background.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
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

        // The seven listeners differ only in date label, colour and string keys. The keys follow
        // titulo_noviembre_N_1 and descripcion_noviembre_N_1, where N is the cell's position in
        // this list, from 1 to 7.
        fecha1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The date label is a literal, not a string resource, so it is not translated and
                // a new year means editing it in every handler.
                DiaDelMes = "November 1, 2025 / Noviembre 1 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_noviembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_1_1);
                // Called last so that the popup reads the fields set just above rather than those
                // of a previous tap.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "November 2, 2025 / Noviembre 2 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_2_1);
                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "November 13, 2025 / Noviembre 13 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_3_1);
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "November 14, 2025 / Noviembre 14 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_4_1);
                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "November 16, 2025 / Noviembre 16 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_5_1);
                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "November 17, 2025 / Noviembre 17 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_6_1);
                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DiaDelMes = "November 20, 2025 / Noviembre 20 de 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_7_1);
                ActualizarFecha(v);
            }
        });

        return view;
    }

    /**
     * Builds a new Dialog on every tap and fills it from the shared fields; v is not read.
     * FEATURE_NO_TITLE is requested before setContentView because Android rejects window features
     * once content has been set.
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

        // The findViewById results above are used without a null check, so each of these ids must
        // exist in detalle_fecha_seleccionada or this line onward throws.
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
        // the default dialog window frame around it.
        dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogo.show();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so returning to this page restores November as the activity title.
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
