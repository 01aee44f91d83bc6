// Stand-in for the proxy interface Realm's annotation processor generates for app.model.PuestoNuevo.
package io.realm;

public interface com_mivodex_bahiaurbana_business_data_database_model_PuestoNuevoRealmRealmProxyInterface {

    String realmGet$descripcion();

    double realmGet$lat();

    double realmGet$lng();

    String realmGet$localidad();

    int realmGet$tipoPuesto();

    void realmSet$descripcion(String value);

    void realmSet$lat(double value);

    void realmSet$lng(double value);

    void realmSet$localidad(String value);

    void realmSet$tipoPuesto(int value);
}
