// Stand-in for Realm (io.realm): the Realm a migration is given.
package io.realm;

/**
 * The Realm handed to RealmMigration.migrate, through which the migration changes the schema.
 */
public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
