/*
 * Implements the ButterKnife binding for StarPkDialogFragment. The constructor looks up each
 * required view in the inflated layout, fills the fragment's fields and routes all three clickable
 * views to its onViewClicked. unbind reverses this exactly once, clearing both the fragment's
 * fields and the click listeners.
 */
package com.vallatec.live.room.pk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class StarPkDialogFragment_ViewBinding implements Unbinder {
  private StarPkDialogFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners; the cancel view has no
   * matching field on the fragment.
   */
  private View viewTvInroom;

  private View viewTvSpanRoom;

  private View viewTvCancel;

  public StarPkDialogFragment_ViewBinding(final StarPkDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_inroom, "field 'tvInroom' and method 'onViewClicked'");
    target.tvInroom = Utils.castView(view, R.id.tv_inroom, "field 'tvInroom'", TextView.class);
    viewTvInroom = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_span_room, "field 'tvSpanRoom' and method 'onViewClicked'");
    target.tvSpanRoom = Utils.castView(view, R.id.tv_span_room, "field 'tvSpanRoom'", TextView.class);
    viewTvSpanRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpanRoomLine = Utils.findRequiredViewAsType(source, R.id.tv_span_room_line, "field 'tvSpanRoomLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StarPkDialogFragment target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInroom = null;
    target.tvSpanRoom = null;
    target.tvSpanRoomLine = null;

    viewTvInroom.setOnClickListener(null);
    viewTvInroom = null;
    viewTvSpanRoom.setOnClickListener(null);
    viewTvSpanRoom = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
