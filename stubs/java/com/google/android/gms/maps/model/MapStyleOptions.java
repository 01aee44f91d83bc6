// Stand-in for Google Play services maps' MapStyleOptions: holds a map style's JSON text.
package com.google.android.gms.maps.model;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

public final class MapStyleOptions {

    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    /**
     * loadRawResourceStyle: the style from the JSON text of a raw resource.
     */
    public static MapStyleOptions q0(Context context, int rawId) {
        InputStream in = context.getResources().openRawResource(rawId);
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new MapStyleOptions(scanner.hasNext() ? scanner.next() : "");
        }
    }
}
