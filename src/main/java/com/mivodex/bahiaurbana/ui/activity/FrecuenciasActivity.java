/*
 * Shows LineaWebFragment for the "lineaId" string extra, which is null when the intent lacks it,
 * then gives e2.a_2.b a callback: its b calls e with this activity, and its a does nothing.
 */
package com.mivodex.bahiaurbana.ui.activity;

import R1.l_2;

import android.os.Bundle;

import com.mivodex.bahiaurbana.ui.fragment.LineaWebFragment;

import activities.BaseToolbarActivity;

public class FrecuenciasActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(LineaWebFragment.newInstance(getIntent().getStringExtra("lineaId")));
        e2.a_2.b(this, "ca-app-pub-0000000000000000/0000000000", new R1.g_2.a_2().g(), new e2.b_2() {
            @Override
            public void a(l_2 loadAdError) {

            }

            @Override
            public void b(e2.a_2 interstitialAd) {
                interstitialAd.e(FrecuenciasActivity.this);
            }
        });

    }

}
