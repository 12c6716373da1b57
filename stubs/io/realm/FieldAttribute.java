// Stand-in for Realm (io.realm): attributes of a field added to a schema in a migration.
package io.realm;

/**
 * Attribute of a field given to RealmObjectSchema.addField.
 */
public enum FieldAttribute {
    PRIMARY_KEY
}
