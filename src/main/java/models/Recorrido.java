package models;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A line's route as the map draws it: the ida and vuelta polylines.
 */
public class Recorrido {

    private final List<LatLng> ida;
    private final List<LatLng> vuelta;

    public Recorrido(List<LatLng> ida, List<LatLng> vuelta) {
        this.ida = ida;
        this.vuelta = vuelta;
    }

    public List<LatLng> getIda() {
        return ida;
    }

    public List<LatLng> getVuelta() {
        return vuelta;
    }
}
