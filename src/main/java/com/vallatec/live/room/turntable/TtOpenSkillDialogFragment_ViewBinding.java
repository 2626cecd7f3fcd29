/*
 * Binds the description, image and name views of a TtOpenSkillDialogFragment layout to its fields
 * and connects one button to its no-argument onViewClicked. Every lookup fails at once if the id
 * is missing or the type is wrong. unbind clears the fields and the listener, and it may run only
 * once.
 */
package com.vallatec.live.room.turntable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class TtOpenSkillDialogFragment_ViewBinding implements Unbinder {
  private TtOpenSkillDialogFragment target;

  private View dtvGetView;

  public TtOpenSkillDialogFragment_ViewBinding(final TtOpenSkillDialogFragment target,
      View source) {
    this.target = target;

    target.tvTtSkillDesc = Utils.findRequiredViewAsType(source, R.id.tv_tt_skill_desc, "field 'tvTtSkillDesc'", TextView.class);
    target.ivTtSkillImg = Utils.findRequiredViewAsType(source, R.id.iv_tt_skill_img, "field 'ivTtSkillImg'", ImageView.class);
    target.tvTtSkillName = Utils.findRequiredViewAsType(source, R.id.tv_tt_skill_name, "field 'tvTtSkillName'", TextView.class);
    View view;
    // The get button has no field on the fragment, only a click handler, so this class holds the
    // one reference it needs to remove the listener later.
    view = Utils.findRequiredView(source, R.id.dtv_tt_get, "method 'onViewClicked'");
    dtvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The fragment's handler takes no arguments, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TtOpenSkillDialogFragment target = this.target;
    // A second unbind finds target already null and throws, which stops a double release from
    // going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTtSkillDesc = null;
    target.ivTtSkillImg = null;
    target.tvTtSkillName = null;

    dtvGetView.setOnClickListener(null);
    dtvGetView = null;
  }
}
