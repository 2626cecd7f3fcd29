/*
 * Connects the start dialog's view fields to views in the given layout and routes clicks from six
 * views to onViewClicked: the two mode tabs, the topic field, and the back, cancel and next
 * buttons. The tabs and the topic field are both fields and click targets; back, cancel and next
 * are click targets only. Each clickable view is kept in its own field so unbind can remove its
 * listener, and unbind also clears every fragment view field.
 */
package com.vallatec.live.room.pk.inroom;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class StartInroomPkDialogFragment_ViewBinding implements Unbinder {
  private StartInroomPkDialogFragment target;

  /**
   * These six view fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View rankStartView;

  private View teamStartView;

  private View backView;

  private View topicView;

  private View cancelView;

  private View nextView;

  public StartInroomPkDialogFragment_ViewBinding(final StartInroomPkDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_inroom_rank_start, "field 'tvInroomRankStart' and method 'onViewClicked'");
    target.tvInroomRankStart = Utils.castView(view, R.id.tv_inroom_rank_start, "field 'tvInroomRankStart'", TextView.class);
    rankStartView = view;
    // Every listener forwards to the same onViewClicked, which tells views apart by id; the
    // debouncing wrapper ignores a repeat tap that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInroomRankStartLine = Utils.findRequiredViewAsType(source, R.id.tv_inroom_rank_start_line, "field 'tvInroomRankStartLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inroom_team_start, "field 'tvInroomTeamStart' and method 'onViewClicked'");
    target.tvInroomTeamStart = Utils.castView(view, R.id.tv_inroom_team_start, "field 'tvInroomTeamStart'", TextView.class);
    teamStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInroomTeamStartLine = Utils.findRequiredViewAsType(source, R.id.tv_inroom_team_start_line, "field 'tvInroomTeamStartLine'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_time, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.et_inroom_start_topic, "field 'etInroomStartTopic' and method 'onViewClicked'");
    target.etInroomStartTopic = Utils.castView(view, R.id.et_inroom_start_topic, "field 'etInroomStartTopic'", EditText.class);
    topicView = view;
    // The topic field gets a click listener like the buttons, though onViewClicked takes no action
    // for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInroomStartTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_inroom_start_topic_num, "field 'tvInroomStartTopicNum'", TextView.class);
    target.tvInroomStartDesc = Utils.findRequiredViewAsType(source, R.id.tv_inroom_start_desc, "field 'tvInroomStartDesc'", TextView.class);
    target.seekbarTime = Utils.findRequiredViewAsType(source, R.id.tv_seekbar_time, "field 'seekbarTime'", TextView.class);
    // Back, cancel and next are looked up only to attach listeners; onViewClicked treats back and
    // cancel alike.
    view = Utils.findRequiredView(source, R.id.iv_inroom_start_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StartInroomPkDialogFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInroomRankStart = null;
    target.tvInroomRankStartLine = null;
    target.tvInroomTeamStart = null;
    target.tvInroomTeamStartLine = null;
    target.seekBar = null;
    target.etInroomStartTopic = null;
    target.tvInroomStartTopicNum = null;
    target.tvInroomStartDesc = null;
    target.seekbarTime = null;

    // Removing the listeners leaves the views with no reference to the fragment once it is
    // unbound.
    rankStartView.setOnClickListener(null);
    rankStartView = null;
    teamStartView.setOnClickListener(null);
    teamStartView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
