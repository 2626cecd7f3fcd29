/*
 * Binding that the data binding runtime creates for the dialog_gift_all_service layout: it finds
 * each view of NobleGiftBinding by its id and shows who sent which gift, how many, and to whom.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * Concrete binding for NobleGiftBinding with no observed fields; bit 0x1 marks new gift data and
 * 0x2 a full invalidation.
 */
public class DialogGiftAllServiceBinding extends NobleGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 11 are cast for the superclass constructor in exactly
        // this order.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.name_container, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.badge_image, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.desc_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.small_avatar_image, 8);
        sViewsWithIds.put(R.id.info_container, 9);
        sViewsWithIds.put(R.id.level_text, 10);
        sViewsWithIds.put(R.id.count_text, 11);
    }

    private long mDirtyFlags = -1L;

    public DialogGiftAllServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogGiftAllServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: the gift data is read once per pass, not observed for changes.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: gift data is set only through setGiftData, not by variable id.
        return false;
    }

    @Override
    public void setGiftData(@Nullable com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData) {
        // Only the reference is stored, so later changes inside the bean reach the views only when
        // setGiftData or invalidateAll schedules another pass.
        this.mGiftData = giftData;
        synchronized (this) {
            // Example: 0x2 after construction becomes 0x3 once data is set, then 0 after the pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so data set during the pass leaves a bit for the next one.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter below works on the same bean even if setGiftData
        // runs meanwhile.
        com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData = mGiftData;
        // These are the defaults used when giftData is null: every text and image gets null and
        // the count is 0.
        int giftDataGiftNum = 0;
        java.lang.String giftDataSendUserAvatar = null;
        java.lang.String giftDataSendUserNick = null;
        java.lang.String giftDataGiftUrl = null;
        java.lang.String giftDataRecvUserAvatar = null;
        java.lang.String giftDataRecvUserNick = null;
        // Built even when giftData is null, from the string resource x resolved through
        // priceText's own resources followed by the count; a count of 5 appends 5, and with no
        // data it appends 0.
        java.lang.String priceTextAndroidStringXGiftDataGiftNum = null;

        // Either bit triggers the read; with both bits clear, the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the getters are skipped for null data; the price text is still built.
            if (giftData != null) {
                // read giftData.giftNum
                giftDataGiftNum = giftData.getGiftNum();
                // read giftData.sendUserAvatar
                giftDataSendUserAvatar = giftData.getSendUserAvatar();
                // read giftData.sendUserNick
                giftDataSendUserNick = giftData.getSendUserNick();
                // read giftData.giftUrl
                giftDataGiftUrl = giftData.getGiftUrl();
                // read giftData.recvUserAvatar
                giftDataRecvUserAvatar = giftData.getRecvUserAvatar();
                // read giftData.recvUserNick
                giftDataRecvUserNick = giftData.getRecvUserNick();
            }
            // read (@string/x) + (giftData.giftNum)
            priceTextAndroidStringXGiftDataGiftNum = priceText.getResources().getString(R.string.x) + giftDataGiftNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The sender's avatar and nickname fill avatarImage and nameText, the gift image goes
            // to badgeImage, and the receiver's avatar and nickname go to smallAvatarImage and
            // levelText.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarImage, giftDataSendUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftDataSendUserNick);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.badgeImage, giftDataGiftUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextAndroidStringXGiftDataGiftNum);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.smallAvatarImage, giftDataRecvUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, giftDataRecvUserNick);
        }
    }
}
