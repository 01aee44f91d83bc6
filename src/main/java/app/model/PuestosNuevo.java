/*
 * Realm-stored container for the PuestoNuevo list with a five-day expiry; every instance takes the
 * fixed primary key ID, so at most one is stored. The list constructor keeps only DTOs that pass
 * isValid() and stamps the expiry, while the no-arg constructor leaves it at 0, making isExpired()
 * true.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_mivodex_bahiaurbana_business_data_database_model_PuestosNuevoRealmRealmProxyInterface;

import java.util.List;

public class PuestosNuevo extends RealmObject
        implements com_mivodex_bahiaurbana_business_data_database_model_PuestosNuevoRealmRealmProxyInterface {

    /**
     * 5 × 24 × 60 × 60 × 1000 = 432,000,000 ms.
     */
    @Ignore
    private static final long EXPIRATION_TIME = 5L * 24 * 60 * 60 * 1000; // 5 days.

    /**
     * Shared key of every instance, usable to look up the stored container.
     */
    public static final int ID = 1;


    @PrimaryKey
    private int id;

    private RealmList<PuestoNuevo> puestos;

    private long expirationTime;


    public PuestosNuevo() {

        setId(ID);
        setPuestos(new RealmList<>());

        setExpirationTime(0);
    }

    // Keeps only the entries that pass the validity check.
    public PuestosNuevo(List<dto.PuestoDto> puestos) {

        setId(ID);
        setPuestos(new RealmList<>());

        for (dto.PuestoDto puesto : puestos) {
            if (puesto.isValid()) {
                // Input order is kept; invalid entries are dropped without notice.
                realmGet$puestos().add(new PuestoNuevo(puesto));
            }
        }

        // Stamped even if every DTO was filtered out, so an empty list still counts as fresh for
        // five days.
        setExpiration();
    }


    public long getExpirationTime() {

        return realmGet$expirationTime();
    }

    public int getId() {

        return realmGet$id();
    }

    public RealmList<PuestoNuevo> getPuestos() {

        return realmGet$puestos();
    }


    public boolean isExpired() {

        return System.currentTimeMillis() > getExpirationTime();
    }

    @Override
    public long realmGet$expirationTime() {
        return expirationTime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$puestos() {
        return puestos;
    }

    @Override
    public void realmSet$expirationTime(long time) {
        expirationTime = time;
    }

    @Override
    public void realmSet$id(int i) {
        id = i;
    }

    @Override
    public void realmSet$puestos(RealmList realmList) {
        puestos = realmList;
    }


    /**
     * E.g. now = 1,000 ms gives 432,001,000 ms.
     */
    public void setExpiration() {

        setExpirationTime(System.currentTimeMillis() + EXPIRATION_TIME);
    }

    public void setExpirationTime(long time) {

        realmSet$expirationTime(time);
    }

    public void setId(int i) {

        realmSet$id(i);
    }

    public void setPuestos(RealmList<PuestoNuevo> realmList) {

        realmSet$puestos(realmList);
    }
}
