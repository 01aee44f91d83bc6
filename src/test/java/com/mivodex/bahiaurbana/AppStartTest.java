/*
 * Starts the app the way the launcher would. It first checks that creating the Application counted
 * one use, then resolves the launcher activity from the manifest, runs it through its lifecycle,
 * and expects its window to be shown with a RecorridosFragment attached.
 */
package com.mivodex.bahiaurbana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;



import com.mivodex.bahiaurbana.ui.fragment.RecorridosFragment;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromTheManifestWithItsLauncher() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(1, SharedPrefs.getInt(SharedPrefs.Keys.APP_USE_COUNTER_KEY, 0));

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher is found by querying for MAIN with LAUNCHER in this package, so the test
        // follows the manifest rather than a fixed class; get(0) takes the first match.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcherClass, main).setup().get();

        assertTrue(activity.getWindow().getDecorView().isShown());
        assertNotNull(TestScreens.fragment(activity, RecorridosFragment.class));
    }
}
