// Stand-in for Realm (io.realm): the Realm a migration is given.
package io.realm;

/**
 * The Realm handed to RealmMigration.migrate, through which the migration changes the schema. The
 * in-memory Realm never migrates (see RealmConfiguration), so none is made.
 */
public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    private DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
