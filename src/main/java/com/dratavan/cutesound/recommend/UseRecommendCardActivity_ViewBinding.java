/*
 * Wires the activity's views and clicks through ButterKnife: the constructor looks up each
 * required view by id, assigns it to the activity's field, and routes clicks on the day label and
 * the commit button to onViewClicked, which tells them apart by id; unbind reverses all of it.
 */
package com.dratavan.cutesound.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class UseRecommendCardActivity_ViewBinding implements Unbinder {
  private UseRecommendCardActivity target;

  private View dayView;
  private View commitView;

  public UseRecommendCardActivity_ViewBinding(UseRecommendCardActivity target, View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // The day label is both a field and a click target, so one lookup serves both; the description
    // string appears only in the exception thrown when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_recommend_day, "field 'tvRecommendDay' and method 'onViewClicked'");
    target.tvRecommendDay = Utils.castView(view, R.id.tv_recommend_day, "field 'tvRecommendDay'", TextView.class);
    dayView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending reset runs, so rapid
    // repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecommendTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_time, "field 'tvRecommendTime'", TextView.class);
    target.tvRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'tvRecommendCount'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UseRecommendCardActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvRecommendDay = null;
    target.tvRecommendTime = null;
    target.tvRecommendCount = null;
    target.tvHint = null;

    dayView.setOnClickListener(null);
    dayView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
