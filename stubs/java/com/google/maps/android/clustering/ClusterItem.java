// Stand-in for android-maps-utils' ClusterItem: an item the ClusterManager (z4.c_2) puts on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
