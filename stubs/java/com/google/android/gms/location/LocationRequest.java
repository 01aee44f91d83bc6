// Stand-in for Google Play services location's LocationRequest: how often and how many location
// updates are asked for.
package com.google.android.gms.location;

public final class LocationRequest {

    private long interval = 3600000L;
    private int numUpdates = Integer.MAX_VALUE;
    private int priority = 102;

    /**
     * setInterval, in milliseconds.
     */
    public LocationRequest e1(long millis) {
        interval = millis;
        return this;
    }

    /**
     * setNumUpdates: updates stop after this many.
     */
    public LocationRequest f1(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    /**
     * setPriority; kept, though the stand-in client always asks the GPS provider.
     */
    public LocationRequest g1(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getNumUpdates() {
        return numUpdates;
    }
}
