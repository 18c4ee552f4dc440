/*
 * ArrayAdapter that turns each ListItems in the given list into a row built from the template_list
 * layout, filling the row's title, subtitle and image from that item.
 */
package com.bravizo.calendario2018guatemala.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravizo.calendario2018guatemala.R;
import com.bravizo.calendario2018guatemala.modelo.ListItems;

import java.util.List;

public class ListAdapter extends ArrayAdapter<ListItems> {

    public ListAdapter(@NonNull Context context, @NonNull List<ListItems> objects) {
        // The base class keeps the given list as its data, which getItem reads by position; the
        // same layout id is inflated again in getView.
        super(context, R.layout.template_list, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with a null parent, so layout attributes on the template's root are not
        // resolved against the list.
        View customView = layoutInflater.inflate(R.layout.template_list, null);

        TextView txt_titulo = customView.findViewById(R.id.txt_titulo);
        TextView txt_subtitulo = customView.findViewById(R.id.txt_subtitulo);
        ImageView imagenMenu = customView.findViewById(R.id.imagen_menu);

        //cargamos los datos del objeto menuitems
        txt_titulo.setText(getItem(position).getTitulo());
        txt_subtitulo.setText(getItem(position).getSubtitulo());
        // getImagen must return a drawable resource id, since setImageResource treats the int as
        // one.
        imagenMenu.setImageResource(getItem(position).getImagen());

        return (customView);
    }
}
