/*
 * Linear layout managers for lists set up from data binding: create gives a factory, and the
 * binding adapter makes the manager with the list's context.
 */
package com.dratavan.cutesound.ui.widget.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BindingLinearLayoutManager {

    public static BindingLinearLayoutManagerFactory create(int orientation, boolean reverseLayout) {
        return context -> new LinearLayoutManager(context, orientation, reverseLayout);
    }

    public interface BindingLinearLayoutManagerFactory {
        RecyclerView.LayoutManager create(Context context);
    }
}
