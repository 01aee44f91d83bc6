// Stand-in for the proxy interface Realm's annotation processor generates for app.model.Point.
package io.realm;

public interface com_mivodex_bahiaurbana_business_data_database_model_PointRealmRealmProxyInterface {

    double realmGet$lat();

    double realmGet$lng();

    void realmSet$lat(double value);

    void realmSet$lng(double value);
}
