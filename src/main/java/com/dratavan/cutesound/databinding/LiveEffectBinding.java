/*
 * Holds direct references to the views of an effect layout, so callers reach them without
 * findViewById. The layout has two FrameLayout layers, an SVGA animation view, several image
 * views, two Chronometers, three text views and two circular progress bars. It declares no
 * bindable variables, and the constructor only stores the views it is given.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.audio.widget.CircleProgressBar;

public abstract class LiveEffectBinding extends ViewDataBinding {
  public final FrameLayout layoutPlaying;
  public final FrameLayout bottomLayer;
  public final ImageView ivClose;
  public final SVGAImageView svgaBackground;
  public final ImageView avatarIcon;
  public final ImageView ivRecord;
  public final ImageView ivRipple1;
  public final ImageView ivRipple2;
  public final ImageView ivStopRecord;
  public final ImageView ivTryListen;
  public final Chronometer recordChronometer;
  public final Chronometer playChronometer;
  public final TextView tvRecordSave;
  public final @NonNull TextView tvRetryRecord;
  public final @NonNull TextView tvRecordState;
  public final @NonNull TextView tvTip;
  public final CircleProgressBar recordProgress;
  public final CircleProgressBar playProgress;

  protected LiveEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout layoutPlaying, FrameLayout bottomLayer, ImageView ivClose,
                              SVGAImageView svgaBackground, ImageView avatarIcon, ImageView ivRecord,
                              ImageView ivRipple1, ImageView ivRipple2, ImageView ivStopRecord,
                              ImageView ivTryListen, Chronometer recordChronometer,
                              Chronometer playChronometer, TextView tvRecordSave,
                              @NonNull TextView tvRetryRecord, @NonNull TextView tvRecordState,
                              @NonNull TextView tvTip, CircleProgressBar recordProgress,
                              CircleProgressBar playProgress) {
    // Arguments are assigned in parameter order. There are seven ImageView parameters, so a
    // subclass that passes two of them in swapped order still compiles but puts the wrong view in
    // each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlaying = layoutPlaying;
    this.bottomLayer = bottomLayer;
    this.ivClose = ivClose;
    this.svgaBackground = svgaBackground;
    this.avatarIcon = avatarIcon;
    this.ivRecord = ivRecord;
    this.ivRipple1 = ivRipple1;
    this.ivRipple2 = ivRipple2;
    this.ivStopRecord = ivStopRecord;
    this.ivTryListen = ivTryListen;
    this.recordChronometer = recordChronometer;
    this.playChronometer = playChronometer;
    this.tvRecordSave = tvRecordSave;
    this.tvRetryRecord = tvRetryRecord;
    this.tvRecordState = tvRecordState;
    this.tvTip = tvTip;
    this.recordProgress = recordProgress;
    this.playProgress = playProgress;
  }

}
