// Stand-in for Google Mobile Ads' AdView: the banner's place in a layout; no ad server here, so it
// stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import R1.g_2;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing: there is no ad to load.
     */
    public void loadAd(g_2 request) {
    }
}
