// Stand-in for Google Play services location's LocationCallback (minified X2.d_2).
package X2;

import com.google.android.gms.location.LocationResult;

public class d_2 {

    /**
     * onLocationResult
     */
    public void b(LocationResult locationResult) {
    }
}
