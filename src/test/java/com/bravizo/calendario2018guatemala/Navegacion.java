package com.bravizo.calendario2018guatemala;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Moves through the app as a user does: menu rows, the month list, a page's day cells. */
final class Navegacion {

    static final int FESTIVOS = 0;
    static final int LUNAR = 1;
    static final int POLITICAS = 2;

    private Navegacion() {
    }

    static MainActivity abrirMenu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tocarFila(ListView lista, int fila) {
        shadowOf(lista).populateItems();
        lista.performItemClick(lista.getChildAt(fila), fila, lista.getItemIdAtPosition(fila));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the calendar's menu row, then the month (0 is January) in the month list. */
    static Fragment abrirMes(MainActivity main, int calendario, int mes) {
        tocarFila(main.findViewById(R.id.lista_menu), calendario);
        AlertDialog meses = (AlertDialog) ShadowDialog.getLatestDialog();
        tocarFila(meses.getListView(), mes);
        return main.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }

    /** Opens the month's page from the menu; its title must then be the month's name. */
    static Fragment abrirMes(int calendario, Month mes) {
        MainActivity main = abrirMenu();
        Fragment pagina = abrirMes(main, calendario, mes.ordinal());
        assertTrue(mes.getDisplayName(TextStyle.FULL, new Locale("es"))
                .equalsIgnoreCase(main.getTitle().toString()));
        return pagina;
    }

    /** Taps a day cell of the month's page; the dialog it opens must show that day's date. */
    static Dialog tocarDia(Month mes, TextView celda) {
        String dia = mes.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + celda.getText()
                + ", 2025";
        Dialog detalle = tocar(celda);
        assertTrue(dia, texto(detalle, R.id.texto_fecha).startsWith(dia));
        return detalle;
    }

    /** The day cells that the page looks up: those with an id. */
    static List<TextView> celdasMarcadas(Fragment pagina) {
        ViewGroup grilla = (ViewGroup) pagina.requireView();
        List<TextView> celdas = new ArrayList<>();
        for (int i = 0; i < grilla.getChildCount(); i++) {
            View celda = grilla.getChildAt(i);
            if (celda.getId() != View.NO_ID) {
                celdas.add((TextView) celda);
            }
        }
        return celdas;
    }

    /** Taps the cell and returns the dialog it opened. */
    static Dialog tocar(View celda) {
        celda.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static String texto(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }
}
