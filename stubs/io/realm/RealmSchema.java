// Stand-in for Realm (io.realm): the schema a migration changes.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classes of a database, by name.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /**
     * Adds a class with no fields yet and returns it, so that its fields can be added.
     */
    public RealmObjectSchema create(String className) {
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }
}
