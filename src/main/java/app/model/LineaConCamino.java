/*
 * Realm-stored line with a name, two ordered Point lists for the two route directions, and an
 * absolute expiry timestamp in epoch milliseconds that isExpired() compares against the current
 * time. Both constructors leave the expiry at 0, so isExpired() reports true until setExpiration()
 * stamps a deadline one week ahead.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_mivodex_bahiaurbana_business_data_database_model_LineaConCaminoRealmRealmProxyInterface;

public class LineaConCamino extends RealmObject
        implements com_mivodex_bahiaurbana_business_data_database_model_LineaConCaminoRealmRealmProxyInterface {

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    @Ignore
    private static final long EXPIRATION_TIME = 7L * 24 * 60 * 60 * 1000; // 1 week.

    @PrimaryKey
    private String id;
    private String nombre;
    private RealmList<Point> caminoIda;
    private RealmList<Point> caminoVuelta;
    /**
     * Absolute deadline, not a duration; 0 means already expired.
     */
    private long expirationTime;

    public LineaConCamino() {

        setExpirationTime(0);
    }

    public RealmList<Point> getCaminoIda() {

        return realmGet$caminoIda();
    }

    public RealmList<Point> getCaminoVuelta() {

        return realmGet$caminoVuelta();
    }


    public long getExpirationTime() {

        return realmGet$expirationTime();
    }

    public String getId() {

        return realmGet$id();
    }

    public String getNombre() {

        return realmGet$nombre();
    }


    /**
     * Strict comparison: with a stored value of 1,000 ms, now = 1,000 gives false and now = 1,001
     * gives true.
     */
    public boolean isExpired() {

        return System.currentTimeMillis() > getExpirationTime();
    }

    /**
     * Both routes as points, in the DTO's order; the expiration is left to setExpiration().
     */
    public LineaConCamino(dto.LineaDto o) {

        setId(o.getId());
        setNombre(o.getNombre());
        // New lists are assigned before the loops, since on a fresh object the getters would
        // return null and add() would throw.
        setCaminoIda(new RealmList<>());
        setCaminoVuelta(new RealmList<>());
        // Each CoordinateDto becomes one Point in DTO order; a null route list from the DTO throws
        // here.
        for (dto.CoordinateDto coordinate : o.getCaminoIda()) {
            getCaminoIda().add(new Point(coordinate));
        }
        for (dto.CoordinateDto coordinate : o.getCaminoVuelta()) {
            getCaminoVuelta().add(new Point(coordinate));
        }
    }

    @Override
    public RealmList realmGet$caminoIda() {
        return caminoIda;
    }

    @Override
    public RealmList realmGet$caminoVuelta() {
        return caminoVuelta;
    }

    @Override
    public long realmGet$expirationTime() {
        return expirationTime;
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
    public void realmSet$caminoIda(RealmList realmList) {
        caminoIda = realmList;
    }

    @Override
    public void realmSet$caminoVuelta(RealmList realmList) {
        caminoVuelta = realmList;
    }

    @Override
    public void realmSet$expirationTime(long time) {
        expirationTime = time;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public void realmSet$nombre(String str) {
        nombre = str;
    }

    public void setCaminoIda(RealmList<Point> realmList) {

        realmSet$caminoIda(realmList);
    }

    public void setCaminoVuelta(RealmList<Point> realmList) {

        realmSet$caminoVuelta(realmList);
    }


    /**
     * The deadline is now plus one week; e.g. now = 1,000 ms gives 604,801,000 ms.
     */
    public void setExpiration() {

        setExpirationTime(System.currentTimeMillis() + EXPIRATION_TIME);
    }

    /**
     * Takes an absolute time; passing a duration would make the entry look expired.
     */
    public void setExpirationTime(long time) {

        realmSet$expirationTime(time);
    }


    public void setId(String str) {

        realmSet$id(str);
    }

    public void setNombre(String str) {

        realmSet$nombre(str);
    }
}
