// Stand-in for Realm's RealmQuery: finds stored objects of one class by field values.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * The first stored object whose fields hold every value asked for, or null when none does.
     */
    public E findFirst() {
        for (RealmObject object : Realm.objectsOf(clazz)) {
            if (matches(object)) return clazz.cast(object);
        }
        return null;
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(Realm.valueOf(object, fields.get(i)), values.get(i))) return false;
        }
        return true;
    }
}
