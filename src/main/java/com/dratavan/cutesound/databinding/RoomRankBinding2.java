/*
 * Binds a ranking screen layout of 37 views to ProfileBinding, including a nested
 * RoomInfoItemBinding for the included item_ranking_pk_room_layout. mapBindings fills slot 0 with
 * the root, slot 2 with the included binding and slots 3 to 36 from the id table. The nested
 * binding is the one observable (local field 0): a change in it sets dirty bit 1, invalidateAll
 * and hasPendingBindings reach into it, and executeBindings runs it. Apart from that, no values
 * are pushed into views and setVariable stores nothing.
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
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.BR;

public class RoomRankBinding2 extends ProfileBinding {
    /**
     * Sized to the 37-slot array that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(37);
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // The child of the view in slot 1 is inflated from the included layout, and its binding
        // lands in slot 2.
        includes.setIncludes(1, new String[]{"item_ranking_pk_room_layout"}, new int[]{2}, new int[]{R.layout.item_ranking_pk_room_layout});
        // Slots 3 to 36 are filled by looking up these ids; slots 0, 1 and 2 come from the root
        // and the include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 3);
        viewsWithIds.put(R.id.imageView10, 4);
        viewsWithIds.put(R.id.layout_top_2, 5);
        viewsWithIds.put(R.id.iv_top_2_avatar, 6);
        viewsWithIds.put(R.id.layout_top_1, 7);
        viewsWithIds.put(R.id.iv_top_1_avatar, 8);
        viewsWithIds.put(R.id.layout_top_3, 9);
        viewsWithIds.put(R.id.iv_top_3_avatar, 10);
        viewsWithIds.put(R.id.view2, 11);
        viewsWithIds.put(R.id.imageView9, 12);
        viewsWithIds.put(R.id.top_2_tags_view_name, 13);
        viewsWithIds.put(R.id.img_no1, 14);
        viewsWithIds.put(R.id.top_1_tags_view_name, 15);
        viewsWithIds.put(R.id.imageView11, 16);
        viewsWithIds.put(R.id.top_3_tags_view_name, 17);
        viewsWithIds.put(R.id.linearLayout4, 18);
        viewsWithIds.put(R.id.top_2_tags_view_level, 19);
        viewsWithIds.put(R.id.linearLayout7, 20);
        viewsWithIds.put(R.id.top_3_tags_view_level, 21);
        viewsWithIds.put(R.id.linearLayout3, 22);
        viewsWithIds.put(R.id.top_1_tags_view_level, 23);
        viewsWithIds.put(R.id.top2_tt, 24);
        viewsWithIds.put(R.id.top2_amount, 25);
        viewsWithIds.put(R.id.top1_winner, 26);
        viewsWithIds.put(R.id.top1_amount, 27);
        viewsWithIds.put(R.id.top1_tt, 28);
        viewsWithIds.put(R.id.top3_tt, 29);
        viewsWithIds.put(R.id.top3_amount, 30);
        viewsWithIds.put(R.id.swipe_refresh, 31);
        viewsWithIds.put(R.id.recycler_room_rank_list, 32);
        viewsWithIds.put(R.id.emptyBg, 33);
        viewsWithIds.put(R.id.emptyBg1, 34);
        viewsWithIds.put(R.id.message_list_empty_hint, 35);
        viewsWithIds.put(R.id.ll_rank_mine_info_parent, 36);
    }

    public RoomRankBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 is registered, so any other id means no change.
        return onChangeIncludedBinding((RoomInfoItemBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported from this binding's own flags first; the nested binding is
            // checked only when these are clear.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's work counts as this binding's, so callers that wait on
        // hasPendingBindings also wait for the header.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so both refresh on the next pass.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing it, so callers always see the
        // variable as consumed.
        return true;
    }

    private RoomRankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields, matching the single field
        // id 0 handled in onFieldChange. Each cast must agree with its slot, for example slot 2
        // holding the included RoomInfoItemBinding and slot 31 the SwipeRefreshLayout.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (RelativeLayout) bindings[33], (ImageView) bindings[34], (ImageView) bindings[4], (ImageView) bindings[16], (ImageView) bindings[12], (ImageView) bindings[14], (RoomInfoItemBinding) bindings[2], (RectRoundImageView) bindings[8], (RectRoundImageView) bindings[6], (RectRoundImageView) bindings[10], (RelativeLayout) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[9], (LinearLayout) bindings[22], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[1], (LinearLayout) bindings[36], (TextView) bindings[35], (RecyclerView) bindings[32], (SwipeRefreshLayout) bindings[31], (TextView) bindings[27], (TagsView) bindings[23], (TagsView) bindings[15], (TextView) bindings[28], (ImageView) bindings[26], (TextView) bindings[25], (TagsView) bindings[19], (TagsView) bindings[13], (TextView) bindings[24], (TextView) bindings[30], (TagsView) bindings[21], (TagsView) bindings[17], (TextView) bindings[29], (View) bindings[11]);
        this.tagLayout4.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 2 and also invalidates the nested binding, so the first pass binds both.
        invalidateAll();
    }

    private boolean onChangeIncludedBinding(RoomInfoItemBinding IncludedBinding, int fieldId) {
        // Only field id 0 from the nested binding marks bit 1; any other field id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The nested binding is executed after the flags are cleared, so its views update in the
        // same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
