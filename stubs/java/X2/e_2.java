// Stand-in for Google Play services location's LocationServices (minified X2.e_2).
package X2;

import android.app.Activity;

public final class e_2 {

    /**
     * getFusedLocationProviderClient
     */
    public static b_2 a(Activity activity) {
        return new b_2(activity);
    }
}
