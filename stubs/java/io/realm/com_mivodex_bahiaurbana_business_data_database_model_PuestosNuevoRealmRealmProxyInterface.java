// Stand-in for the proxy interface Realm's annotation processor generates for app.model.PuestosNuevo.
package io.realm;

public interface com_mivodex_bahiaurbana_business_data_database_model_PuestosNuevoRealmRealmProxyInterface {

    long realmGet$expirationTime();

    int realmGet$id();

    RealmList realmGet$puestos();

    void realmSet$expirationTime(long value);

    void realmSet$id(int value);

    void realmSet$puestos(RealmList value);
}
