/*
 * Binds the list, refresh layout, tips view and the user's own rank row in a
 * TtRankingDialogFragment layout to its fields. It also connects the close and rule buttons to the
 * fragment's onViewClicked(View). Each lookup fails at once if the id is missing or the type is
 * wrong. unbind nulls every bound field, removes both listeners, and throws if called twice.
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

import com.vallatec.live.room.turntable.widget.TtRankingGiftWidget;
import com.tiaopi.live.R;

public class TtRankingDialogFragment_ViewBinding implements Unbinder {
  private TtRankingDialogFragment target;

  private View closeView;

  private View ruleView;

  public TtRankingDialogFragment_ViewBinding(final TtRankingDialogFragment target, View source) {
    this.target = target;

    target.rvTtBoxList = Utils.findRequiredViewAsType(source, R.id.rv_tt_record_list, "field 'rvTtBoxList'", RecyclerView.class);
    target.srfRecord = Utils.findRequiredViewAsType(source, R.id.srf_record, "field 'srfRecord'", SwipeRefreshLayout.class);
    target.vRankingTips = Utils.findRequiredView(source, R.id.v_ranking_tips, "field 'vRankingTips'");
    // This id, like the image, name and prize-widget ids below, is also used in the list row
    // layout. The lookup still finds the fixed row because the fragment sets the adapter only
    // after binding, so no rows exist under the root yet.
    target.tvMeIndex = Utils.findRequiredViewAsType(source, R.id.tv_tt_ranking_index, "field 'tvMeIndex'", TextView.class);
    target.tvTtRankingNum03 = Utils.findRequiredViewAsType(source, R.id.tv_tt_ranking_num_03, "field 'tvTtRankingNum03'", TtRankingGiftWidget.class);
    target.tvTtRankingNum02 = Utils.findRequiredViewAsType(source, R.id.tv_tt_ranking_num_02, "field 'tvTtRankingNum02'", TtRankingGiftWidget.class);
    target.tvTtRankingNum01 = Utils.findRequiredViewAsType(source, R.id.tv_tt_ranking_num_01, "field 'tvTtRankingNum01'", TtRankingGiftWidget.class);
    target.ivMeImage = Utils.findRequiredViewAsType(source, R.id.iv_tt_record_img, "field 'ivMeImage'", ImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_tt_name, "field 'tvMeName'", TextView.class);
    View view;
    // The close and rule buttons have no fields, only click handlers. Their views are kept here
    // just so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.iv_tt_record_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so the fragment's switch on its id can pick close or rule.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tt_record_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TtRankingDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so a double release does not go
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTtBoxList = null;
    target.srfRecord = null;
    target.vRankingTips = null;
    target.tvMeIndex = null;
    target.tvTtRankingNum03 = null;
    target.tvTtRankingNum02 = null;
    target.tvTtRankingNum01 = null;
    target.ivMeImage = null;
    target.tvMeName = null;

    // Removing the listeners means the buttons no longer hold the anonymous listeners, and through
    // them the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
