// Stand-in for Google Play services maps' Marker (minified a3.d_2): keeps what it was built from;
// its info window is the view the map's info-window adapter gives.
package a3;

import Y2.c_2;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class d_2 {

    private final c_2 map;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final b_2 icon;
    private Object tag;
    private boolean infoWindowShown;
    private View infoWindowView;

    public d_2(c_2 map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public b_2 getIcon() {
        return icon;
    }

    /**
     * getSnippet
     */
    public String b() {
        return snippet;
    }

    /**
     * getTag
     */
    public Object c() {
        return tag;
    }

    /**
     * isInfoWindowShown
     */
    public boolean e() {
        return infoWindowShown;
    }

    /**
     * remove: takes the marker, and its info window, off the map.
     */
    public void f() {
        map.getMarkers().remove(this);
        infoWindowShown = false;
        infoWindowView = null;
    }

    /**
     * setTag
     */
    public void j(Object tag) {
        this.tag = tag;
    }

    /**
     * showInfoWindow: one info window at a time, so any other closes. The adapter's window view
     * (e) is used, else its contents view (c); with no adapter there is no custom view.
     */
    public void m() {
        for (d_2 marker : map.getMarkers()) {
            marker.infoWindowShown = false;
            marker.infoWindowView = null;
        }
        c_2.a_2 adapter = map.getInfoWindowAdapter();
        View view = null;
        if (adapter != null) {
            view = adapter.e(this);
            if (view == null) view = adapter.c(this);
        }
        infoWindowView = view;
        infoWindowShown = true;
    }

    /**
     * The view the last m() got from the adapter, or null.
     */
    public View getInfoWindowView() {
        return infoWindowView;
    }
}
