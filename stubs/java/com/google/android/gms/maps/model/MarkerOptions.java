// Stand-in for Google Play services maps' MarkerOptions: keeps what a marker is built from.
package com.google.android.gms.maps.model;

import a3.b_2;

public final class MarkerOptions {

    private LatLng position;
    private b_2 icon;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private String snippet;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * The same as position(LatLng), under the name the minified code calls.
     */
    public MarkerOptions h1(LatLng position) {
        return position(position);
    }

    /**
     * icon
     */
    public MarkerOptions d1(b_2 icon) {
        this.icon = icon;
        return this;
    }

    /**
     * anchor; kept, though nothing here draws the marker.
     */
    public MarkerOptions q0(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /**
     * snippet
     */
    public MarkerOptions i1(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /**
     * title
     */
    public MarkerOptions j1(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public b_2 getIcon() {
        return icon;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }
}
