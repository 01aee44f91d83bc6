/*
 * Shows SettingsFragment inside the toolbar activity and returns false from showAds, the same
 * override that AboutActivity makes.
 */
package com.mivodex.bahiaurbana.ui.activity;

import android.os.Bundle;

import activities.BaseToolbarActivity;
import fragments.SettingsFragment;

public class SettingsActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(SettingsFragment.newInstance());
    }

    @Override
    protected boolean showAds() {
        return false;
    }

}
