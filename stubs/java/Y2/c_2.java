// Stand-in for Google Play services maps' GoogleMap (minified Y2.c_2): no renderer here; keeps what
// it is given, so a test can read it back.
package Y2;

import a3.d_2;
import a3.e_2;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    /**
     * InfoWindowAdapter
     */
    public interface a_2 {

        /**
         * getInfoContents
         */
        View c(d_2 marker);

        /**
         * getInfoWindow
         */
        View e(d_2 marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(d_2 marker);
    }

    private final List<d_2> markers = new ArrayList<>();
    private final List<e_2> polylines = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    private MapStyleOptions mapStyle;
    private a_2 infoWindowAdapter;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;

    /**
     * addMarker
     */
    public d_2 a(MarkerOptions options) {
        d_2 marker = new d_2(this, options);
        markers.add(marker);
        return marker;
    }

    /**
     * addPolyline
     */
    public e_2 b(PolylineOptions options) {
        e_2 polyline = new e_2(this, options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * moveCamera
     */
    public void e(CameraUpdate update) {
        // Only records the target and zoom. Unlike a real GoogleMap, the camera-idle listener set
        // with h() is never called here.
        cameraTarget = update.getTarget();
        cameraZoom = update.getZoom();
    }

    /**
     * setMapStyle; null goes back to the default style.
     */
    public void g(MapStyleOptions style) {
        mapStyle = style;
    }

    /**
     * setOnCameraIdleListener
     */
    public void h(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /**
     * setOnMarkerClickListener
     */
    public void k(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(a_2 adapter) {
        infoWindowAdapter = adapter;
    }

    public a_2 getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    /**
     * The markers on the map; a removed marker leaves this list.
     */
    public List<d_2> getMarkers() {
        return markers;
    }

    public List<e_2> getPolylines() {
        return polylines;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public OnCameraIdleListener getOnCameraIdleListener() {
        return onCameraIdleListener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }
}
