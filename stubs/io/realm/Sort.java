// Stand-in for Realm (io.realm): the order of RealmResults.sort.
package io.realm;

/**
 * Sort order of RealmResults.sort.
 */
public enum Sort {
    DESCENDING
}
