/*
 * Builds a data-binding object over an already inflated view tree. mapBindings fills a 32-slot
 * array using the static id-to-slot table. The private constructor casts each slot to its view
 * type and hands it to the superclass, then marks everything dirty. No expressions are bound here,
 * so executeBindings only clears the dirty state that the initial -1 value and invalidateAll set.
 * hasPendingBindings reports whether that clear has happened yet. The flag is always read and
 * written inside synchronized (this).
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;

public class MessageActivityBinding extends RoomDetailBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slot 0 is kept for the root, so the
     * ids take slots 1 to 31, and the size of 32 passed to mapBindings must stay one above the
     * highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_activity_list_view_container, 1);
        sViewsWithIds.put(R.id.message_activity_background, 2);
        sViewsWithIds.put(R.id.team_notify_bar_panel, 3);
        sViewsWithIds.put(R.id.messageListView, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.ln_top_band, 6);
        sViewsWithIds.put(R.id.cs_top, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.iv_guangfang, 11);
        sViewsWithIds.put(R.id.iv_wheath, 12);
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 13);
        sViewsWithIds.put(R.id.iv_user_nameplate, 14);
        sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 15);
        sViewsWithIds.put(R.id.tv_constellation, 16);
        sViewsWithIds.put(R.id.ln_label, 17);
        sViewsWithIds.put(R.id.tv_user_desc, 18);
        sViewsWithIds.put(R.id.cl_audio_success, 19);
        sViewsWithIds.put(R.id.has_record_audio_layout, 20);
        sViewsWithIds.put(R.id.iv_play, 21);
        sViewsWithIds.put(R.id.play_wave_anim, 22);
        sViewsWithIds.put(R.id.tv_voice_time, 23);
        sViewsWithIds.put(R.id.iv_concern, 24);
        sViewsWithIds.put(R.id.ln_albumn, 25);
        sViewsWithIds.put(R.id.ry_play, 26);
        sViewsWithIds.put(R.id.layoutPlayAudio, 27);
        sViewsWithIds.put(R.id.timer, 28);
        sViewsWithIds.put(R.id.timer_tip_container, 29);
        sViewsWithIds.put(R.id.timer_tip, 30);
        sViewsWithIds.put(R.id.iv_voice, 31);
    }

    /**
     * Set of pending-rebind bits. Starting at -1 (all bits set) makes a fresh binding report
     * pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and puts each view whose id appears in sViewsWithIds into its slot,
     * with the root at slot 0, before the private constructor takes over.
     */
    public MessageActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole rebind, since no view here takes a bound value. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, right after construction the flag is 0x1 from invalidateAll, so this
        // returns true; after executeBindings it is 0 and the result is false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every variable id is reported as set.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs; bit 0x1 stands for a full rebind, and requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private MessageActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The argument order must match the superclass constructor exactly, because each slot is
        // cast to the view type expected at that position; a mismatch throws ClassCastException
        // here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader) bindings[5]
            , (com.dratavan.cutesound.common.widget.RectRoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.netease.nim.uikit.business.session.helper.MsgBkImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Chronometer) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Chronometer) bindings[23]
            );
        // llFour receives slot 0, the root view; its layout tag is cleared so the tag is free for
        // other use.
        this.llFour.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Queues the first rebind; without it the flag would stay nonzero with no pass scheduled.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can arrive, so false tells the
        // framework that nothing needs rebinding.
        return false;
    }
}
