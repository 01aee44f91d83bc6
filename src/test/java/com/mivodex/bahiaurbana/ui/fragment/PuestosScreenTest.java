/*
 * Tests the puestos map screen against the served puestos data. A saved type filter limits the
 * markers to that type, and an info window describes its puesto. The filter dialog stores the
 * newly checked types and reloads the map. open() starts the activity and runs the main looper
 * until the map exists and holds markers, since they arrive from background work.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a3.d_2;
import android.widget.TextView;
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.TestScreens;
import com.mivodex.bahiaurbana.ui.activity.PuestosActivity;
import com.mivodex.bahiaurbana.ui.fragment.dialog.PuestoFilterDialog;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuestosScreenTest {

    private static PuestosFragment open() {
        PuestosFragment f = TestScreens.fragment(
                Robolectric.buildActivity(PuestosActivity.class).setup().get(), PuestosFragment.class);
        TestScreens.waitFor(() -> f.map != null && !f.map.getMarkers().isEmpty());
        return f;
    }

    private static Set<Integer> icons(PuestosFragment f) {
        Set<Integer> icons = new HashSet<>();
        // Icons are compared by drawable resource id, and the set ignores how many markers share
        // one.
        for (d_2 m : f.map.getMarkers()) icons.add(m.getIcon().getResourceId());
        return icons;
    }

    @Test
    public void savedFilterShowsItsTypesWithoutTheInvalidEntryAndTheInfoWindowDescribes() {
        // puestos.json has three valid type-1 puestos and one invalid (no nombre) type-1 entry.
        SharedPrefs.putFilterIds(new ArrayList<>(Arrays.asList(1)));
        PuestosFragment f = open();
        // Only the three valid type-1 puestos become markers.
        assertEquals(3, f.map.getMarkers().size());
        assertEquals(Set.of(R.drawable.marker_puesto_1), icons(f));

        d_2 first = f.map.getMarkers().get(0);
        first.m();
        String text = ((TextView) first.getInfoWindowView()
                .findViewById(R.id.info_window_textview)).getText().toString();
        assertTrue(text, text.contains("Kiosco Plaza Rivadavia"));
        assertTrue(text, text.contains("Horario: Lunes a sábado de 7 a 22"));
    }

    @Test
    public void filterDialogStoresTheCheckedTypesAndReloadsTheMap() {
        PuestosFragment f = open();
        // Without a saved filter, twelve markers are drawn.
        assertEquals(12, f.map.getMarkers().size());

        TestScreens.click(f.filterButton);
        // The dialog appears through later main-thread work, so the test waits for its tag before
        // using it.
        TestScreens.waitFor(() -> f.getChildFragmentManager().findFragmentByTag(PuestoFilterDialog.TAG) != null);
        PuestoFilterDialog dialog =
                (PuestoFilterDialog) f.getChildFragmentManager().findFragmentByTag(PuestoFilterDialog.TAG);
        // Toggling the recarga row changes the checked set before confirm is pressed.
        TestScreens.click(dialog.getView().findViewById(R.id.recarga_row));
        dialog.getView().findViewById(R.id.confirm).performClick();

        // The default passed to getFilterIds differs from the expected list, so [4, 5] must be the
        // stored value.
        assertEquals(Arrays.asList(4, 5), SharedPrefs.getFilterIds("1,2,4,5"));
        // Reloading is asynchronous; the map is expected to settle at six markers, all of types 4
        // and 5.
        TestScreens.waitFor(() -> f.map.getMarkers().size() == 6);
        assertEquals(Set.of(R.drawable.marker_puesto_4, R.drawable.marker_puesto_5), icons(f));
    }
}
