/*
 * Drives MainActivity under Robolectric. It opens one month of each calendar through the menu and
 * month dialog and checks the page class, title and menu visibility before and after back. It also
 * checks that the policies row loads its URL and that the file behind it exists among the assets.
 */
package com.bravizo.calendario2018guatemala;

import static com.bravizo.calendario2018guatemala.Navegacion.FESTIVOS;
import static com.bravizo.calendario2018guatemala.Navegacion.LUNAR;
import static com.bravizo.calendario2018guatemala.Navegacion.POLITICAS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bravizo.calendario2018guatemala.festivos.AbrilFestivos;
import com.bravizo.calendario2018guatemala.lunar.DiciembreLunar;
import com.bravizo.calendario2018guatemala.modelo.ListInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuOpensAMonthOfEachCalendarAndBackReturnsToTheMenu() {
        MainActivity main = Navegacion.abrirMenu();
        ListView menu = main.findViewById(R.id.lista_menu);
        // Three rows are expected: holidays, lunar and policies.
        assertEquals(3, menu.getAdapter().getCount());

        Navegacion.tocarFila(menu, FESTIVOS);
        // The month picker is the newest dialog, opened by the menu tap.
        ListView meses = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(12, meses.getAdapter().getCount());
        assertEquals(main.getString(R.string.mes_abril),
                ((ListInformation) meses.getAdapter().getItem(3)).getTitulo());
        // Row 3 of the picker is April, so the container must hold AbrilFestivos, the title must
        // read April's name and the menu must be gone.
        Navegacion.tocarFila(meses, 3);
        Fragment pagina = main.getSupportFragmentManager().findFragmentById(R.id.contenedor);
        assertTrue(pagina instanceof AbrilFestivos);
        assertEquals(main.getString(R.string.mes_abril), main.getTitle().toString());
        assertEquals(View.GONE, menu.getVisibility());
        volverAlMenu(main, menu);

        // Month 11 through the lunar row must give the December lunar page.
        assertTrue(Navegacion.abrirMes(main, LUNAR, 11) instanceof DiciembreLunar);
        assertEquals(main.getString(R.string.mes_diciembre), main.getTitle().toString());
        volverAlMenu(main, menu);
    }

    @Test
    public void policiesPageLoadsThePageShippedInTheAssets() throws Exception {
        MainActivity main = Navegacion.abrirMenu();
        Navegacion.tocarFila(main.findViewById(R.id.lista_menu), POLITICAS);

        WebView web = main.findViewById(R.id.web_view);
        String url = main.getString(R.string.url_policies);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(main.getString(R.string.titulo_encabezado_politicas), main.getTitle().toString());
        // Strips the asset URL prefix to get the asset path and opens it. open throws IOException
        // when the file is absent, which fails the test, hence throws Exception.
        main.getAssets().open(url.substring("file:///android_asset/".length())).close();
    }

    /**
     * onBackPressed only schedules the pop, so the looper is idled to let it run and fire the
     * back-stack listener before the menu's visibility and the title are checked.
     */
    private static void volverAlMenu(MainActivity main, ListView menu) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(main.getString(R.string.app_name), main.getTitle().toString());
    }
}
