/*
 * Robolectric tests of two helpers. SharedPrefs stores the selected filter ids and the list of
 * lines, and ErrorMessages turns an exception into a user-facing message. The prefs test writes
 * and then reads back in sequence, so each assertion depends on the write just before it. The
 * error test swaps the active network between connected and disconnected to show that the chosen
 * message depends on both the exception type and the connection.
 */
package com.mivodex.bahiaurbana.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivodex.bahiaurbana.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import api.ApiException;
import app.model.Linea;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void filterIdsAndLinesRoundTrip() {
        // With nothing stored, the comma-separated argument is the default and is parsed to
        // integers in order.
        assertEquals(Arrays.asList(1, 2, 4, 5), SharedPrefs.getFilterIds("1,2,4,5"));
        SharedPrefs.putFilterIds(new ArrayList<>(Arrays.asList(2, 5)));
        // Once ids are stored, the default string is ignored.
        assertEquals(Arrays.asList(2, 5), SharedPrefs.getFilterIds("1,2,4,5"));
        SharedPrefs.putFilterIds(new ArrayList<>());
        // An empty stored list does not win: the default "1" comes back, so an empty selection
        // behaves like no selection.
        assertEquals(Arrays.asList(1), SharedPrefs.getFilterIds("1"));

        Linea a = new Linea();
        a.setId("500");
        a.setNombre("Línea 500");
        Linea b = new Linea();
        b.setId("502");
        b.setNombre("Línea 502");
        SharedPrefs.putLines(Arrays.asList(a, b));
        // Both lines stored together are read back as a list of two.
        assertEquals(2, SharedPrefs.getLines().size());
        // findLine matches by name, not by id, and gives null when no name matches.
        assertEquals("502", SharedPrefs.findLine("Línea 502").getId());
        assertNull(SharedPrefs.findLine("Línea 999"));
    }

    @Test
    public void errorMessageFollowsTheCauseAndTheConnection() {
        Context c = RuntimeEnvironment.getApplication();
        String server = c.getString(R.string.server_error_message);
        String other = c.getString(R.string.default_error_message);
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active Wi-Fi network in the connected state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // While connected, an ApiException maps to the server message and any other exception maps
        // to the default message.
        assertEquals(server, ErrorMessages.getErrorMessage(new ApiException("empty")));
        assertEquals(other, ErrorMessages.getErrorMessage(new IOException()));
        assertEquals(other, ErrorMessages.getErrorMessage(new IllegalStateException()));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // While disconnected, the same IOException now maps to the server message.
        assertEquals(server, ErrorMessages.getErrorMessage(new IOException()));
    }
}
