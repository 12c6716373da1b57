// Stand-in for Realm (io.realm): a query on one class of the in-memory Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Conditions on the fields of one model class, read by reflection by field name. Every condition
 * must hold: conditions are joined with AND. A group (beginGroup ... endGroup) is joined to the
 * rest with AND as well, and since the conditions inside it are too, it selects the same objects
 * as its conditions written without it.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private final List<Boolean> equal = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Keeps the objects whose field holds the value.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, true);
    }

    /**
     * Keeps the objects whose field does not hold the value; a null field does not.
     */
    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, value, false);
    }

    public RealmQuery<E> beginGroup() {
        realm.checkOpen();
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkOpen();
        return this;
    }

    /**
     * The stored objects that meet every condition, in the order they were stored.
     */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        synchronized (Realm.FILES) {
            for (RealmModel object : realm.table(clazz)) {
                if (matches(object)) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    private RealmQuery<E> add(String fieldName, String value, boolean isEqual) {
        realm.checkOpen();
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        equal.add(isEqual);
        return this;
    }

    private boolean matches(RealmModel object) {
        for (int i = 0; i < fields.size(); i++) {
            boolean same = Objects.equals(Realm.get(fields.get(i), object), values.get(i));
            if (same != equal.get(i)) {
                return false;
            }
        }
        return true;
    }
}
