// Stand-in for Google Play services maps' Polyline (minified a3.e_2): keeps the points, colour and width.
package a3;

import Y2.c_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {

    private final c_2 map;
    private final List<LatLng> points;
    private final int color;
    private final float width;

    public e_2(c_2 map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
    }

    /**
     * remove
     */
    public void a() {
        map.getPolylines().remove(this);
    }

    public List<LatLng> getPoints() {
        // Returns the stored list itself, where a real Polyline returns a snapshot copy.
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
