package models;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.mivodex.bahiaurbana.R;

import app.model.PuestoNuevo;

/**
 * A point on the map: a live vehicle of the selected line, or a puesto of the puestos screen. The
 * snippet is what the info window shows.
 */
public class Puesto implements ClusterItem {

    private final String id;
    private final double lat;
    private final double lng;
    private final String title;
    private final String snippet;
    private int icon;
    private int angulo;

    public Puesto(String id, double lat, double lng, String title, String snippet) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.snippet = snippet;
    }

    /**
     * A stored puesto: its localidad is the title, its HTML descripcion the snippet, and its type
     * picks the icon.
     */
    public Puesto(String id, PuestoNuevo puesto) {
        this(id, puesto.getLat(), puesto.getLng(), puesto.getLocalidad(), puesto.getDescripcion());
        switch (puesto.getTipoPuesto()) {
            case 2:
                icon = R.drawable.marker_puesto_2;
                break;
            case 4:
                icon = R.drawable.marker_puesto_4;
                break;
            case 5:
                icon = R.drawable.marker_puesto_5;
                break;
            default:
                icon = R.drawable.marker_puesto_1;
                break;
        }
    }

    /**
     * For a vehicle: "vuelta" picks the vuelta icon, anything else the ida one.
     */
    public void setDireccion(int angulo, String direccion) {
        this.angulo = angulo;
        this.icon = "vuelta".equals(direccion) ? R.drawable.marker_vuelta : R.drawable.marker_ida;
    }

    /**
     * A drawable resource id; 0 until setDireccion runs for a vehicle.
     */
    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public LatLng getPosition() {
        return new LatLng(lat, lng);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }
}
