/*
 * Binds a ranking screen whose root is a LinearLayout. The static tables tell
 * ViewDataBinding.mapBindings which of 35 slots each view fills, including an included
 * item_ranking_layout whose child binding lands in slot 2 under the container in slot 1. The
 * private constructor casts those slots into the superclass fields. No data variables are bound,
 * so executeBindings only clears the dirty flags and forwards to the myRanking binding. A change
 * reported by the included layout marks this binding dirty.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.BR;

public class RoomRankBinding4 extends FamilyDetailBinding {

    /**
     * Declares that the view in slot 1 hosts one include, item_ranking_layout, whose binding is
     * stored in slot 2; mapBindings uses this to create the child binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array, so every
     * number here must match the cast at that index in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Dirty bits: bit 1 is set when the included layout reports a change and bit 2 by
     * invalidateAll; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // The slot count 35 must equal the array size passed to mapBindings; indices 0 to 34 are
        // all used by the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, new String[]{"item_ranking_layout"}, new int[]{2}, new int[]{com.tiaopi.live.R.layout.item_ranking_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.tiaopi.live.R.id.imageView10, 4);
        sViewsWithIds.put(com.tiaopi.live.R.id.layout_top_2, 5);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_top_2_avatar, 6);
        sViewsWithIds.put(com.tiaopi.live.R.id.layout_top_1, 7);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_top_1_avatar, 8);
        sViewsWithIds.put(com.tiaopi.live.R.id.layout_top_3, 9);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_top_3_avatar, 10);
        sViewsWithIds.put(com.tiaopi.live.R.id.view2, 11);
        sViewsWithIds.put(com.tiaopi.live.R.id.imageView9, 12);
        sViewsWithIds.put(com.tiaopi.live.R.id.top_2_tags_view_name, 13);
        sViewsWithIds.put(com.tiaopi.live.R.id.img_no1, 14);
        sViewsWithIds.put(com.tiaopi.live.R.id.top_1_tags_view_name, 15);
        sViewsWithIds.put(com.tiaopi.live.R.id.imageView11, 16);
        sViewsWithIds.put(com.tiaopi.live.R.id.top_3_tags_view_name, 17);
        sViewsWithIds.put(com.tiaopi.live.R.id.linearLayout4, 18);
        sViewsWithIds.put(com.tiaopi.live.R.id.top_2_tags_view_level, 19);
        sViewsWithIds.put(com.tiaopi.live.R.id.linearLayout7, 20);
        sViewsWithIds.put(com.tiaopi.live.R.id.top_3_tags_view_level, 21);
        sViewsWithIds.put(com.tiaopi.live.R.id.linearLayout3, 22);
        sViewsWithIds.put(com.tiaopi.live.R.id.top_1_tags_view_level, 23);
        sViewsWithIds.put(com.tiaopi.live.R.id.top2_tt, 24);
        sViewsWithIds.put(com.tiaopi.live.R.id.top2_amount, 25);
        sViewsWithIds.put(com.tiaopi.live.R.id.top1_winner, 26);
        sViewsWithIds.put(com.tiaopi.live.R.id.top1_amount, 27);
        sViewsWithIds.put(com.tiaopi.live.R.id.top3_tt, 28);
        sViewsWithIds.put(com.tiaopi.live.R.id.top3_amount, 29);
        sViewsWithIds.put(com.tiaopi.live.R.id.swipe_refresh, 30);
        sViewsWithIds.put(com.tiaopi.live.R.id.recycler_room_rank_list, 31);
        sViewsWithIds.put(com.tiaopi.live.R.id.emptyBg, 32);
        sViewsWithIds.put(com.tiaopi.live.R.id.emptyBg1, 33);
        sViewsWithIds.put(com.tiaopi.live.R.id.message_list_empty_hint, 34);
    }

    public RoomRankBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 35-slot array from the root's tagged views and the id table before
        // the private constructor casts the entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private RoomRankBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the included layout handled in
        // onFieldChange as id 0. Each cast must agree with the view type at that slot, or
        // inflation fails with a ClassCastException.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (RelativeLayout) bindings[32], (ImageView) bindings[33], (ImageView) bindings[4], (ImageView) bindings[16], (ImageView) bindings[12], (ImageView) bindings[14], (UserCardBinding) bindings[2], (CircleImageView) bindings[8], (CircleImageView) bindings[6], (CircleImageView) bindings[10], (RelativeLayout) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[9], (LinearLayout) bindings[22], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[1], (TextView) bindings[34], (RecyclerView) bindings[31], (SwipeRefreshLayout) bindings[30], (TextView) bindings[27], (TagsView) bindings[23], (TagsView) bindings[15], (ImageView) bindings[26], (TextView) bindings[25], (TagsView) bindings[19], (TagsView) bindings[13], (TextView) bindings[24], (TextView) bindings[29], (TagsView) bindings[21], (TagsView) bindings[17], (TextView) bindings[28], (View) bindings[11]);
        // The -1 is replaced right away by invalidateAll at the end of the constructor, which sets
        // the flags to 2.
        this.mDirtyFlags = -1;
        // Clears the binding tags the layout placed on bound views once they have been mapped.
        this.llItem4.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because this layout has no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the myRanking binding's pending work in the same pass, so one rebind here also
        // refreshes it.
        ViewDataBinding.executeBindingsOn(this.myRanking);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending myRanking binding counts even when this binding has no dirty bits, so a caller
        // will not skip a needed executeBindings.
        if (myRanking.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the myRanking binding before requestRebind means the scheduled pass also
        // refreshes it.
        this.myRanking.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeRankingLayout((UserCardBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRankingLayout(UserCardBinding rankingLayout, int fieldId) {
        // Only property id 0 of the included binding counts: it sets dirty bit 1 and returns true
        // so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }
}
