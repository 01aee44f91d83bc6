/*
 * Hosts a new PuestosFragment. Because onCreate builds one each time it runs, every recreation
 * creates another instance.
 */
package com.mivodex.bahiaurbana.ui.activity;

import android.os.Bundle;

import com.mivodex.bahiaurbana.ui.fragment.PuestosFragment;

import activities.BaseActivity;

public class PuestosActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(PuestosFragment.newInstance());
    }
}
