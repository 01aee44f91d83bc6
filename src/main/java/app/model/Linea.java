/*
 * Realm-stored record pairing a String id with a name, created empty or copied from a
 * dto.LineaDto; the getters and setters go through the realmGet$/realmSet$ accessors.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_mivodex_bahiaurbana_business_data_database_model_LineaRealmRealmProxyInterface;

public class Linea extends RealmObject
        implements com_mivodex_bahiaurbana_business_data_database_model_LineaRealmRealmProxyInterface {

    /**
     * Primary key, so ids must be unique among stored Linea objects.
     */
    @PrimaryKey
    private String id;
    private String nombre;

    public Linea() {
    }

    public String getId() {

        return realmGet$id();
    }

    public String getNombre() {

        return realmGet$nombre();
    }


    /**
     * Copies only id and name; the DTO's route lists are not kept here.
     */
    public Linea(dto.LineaDto o) {

        setId(o.getId());
        setNombre(o.getNombre());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public void realmSet$nombre(String str) {
        nombre = str;
    }

    public void setId(String str) {

        realmSet$id(str);
    }

    public void setNombre(String str) {

        realmSet$nombre(str);
    }
}
