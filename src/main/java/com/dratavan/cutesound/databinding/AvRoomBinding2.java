/*
 * Binds the main voice-room screen layout: it resolves forty-seven view slots into the parent's
 * fields, wraps five ViewStubs in ViewStubProxy holders, and routes one click listener to ten
 * tagged views. setClickListener, reached directly or through setVariable with id 20, stores
 * mClickListener and sets dirty bit 0x2. invalidateAll sets 0x8, and executeBindings reapplies the
 * listener when either bit is pending. Each pass also forwards to the bindings of any holders
 * whose stubs have been inflated, so their pending work runs in the same pass. setVariable also
 * accepts ids 18 and 7, routing them to setChatRoomMessage and setCustomAttachment.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratavan.xchat_android_core.BR;

public class AvRoomBinding2  extends AvRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 46 are found by id; 0 is the root FrameLayout, and 1 to 10 are the tagged
        // views that later receive the click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.rl_root,11);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_top,12);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_hour_band,13);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_hour_band,14);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_hot_num,15);
        sViewsWithIds.put(com.tiaopi.live.R.id.contribute_list_bg,16);
        sViewsWithIds.put(com.tiaopi.live.R.id.rv_room_rank,17);
        sViewsWithIds.put(com.tiaopi.live.R.id.micro_view,18);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_rank_top,19);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_rank_top,20);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_back_rank_top,21);
        sViewsWithIds.put(com.tiaopi.live.R.id.rank_top_nick,22);
        sViewsWithIds.put(com.tiaopi.live.R.id.message_view,23);
        sViewsWithIds.put(com.tiaopi.live.R.id.vs_avroom_noble_welcome,24);
        sViewsWithIds.put(com.tiaopi.live.R.id.vs_room_combo_top,25);
        sViewsWithIds.put(com.tiaopi.live.R.id.vs_room_combo_bottom,26);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_common_language,27);
        sViewsWithIds.put(com.tiaopi.live.R.id.common_language_recycler,28);
        sViewsWithIds.put(com.tiaopi.live.R.id.close_common_language_recycler,29);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_more_room,30);
        sViewsWithIds.put(com.tiaopi.live.R.id.bottom_view,31);
        sViewsWithIds.put(com.tiaopi.live.R.id.bottom_line,32);
        sViewsWithIds.put(com.tiaopi.live.R.id.countdown_treasure_box,33);
        sViewsWithIds.put(com.tiaopi.live.R.id.has_treasure_box,34);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_treasure_count_down,35);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_game_invite_sr_pk,36);
        sViewsWithIds.put(com.tiaopi.live.R.id.dtv_game_invite_sr_pk_num,37);
        sViewsWithIds.put(com.tiaopi.live.R.id.vs_blind_date,38);
        sViewsWithIds.put(com.tiaopi.live.R.id.vs_game_web,39);
        sViewsWithIds.put(com.tiaopi.live.R.id.input_layout,40);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_input,41);
        sViewsWithIds.put(com.tiaopi.live.R.id.input_edit,42);
        sViewsWithIds.put(com.tiaopi.live.R.id.order_grad_msg,43);
        sViewsWithIds.put(com.tiaopi.live.R.id.vs_music_player,44);
        sViewsWithIds.put(com.tiaopi.live.R.id.dfl_content,45);
        sViewsWithIds.put(com.tiaopi.live.R.id.dfl_content_mini,46);
    }
    // views
    @NonNull
    private final FrameLayout rootView2;

    public AvRoomBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 47 is one more than the highest index, 46 for dfl_content_mini, so any id added
        // to the table needs the size raised with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private AvRoomBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around. The five
        // ViewStub slots (43, 24, 38, 39 and 44) are wrapped in new ViewStubProxy objects instead
        // of being cast. A stub replaces itself when inflated, and the proxy keeps track of the
        // inflated view and its binding.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[32],
                (com.dratavan.cutesound.avroom.widget.BottomView) bindings[31],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[27],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.ImageView) bindings[29],
                (androidx.recyclerview.widget.RecyclerView) bindings[28],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[33],
                (com.dratavan.cutesound.avroom.widget.DragFrameLayout) bindings[45],
                (com.dratavan.cutesound.avroom.widget.DragMiniLayout) bindings[46],
                (com.common.widget.DrawableTextView) bindings[37],
                (android.widget.TextView) bindings[34],
                (android.widget.EditText) bindings[42],
                (android.widget.FrameLayout) bindings[40],
                (android.widget.TextView) bindings[10],
                (com.opensource.svgaplayer.SVGAImageView) bindings[21],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[36],
                (android.widget.ImageView) bindings[30],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (com.dratavan.cutesound.avroom.widget.LastGiftShowInRoomView) bindings[4],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[41],
                (com.dratavan.cutesound.avroom.widget.MessageView) bindings[23],
                (com.dratavan.cutesound.avroom.widget.MicroView) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[43]),
                (android.widget.TextView) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[35],
                (android.view.View) bindings[3],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[24]),
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[38]),
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[39]),
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[44]),
                (com.dratavan.cutesound.avroom.widget.GiftComboBottomView) bindings[26],
                (com.dratavan.cutesound.avroom.widget.GiftComboTopView) bindings[25]);
        this.toolbarLayout.setTag(null);
        this.dividerView.setTag(null);
        this.levelText.setTag(null);
        this.giftImage.setTag(null);
        this.iconImage1.setTag(null);
        this.iconImage5.setTag(null);
        this.lastGiftView.setTag(null);
        // The root is kept here rather than in the parent, and its tag is cleared like those of
        // the tagged children.
        this.rootView2 = (android.widget.FrameLayout) bindings[0];
        this.rootView2.setTag(null);
        this.noticeLayout.setTag(null);
        // Linking each proxy to this binding lets the layout inflated from its stub use this
        // binding's component. It also gives executeBindings a binding to forward to once
        // getBinding is non-null.
        this.modeHolder.setContainingBinding(this);
        this.countText.setTag(null);
        this.iconImage6.setTag(null);
        this.liveDataHolder.setContainingBinding(this);
        this.statusHolder.setContainingBinding(this);
        this.stateHolder.setContainingBinding(this);
        this.flagHolder.setContainingBinding(this);
        setRootTag(root);
        // This sets bit 0x8 and requests a pass. Since 0x8 & 0xa = 8, the first pass attaches the
        // listener, null until one is set, to all ten views.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    private android.view.View.OnClickListener mClickListener;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are checked in this order; any id other than 18, 20 or 7 returns false, telling the
        // caller this binding has no such variable.
        if (BR.chatRoomMessage == variableId) {
            setChatRoomMessage((com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.attachment == variableId) {
            setCustomAttachment((com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites all bits with 0x8 rather than ORing, dropping a pending 0x2. The
                // listener is still reapplied, because both bits lie in the 0xa mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setChatRoomMessage(@Nullable com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage chatRoomMessage) {
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is stored in mClickListener, the parent's field that executeBindings reads;
        // no view changes until the scheduled pass runs.
        this.mClickListener = clickListener;
        synchronized(this) {
            // The listener here uses bit 0x2 rather than 0x1, and the executeBindings mask 0xa =
            // 0x8 | 0x2 matches it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setCustomAttachment(@Nullable com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment customAttachment) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a bit ORed in by a concurrent setter is
            // either in this copy or left for the next pass.
            mDirtyFlags = 0;
        }
        // The listener is read into a local once, so all ten views get the same listener even if
        // setClickListener runs during the pass.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // For example, a setClickListener call leaves 0x2, and 0x2 & 0xa = 2, so the block runs; a
        // state with only bit 0x1 or 0x4 set would skip it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarLayout.setOnClickListener(clickListener);
            this.dividerView.setOnClickListener(clickListener);
            this.levelText.setOnClickListener(clickListener);
            this.giftImage.setOnClickListener(clickListener);
            this.iconImage1.setOnClickListener(clickListener);
            this.iconImage5.setOnClickListener(clickListener);
            this.lastGiftView.setOnClickListener(clickListener);
            this.noticeLayout.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.iconImage6.setOnClickListener(clickListener);
        }
        // run pending bindings of the inflated view stubs
        if (this.modeHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.modeHolder.getBinding());
        }
        if (this.liveDataHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.liveDataHolder.getBinding());
        }
        if (this.statusHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.statusHolder.getBinding());
        }
        if (this.stateHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stateHolder.getBinding());
        }
        if (this.flagHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.flagHolder.getBinding());
        }
    }
}
