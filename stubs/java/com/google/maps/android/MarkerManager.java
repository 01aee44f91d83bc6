// Stand-in for android-maps-utils' MarkerManager: groups a map's markers in collections, each with
// its own info-window adapter.
package com.google.maps.android;

import Y2.c_2;

import a3.d_2;

import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Set as the map's info-window adapter, it hands each marker to the adapter of its collection.
 */
public class MarkerManager implements c_2.a_2 {

    private final c_2 map;
    private final Map<d_2, Collection> allMarkers = new HashMap<>();

    public MarkerManager(c_2 map) {
        this.map = map;
    }

    public Collection newCollection() {
        return new Collection();
    }

    @Override
    public View c(d_2 marker) {
        c_2.a_2 adapter = adapterOf(marker);
        return adapter == null ? null : adapter.c(marker);
    }

    @Override
    public View e(d_2 marker) {
        c_2.a_2 adapter = adapterOf(marker);
        return adapter == null ? null : adapter.e(marker);
    }

    private c_2.a_2 adapterOf(d_2 marker) {
        Collection collection = allMarkers.get(marker);
        return collection == null ? null : collection.infoWindowAdapter;
    }

    public class Collection {

        private final List<d_2> markers = new ArrayList<>();
        private c_2.a_2 infoWindowAdapter;

        public d_2 addMarker(MarkerOptions options) {
            d_2 marker = map.a(options);
            markers.add(marker);
            allMarkers.put(marker, this);
            return marker;
        }

        /**
         * Removes this collection's markers from the map.
         */
        public void clear() {
            for (d_2 marker : markers) {
                marker.f();
                allMarkers.remove(marker);
            }
            markers.clear();
        }

        /**
         * setOnInfoWindowAdapter
         */
        public void j(c_2.a_2 adapter) {
            infoWindowAdapter = adapter;
        }
    }
}
