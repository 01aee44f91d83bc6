// Stand-in for Google Play services location's LocationResult: the locations of one update.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /**
     * getLastLocation: the newest location, or null when there is none.
     */
    public Location q0() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
