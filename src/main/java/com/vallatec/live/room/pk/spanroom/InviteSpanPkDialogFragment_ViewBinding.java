/*
 * ButterKnife binding for InviteSpanPkDialogFragment: it looks up the invite RecyclerView and
 * wires debounced click listeners on the enter-room text and the cancel icon, both of which call
 * onViewClicked.
 */
package com.vallatec.live.room.pk.spanroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class InviteSpanPkDialogFragment_ViewBinding implements Unbinder {
  private InviteSpanPkDialogFragment target;

  private View tvInroomView;

  private View ivCancelView;

  public InviteSpanPkDialogFragment_ViewBinding(InviteSpanPkDialogFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the inflated layout, so a layout without
    // these views fails at bind time.
    target.rvPkList = Utils.findRequiredViewAsType(source, R.id.rv_pk_list, "field 'rvPkList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_inroom, "method 'onViewClicked'");
    tvInroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteSpanPkDialogFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call; clearing the listeners
    // and references afterwards lets the fragment's views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPkList = null;

    tvInroomView.setOnClickListener(null);
    tvInroomView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
