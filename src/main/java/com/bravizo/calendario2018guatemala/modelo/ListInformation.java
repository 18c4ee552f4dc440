package com.bravizo.calendario2018guatemala.modelo;

/**
 * A row of the month list: a title, a subtitle and the id of a drawable.
 */
public class ListInformation {
    private final String titulo;
    private final String subtitulo;
    private final int icono;

    public ListInformation(String titulo, String subtitulo, int icono) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.icono = icono;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public int getIcono() {
        return icono;
    }
}
