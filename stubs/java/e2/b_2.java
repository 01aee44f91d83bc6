// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (minified e2.b_2).
package e2;

import R1.l_2;

public abstract class b_2 {

    /**
     * onAdFailedToLoad
     */
    public void a(l_2 loadAdError) {
    }

    /**
     * onAdLoaded
     */
    public void b(a_2 interstitialAd) {
    }
}
