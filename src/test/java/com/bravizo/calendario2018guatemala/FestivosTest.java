/*
 * Robolectric tests for the holidays pages. Each test opens months through the real menu and month
 * dialog, taps the day cells that carry an id, and reads the detail dialog that opens. The first
 * test covers every marked day of the year. The second checks that the second event block fills
 * and then clears.
 */
package com.bravizo.calendario2018guatemala;

import static com.bravizo.calendario2018guatemala.Navegacion.FESTIVOS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Month;

@RunWith(RobolectricTestRunner.class)
public class FestivosTest {

    @Test
    public void everyMarkedDayOpensItsOwnDateWithItsTitleInTheColourOfItsCell() {
        for (Month mes : Month.values()) {
            Fragment pagina = Navegacion.abrirMes(FESTIVOS, mes);
            for (TextView celda : Navegacion.celdasMarcadas(pagina)) {
                Dialog detalle = Navegacion.tocarDia(mes, celda);
                String dia = Navegacion.texto(detalle, R.id.texto_fecha);
                assertFalse(dia, Navegacion.texto(detalle, R.id.texto_titulo1).isEmpty());
                assertFalse(dia, Navegacion.texto(detalle, R.id.texto_descripcion1).isEmpty());

                // getCreatedFromResId reports which drawable resource the cell background was
                // inflated from, so only the two holiday drawables pass.
                int fondo = shadowOf(celda.getBackground()).getCreatedFromResId();
                assertTrue(dia, fondo == R.drawable.fecha_festivo || fondo == R.drawable.fecha_especial);
                // The title colour must follow the cell: fecha_festivo expects colorFestivo, and
                // anything else (only fecha_especial can reach here) expects colorEspecial.
                int color = fondo == R.drawable.fecha_festivo ? R.color.colorFestivo : R.color.colorEspecial;
                TextView titulo = detalle.findViewById(R.id.texto_titulo1);
                assertEquals(dia, pagina.requireContext().getColor(color), titulo.getCurrentTextColor());
                assertEquals(dia, Color.WHITE, celda.getCurrentTextColor());
            }
        }
    }

    @Test
    public void aDayWithTwoEventsFillsTheSecondBlockAndALaterOneEventDayLeavesItEmpty() {
        // Month (0 is January), the day with two events, then a day with one.
        for (int[] caso : new int[][] {{3, 21, 22}, {5, 20, 17}}) {
            Fragment pagina = Navegacion.abrirMes(Navegacion.abrirMenu(), FESTIVOS, caso[0]);

            Dialog dos = Navegacion.tocar(celda(pagina, caso[1]));
            assertFalse(Navegacion.texto(dos, R.id.texto_titulo2).isEmpty());
            assertFalse(Navegacion.texto(dos, R.id.texto_descripcion2).isEmpty());

            Dialog uno = Navegacion.tocar(celda(pagina, caso[2]));
            assertEquals("", Navegacion.texto(uno, R.id.texto_titulo2));
            assertEquals("", Navegacion.texto(uno, R.id.texto_descripcion2));
        }
    }

    /**
     * Finds a marked cell by its day number as text. It fails with an AssertionError when no cell
     * with an id shows that number, so a case naming an unmarked day stops with a clear message.
     */
    private static TextView celda(Fragment pagina, int dia) {
        for (TextView celda : Navegacion.celdasMarcadas(pagina)) {
            if (celda.getText().toString().equals(String.valueOf(dia))) {
                return celda;
            }
        }
        throw new AssertionError("day " + dia + " is not marked");
    }
}
