/* Stand-in for Realm (io.realm; served by no registry here): an in-memory object store. Objects
 * copied in during a transaction are kept per class for the life of the process and are found
 * again with where(...) queries; nothing is written to disk. */
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {

    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, List<RealmModel>> store = new HashMap<>();
    private boolean inTransaction;

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public synchronized void beginTransaction() {
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        inTransaction = false;
    }

    public synchronized void cancelTransaction() {
        inTransaction = false;
    }

    public synchronized boolean isInTransaction() {
        return inTransaction;
    }

    public synchronized <E extends RealmModel> E copyToRealm(E object) {
        if (!inTransaction) {
            throw new IllegalStateException("copyToRealm outside a transaction");
        }
        List<RealmModel> objects = store.get(object.getClass());
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(object.getClass(), objects);
        }
        if (!objects.contains(object)) {
            objects.add(object);
        }
        return object;
    }

    /** Objects here are kept as the plain objects given, so there is nothing to detach. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void close() {
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> all(Class<E> clazz) {
        List<RealmModel> objects = store.get(clazz);
        return objects == null ? new ArrayList<E>() : new ArrayList<>((List<E>) objects);
    }

    synchronized void remove(RealmModel object) {
        if (!inTransaction) {
            throw new IllegalStateException("delete outside a transaction");
        }
        List<RealmModel> objects = store.get(object.getClass());
        if (objects != null) {
            objects.remove(object);
        }
    }
}
