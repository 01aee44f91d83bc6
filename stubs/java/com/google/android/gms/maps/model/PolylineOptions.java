// Stand-in for Google Play services maps' PolylineOptions: keeps the points, colour and width of a line.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private int color = 0xff000000;
    private float width = 10f;

    /**
     * width
     */
    public PolylineOptions f1(float width) {
        this.width = width;
        return this;
    }

    /**
     * color
     */
    public PolylineOptions s0(int color) {
        this.color = color;
        return this;
    }

    /**
     * addAll
     */
    public PolylineOptions q0(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
