// Stand-in for Google Play services location's FusedLocationProviderClient (minified X2.b_2): asks
// android.location.LocationManager's GPS provider directly, as there is no Play services to fuse.
package X2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class b_2 {

    private final LocationManager locationManager;
    private final Map<d_2, LocationListener> listeners = new HashMap<>();

    public b_2(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * requestLocationUpdates: each GPS fix goes to the callback on the looper's thread, until the
     * request's number of updates is reached. A new request for the same callback replaces the
     * old one.
     */
    @SuppressLint("MissingPermission")
    public void c(LocationRequest request, d_2 callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            private int updates;

            @Override
            public void onLocationChanged(Location location) {
                updates++;
                if (updates >= request.getNumUpdates()) {
                    removeLocationUpdates(callback);
                }
                callback.b(LocationResult.create(Collections.singletonList(location)));
            }
        };
        listeners.put(callback, listener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f,
                listener, looper);
    }

    public void removeLocationUpdates(d_2 callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
