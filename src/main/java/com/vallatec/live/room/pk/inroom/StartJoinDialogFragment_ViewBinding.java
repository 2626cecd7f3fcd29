/*
 * Binds the start-and-join PK dialog's layout into a StartJoinDialogFragment and sends clicks from
 * eleven views to the fragment's single onViewClicked handler, which must tell the views apart by
 * the View it receives. The constructor looks up every view by id, stores some of them in the
 * fragment's fields, and keeps each clickable view here so its listener can be detached later.
 * unbind undoes the constructor: it clears the fragment's view fields and listeners, and it may
 * run only once per binding.
 */
package com.vallatec.live.room.pk.inroom;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;

public class StartJoinDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already cleared.
   */
  private StartJoinDialogFragment target;

  /**
   * The clickable views are held only so unbind can remove their listeners, since some of them,
   * such as the FAQ and the next or cancel buttons, are never stored on the fragment.
   */
  private View viewInroomInvite;

  private View viewSelectTeam;

  private View viewSelectTeamRed;

  private View viewSelectTeamBlue;

  private View viewStartBack;

  private View viewPkFaq;

  private View viewStartOnlineCancel;

  private View viewStartOnlineNext;

  private View viewStartCancel;

  private View viewStartNext;

  private View viewRootTop;

  public StartJoinDialogFragment_ViewBinding(final StartJoinDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at construction if the id is missing from the layout or the
    // view is not a RecyclerView, so a layout change shows up when the dialog opens rather than
    // later.
    target.rvInroomOnMic = Utils.findRequiredViewAsType(source, R.id.rv_inroom_on_mic, "field 'rvInroomOnMic'", RecyclerView.class);
    // The description string is only used in the error message if the id cannot be found.
    view = Utils.findRequiredView(source, R.id.dtv_inroom_invite, "field 'dtvInroomInvite' and method 'onViewClicked'");
    // castView checks that the found view really is a DrawableTextView before assigning it to the
    // fragment field.
    target.dtvInroomInvite = Utils.castView(view, R.id.dtv_inroom_invite, "field 'dtvInroomInvite'", DrawableTextView.class);
    viewInroomInvite = view;
    // Debounced, so a fast double tap does not call onViewClicked twice and, for example, send two
    // invites.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvInroomOnline = Utils.findRequiredViewAsType(source, R.id.rv_inroom_online, "field 'rvInroomOnline'", RecyclerView.class);
    target.groupOnlineList = Utils.findRequiredViewAsType(source, R.id.group_online_list, "field 'groupOnlineList'", Group.class);
    target.groupOnlyOnmicList = Utils.findRequiredViewAsType(source, R.id.group_only_onmic_list, "field 'groupOnlyOnmicList'", Group.class);
    view = Utils.findRequiredView(source, R.id.dtv_select_team, "field 'dtvSelectTeam' and method 'onViewClicked'");
    target.dtvSelectTeam = Utils.castView(view, R.id.dtv_select_team, "field 'dtvSelectTeam'", DrawableTextView.class);
    viewSelectTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_select_team_red, "field 'dtvSelectTeamRed' and method 'onViewClicked'");
    target.dtvSelectTeamRed = Utils.castView(view, R.id.dtv_select_team_red, "field 'dtvSelectTeamRed'", DrawableTextView.class);
    viewSelectTeamRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_select_team_blue, "field 'dtvSelectTeamBlue' and method 'onViewClicked'");
    target.dtvSelectTeamBlue = Utils.castView(view, R.id.dtv_select_team_blue, "field 'dtvSelectTeamBlue'", DrawableTextView.class);
    viewSelectTeamBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name svgaStarUp and the id svga_start_up differ; only the id decides which view is
    // bound.
    target.svgaStarUp = Utils.findRequiredViewAsType(source, R.id.svga_start_up, "field 'svgaStarUp'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_inroom_start_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_inroom_start_back, "field 'ivBack'", ImageView.class);
    viewStartBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is only wired for clicks and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_inroom_pk_faq, "method 'onViewClicked'");
    viewPkFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_online_cancel, "method 'onViewClicked'");
    viewStartOnlineCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_online_next, "method 'onViewClicked'");
    viewStartOnlineNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_cancel, "method 'onViewClicked'");
    viewStartCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_next, "method 'onViewClicked'");
    viewStartNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root container is clickable too, so taps outside the child controls also reach
    // onViewClicked with the root as the view.
    view = Utils.findRequiredView(source, R.id.cl_root_top, "method 'onViewClicked'");
    viewRootTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StartJoinDialogFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target is cleared before the
    // fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops the fragment from holding views after its own view is
    // gone.
    target.rvInroomOnMic = null;
    target.dtvInroomInvite = null;
    target.rvInroomOnline = null;
    target.groupOnlineList = null;
    target.groupOnlyOnmicList = null;
    target.dtvSelectTeam = null;
    target.dtvSelectTeamRed = null;
    target.dtvSelectTeamBlue = null;
    target.svgaStarUp = null;
    target.ivBack = null;

    // Each anonymous listener captures target, so removing it releases the fragment from the views
    // as well.
    viewInroomInvite.setOnClickListener(null);
    viewInroomInvite = null;
    viewSelectTeam.setOnClickListener(null);
    viewSelectTeam = null;
    viewSelectTeamRed.setOnClickListener(null);
    viewSelectTeamRed = null;
    viewSelectTeamBlue.setOnClickListener(null);
    viewSelectTeamBlue = null;
    viewStartBack.setOnClickListener(null);
    viewStartBack = null;
    viewPkFaq.setOnClickListener(null);
    viewPkFaq = null;
    viewStartOnlineCancel.setOnClickListener(null);
    viewStartOnlineCancel = null;
    viewStartOnlineNext.setOnClickListener(null);
    viewStartOnlineNext = null;
    viewStartCancel.setOnClickListener(null);
    viewStartCancel = null;
    viewStartNext.setOnClickListener(null);
    viewStartNext = null;
    viewRootTop.setOnClickListener(null);
    viewRootTop = null;
  }
}
