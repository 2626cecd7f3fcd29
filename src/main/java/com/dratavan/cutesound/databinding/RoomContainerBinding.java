/*
 * Builds the room screen binding from an inflated layout. mapBindings collects the views listed in
 * the id table into an array, and the private constructor casts each slot and hands it to the
 * parent. Two view stubs are wrapped in ViewStubProxy and linked back to this binding, so bindings
 * created when they inflate rebind together with it. No variables are bound directly, so each
 * rebind only clears the dirty flag and then re-executes the bindings of any stub that has already
 * been inflated.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.MoveView;

public class RoomContainerBinding extends MoveViewLayoutBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which is
   * why numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_room_root, 1);
    sViewsWithIds.put(R.id.room_bg, 2);
    sViewsWithIds.put(R.id.svga_image_view_bg, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.main_container, 5);
    sViewsWithIds.put(R.id.vs_room_offline, 6);
    sViewsWithIds.put(R.id.vs_gift_value_tips, 7);
    sViewsWithIds.put(R.id.iv_game_mini, 8);
    sViewsWithIds.put(R.id.cl_enter_view, 9);
    sViewsWithIds.put(R.id.svga_image_enter_room, 10);
    sViewsWithIds.put(R.id.enter_home_user, 11);
  }

  /**
   * Nonzero means a rebind is pending. The constructor's invalidateAll replaces this starting
   * value with 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout rootFrame;

  public RoomContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: the root in slot 0 plus the eleven id-table slots 1 through 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RoomContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. Each cast must
    // match the view registered at that slot, for example slot 9 is cl_enter_view, cast to
    // ConstraintLayout, and slots 6 and 7 are the view stubs.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[9]
        , (ImageView) bindings[11]
        , (MoveView) bindings[8]
        , (FrameLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (SVGAImageView) bindings[10]
        , (SVGAImageView) bindings[3]
        , (TextView) bindings[4]
        , new ViewStubProxy((ViewStub) bindings[7])
        , new ViewStubProxy((ViewStub) bindings[6]));
    this.rootFrame = (FrameLayout) bindings[0];
    // The root's layout tag is only needed while mapBindings locates views, so it is cleared here.
    this.rootFrame.setTag(null);
    // Linking the proxies to this binding lets a stub's layout, once inflated, get its binding
    // tied to this one.
    this.viewStub.setContainingBinding(this);
    this.viewStubSecond.setContainingBinding(this);
    // Stores this binding on the root view, so the binding can later be recovered from that view.
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, so stub bindings run once the frame is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because this binding has no variables of its own to track
        // separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work only from this binding's own flag. Inflated stub bindings are not
    // consulted here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so there is
    // never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the lock before any view work, so a rebind requested during the
      // stub bindings is not lost.
      mDirtyFlags = 0;
    }
    // getBinding is null until the stub is inflated and produces a binding, so this step is
    // skipped before inflation.
    if (this.viewStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
    }
    if (this.viewStubSecond.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(this.viewStubSecond.getBinding());
    }
  }
}
