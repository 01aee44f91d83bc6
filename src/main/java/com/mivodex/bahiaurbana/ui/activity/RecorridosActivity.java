/*
 * Hosts a new RecorridosFragment, which onCreate creates again on every call, including when the
 * activity is recreated.
 */
package com.mivodex.bahiaurbana.ui.activity;

import android.os.Bundle;

import com.mivodex.bahiaurbana.ui.fragment.RecorridosFragment;

import activities.BaseActivity;

public class RecorridosActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(RecorridosFragment.newInstance());
    }
}
