/*
 * Robolectric tests of two screens that show web content. The frequencies screen loads a line's
 * HTML table into a WebView, and the fares screen saves its page as a file and then opens that
 * file by URL. Each test starts a real activity and then polls with TestScreens.waitFor until the
 * background work shows a visible result, so no assertion depends on when a load finishes.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.TestScreens;
import com.mivodex.bahiaurbana.ui.activity.FrecuenciasActivity;
import com.mivodex.bahiaurbana.ui.activity.TarifasActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Passes the line id as the "lineaId" extra and runs the activity through setup(), so its
     * fragment has already begun loading when this returns.
     */
    private static Activity frecuencias(String lineaId) {
        return Robolectric.buildActivity(FrecuenciasActivity.class,
                new Intent().putExtra("lineaId", lineaId)).setup().get();
    }

    @Test
    public void frecuenciasShowsTheCleanedTableTitledWithTheLineName() {
        Activity a = frecuencias("500");
        // The shadow records loadDataWithBaseURL calls; its getter stays null until the fragment
        // hands over HTML, which is the condition the next line polls for.
        ShadowWebView web = shadowOf(TestScreens.fragment(a, LineaWebFragment.class).webView);
        TestScreens.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        // The cleaned markup must keep the table and its times.
        assertTrue(html.contains("<table>") && html.contains("05:30"));
        // Each leftover string is also the assertion message, so a failure names the inline style,
        // entity, font tag or colour that survived.
        for (String dirt : new String[] {"style=", "&nbsp;", "<font", "#9BC2E6"})
            assertFalse(dirt, html.contains(dirt));
        // The title is built from the line's name, "Línea 500", not from the bare id.
        assertEquals("Línea 500", a.getTitle().toString());
    }

    @Test
    public void frecuenciasOfAnUnknownLineShowsTheErrorSnackbar() {
        Activity a = frecuencias("999");
        // snackbar_text exists only once a Snackbar is on screen, so a non-null lookup marks the
        // point where the error path has been reached.
        TestScreens.waitFor(() -> a.findViewById(R.id.snackbar_text) != null);
        TextView text = a.findViewById(R.id.snackbar_text);
        assertTrue(text.isShown());
        assertEquals(a.getString(R.string.default_error_message), text.getText().toString());
        // Two parents up from the text view is the Snackbar's own layout, whose margins are
        // checked below.
        View bar = (View) text.getParent().getParent();
        // The bottom margin must be 50 dp converted to pixels: 50 px at density 1.0, 100 px at
        // density 2.0.
        assertEquals(Math.round(50 * a.getResources().getDisplayMetrics().density),
                ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin);
        // On failure, no HTML may reach the WebView.
        assertNull(shadowOf(TestScreens.fragment(a, LineaWebFragment.class).webView)
                .getLastLoadDataWithBaseURL());
    }

    @Test
    public void tarifasIsWrittenToAFileShownAndFetchedAgainOnUpdate() {
        // The fares screen needs no extra; its page is stored in the app's files directory.
        Activity a = Robolectric.buildActivity(TarifasActivity.class).setup().get();
        File file = new File(a.getFilesDir(), "tarifas2019.html");
        TestScreens.waitFor(file::exists);
        TarifasFragment f = TestScreens.fragment(a, TarifasFragment.class);
        TestScreens.waitFor(() -> f.webView.getUrl() != null);
        // The WebView must open the saved file by a file URL rather than receive the HTML
        // directly.
        assertEquals("file:///" + file.getAbsolutePath(), f.webView.getUrl());

        // Deleting the file first means the wait below can only pass if the menu action fetched
        // and wrote the page again.
        assertTrue(file.delete());
        // clickMenuItem returns whether the activity handled the item, and it must have.
        assertTrue(shadowOf(a).clickMenuItem(99));
        TestScreens.waitFor(file::exists);
        assertTrue(file.length() > 0);
    }
}
