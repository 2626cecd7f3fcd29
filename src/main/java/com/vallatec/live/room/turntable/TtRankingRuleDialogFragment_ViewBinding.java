/*
 * Wires the ranking rule dialog's close icon to onViewClicked through a debouncing listener, and
 * undoes that wiring once in unbind.
 */
package com.vallatec.live.room.turntable;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class TtRankingRuleDialogFragment_ViewBinding implements Unbinder {
  private TtRankingRuleDialogFragment target;

  private View closeView;

  public TtRankingRuleDialogFragment_ViewBinding(final TtRankingRuleDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no close icon, naming the bound method in the message.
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
    // A second unbind fails at once instead of using the already cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
