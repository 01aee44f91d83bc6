// Stand-in for Realm: an in-process store (no disk) of objects keyed by class and @PrimaryKey value;
// what is saved lives as long as the process.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Stored objects by class, then by primary key value. Guarded by itself.
     */
    private static final Map<Class<?>, Map<Object, RealmObject>> store = new HashMap<>();

    /**
     * Called once as the app's process starts: the store is in memory, so a new process starts
     * with it empty.
     */
    public static void init(Context context) {
        synchronized (store) {
            store.clear();
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Runs the transaction with no other transaction or query running meanwhile.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    /**
     * Saves the object, in place of any stored object of its class with the same primary key.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Object key = valueOf(object, primaryKeyOf(object.getClass()).getName());
        synchronized (store) {
            Map<Object, RealmObject> objects = store.get(object.getClass());
            if (objects == null) {
                objects = new LinkedHashMap<>();
                store.put(object.getClass(), objects);
            }
            objects.put(key, object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Nothing to release: the store outlives every instance.
     */
    @Override
    public void close() {
    }

    /**
     * The stored objects of a class, in the order first saved.
     */
    static List<RealmObject> objectsOf(Class<?> clazz) {
        synchronized (store) {
            Map<Object, RealmObject> objects = store.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>(objects.values());
        }
    }

    /**
     * The value of the named field, read by reflection.
     */
    static Object valueOf(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("No readable field " + fieldName + " in "
                    + object.getClass().getName(), e);
        }
    }

    private static Field primaryKeyOf(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }
}
