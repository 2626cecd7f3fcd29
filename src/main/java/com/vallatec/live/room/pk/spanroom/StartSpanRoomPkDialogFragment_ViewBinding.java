/*
 * Connects StartSpanRoomPkDialogFragment's fields to views found by id under the dialog's root.
 * Clicks on the topic field, the next button and the cancel button go to the fragment's
 * onViewClicked. The cancel button has no field in the fragment, so this binding keeps its own
 * reference for unbind. Calling unbind twice throws.
 */
package com.vallatec.live.room.pk.spanroom;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class StartSpanRoomPkDialogFragment_ViewBinding implements Unbinder {
  private StartSpanRoomPkDialogFragment target;

  private View topicView;

  private View cancelView;

  private View nextView;

  public StartSpanRoomPkDialogFragment_ViewBinding(final StartSpanRoomPkDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with the field's name in the message, so every id listed
    // here must exist in the inflated layout.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_time, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.et_inroom_start_topic, "field 'etInroomStartTopic' and method 'onViewClicked'");
    target.etInroomStartTopic = Utils.castView(view, R.id.et_inroom_start_topic, "field 'etInroomStartTopic'", EditText.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInroomStartTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_inroom_start_topic_num, "field 'tvInroomStartTopicNum'", TextView.class);
    target.tvInroomStartDesc = Utils.findRequiredViewAsType(source, R.id.tv_inroom_start_desc, "field 'tvInroomStartDesc'", TextView.class);
    target.seekbarTime = Utils.findRequiredViewAsType(source, R.id.tv_seekbar_time, "field 'seekbarTime'", TextView.class);
    target.etInroomPwd = Utils.findRequiredViewAsType(source, R.id.et_inroom_pwd, "field 'etInroomPwd'", EditText.class);
    target.tvInroomStartPwdNum = Utils.findRequiredViewAsType(source, R.id.tv_inroom_start_pwd_num, "field 'tvInroomStartPwdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_next, "field 'dtvStat' and method 'onViewClicked'");
    target.dtvStat = Utils.castView(view, R.id.dtv_inroom_start_next, "field 'dtvStat'", TextView.class);
    nextView = view;
    // All three listeners pass the raw view on, leaving onViewClicked to branch on its id.
    // Debouncing drops rapid repeat taps on next, so a quick double tap does not send two requests
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gPwd = Utils.findRequiredViewAsType(source, R.id.g_pwd, "field 'gPwd'", Group.class);
    // No fragment field is assigned for cancel; only cancelView holds it.
    view = Utils.findRequiredView(source, R.id.dtv_inroom_start_cancel, "method 'onViewClicked'");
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
    StartSpanRoomPkDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeat unbind fail the check above.
    this.target = null;

    target.seekBar = null;
    target.etInroomStartTopic = null;
    target.tvInroomStartTopicNum = null;
    target.tvInroomStartDesc = null;
    target.seekbarTime = null;
    target.etInroomPwd = null;
    target.tvInroomStartPwdNum = null;
    target.dtvStat = null;
    target.gPwd = null;

    // Listeners are removed through the stored views because the fragment's fields were nulled
    // just above.
    topicView.setOnClickListener(null);
    topicView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
