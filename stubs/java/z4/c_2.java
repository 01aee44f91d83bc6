// Stand-in for android-maps-utils' ClusterManager (minified z4.c_2): shows its items as markers
// through its renderer, one marker per item (no grouping).
package z4;

import android.content.Context;

import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class c_2<T extends ClusterItem> implements Y2.c_2.OnCameraIdleListener {

    private final MarkerManager.Collection markers;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;

    public c_2(Context context, Y2.c_2 map) {
        MarkerManager markerManager = new MarkerManager(map);
        // So a marker's info window comes from the adapter of its collection.
        map.setInfoWindowAdapter(markerManager);
        markers = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    /**
     * setRenderer
     */
    public void l(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    /**
     * clearItems
     */
    public void e() {
        items.clear();
    }

    /**
     * addItems
     */
    public void c(Collection<T> items) {
        this.items.addAll(items);
    }

    /**
     * cluster: the markers on the map become the current items.
     */
    public void f() {
        renderer.onClustersChanged(items);
    }

    /**
     * getMarkerCollection
     */
    public MarkerManager.Collection j() {
        return markers;
    }

    /**
     * Items are not grouped, so a camera change leaves the markers as they are.
     */
    @Override
    public void onCameraIdle() {
    }
}
