/*
 * Checks the drawer's contact item: choosing identifier 4 shows an ActionDialog, and its yes
 * button opens the app link in a VIEW intent and dismisses the dialog.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.TestScreens;
import com.mivodex.bahiaurbana.ui.activity.RecorridosActivity;
import com.mivodex.bahiaurbana.ui.fragment.dialog.ActionDialog;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactDialogTest {

    @Test
    public void contactItemOffersTheDownloadLinkAndYesOpensIt() {
        // Stored before the activity is built, so the screen starts with the tutorial flag already
        // off.
        SharedPrefs.putBoolean(SharedPrefs.Keys.SHOW_TUTORIAL_KEY, false);
        Activity a = Robolectric.buildActivity(RecorridosActivity.class).setup().get();
        RecorridosFragment f = TestScreens.fragment(a, RecorridosFragment.class);

        f.onItemClick(null, 0, new PrimaryDrawerItem().withIdentifier(4));
        // Runs the posted work so the dialog's fragment transaction commits and its view exists
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        ActionDialog dialog = (ActionDialog) f.getChildFragmentManager().findFragmentByTag(ActionDialog.TAG);
        dialog.requireView().findViewById(R.id.yes_button).performClick();
        // Running the looper again lets the dismissal finish before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(a.getString(R.string.app_link_url), next.getDataString());
        assertFalse(dialog.isAdded());
    }
}
