// Stand-in for android-maps-utils' DefaultClusterRenderer: one marker per item, no grouping.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

public class DefaultClusterRenderer<T extends ClusterItem> {

    private final z4.c_2<T> clusterManager;

    /**
     * The context and map are what the library draws cluster icons with; here markers go through
     * the manager's marker collection, so neither is kept.
     */
    public DefaultClusterRenderer(Context context, Y2.c_2 map, z4.c_2<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    /**
     * Puts one marker per item on the map in place of the ones put before. Each marker takes the
     * item's position, title and snippet, then onBeforeClusterItemRendered may change it.
     */
    public void onClustersChanged(Collection<T> items) {
        MarkerManager.Collection markers = clusterManager.j();
        markers.clear();
        for (T item : items) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(item.getPosition())
                    .j1(item.getTitle())
                    .i1(item.getSnippet());
            onBeforeClusterItemRendered(item, markerOptions);
            markers.addMarker(markerOptions);
        }
    }

    /**
     * Called before an item's marker is added; the options already hold its position, title and
     * snippet.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }
}
