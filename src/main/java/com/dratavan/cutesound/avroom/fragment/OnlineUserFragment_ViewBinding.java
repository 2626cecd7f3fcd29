/*
 * Connects the two views that OnlineUserFragment marks with @BindView. The constructor looks up
 * each id in the source view and assigns it to the fragment's field, and unbind drops both
 * references.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tiaopi.live.R;

public class OnlineUserFragment_ViewBinding implements Unbinder {
    private OnlineUserFragment target;

    public OnlineUserFragment_ViewBinding(OnlineUserFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OnlineUserFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
