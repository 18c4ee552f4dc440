package com.bravizo.calendario2018guatemala.modelo;

/**
 * A row of the main menu: a title, a subtitle and the id of a drawable.
 */
public class ListItems {
    private final String titulo;
    private final String subtitulo;
    private final int imagen;

    public ListItems(String titulo, String subtitulo, int imagen) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.imagen = imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public int getImagen() {
        return imagen;
    }
}
