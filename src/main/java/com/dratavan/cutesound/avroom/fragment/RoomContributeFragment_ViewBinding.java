/*
 * Connects RoomContributeFragment's recycler view by looking up its id in the source view, and
 * clears that field on unbind. A second unbind throws because target has already been set to null.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class RoomContributeFragment_ViewBinding implements Unbinder {
    private RoomContributeFragment target;

    public RoomContributeFragment_ViewBinding(RoomContributeFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomContributeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
