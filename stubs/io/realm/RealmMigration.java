// Stand-in for Realm (io.realm): the migration hook of a Realm configuration.
package io.realm;

/**
 * Upgrades a database written with an older schema version.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
