// Stand-in for Google Mobile Ads' InterstitialAd (minified e2.a_2): no ad server here, so every load
// ends in "no fill".
package e2;

import R1.g_2;
import R1.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {

    /**
     * load: tells the callback, on the main thread, that no ad was found (3 is the library's
     * no-fill code).
     */
    public static void b(Context context, String adUnitId, g_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.a(new l_2(3, "No fill for " + adUnitId)));
    }

    /**
     * show: there is no ad to show.
     */
    public void e(Activity activity) {
    }
}
