// Stand-in for Google Mobile Ads' MobileAds: no ad server here, so there is nothing to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /**
     * initialize
     */
    public static void a(Context context) {
    }
}
