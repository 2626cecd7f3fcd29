/*
 * Binds a gift announcement row to one AllServiceGiftProtocol.DataBean. setGiftData, reached
 * directly or through setVariable with id 36, stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the sender's avatar and nickname, the receiver's avatar and
 * the gift URL, and hands them to ViewAdapter and TextViewBindingAdapter for four views. The
 * constructor maps fifteen slots, casts them in the parent's parameter order and clears tags on
 * the five tagged views. It then runs invalidateAll, so a first pass happens even before any bean
 * is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class GiftNoticeBinding extends GiftOwnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 are found by id; slots 0 to 4 are the root and the four views that carry
        // binding tags.
        sViewsWithIds.put(R.id.mRootView,5);
        sViewsWithIds.put(R.id.tv_notice,6);
        sViewsWithIds.put(R.id.benefactor_container,7);
        sViewsWithIds.put(R.id.tv_in,8);
        sViewsWithIds.put(R.id.tv_room,9);
        sViewsWithIds.put(R.id.tv_text,10);
        sViewsWithIds.put(R.id.receiver_container,11);
        sViewsWithIds.put(R.id.receiver_nick,12);
        sViewsWithIds.put(R.id.gift_number,13);
        sViewsWithIds.put(R.id.iv_right,14);
    }
    public GiftNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 15 is one more than the highest index, 14 for iv_right.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.giftBean == variableId) {
            setGiftData((com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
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
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation rereads the bean. If no
                // bean has been set yet, all four views receive null.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private GiftNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.cornerIcon.setTag(null);
        this.ownerAvatar.setTag(null);
        this.ownerRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setGiftData(@Nullable com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData) {
        this.giftData = giftData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.giftBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        java.lang.String sendUserNick = null;
        long dirtyFlags = 0;
        java.lang.String sendUserAvatar = null;
        java.lang.String giftUrl = null;
        java.lang.String recvUserAvatar = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass works on one bean even if
        // setGiftData runs meanwhile.
        com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData = this.giftData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null. Those nulls are still passed to the
                // adapters below, so clearing the bean still pushes an update to each view instead
                // of skipping it.
                if (giftData != null) {
                    // read giftData.recvUserAvatar
                    recvUserAvatar = giftData.getRecvUserAvatar();
                    // read giftData.sendUserAvatar
                    sendUserAvatar = giftData.getSendUserAvatar();
                    // read giftData.sendUserNick
                    sendUserNick = giftData.getSendUserNick();
                    // read giftData.giftUrl
                    giftUrl = giftData.getGiftUrl();
                }
        }
        // One dirty check governs both the reads and the writes. For example, setGiftData sets
        // 0x1, and 0x1 & 0x3 = 1, so all four views update together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, sendUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, sendUserNick);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.cornerIcon, giftUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.ownerAvatar, recvUserAvatar);
        }
    }

}
