// Stand-in for Realm (io.realm): the result list of a query on the in-memory Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The objects a query found: the stored objects themselves, so changing one changes what is
 * stored. The list cannot be changed (only emptied by deleteAllFromRealm), and cannot be read once
 * its Realm is closed.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        realm.checkOpen();
        return objects.get(location);
    }

    @Override
    public int size() {
        realm.checkOpen();
        return objects.size();
    }

    /**
     * Returns new results holding these objects ordered by the field's value; a null value comes
     * before any other in ascending order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkOpen();
        final Field field = Realm.field(clazz, fieldName);
        Comparator<E> order = new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                Comparable x = (Comparable) Realm.get(field, a);
                Comparable y = (Comparable) Realm.get(field, b);
                if (x == null || y == null) {
                    return x == y ? 0 : (x == null ? -1 : 1);
                }
                return x.compareTo(y);
            }
        };
        List<E> sorted = new ArrayList<>(objects);
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(order) : order);
        return new RealmResults<>(realm, clazz, sorted);
    }

    /**
     * Removes these objects from the Realm; the results are empty afterwards. Needs a write
     * transaction.
     */
    public void deleteAllFromRealm() {
        realm.checkInTransaction();
        synchronized (Realm.FILES) {
            realm.table(clazz).removeAll(objects);
        }
        objects.clear();
    }
}
