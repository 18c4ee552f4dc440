/*
 * ArrayAdapter that builds one row per ListInformation from the list_elements layout, copying the
 * item's title, subtitle and icon into the row's views.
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
import com.bravizo.calendario2018guatemala.modelo.ListInformation;

import java.util.List;

public class ListAdapterCal extends ArrayAdapter<ListInformation> {

    public ListAdapterCal(@NonNull Context context, @NonNull List<ListInformation> objects) {
        // The base class stores the list and serves getItem(position) from it; getView inflates
        // the same layout id passed here.
        super(context, R.layout.list_elements, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // A new row view is inflated with no parent, so the root's layout attributes are not
        // resolved against the list.
        View customView = layoutInflater.inflate(R.layout.list_elements, null);

        TextView txtTitulo = customView.findViewById(R.id.txt_titulo);
        TextView txtSubtitulo = customView.findViewById(R.id.txt_subtitulo);
        ImageView imagenes = customView.findViewById(R.id.image_lista);

        txtTitulo.setText(getItem(position).getTitulo());
        txtSubtitulo.setText(getItem(position).getSubtitulo());
        // getIcono has to be a drawable resource id, because setImageResource loads the int as
        // one.
        imagenes.setImageResource(getItem(position).getIcono());

        return customView;
    }
}
