/*
 * Robolectric tests for SplashActivity. They advance the main looper's clock to follow its
 * countdown and to see when MainActivity is started. They also check that leaving with back starts
 * nothing, and that recreating the activity starts MainActivity exactly once.
 */
package com.bravizo.calendario2018guatemala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void countsDownThenOpensMainActivityAfterTheAdFlow() {
        // Launches with the launcher intent, as the home screen would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertTrue(splash.getApplication() instanceof MyApplication);
        TextView timer = splash.findViewById(R.id.timer);
        String cargando = splash.getString(R.string.splash_cargando) + " ";

        // The timer reads the loading text, a space, then a number of seconds. One second later
        // the number must be lower and no activity may have been started yet.
        int antes = segundos(timer, cargando);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(segundos(timer, cargando) < antes);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // After four seconds in all, the timer must show the ready text and the next started
        // activity must be MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(splash.getString(R.string.splash_lista), timer.getText().toString());
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashLeavesAndRotationOpensMainActivityOnce() {
        // After back the splash must be finishing. Once it is destroyed and four seconds pass, no
        // start may be recorded, so a countdown still pending must not open MainActivity.
        ActivityController<SplashActivity> salida = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = salida.get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        salida.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // recreate() stands for a rotation. The first read must find a start and the second must
        // find none, because each read removes the start it returns, so the pair proves exactly
        // one start.
        ActivityController<SplashActivity> girada = Robolectric.buildActivity(SplashActivity.class).setup();
        girada.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(shadowOf(girada.get()).getNextStartedActivity());
        assertNull(shadowOf(girada.get()).getNextStartedActivity());
    }

    /**
     * Fails unless the text begins with the loading prefix, then parses what follows as an
     * integer; "Cargando 3" with prefix "Cargando " gives 3.
     */
    private static int segundos(TextView timer, String cargando) {
        String texto = timer.getText().toString();
        assertTrue(texto, texto.startsWith(cargando));
        return Integer.parseInt(texto.substring(cargando.length()));
    }
}
