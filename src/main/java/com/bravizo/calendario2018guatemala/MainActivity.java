/*
 * Builds a three-row menu list and routes each tap: the first two rows open a month-picker dialog
 * whose choice picks a fragment class from a twelve-entry table, and any other row opens the web
 * page fragment directly. Every page is shown by hiding the menu list and replacing the
 * container's content in a back-stack transaction. A back-stack listener undoes this once the
 * stack is empty, showing the list and the app title again. The menu's row order, the order of
 * MESES and the order of each page table must stay aligned, because list positions and dialog
 * indices are used directly as indices into them.
 */
package com.bravizo.calendario2018guatemala;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravizo.calendario2018guatemala.adapter.ListAdapter;
import com.bravizo.calendario2018guatemala.adapter.ListAdapterCal;
import com.bravizo.calendario2018guatemala.festivos.AbrilFestivos;
import com.bravizo.calendario2018guatemala.festivos.AgostoFestivos;
import com.bravizo.calendario2018guatemala.festivos.DiciembreFestivos;
import com.bravizo.calendario2018guatemala.festivos.EneroFestivos;
import com.bravizo.calendario2018guatemala.festivos.FebreroFestivos;
import com.bravizo.calendario2018guatemala.festivos.JulioFestivos;
import com.bravizo.calendario2018guatemala.festivos.JunioFestivos;
import com.bravizo.calendario2018guatemala.festivos.MarzoFestivos;
import com.bravizo.calendario2018guatemala.festivos.MayoFestivos;
import com.bravizo.calendario2018guatemala.festivos.NoviembreFestivos;
import com.bravizo.calendario2018guatemala.festivos.OctubreFestivos;
import com.bravizo.calendario2018guatemala.festivos.SeptiembreFestivos;
import com.bravizo.calendario2018guatemala.lunar.AbrilLunar;
import com.bravizo.calendario2018guatemala.lunar.AgostoLunar;
import com.bravizo.calendario2018guatemala.lunar.DiciembreLunar;
import com.bravizo.calendario2018guatemala.lunar.EneroLunar;
import com.bravizo.calendario2018guatemala.lunar.FebreroLunar;
import com.bravizo.calendario2018guatemala.lunar.JulioLunar;
import com.bravizo.calendario2018guatemala.lunar.JunioLunar;
import com.bravizo.calendario2018guatemala.lunar.MarzoLunar;
import com.bravizo.calendario2018guatemala.lunar.MayoLunar;
import com.bravizo.calendario2018guatemala.lunar.NoviembreLunar;
import com.bravizo.calendario2018guatemala.lunar.OctubreLunar;
import com.bravizo.calendario2018guatemala.lunar.SeptiembreLunar;
import com.bravizo.calendario2018guatemala.modelo.ListInformation;
import com.bravizo.calendario2018guatemala.modelo.ListItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main menu: the holidays calendar, the lunar calendar and the policies page. A calendar asks for
 * a month, and the chosen page replaces the menu until back is pressed.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * January to December; a month's index here is also its index in FESTIVOS and LUNAR, because
     * the dialog row built from entry i reports i as its position.
     */
    private static final int[] MESES = {R.string.mes_enero, R.string.mes_febrero,
            R.string.mes_marzo, R.string.mes_abril, R.string.mes_mayo, R.string.mes_junio,
            R.string.mes_julio, R.string.mes_agosto, R.string.mes_septiembre,
            R.string.mes_octubre, R.string.mes_noviembre, R.string.mes_diciembre};

    /**
     * Read by dialog position, so row 3 (April) yields AbrilFestivos; the list must keep twelve
     * classes in month order, or a later month would throw IndexOutOfBoundsException or open the
     * wrong page.
     */
    private static final List<Class<? extends Fragment>> FESTIVOS = Arrays.asList(
            EneroFestivos.class, FebreroFestivos.class, MarzoFestivos.class, AbrilFestivos.class,
            MayoFestivos.class, JunioFestivos.class, JulioFestivos.class, AgostoFestivos.class,
            SeptiembreFestivos.class, OctubreFestivos.class, NoviembreFestivos.class,
            DiciembreFestivos.class);

    /**
     * Same rule as FESTIVOS: twelve classes in month order, so position 11 yields DiciembreLunar.
     */
    private static final List<Class<? extends Fragment>> LUNAR = Arrays.asList(
            EneroLunar.class, FebreroLunar.class, MarzoLunar.class, AbrilLunar.class,
            MayoLunar.class, JunioLunar.class, JulioLunar.class, AgostoLunar.class,
            SeptiembreLunar.class, OctubreLunar.class, NoviembreLunar.class,
            DiciembreLunar.class);

    /**
     * Kept as a field because mostrar hides it and the back-stack listener shows it again.
     */
    private ListView listaMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The order rows are added fixes positions 0, 1 and 2, which onItemClick relies on; the
        // listener also reads titles and images from this list.
        List<ListItems> menu = new ArrayList<>();
        menu.add(new ListItems(getString(R.string.menu_festivos),
                getString(R.string.menu_festivos_sub), R.drawable.menu_festivos));
        menu.add(new ListItems(getString(R.string.menu_lunar),
                getString(R.string.menu_lunar_sub), R.drawable.menu_lunar));
        menu.add(new ListItems(getString(R.string.titulo_encabezado_politicas),
                getString(R.string.menu_politicas_sub), R.drawable.menu_politicas));

        listaMenu = findViewById(R.id.lista_menu);
        listaMenu.setAdapter(new ListAdapter(this, menu));
        listaMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the holidays calendar, 1 the lunar one, and every other position
                // falls through to the policies page.
                if (position == 0) {
                    elegirMes(menu.get(position), FESTIVOS);
                } else if (position == 1) {
                    elegirMes(menu.get(position), LUNAR);
                } else {
                    mostrar(WebViewFragment.class);
                }
            }
        });

        // The menu comes back, with the app's name as title, once no page is left on the stack.
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // The listener also fires when a page is pushed, so it acts only when the
                        // count has dropped to zero, that is, after the last page was popped.
                        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                            listaMenu.setVisibility(View.VISIBLE);
                            setTitle(R.string.app_name);
                        }
                    }
                });
    }

    /**
     * Builds twelve rows, each with a month name plus the chosen calendar's subtitle and image,
     * and shows them in a dialog titled with the calendar's name. The tapped row's index selects
     * the page class. For example, tapping the twelfth row in the lunar dialog gives which = 11
     * and opens DiciembreLunar.
     */
    private void elegirMes(ListItems calendario, final List<Class<? extends Fragment>> paginas) {
        List<ListInformation> meses = new ArrayList<>();
        for (int mes : MESES) {
            meses.add(new ListInformation(getString(mes), calendario.getSubtitulo(),
                    calendario.getImagen()));
        }
        // An AlertDialog built with setAdapter dismisses itself after a row is tapped, so the
        // picker closes before the page appears.
        new AlertDialog.Builder(this)
                .setTitle(calendario.getTitulo())
                .setAdapter(new ListAdapterCal(this, meses), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mostrar(paginas.get(which));
                    }
                })
                .show();
    }

    /**
     * Hides the menu first so that only the container shows. replace() with a class lets the
     * FragmentManager create the fragment, which needs a public no-argument constructor.
     * addToBackStack is what lets back pop the page and trigger the listener that restores the
     * menu. commit() runs later on the main thread, not at once.
     */
    private void mostrar(Class<? extends Fragment> pagina) {
        listaMenu.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenedor, pagina, null)
                .addToBackStack(null)
                .commit();
    }
}
