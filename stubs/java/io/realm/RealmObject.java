/* Stand-in for Realm's RealmObject (Realm is served by no registry here): a model object the
 * in-memory Realm stand-in stores; deleteFromRealm removes it from that store. */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Realm.getDefaultInstance().remove(this);
    }
}
