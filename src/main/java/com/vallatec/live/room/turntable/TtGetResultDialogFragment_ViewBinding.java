/*
 * Binds the views of a TtGetResultDialogFragment layout to that fragment's fields and sends taps
 * on two image buttons to its onViewClicked(View). The constructor finds each view under the given
 * root by id and fails at once if one is missing or has the wrong type. It also keeps the two
 * clickable views, so unbind can later remove their listeners. unbind may run only once: it nulls
 * the fragment's view fields, and a second call throws IllegalStateException.
 */
package com.vallatec.live.room.turntable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class TtGetResultDialogFragment_ViewBinding implements Unbinder {
  private TtGetResultDialogFragment target;

  /**
   * Kept separately from the fragment's getAgain field, so unbind can still reach this view to
   * remove its listener after that field has been nulled.
   */
  private View getAgainView;

  private View dtvGetView;

  public TtGetResultDialogFragment_ViewBinding(final TtGetResultDialogFragment target,
      View source) {
    this.target = target;

    target.rvTtSkillList = Utils.findRequiredViewAsType(source, R.id.rv_tt_skill_list, "field 'rvTtSkillList'", RecyclerView.class);
    target.ivTtResultBg = Utils.findRequiredViewAsType(source, R.id.iv_tt_result_bg, "field 'ivTtResultBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dtv_tt_get_again, "field 'getAgain' and method 'onViewClicked'");
    target.getAgain = Utils.castView(view, R.id.dtv_tt_get_again, "field 'getAgain'", ImageView.class);
    getAgainView = view;
    // Both image buttons send the clicked view to the same onViewClicked(View), so the fragment
    // must tell them apart by id. The debouncing listener drops a tap that arrives while an
    // earlier tap is still being delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_tt_get, "field 'dtvGet' and method 'onViewClicked'");
    target.dtvGet = Utils.castView(view, R.id.dtv_tt_get, "field 'dtvGet'", ImageView.class);
    dtvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTtSkillUse = Utils.findRequiredViewAsType(source, R.id.tv_tt_skill_use, "field 'tvTtSkillUse'", TextView.class);
    // icKeyContainer is bound as a plain View with no type check, so any view with this id is
    // accepted.
    target.icKeyContainer = Utils.findRequiredView(source, R.id.ic_key_container, "field 'icKeyContainer'");
  }

  @Override
  public void unbind() {
    TtGetResultDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTtSkillList = null;
    target.ivTtResultBg = null;
    target.getAgain = null;
    target.dtvGet = null;
    target.tvTtSkillUse = null;
    target.icKeyContainer = null;

    // Removing the listener means the view no longer holds the anonymous listener, and through it
    // the fragment.
    getAgainView.setOnClickListener(null);
    getAgainView = null;
    dtvGetView.setOnClickListener(null);
    dtvGetView = null;
  }
}
