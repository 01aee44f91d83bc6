/*
 * Shows a fresh AboutFragment as the screen content and returns false from showAds, the flag the
 * base activity asks for.
 */
package com.mivodex.bahiaurbana.ui.activity;

import android.os.Bundle;

import com.mivodex.bahiaurbana.ui.fragment.AboutFragment;

import activities.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(AboutFragment.newInstance());
    }

    @Override
    protected boolean showAds() {
        return false;
    }
}
