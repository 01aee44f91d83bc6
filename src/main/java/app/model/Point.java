/*
 * Realm-stored latitude/longitude pair without a primary key, used as the elements of
 * LineaConCamino's route lists; the DTO constructor reads the coordinate by position.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.com_mivodex_bahiaurbana_business_data_database_model_PointRealmRealmProxyInterface;

public class Point extends RealmObject
        implements com_mivodex_bahiaurbana_business_data_database_model_PointRealmRealmProxyInterface {

    private double lat;
    private double lng;


    public Point() {
    }

    public Point(dto.CoordinateDto o) {

        // Order matters: element 0 fills lat and element 1 fills lng, each unboxed with
        // doubleValue().
        setLat(o.get(0).doubleValue());
        setLng(o.get(1).doubleValue());
    }

    public double getLat() {

        return realmGet$lat();
    }

    public double getLng() {

        return realmGet$lng();
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public void realmSet$lat(double d) {
        lat = d;
    }

    @Override
    public void realmSet$lng(double d) {
        lng = d;
    }

    /**
     * Writes go through realmSet$ so a Realm-managed proxy can take over storage.
     */
    public void setLat(double d) {

        realmSet$lat(d);
    }

    public void setLng(double d) {

        realmSet$lng(d);
    }
}
