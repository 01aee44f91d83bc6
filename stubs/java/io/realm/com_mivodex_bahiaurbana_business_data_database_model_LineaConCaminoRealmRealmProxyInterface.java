// Stand-in for the proxy interface Realm's annotation processor generates for app.model.LineaConCamino.
package io.realm;

/**
 * Declares a realmGet$ and realmSet$ pair for each of five fields.
 */
public interface com_mivodex_bahiaurbana_business_data_database_model_LineaConCaminoRealmRealmProxyInterface {

    RealmList realmGet$caminoIda();

    RealmList realmGet$caminoVuelta();

    long realmGet$expirationTime();

    String realmGet$id();

    String realmGet$nombre();

    void realmSet$caminoIda(RealmList value);

    void realmSet$caminoVuelta(RealmList value);

    void realmSet$expirationTime(long value);

    void realmSet$id(String value);

    void realmSet$nombre(String value);
}
