/*
 * Robolectric tests of the main routes screen. Each test calls start(), which builds
 * RecorridosActivity and runs the main looper until the fragment's map exists and its lines drawer
 * holds four lines. The tests then drive the fragment through drawer selections, chip taps,
 * console messages sent to its tracking WebView and simulated location fixes. Results are read
 * from the map's polylines and markers, dialogs in the fragment's child manager, stored
 * preferences and the Realm copy of a route. The controller and activity fields always refer to
 * the most recently started screen.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import static com.mivodex.bahiaurbana.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.model.LatLng;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.TestScreens;
import com.mivodex.bahiaurbana.ui.activity.AboutActivity;
import com.mivodex.bahiaurbana.ui.activity.PuestosActivity;
import com.mivodex.bahiaurbana.ui.activity.RecorridosActivity;
import com.mivodex.bahiaurbana.ui.activity.SaldoActivity;
import com.mivodex.bahiaurbana.ui.activity.SettingsActivity;
import com.mivodex.bahiaurbana.ui.activity.TarifasActivity;
import com.mivodex.bahiaurbana.ui.fragment.dialog.InfoDialog;
import com.mivodex.bahiaurbana.ui.fragment.dialog.LocationPermissionDialog;
import com.mivodex.bahiaurbana.ui.fragment.dialog.NoticeDialog;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import a3.d_2;
import a3.e_2;
import app.model.LineaConCamino;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class RecorridosScreenTest {

    /**
     * Overwritten by every start(), so pause, stop and destroy act on the latest screen even when
     * a test started earlier ones.
     */
    private ActivityController<RecorridosActivity> controller;
    private Activity activity;

    /** Starts the launcher and waits for its map and its four lines. */
    private RecorridosFragment start() {
        controller = Robolectric.buildActivity(RecorridosActivity.class).setup();
        activity = controller.get();
        RecorridosFragment f = TestScreens.fragment(activity, RecorridosFragment.class);
        // The map and drawer are created after setup and the lines arrive through background
        // requests, so the count of four is awaited rather than checked once.
        waitFor(() -> f.map != null && lineas(f) != null
                && lineas(f).getItemAdapter().getAdapterItemCount() == 4);
        return f;
    }

    private static Drawer lineas(RecorridosFragment f) {
        try {
            // lineasDrawer is private; reading it by reflection ties the test to that field name,
            // and a rename shows up as an AssertionError.
            Field field = RecorridosFragment.class.getDeclaredField("lineasDrawer");
            field.setAccessible(true);
            return (Drawer) field.get(f);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static RecorridosFragment select(RecorridosFragment f, long id) {
        // Selecting with true fires the drawer's listener as a tap would; the wait ends once the
        // ida and vuelta routes are both drawn, and returns at once if two polylines are already
        // on the map.
        lineas(f).setSelection(id, true);
        waitFor(() -> f.map.getPolylines().size() == 2);
        return f;
    }

    private static String chip(RecorridosFragment f) {
        return String.valueOf(((TextView) f.getView().findViewById(R.id.linea_chip_name)).getText());
    }

    private static <T extends DialogFragment> T dialog(RecorridosFragment f, String tag) {
        // A shown dialog is added by a pending transaction; executing it first lets
        // findFragmentByTag see it, and null means the dialog was not shown.
        f.getChildFragmentManager().executePendingTransactions();
        return (T) f.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void tracked(RecorridosFragment f, String message) {
        WebChromeClient client = shadowOf(f.webView).getWebChromeClient();
        // Delivers the text as the page's console would, through the WebChromeClient installed on
        // the fragment's WebView; the tests use this to feed in vehicle data.
        client.onConsoleMessage(new ConsoleMessage(message, "", 0, ConsoleMessage.MessageLevel.LOG));
    }

    private static JSONObject route(String id) throws Exception {
        // Reads a line's route file relative to the working directory, decoded as UTF-8 so
        // accented names survive.
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/api/lineas/" + id + ".json")), "UTF-8"));
    }

    @Test
    public void linesLoadIntoTheDrawerAndTheStoredDefaultLineIsSelected() {
        // The default linea is stored by id before start, so the drawer selects 502 once the lines
        // have loaded.
        SharedPrefs.putString("auto_default_linea", "502");
        RecorridosFragment f = start();
        assertEquals("Línea 502", chip(f));
    }

    @Test
    public void selectingALineDrawsItsServerRouteThenReadsItFromRealm() throws Exception {
        RecorridosFragment f = select(start(), 500);
        assertEquals("Línea 500", chip(f));
        JSONObject route = route("500");
        String[] caminos = {"caminoIda", "caminoVuelta"};
        // Ida is drawn in red and vuelta in blue, both at alpha 100 out of 255; Color.argb(100,
        // 255, 0, 0) is 0x64FF0000.
        int[] colors = {Color.argb(100, 255, 0, 0), Color.argb(100, 0, 0, 255)};
        for (int i = 0; i < 2; i++) {
            e_2 line = f.map.getPolylines().get(i);
            JSONArray points = route.getJSONArray(caminos[i]);
            assertEquals(colors[i], line.getColor());
            assertEquals(points.length(), line.getPoints().size());
            // Each file point is a [lat, lng] pair and must equal the drawn point at the same
            // index.
            for (int p = 0; p < points.length(); p++) {
                assertEquals(new LatLng(points.getJSONArray(p).getDouble(0),
                        points.getJSONArray(p).getDouble(1)), line.getPoints().get(p));
            }
        }
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.button_frecuencia).getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        LineaConCamino stored = Realm.getDefaultInstance().where(LineaConCamino.class)
                .equalTo("id", "500").findFirst();
        assertFalse(stored.isExpired());
        // Trimming the stored ida route to its first two points marks the Realm copy, so a redraw
        // with two points shows the route was read back from Realm.
        stored.getCaminoIda().subList(2, stored.getCaminoIda().size()).clear();
        // Tapping the chip clears the drawn route, so the following select waits for a fresh draw
        // instead of returning on the old polylines.
        TestScreens.click(f.getView().findViewById(R.id.linea_chip));
        select(f, 500);
        assertEquals(2, f.map.getPolylines().get(0).getPoints().size());

        e_2 drawn = f.map.getPolylines().get(1);
        // Pausing and resuming redraws the route; the wait ends when the last polyline is a new
        // object, and the count stays at two, so old lines are replaced rather than added.
        controller.pause().resume();
        waitFor(() -> f.map.getPolylines().get(f.map.getPolylines().size() - 1) != drawn);
        assertEquals(2, f.map.getPolylines().size());
        select(f, 502);
        // Another linea still draws its full ida route as found in its file.
        assertEquals(route("502").getJSONArray("caminoIda").length(),
                f.map.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void trackedVehiclesBecomeMarkersWithTheirDirectionIcon() {
        RecorridosFragment f = select(start(), 503);
        // Console messages with this prefix carry a JSON array of vehicles; vuelta false takes the
        // ida icon and true takes the vuelta icon, and each marker sits at its vehicle's lat and
        // lng.
        tracked(f, "tksko:[{\"lat\":-38.71,\"lng\":-62.26,\"angulo\":90,\"vuelta\":false,"
                + "\"interno\":\"<b>Interno 12</b><br />Hacia centro\"},"
                + "{\"lat\":-38.72,\"lng\":-62.27,\"angulo\":90,\"vuelta\":true,"
                + "\"interno\":\"<b>Interno 7</b><br />Hacia barrio\"}]");
        List<d_2> markers = f.map.getMarkers();
        assertEquals(2, markers.size());
        assertEquals("Interno 12", markers.get(0).b());
        assertEquals(new LatLng(-38.71, -62.26), markers.get(0).getPosition());
        assertEquals(R.drawable.marker_ida, markers.get(0).getIcon().getResourceId());
        assertEquals(R.drawable.marker_vuelta, markers.get(1).getIcon().getResourceId());
        // A message without the prefix leaves the existing markers untouched.
        tracked(f, "[]");
        assertEquals(markers, f.map.getMarkers());
        assertEquals(2, f.map.getMarkers().size());
    }

    @Test
    public void tappingTheChipClearsRouteMarkersAndChip() {
        RecorridosFragment f = select(start(), 502);
        // Each linea selection replaces the tracking WebView, and the replaced one must be
        // destroyed.
        WebView replaced = f.webView;
        select(f, 505);
        assertTrue(shadowOf(replaced).wasDestroyCalled());
        tracked(f, "tksko:[{\"lat\":-38.71,\"lng\":-62.26,\"angulo\":0,\"vuelta\":false,"
                + "\"interno\":\"<b>Interno 3</b><br />Hacia centro\"}]");
        assertEquals(1, f.map.getMarkers().size());
        WebView cleared = f.webView;
        // Tapping the chip removes the routes and vehicle markers, hides the chip and destroys the
        // current WebView.
        TestScreens.click(f.getView().findViewById(R.id.linea_chip));
        assertTrue(f.map.getPolylines().isEmpty());
        assertTrue(f.map.getMarkers().isEmpty());
        assertEquals(View.GONE, f.getView().findViewById(R.id.linea_chip).getVisibility());
        assertTrue(shadowOf(cleared).wasDestroyCalled());

        // The tracking page goes with the screen.
        WebView tracking = select(f, 500).webView;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(tracking).wasDestroyCalled());
    }

    @Test
    public void menuItemsStartTheirScreens() {
        RecorridosFragment f = start();
        // Drawer identifiers are paired by index with the activity each must start, for example 1
        // with PuestosActivity and 7 with AboutActivity.
        long[] ids = {1, 3, 8, 9, 7};
        Class<?>[] screens = {PuestosActivity.class, TarifasActivity.class,
                SettingsActivity.class, SaldoActivity.class, AboutActivity.class};
        for (int i = 0; i < ids.length; i++) {
            f.onItemClick(null, 0, new PrimaryDrawerItem().withIdentifier(ids[i]));
            // getNextStartedActivity consumes the intent, so each iteration sees only the start
            // caused by its own item.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rateAndUpdateDialogsShowWhenDueAndNeverStopsTheRateDialog() {
        SharedPrefs.putInt(SharedPrefs.Keys.APP_USE_COUNTER_KEY, 5);
        RecorridosFragment f = start();
        // The dialogs come from later work, so the test waits for the InfoDialog before taking the
        // NoticeDialog.
        waitFor(() -> dialog(f, InfoDialog.TAG) != null);
        NoticeDialog notice = dialog(f, NoticeDialog.TAG);
        notice.getDialog().findViewById(R.id.never_button).performClick();
        assertFalse(SharedPrefs.getBooleanOrDefault(SharedPrefs.Keys.SHOW_RATE_DIALOG_KEY, true));
    }

    /**
     * NATIVE graphics mode measures text for real, which the button-width check depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void locationFixIsStoredAndCentersTheMapAndNeverStopsAsking() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefs.putBoolean(SharedPrefs.Keys.SHOW_TUTORIAL_KEY, false);
        RecorridosFragment f = start();
        LocationPermissionDialog ask = dialog(f, LocationPermissionDialog.TAG);
        assertFalse(((TextView) ask.getDialog().findViewById(R.id.message)).getText().toString().isEmpty());
        // At a phone's dialog width (342 dp) the yes button keeps its whole label (NATIVE graphics
        // measures text for real).
        View root = ask.requireView();
        // Converts 342 dp to pixels; at density 2.0 this is 684 px.
        int width = Math.round(342 * app.getResources().getDisplayMetrics().density);
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measures the dialog exactly at that width with free height and lays it out, giving the
        // yes button its real width.
        root.layout(0, 0, width, root.getMeasuredHeight());
        View yes = root.findViewById(R.id.yes_button);
        int laidOut = yes.getWidth();
        yes.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measured with no constraint, the button reports the width its label needs; equality
        // shows the layout gave it that full width.
        assertEquals(yes.getMeasuredWidth(), laidOut);
        ask.getDialog().findViewById(R.id.never_button).performClick();
        assertFalse(SharedPrefs.getBooleanOrDefault(SharedPrefs.Keys.USE_USER_LOCATION_KEY, true));

        // Turns location back on and grants fine location, so the next screen skips the dialog and
        // requests fixes.
        SharedPrefs.putBoolean(SharedPrefs.Keys.USE_USER_LOCATION_KEY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION);
        RecorridosFragment g = start();
        assertNull(dialog(g, LocationPermissionDialog.TAG));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-38.7);
        fix.setLongitude(-62.25);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.simulateLocation(fix);
        waitFor(() -> new LatLng(-38.7, -62.25).equals(g.map.getCameraTarget()));
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Coordinates are stored as the raw bits of the double in a long, and longBitsToDouble
        // decodes them; a missing key reads 0 bits, which is 0.0 and fails the check.
        assertEquals(-38.7, Double.longBitsToDouble(prefs.getLong("LAST_USER_LOCATION_LAT", 0)), 0);
        assertEquals(-62.25, Double.longBitsToDouble(prefs.getLong("LAST_USER_LOCATION_LONG", 0)), 0);

        // A screen closed before its fix arrives leaves no location request behind.
        start();
        // After the third start exactly one listener is registered, so no earlier screen's request
        // remains.
        assertEquals(1, gps.getLocationUpdateListeners().size());
        controller.pause().stop().destroy();
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
    }
}
