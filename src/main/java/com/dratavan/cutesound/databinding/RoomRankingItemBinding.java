/*
 * Binds a room ranking entry. mapBindings finds the root ConstraintLayout, an ImageView and a
 * RoundedImageView by tag in slots 0 to 2, and a background view by id in slot 3.
 * setRoomRankingsInfo stores the info, sets bit 0x1 and schedules a pass, while invalidateAll sets
 * 0x2. executeBindings reads the avatar and the champion flag, loads the avatar into the rounded
 * image with ViewAdapter.setNomalUrl, and shows the plain ImageView only for the champion.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class RoomRankingItemBinding extends RoomRankingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only view_bg is found by id; slots 0 to 2 come from layout tags, which the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_bg, 3);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public RoomRankingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RoomRankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.roundedImageView.setTag(null);
        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.roomRankingsInfo == variableId) {
            setRoomRankingsInfo((com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRoomRankingsInfo(com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo RoomRankingsInfo) {
        this.roomRankingsInfo = RoomRankingsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomRankingsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean champion = false;
        int championViewVISIBLEViewINVISIBLE = 0;
        java.lang.String avatar = null;
        com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo roomRankingsInfo = this.roomRankingsInfo;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null info leaves champion false and avatar null, so the marker is hidden and
            // setNomalUrl still runs with null.
            if (roomRankingsInfo != null) {
                // read roomRankingsInfo.champion
                champion = roomRankingsInfo.isChampion();
                // read roomRankingsInfo.avatar
                avatar = roomRankingsInfo.getAvatar();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (champion) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read roomRankingsInfo.champion ? View.VISIBLE : View.INVISIBLE
            championViewVISIBLEViewINVISIBLE = ((champion) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.roundedImageView, avatar);
            // Both updates run in the same dirty block, so the avatar and the marker always
            // reflect the same info object.
            this.imageView.setVisibility(championViewVISIBLEViewINVISIBLE);
        }
    }
}
