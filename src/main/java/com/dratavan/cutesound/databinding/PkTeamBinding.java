/*
 * Binds a PK panel layout that has no data variables. The constructor finds 27 views through
 * mapBindings and hands them to PlayerControlBinding as typed fields. After that, the binding
 * lifecycle only tracks one dirty flag. invalidateAll marks the binding dirty and schedules a
 * rebind, and executeBindings clears the flag without touching any view, so hasPendingBindings is
 * true only between those two calls.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class PkTeamBinding extends PlayerControlBinding  {

    /**
     * Null because this layout includes no other binding layouts that need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
        // here, and it is cast to the root FrameLayout below.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_content_pk_join, 1);
        viewsWithIds.put(R.id.pk_tv_samll_join, 2);
        viewsWithIds.put(R.id.ll_content_pk_result, 3);
        viewsWithIds.put(R.id.pk_tv_samll_result, 4);
        viewsWithIds.put(R.id.ll_content_team_pking, 5);
        viewsWithIds.put(R.id.pk_small_red_avatar1, 6);
        viewsWithIds.put(R.id.pk_small_red_avatar2, 7);
        viewsWithIds.put(R.id.pk_small_red_avatar3, 8);
        viewsWithIds.put(R.id.pk_small_red_avatar4, 9);
        viewsWithIds.put(R.id.pk_small_blue_avatar1, 10);
        viewsWithIds.put(R.id.pk_small_blue_avatar2, 11);
        viewsWithIds.put(R.id.pk_small_blue_avatar3, 12);
        viewsWithIds.put(R.id.pk_small_blue_avatar4, 13);
        viewsWithIds.put(R.id.fl_seek_team, 14);
        viewsWithIds.put(R.id.sb_team, 15);
        viewsWithIds.put(R.id.iv_anim_team, 16);
        viewsWithIds.put(R.id.v_bg, 17);
        viewsWithIds.put(R.id.pk_tv_samll_look_team, 18);
        viewsWithIds.put(R.id.ll_content_two_pking, 19);
        viewsWithIds.put(R.id.iv_two_red_avatar, 20);
        viewsWithIds.put(R.id.iv_two_blue_avatar, 21);
        viewsWithIds.put(R.id.fl_seek_two, 22);
        viewsWithIds.put(R.id.sb_two_pk, 23);
        viewsWithIds.put(R.id.iv_anim, 24);
        viewsWithIds.put(R.id.v_bg2, 25);
        viewsWithIds.put(R.id.pk_tv_samll_look, 26);
    }

    public PkTeamBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the highest slot (26) plus one. A view added with a higher slot needs this raised,
        // or reading its slot overruns the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    private PkTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot chosen in viewsWithIds, so the argument order must match
        // PlayerControlBinding's parameters. For example, R.id.fl_seek_team maps to 14 and is
        // passed first as a FrameLayout. A wrong slot fails with ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            );
        // Drops the view tag from the root FrameLayout now that mapping is done.
        this.flRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so that a concurrent invalidateAll or executeBindings is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
