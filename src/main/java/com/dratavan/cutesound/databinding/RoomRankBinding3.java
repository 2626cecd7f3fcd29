/*
 * Looks up the room ranking layout's views, including three top-ranked slots, a refreshable list
 * and empty-state views. It also embeds an included item_pk_star_ranking_layout as a
 * UserCardBinding2. There are no variables of its own, so beyond lookup its work is keeping the
 * included binding in step. invalidateAll, hasPendingBindings and executeBindings each forward to
 * headerBinding, and a change reported by the included binding arrives through onFieldChange with
 * local id 0.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class RoomRankBinding3 extends HomeProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 equals the slot count passed to ViewDataBinding.mapBindings, which covers indices 0 to 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Index 1 is the LinearLayout that holds the include and index 2 is the included binding.
        // This is why the constructor casts bindings[1] to LinearLayout and bindings[2] to
        // UserCardBinding2.
        sIncludes.setIncludes(1, new String[] {"item_pk_star_ranking_layout"}, new int[] {2}, new int[] {R.layout.item_pk_star_ranking_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.imageView10, 4);
        sViewsWithIds.put(R.id.layout_top_2, 5);
        sViewsWithIds.put(R.id.iv_top_2_avatar, 6);
        sViewsWithIds.put(R.id.layout_top_1, 7);
        sViewsWithIds.put(R.id.iv_top_1_avatar, 8);
        sViewsWithIds.put(R.id.layout_top_3, 9);
        sViewsWithIds.put(R.id.iv_top_3_avatar, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.imageView9, 12);
        sViewsWithIds.put(R.id.top_2_tags_view_name, 13);
        sViewsWithIds.put(R.id.img_no1, 14);
        sViewsWithIds.put(R.id.top_1_tags_view_name, 15);
        sViewsWithIds.put(R.id.imageView11, 16);
        sViewsWithIds.put(R.id.top_3_tags_view_name, 17);
        sViewsWithIds.put(R.id.linearLayout4, 18);
        sViewsWithIds.put(R.id.top_2_tags_view_level, 19);
        sViewsWithIds.put(R.id.linearLayout7, 20);
        sViewsWithIds.put(R.id.top_3_tags_view_level, 21);
        sViewsWithIds.put(R.id.linearLayout3, 22);
        sViewsWithIds.put(R.id.top_1_tags_view_level, 23);
        sViewsWithIds.put(R.id.top2_tt, 24);
        sViewsWithIds.put(R.id.top2_amount, 25);
        sViewsWithIds.put(R.id.top1_winner, 26);
        sViewsWithIds.put(R.id.top1_amount, 27);
        sViewsWithIds.put(R.id.top3_tt, 28);
        sViewsWithIds.put(R.id.top3_amount, 29);
        sViewsWithIds.put(R.id.swipe_refresh, 30);
        sViewsWithIds.put(R.id.recycler_room_rank_list, 31);
        sViewsWithIds.put(R.id.emptyBg, 32);
        sViewsWithIds.put(R.id.emptyBg1, 33);
        sViewsWithIds.put(R.id.message_list_empty_hint, 34);
    }
    // views
    private final android.widget.LinearLayout rootLayout8;
    // variables
    private long dirtyFlags = -1L;

    public RoomRankBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Slot 0 is the root LinearLayout, slots 1 and 2 come from the include entry, and slots 3
        // to 34 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private RoomRankBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of local field ids and matches the single case 0 in onFieldChange,
        // which handles the included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.dratavan.cutesound.databinding.UserCardBinding2) bindings[2]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[8]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[6]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[23]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[19]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[21]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[11]
            );
        this.itemLayoutFour.setTag(null);
        this.rootLayout8 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own first pass also runs the next
        // time bindings execute.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so anything waiting on this
        // binding also waits for the header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered source, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((com.dratavan.cutesound.databinding.UserCardBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.dratavan.cutesound.databinding.UserCardBinding2 IncludedBinding, int fieldId) {
        // Only field id 0 from the included binding sets 0x1; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending pass. This binding has no view
        // values of its own to set, so clearing its flags first is all it does itself.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
