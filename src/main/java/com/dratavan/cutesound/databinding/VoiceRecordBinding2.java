/*
 * Concrete binding for a voice recording layout. The public constructor asks
 * ViewDataBinding.mapBindings to collect the root plus eighteen views, listed by resource id, into
 * a 19-slot array. The private constructor casts each slot and passes it to LiveEffectBinding in
 * that class's parameter order. No variables are bound, so after the constructor's invalidateAll
 * the only remaining work is clearing the dirty flag in executeBindings.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;

public class VoiceRecordBinding2 extends LiveEffectBinding {
  /**
   * There are no included layouts, so mapBindings gets no include table.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array; every slot number here must match the
   * index the private constructor reads.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
      // For example, R.id.fl_live goes to slot 10, and bindings[10] is cast to FrameLayout as the
      // first view argument passed to the superclass.
      viewsWithIds.put(R.id.iv_audio_record, 1);
      viewsWithIds.put(R.id.img_back, 2);
      viewsWithIds.put(R.id.iv_record_bg, 3);
      viewsWithIds.put(R.id.iv_record_bg2, 4);
      viewsWithIds.put(R.id.fl_record, 5);
      viewsWithIds.put(R.id.iv_record, 6);
      viewsWithIds.put(R.id.iv_stop_record, 7);
      viewsWithIds.put(R.id.voice_progress_bar, 8);
      viewsWithIds.put(R.id.iv_try_listen, 9);
      viewsWithIds.put(R.id.fl_live, 10);
      viewsWithIds.put(R.id.iv_live, 11);
      viewsWithIds.put(R.id.voice_progress_bar_live, 12);
      viewsWithIds.put(R.id.tv_state_tip, 13);
      viewsWithIds.put(R.id.tv_state, 14);
      viewsWithIds.put(R.id.tv_record_save, 15);
      viewsWithIds.put(R.id.tv_retry_record, 16);
      viewsWithIds.put(R.id.tv_chronometer, 17);
      viewsWithIds.put(R.id.tv_chronometer_back, 18);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until invalidateAll narrows
   * it.
   */
  private long dirtyFlags = -1L;

  private final FrameLayout rootFrame;

  public VoiceRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 19 is the array size: slot 0 for the root and slots 1 to 18 from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }
  private VoiceRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[2]
        , (SVGAImageView) bindings[1]
        , (ImageView) bindings[11]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (Chronometer) bindings[17]
        , (Chronometer) bindings[18]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (com.dratavan.cutesound.audio.widget.CircleProgressBar) bindings[8]
        , (com.dratavan.cutesound.audio.widget.CircleProgressBar) bindings[12]
        );
    // Slot 0 always holds the root, which is kept here instead of being passed to the superclass.
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root view so it
    // can be found from that view later.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x1 and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and ignores the value, because there is no variable to store.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; the flags are only reset so that hasPendingBindings reports
    // false after a pass.
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
}
