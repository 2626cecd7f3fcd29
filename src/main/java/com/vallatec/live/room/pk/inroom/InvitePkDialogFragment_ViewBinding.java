/*
 * Connects the invite dialog's view fields to views in the given layout and routes clicks on its
 * cancel and next buttons to onViewClicked. Both clickable views are kept so unbind can detach
 * their listeners and clear every fragment field, after which this binding cannot be used again.
 */
package com.vallatec.live.room.pk.inroom;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.tiaopi.live.R;

public class InvitePkDialogFragment_ViewBinding implements Unbinder {
  private InvitePkDialogFragment target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View nextView;

  private View cancelView;

  public InvitePkDialogFragment_ViewBinding(final InvitePkDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvInvitePkNick = Utils.findRequiredViewAsType(source, R.id.tv_invite_pk_nick, "field 'tvInvitePkNick'", TextView.class);
    target.tvInvitePkTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_pk_title, "field 'tvInvitePkTitle'", TextView.class);
    target.tvInvitePkTeam = Utils.findRequiredViewAsType(source, R.id.tv_invite_pk_team, "field 'tvInvitePkTeam'", TextView.class);
    target.tvSeekbarTime = Utils.findRequiredViewAsType(source, R.id.tv_seekbar_time, "field 'tvSeekbarTime'", TextView.class);
    target.tvInroomStartTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_inroom_start_time_desc, "field 'tvInroomStartTimeDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_next, "field 'dtvInroomStartNext' and method 'onViewClicked'");
    target.dtvInroomStartNext = Utils.castView(view, R.id.dtv_inroom_start_next, "field 'dtvInroomStartNext'", TextView.class);
    nextView = view;
    // The debouncing wrapper ignores a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap on next sends one answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDescTips = Utils.findRequiredViewAsType(source, R.id.tv_inroom_start_time_desc_tips, "field 'tvDescTips'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_cancel, "field 'dtvCancel' and method 'onViewClicked'");
    // Cancel is wired the same way; the fragment's countdown also calls onViewClicked with this
    // view.
    target.dtvCancel = Utils.castView(view, R.id.dtv_inroom_start_cancel, "field 'dtvCancel'", DrawableTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvitePkDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvitePkNick = null;
    target.tvInvitePkTitle = null;
    target.tvInvitePkTeam = null;
    target.tvSeekbarTime = null;
    target.tvInroomStartTimeDesc = null;
    target.dtvInroomStartNext = null;
    target.tvDescTips = null;
    target.group = null;
    target.dtvCancel = null;

    // Removing the listeners drops their references to the fragment.
    nextView.setOnClickListener(null);
    nextView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
