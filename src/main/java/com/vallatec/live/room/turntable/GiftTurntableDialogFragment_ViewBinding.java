/*
 * ButterKnife-style binding for the gift detail dialog. The constructor looks up the list and
 * refresh views and routes clicks on the close icon to onViewClicked. unbind undoes all of this
 * and may run only once.
 */
package com.vallatec.live.room.turntable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

/**
 * <p> 礼物详情弹窗 </p>
 *
 */
public class GiftTurntableDialogFragment_ViewBinding implements Unbinder{
    private GiftTurntableDialogFragment target;
    private View recordCloseView;

    public GiftTurntableDialogFragment_ViewBinding(final GiftTurntableDialogFragment target, View source) {
        this.target = target;
        target.rvTtBoxList = Utils.findRequiredViewAsType(source, R.id.rv_tt_record_list, "field 'rvTtBoxList'", RecyclerView.class);
        target.srfRecord = Utils.findRequiredViewAsType(source, R.id.srf_record, "field 'srfRecord'", SwipeRefreshLayout.class);
        // The view is kept so that unbind can remove its listener. The debouncing listener drops
        // quick repeat clicks.
        View view = Utils.findRequiredView(source, R.id.iv_tt_record_close, "method 'onViewClicked'");
        this.recordCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }


    public void unbind() {
        GiftTurntableDialogFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvTtBoxList = null;
            target.srfRecord = null;
            this.recordCloseView.setOnClickListener(null);
            this.recordCloseView = null;
        }
    }
}
