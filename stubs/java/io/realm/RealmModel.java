/* Stand-in for Realm's RealmModel (Realm is served by no registry here): marks a class whose
 * objects the in-memory Realm stand-in keeps. */
package io.realm;

public interface RealmModel {
}
