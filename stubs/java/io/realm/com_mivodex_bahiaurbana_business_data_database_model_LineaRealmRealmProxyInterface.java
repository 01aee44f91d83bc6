// Stand-in for the proxy interface Realm's annotation processor generates for app.model.Linea.
package io.realm;

public interface com_mivodex_bahiaurbana_business_data_database_model_LineaRealmRealmProxyInterface {

    String realmGet$id();

    String realmGet$nombre();

    void realmSet$id(String value);

    void realmSet$nombre(String value);
}
