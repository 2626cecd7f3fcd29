/*
 * Connects the exchange dialog's fields and click handling to its inflated layout. The constructor
 * looks up each required view by id, assigns the five fields on the target, and routes clicks on
 * six views to onViewClicked. It keeps references to the clickable views so that unbind can detach
 * their listeners, and unbind also clears every field it assigned. The fragment keeps the returned
 * Unbinder and calls unbind from onDestroyView.
 */
package com.vallatec.live.room.turntable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class TtBoxExchangeDialogFragment_ViewBinding implements Unbinder {
  private TtBoxExchangeDialogFragment target;

  /**
   * These view references exist only so that unbind can remove each click listener, including on
   * the four stepper views that have no field on the target.
   */
  private View viewEtTtBoxExCount;

  private View viewTvTtBoxEx;

  private View viewDtvTtBoxExMin;

  private View viewDtvTtBoxExLower;

  private View viewDtvTtBoxExMax;

  private View viewDtvTtBoxExMore;

  /**
   * findRequiredView throws when an id is missing from the layout, so a mismatch shows up at bind
   * time; castView also checks that the view has the expected type.
   */
  public TtBoxExchangeDialogFragment_ViewBinding(final TtBoxExchangeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivTtBoxExImg = Utils.findRequiredViewAsType(source, R.id.iv_tt_box_ex_img, "field 'ivTtBoxExImg'", ImageView.class);
    target.tvTtBoxExName = Utils.findRequiredViewAsType(source, R.id.tv_tt_box_ex_name, "field 'tvTtBoxExName'", TextView.class);
    target.tvTtBoxExCount2 = Utils.findRequiredViewAsType(source, R.id.tv_tt_box_ex_count2, "field 'tvTtBoxExCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_tt_box_ex_count, "field 'etTtBoxExCount' and method 'onViewClicked'");
    target.etTtBoxExCount = Utils.castView(view, R.id.et_tt_box_ex_count, "field 'etTtBoxExCount'", EditText.class);
    viewEtTtBoxExCount = view;
    // DebouncingOnClickListener drops rapid repeat clicks across the bound views, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tt_box_ex, "field 'tvTtBoxEx' and method 'onViewClicked'");
    target.tvTtBoxEx = Utils.castView(view, R.id.tv_tt_box_ex, "field 'tvTtBoxEx'", TextView.class);
    viewTvTtBoxEx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The min, minus, max and plus views get only a click route, with no field on the target.
    view = Utils.findRequiredView(source, R.id.dtv_tt_box_ex_min, "method 'onViewClicked'");
    viewDtvTtBoxExMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_tt_box_ex_lower, "method 'onViewClicked'");
    viewDtvTtBoxExLower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_tt_box_ex_max, "method 'onViewClicked'");
    viewDtvTtBoxExMax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_tt_box_ex_more, "method 'onViewClicked'");
    viewDtvTtBoxExMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TtBoxExchangeDialogFragment target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled first, so the binding
    // stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTtBoxExImg = null;
    target.tvTtBoxExName = null;
    target.tvTtBoxExCount2 = null;
    target.etTtBoxExCount = null;
    target.tvTtBoxEx = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into the fragment.
    viewEtTtBoxExCount.setOnClickListener(null);
    viewEtTtBoxExCount = null;
    viewTvTtBoxEx.setOnClickListener(null);
    viewTvTtBoxEx = null;
    viewDtvTtBoxExMin.setOnClickListener(null);
    viewDtvTtBoxExMin = null;
    viewDtvTtBoxExLower.setOnClickListener(null);
    viewDtvTtBoxExLower = null;
    viewDtvTtBoxExMax.setOnClickListener(null);
    viewDtvTtBoxExMax = null;
    viewDtvTtBoxExMore.setOnClickListener(null);
    viewDtvTtBoxExMore = null;
  }
}
