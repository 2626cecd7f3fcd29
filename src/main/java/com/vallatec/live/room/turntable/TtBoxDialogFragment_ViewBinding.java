/*
 * ButterKnife-style binding for the treasure box dialog. The constructor finds each required view,
 * casts it into the fragment's fields and routes clicks on the close icon and on the refresh
 * layout to the same onViewClicked. unbind clears those fields and both click listeners, and may
 * run only once.
 */
package com.vallatec.live.room.turntable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.vallatec.live.room.turntable.widget.TtBoxProgressWidget;
import com.tiaopi.live.R;

/**
 * <p> 转盘宝箱 </p>
 *
 */
public class TtBoxDialogFragment_ViewBinding implements Unbinder{
    private TtBoxDialogFragment target;

    private View boxCloseView;
    private View refreshLayoutView;

    public TtBoxDialogFragment_ViewBinding(final TtBoxDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id, and the description string names the
        // field and method in that failure.
        view = Utils.findRequiredView(source, R.id.iv_tt_box_close, "field 'ivTtBoxClose' and method 'onViewClicked'");
        target.ivTtBoxClose = Utils.castView(view, R.id.iv_tt_box_close, "field 'ivTtBoxClose'", ImageView.class);
        // The view is kept so that unbind can detach its listener, which holds the fragment.
        this.boxCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvTtBoxList = Utils.findRequiredViewAsType(source, R.id.rv_tt_box_list, "field 'rvTtBoxList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sfl_tt_box, "field 'sflTtBox' and method 'onViewClicked'");
        target.sflTtBox = Utils.castView(view, R.id.sfl_tt_box, "field 'sflTtBox'", SwipeRefreshLayout.class);
        this.refreshLayoutView = view;
        // The refresh layout gets the same handler, but onViewClicked only reacts to the close
        // icon's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tpwTt = Utils.findRequiredViewAsType(source, R.id.tpw_tt, "field 'tpwTt'", TtBoxProgressWidget.class);
        target.dtvBoxKey = Utils.findRequiredViewAsType(source, R.id.dtv_tt_box_key, "field 'dtvBoxKey'", DrawableTextView.class);
        target.tvBoxSub = Utils.findRequiredViewAsType(source, R.id.tv_tt_box_sub, "field 'tvBoxSub'", TextView.class);
    }


    public void unbind() {
        TtBoxDialogFragment target = this.target;
        // Without this guard, a second call would reach boxCloseView after it was set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivTtBoxClose = null;
            target.rvTtBoxList = null;
            target.sflTtBox = null;
            target.tpwTt = null;
            target.dtvBoxKey = null;
            target.tvBoxSub = null;
            // Both listeners are removed because each one captures the fragment, so the views stop
            // referring to it.
            this.boxCloseView.setOnClickListener(null);
            this.boxCloseView = null;
            this.refreshLayoutView.setOnClickListener(null);
            this.refreshLayoutView = null;
        }
    }
}
