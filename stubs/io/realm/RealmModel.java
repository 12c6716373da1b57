// Stand-in for Realm (io.realm): the interface every stored model class implements.
package io.realm;

/**
 * Marks a class whose objects can be stored in a Realm.
 */
public interface RealmModel {
}
