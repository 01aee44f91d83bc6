/*
 * Realm-stored place entry built from a dto.PuestoDto. It keeps the type code, coordinates and
 * locality, and folds name and schedule into one HTML description. Coordinates fall back to 0.0,
 * 0.0 when reading either one throws. It has no primary key and is held in PuestosNuevo's list.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.com_mivodex_bahiaurbana_business_data_database_model_PuestoNuevoRealmRealmProxyInterface;

public class PuestoNuevo extends RealmObject
        implements com_mivodex_bahiaurbana_business_data_database_model_PuestoNuevoRealmRealmProxyInterface {

    /**
     * Holds ready-made HTML markup, not plain text.
     */
    private String descripcion;
    private int tipoPuesto;
    private double lat;
    private double lng;

    private String localidad;


    public PuestoNuevo() {
    }

    public PuestoNuevo(dto.PuestoDto puesto) {

        // Set outside the try, so an exception here aborts construction instead of being absorbed.
        setTipoPuesto(puesto.getTipoPuesto());

        try {
            setLat(puesto.getLat());
            setLng(puesto.getLng());
        } catch (Exception ex) {
            // Both are reset, so a pair where lat was read but getLng() threw still ends as 0.0,
            // 0.0 rather than half set.
            setLat(0.0);
            setLng(0.0);
        }

        setLocalidad(puesto.getLocalidad());
        // The name is written twice, bold then plain; e.g. name "A" and horario "9-18" give
        // <b>A</b><br>A<br>Horario: 9-18, and a null part appears as the text null.
        setDescripcion(
                "<b>" + puesto.getNombre() + "</b><br>" + puesto.getNombre() +
                        "<br>Horario: " + puesto.getHorario());
    }


    public String getDescripcion() {

        return realmGet$descripcion();
    }

    public double getLat() {

        return realmGet$lat();
    }

    public double getLng() {

        return realmGet$lng();
    }

    public String getLocalidad() {

        return realmGet$localidad();
    }

    public int getTipoPuesto() {

        return realmGet$tipoPuesto();
    }

    @Override
    public String realmGet$descripcion() {
        return descripcion;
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
    public String realmGet$localidad() {
        return localidad;
    }

    @Override
    public int realmGet$tipoPuesto() {
        return tipoPuesto;
    }

    @Override
    public void realmSet$descripcion(String str) {
        descripcion = str;
    }

    @Override
    public void realmSet$lat(double d) {
        lat = d;
    }

    @Override
    public void realmSet$lng(double d) {
        lng = d;
    }

    @Override
    public void realmSet$localidad(String str) {
        localidad = str;
    }

    @Override
    public void realmSet$tipoPuesto(int i) {
        tipoPuesto = i;
    }

    public void setDescripcion(String str) {

        realmSet$descripcion(str);
    }

    public void setLat(double d) {

        realmSet$lat(d);
    }

    public void setLng(double d) {

        realmSet$lng(d);
    }

    public void setLocalidad(String str) {

        realmSet$localidad(str);
    }

    public void setTipoPuesto(int i) {

        realmSet$tipoPuesto(i);
    }
}
