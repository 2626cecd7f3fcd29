/* Stand-in for Matisse's Filter (served by no registry here): refuses some picked files of the
 * types it names. */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    /** Null lets the item through. */
    public abstract IncapableCause filter(Context context, Item item);

    public boolean needFiltering(String mimeType) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
