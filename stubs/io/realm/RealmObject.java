// Stand-in for Realm (io.realm): the base class of the app's stored models.
package io.realm;

/**
 * Base class of the app's Realm models. The in-memory Realm stores the model objects themselves,
 * so a subclass is a plain Java object with fields, getters and setters.
 */
public abstract class RealmObject implements RealmModel {
}
