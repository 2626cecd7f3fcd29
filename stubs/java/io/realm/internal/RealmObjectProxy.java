/* Stand-in for Realm's RealmObjectProxy (Realm is served by no registry here): the interface of
 * the managed proxies that real Realm generates. The in-memory stand-in makes no proxies. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
