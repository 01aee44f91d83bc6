/*
 * Shows a new TarifasFragment inside the toolbar activity. Each call to onCreate creates another
 * instance.
 */
package com.mivodex.bahiaurbana.ui.activity;

import android.os.Bundle;

import com.mivodex.bahiaurbana.ui.fragment.TarifasFragment;

import activities.BaseToolbarActivity;

public class TarifasActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(TarifasFragment.newInstance());
    }
}
