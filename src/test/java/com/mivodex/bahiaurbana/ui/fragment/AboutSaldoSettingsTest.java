/*
 * Robolectric tests of three simple screens. About shows the version, opens its store and website
 * links and finishes on a tap. Saldo's two buttons each open a web page. Settings stores its
 * screen switch and lists the stored lines as default-linea choices. The About and Settings
 * screens are expected to keep the ad view hidden.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import app.model.Linea;
import com.mivodex.bahiaurbana.App;
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.TestScreens;
import com.mivodex.bahiaurbana.ui.activity.AboutActivity;
import com.mivodex.bahiaurbana.ui.activity.SaldoActivity;
import com.mivodex.bahiaurbana.ui.activity.SettingsActivity;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;
import fragments.SettingsFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutSaldoSettingsTest {

    /** Clicks the view and returns the URL of the VIEW intent it started. */
    private static String clickOpens(Activity a, int id) {
        TestScreens.click(a.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity started by this click.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    @Test
    public void aboutShowsVersionLinksOutAndClosesOnTap() {
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version text is the version_format string filled with the App's version name and
        // code.
        assertEquals(a.getString(R.string.version_format, App.getVersionName(), App.getVersionCode()),
                ((TextView) a.findViewById(R.id.about_version)).getText().toString());
        assertEquals(a.getString(R.string.store_url, a.getPackageName()), clickOpens(a, R.id.about_bt_rate));
        assertEquals(a.getString(R.string.website_url), clickOpens(a, R.id.about_logo));
        assertFalse(a.findViewById(R.id.ad_view).isShown());
        // A tap anywhere on the main layout closes the About screen.
        TestScreens.click(a.findViewById(R.id.about_main_layout));
        assertTrue(a.isFinishing());
    }

    @Test
    public void saldoButtonsOpenTheirPages() {
        Activity a = Robolectric.buildActivity(SaldoActivity.class).setup().get();
        assertEquals("https://tarjetasube.sube.gob.ar/SubeWeb/WebForms/Account/Views/Login.aspx",
                clickOpens(a, R.id.sube_button));
        assertEquals("http://elvillarino.donweb-remoteip.net/", clickOpens(a, R.id.el_villarino_button));
    }

    private static Linea linea(String id, String nombre) {
        Linea l = new Linea();
        l.realmSet$id(id);
        l.realmSet$nombre(nombre);
        return l;
    }

    @Test
    public void settingsStoreTheSwitchAndOfferTheStoredLines() {
        // The lines are stored before the activity is built, so the settings screen finds them
        // when it fills its list.
        SharedPrefs.putLines(Arrays.asList(linea("11", "500"), linea("12", "502")));
        Activity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment f = TestScreens.fragment(a, SettingsFragment.class);

        SwitchPreferenceCompat active = f.findPreference("active_screen");
        assertTrue(active.isChecked());
        active.performClick();
        // Reading with a default of true means a false result can only come from the stored value.
        assertFalse(SharedPrefs.getBooleanOrDefault("active_screen", true));

        ListPreference linea = f.findPreference("auto_default_linea");
        // Entries start with the none label and its empty value, then each stored line in order,
        // with nombre as the label and id as the value; the pair 11/500 gives label 500 and value
        // 11.
        assertEquals("[" + a.getString(R.string.linea_none) + ", 500, 502]", Arrays.toString(linea.getEntries()));
        assertEquals("[, 11, 12]", Arrays.toString(linea.getEntryValues()));
        assertFalse(a.findViewById(R.id.ad_view).isShown());
    }
}
