/*
 * Binds the lucky money detail screen inside a root ScrollView. It exposes the title bar,
 * greeting, amount row with coin name, tips, the sender's avatar with head wear, position, badge
 * and noble level icons, a name, a subtitle and a RecyclerView. All fourteen views are located by
 * id through mapBindings and passed to the parent. No variables are bound, so each rebind just
 * clears the dirty flag.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;

public class LuckyMoneyDetailBinding extends HeadListTitleBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 through 14 follow the layout views; slot 0 is reserved for the root ScrollView.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_lucky_money_greeting, 2);
    sViewsWithIds.put(R.id.ll_amount, 3);
    sViewsWithIds.put(R.id.tv_lucky_money_amount, 4);
    sViewsWithIds.put(R.id.tv_coin_name, 5);
    sViewsWithIds.put(R.id.tv_lucky_money_tips, 6);
    sViewsWithIds.put(R.id.iv_avatar, 7);
    sViewsWithIds.put(R.id.noble_head_wear, 8);
    sViewsWithIds.put(R.id.iv_user_office_position, 9);
    sViewsWithIds.put(R.id.tv_name, 10);
    sViewsWithIds.put(R.id.iv_user_badge, 11);
    sViewsWithIds.put(R.id.iv_noble_level, 12);
    sViewsWithIds.put(R.id.tv_sub_title_lucky_money_detail, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
  }

  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ScrollView rootScroll;

  public LuckyMoneyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 equals the root slot plus the fourteen id-table entries. This count must grow with the
    // table, or the new slots fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LuckyMoneyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 7
    // (iv_avatar) is passed first as a HeadImageView, and the five AppCompatImageView slots 12,
    // 11, 9, 8 and the LinearLayout slot 3 are interleaved. Each cast must match the view at its
    // slot.
    super(bindingComponent, root, 0
        , (HeadImageView) bindings[7]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[9]
        , (LinearLayout) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (RecyclerView) bindings[14]
        , (TitleBar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[13]);
    // The root is the only view held privately. Its tag is cleared once mapping is finished.
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole binding because no variable needs its own flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Every id is reported as accepted, although no variable is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable field exists to signal a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag under the lock is the only work. The views receive content only from code
    // that writes to them directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
