// Stand-in for Realm (io.realm): the schema a migration changes.
package io.realm;

/**
 * The classes of a database. The in-memory Realm takes its classes from the model classes
 * themselves, so the schema keeps nothing of what a migration adds.
 */
public class RealmSchema {

    RealmSchema() {
    }

    /**
     * Adds a class with no fields yet and returns it, so that its fields can be added.
     */
    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema();
    }
}
