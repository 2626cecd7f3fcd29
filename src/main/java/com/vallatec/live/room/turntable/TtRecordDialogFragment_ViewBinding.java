/*
 * Binds the record dialog's list, swipe layout and close icon to the fragment, and routes close
 * clicks to onViewClicked through a debouncing listener. unbind reverses this once.
 */
package com.vallatec.live.room.turntable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class TtRecordDialogFragment_ViewBinding implements Unbinder {
  private TtRecordDialogFragment target;

  private View closeView;

  public TtRecordDialogFragment_ViewBinding(final TtRecordDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for typed fields, if the view has another class,
    // so a changed layout fails when binding rather than later.
    target.rvTtBoxList = Utils.findRequiredViewAsType(source, R.id.rv_tt_record_list, "field 'rvTtBoxList'", RecyclerView.class);
    target.srfRecord = Utils.findRequiredViewAsType(source, R.id.srf_record, "field 'srfRecord'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tt_record_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared below.
    TtRecordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTtBoxList = null;
    target.srfRecord = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
