// Stand-in for Realm (io.realm): one class of a schema.
package io.realm;

/**
 * One class of a schema, to which a migration adds fields. Like RealmSchema it keeps nothing: the
 * fields of a class are those of its model class.
 */
public class RealmObjectSchema {

    RealmObjectSchema() {
    }

    /**
     * Adds a field and returns this schema, so that calls can be chained.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }
}
