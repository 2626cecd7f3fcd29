/*
 * Assigns ChargeActivity's three view fields and its title string, finding the views under the
 * window's decor view unless another root is given. The single-argument constructor therefore
 * needs the content view already set. unbind clears the view fields once.
 */
package com.dratavan.cutesound.ui.pay.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  public ChargeActivity_ViewBinding(ChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeActivity_ViewBinding(ChargeActivity target, View source) {
    this.target = target;

    target.mTv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTv_gold'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The title comes from resources, not a view, so unbind leaves it set.
    target.activityTitle = source.getContext().getResources().getString(R.string.charge);
  }

  @Override
  public void unbind() {
    ChargeActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_gold = null;
    target.mRecyclerView = null;
    target.tvAgreement = null;
  }
}
