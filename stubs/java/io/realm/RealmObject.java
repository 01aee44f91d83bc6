// Stand-in for Realm's RealmObject: the base of the objects the stand-in Realm stores.
package io.realm;

public abstract class RealmObject {
}
