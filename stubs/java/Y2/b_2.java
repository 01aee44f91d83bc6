// Stand-in for Google Play services maps' CameraUpdateFactory (minified Y2.b_2).
package Y2;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public final class b_2 {

    /**
     * newLatLngZoom
     */
    public static CameraUpdate a(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
