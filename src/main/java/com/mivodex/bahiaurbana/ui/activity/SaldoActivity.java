/*
 * Shows a new SaldoFragment inside the toolbar activity. onCreate builds a fresh instance every
 * time it runs.
 */
package com.mivodex.bahiaurbana.ui.activity;

import android.os.Bundle;

import com.mivodex.bahiaurbana.ui.fragment.SaldoFragment;

import activities.BaseToolbarActivity;

public class SaldoActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(SaldoFragment.newInstance());
    }

}
