/*
 * Null-safe emptiness checks for collections and maps.
 */
package com.dratavan.xchat_android_library.utils;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The same rule for maps: null or no entries.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
