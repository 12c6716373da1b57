// Stand-in for Realm (io.realm): the app's local database, kept in memory for the life of the process.
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

/**
 * One open instance of the database. The data lives in memory, one table of objects per model
 * class, and is shared by every instance opened with the same configuration name. Objects are kept
 * by reference: a query returns the stored objects themselves, so a change made to one inside a
 * transaction is what later queries see. Writes need an open transaction, and a closed instance
 * refuses every further call.
 */
public class Realm {

    /**
     * Databases by configuration name, each a map from model class to its stored objects. Every
     * read or write of a table holds the lock of this map.
     */
    static final Map<String, Map<Class<?>, List<RealmModel>>> FILES = new HashMap<>();

    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmModel>> tables;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (FILES) {
            Map<Class<?>, List<RealmModel>> file = FILES.get(configuration.name);
            if (file == null) {
                file = new HashMap<>();
                FILES.put(configuration.name, file);
            }
            tables = file;
        }
    }

    /**
     * Opens a new instance of the database named by the default configuration.
     */
    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default configuration: call setDefaultConfiguration first");
        }
        return new Realm(defaultConfiguration);
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Compacts the database file. An in-memory database has no file and so nothing to compact.
     */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a new object of the class, with every field at its default, and returns it.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newObject(clazz);
        synchronized (FILES) {
            table(clazz).add(object);
        }
        return object;
    }

    /**
     * Stores each object of a JSON array. An object whose primary key is already stored updates the
     * stored one: only the fields named in the JSON change, the others keep their values. Any
     * other object is stored new.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkInTransaction();
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
        }
        try {
            JSONArray array = new JSONArray(json);
            synchronized (FILES) {
                List<RealmModel> table = table(clazz);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmModel object = find(table, key, jsonValue(item, key));
                    if (object == null) {
                        object = newObject(clazz);
                        table.add(object);
                    }
                    setFields(object, item);
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot store the JSON as " + clazz.getSimpleName(), e);
        }
    }

    /**
     * Stores the object. A primary key that is already stored is refused.
     */
    public void insert(RealmModel object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        synchronized (FILES) {
            List<RealmModel> table = table(object.getClass());
            if (key != null) {
                Object value = get(key, object);
                if (find(table, key, value) != null) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value);
                }
            }
            table.add(object);
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("The Realm is not in a write transaction");
        }
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Ends the open transaction. The stand-in writes each change as it is made, so the changes
     * made in the transaction stay.
     */
    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("The Realm is not in a write transaction");
        }
        inTransaction = false;
    }

    /**
     * Closes this instance; closing it again does nothing. The data stays for other instances.
     */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }

    /**
     * The stored objects of the class, made empty on first use. The caller holds the lock of FILES.
     */
    List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static <E> E newObject(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getSimpleName(), e);
        }
    }

    private static RealmModel find(List<RealmModel> table, Field key, Object value) {
        for (RealmModel object : table) {
            if (Objects.equals(get(key, object), value)) {
                return object;
            }
        }
        return null;
    }

    /**
     * Sets the fields of the object that the JSON object names.
     */
    private static void setFields(Object object, JSONObject item) throws JSONException, IllegalAccessException {
        for (Field field : fields(object.getClass())) {
            if (item.has(field.getName())) {
                field.set(object, jsonValue(item, field));
            }
        }
    }

    /**
     * The value of the field's key in the JSON object, as the field's type: a new object for a
     * field of a model class (a linked object), null for a JSON null, else text (every other field
     * of the models filled from JSON is a String).
     */
    private static Object jsonValue(JSONObject item, Field field) throws JSONException, IllegalAccessException {
        String name = field.getName();
        if (item.isNull(name)) {
            return null;
        }
        if (RealmModel.class.isAssignableFrom(field.getType())) {
            Object linked = newObject(field.getType());
            setFields(linked, item.getJSONObject(name));
            return linked;
        }
        return item.getString(name);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The stored fields of a model class: its own fields that are not static.
     */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * The field of a model class with the given name.
     */
    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
