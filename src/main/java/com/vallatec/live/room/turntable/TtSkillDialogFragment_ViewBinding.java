/*
 * Binds the skill dialog's list field and routes clicks on its close icon to onViewClicked through
 * a debouncing listener that drops rapid repeat clicks. unbind undoes both, and only once.
 */
package com.vallatec.live.room.turntable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class TtSkillDialogFragment_ViewBinding implements Unbinder {
  private TtSkillDialogFragment target;

  private View closeView;

  public TtSkillDialogFragment_ViewBinding(final TtSkillDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no list with this id or the view is not a RecyclerView, so a
    // mismatched layout fails while binding.
    target.rvTtSkillList = Utils.findRequiredViewAsType(source, R.id.rv_tt_skill_list, "field 'rvTtSkillList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_tt_skill_close, "method 'onViewClicked'");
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
    TtSkillDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field can still be cleared after this.target is nulled, because the local copy still
    // refers to the fragment.
    target.rvTtSkillList = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
