/*
 * Connects the swipe refresh layout and the recycler view of a MsgListActivity to its fields by
 * view id, and nulls them again on unbind. The one-argument constructor searches the activity's
 * window decor view.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class MsgListActivity_ViewBinding implements Unbinder {
    private MsgListActivity target;

    public MsgListActivity_ViewBinding(MsgListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MsgListActivity_ViewBinding(MsgListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and
        // the quoted field name is put into that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MsgListActivity target = this.target;
        // target is nulled below, so a second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mRecyclerView = null;
    }
}
