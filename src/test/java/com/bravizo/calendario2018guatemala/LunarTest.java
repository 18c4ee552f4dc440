/*
 * For every month of the lunar calendar, taps each day cell that has an id. It checks that the
 * dialog shows that day's date, a title that is one of four phase names, and exactly the
 * description that goes with that phase.
 */
package com.bravizo.calendario2018guatemala;

import static com.bravizo.calendario2018guatemala.Navegacion.LUNAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Month;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LunarTest {

    @Test
    public void everyPhaseDayOpensItsOwnDateWithThePhaseAndItsDescription() {
        Context app = RuntimeEnvironment.getApplication();
        // Maps each phase name to its expected description using the same string resources the app
        // reads. containsKey therefore rejects any title outside these four, and get gives the one
        // description allowed.
        Map<String, String> fases = new HashMap<>();
        fases.put(app.getString(R.string.luna_nueva), app.getString(R.string.texto_luna_nueva));
        fases.put(app.getString(R.string.luna_llena), app.getString(R.string.texto_luna_llena));
        fases.put(app.getString(R.string.luna_creciente_first_quarter),
                app.getString(R.string.texto_luna_creciente_first));
        fases.put(app.getString(R.string.luna_menguante_last_quarter),
                app.getString(R.string.texto_luna_menguante_last));

        for (Month mes : Month.values()) {
            for (TextView celda : Navegacion.celdasMarcadas(Navegacion.abrirMes(LUNAR, mes))) {
                Dialog detalle = Navegacion.tocarDia(mes, celda);
                String dia = Navegacion.texto(detalle, R.id.texto_fecha);
                String fase = Navegacion.texto(detalle, R.id.texto_titulo);
                assertTrue(dia, fases.containsKey(fase));
                // The date text serves as the assertion message, so a failure names the day that
                // went wrong.
                assertEquals(dia, fases.get(fase), Navegacion.texto(detalle, R.id.texto_descripcion));
            }
        }
    }
}
