/* Stand-in for Realm's RealmQuery (Realm is served by no registry here): filters the objects of
 * one class held by the in-memory Realm stand-in by field values. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                fields.add(field);
                values.add(value);
                return this;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("no field " + fieldName + " in " + clazz.getName());
    }

    public List<E> findAll() {
        List<E> result = new ArrayList<>();
        for (E object : realm.all(clazz)) {
            if (matches(object)) {
                result.add(object);
            }
        }
        return result;
    }

    public E findFirst() {
        List<E> result = findAll();
        return result.isEmpty() ? null : result.get(0);
    }

    private boolean matches(E object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object fieldValue = fields.get(i).get(object);
                Object value = values.get(i);
                if (fieldValue instanceof Number && value instanceof Number) {
                    if (((Number) fieldValue).longValue() != ((Number) value).longValue()) {
                        return false;
                    }
                } else if (!Objects.equals(fieldValue, value)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
