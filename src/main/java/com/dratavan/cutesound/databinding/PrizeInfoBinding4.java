/*
 * Binds a prize-record row by taking the user avatar, prize image, prize count, creation time and
 * user nickname from a PrizeInfo and writing them into five views. setPrizeInfo marks bit 0x1 and
 * invalidateAll marks bit 0x2. A binding pass takes both bits under the lock and, if either is
 * set, reads the info once, derives the count text and its visibility, and pushes every value to
 * the views. The badge image and the three text views are inherited from PrizeItemBinding9, while
 * the root LinearLayout and the prize image at slot 4 are held here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.textformat.TextViewFormatter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.BR;

public class PrizeInfoBinding4 extends PrizeItemBinding9 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar1, 6);
        sViewsWithIds.put(R.id.cl_avatar, 7);
        sViewsWithIds.put(R.id.center, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView04;

    public PrizeInfoBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, five tagged views at 1 to 5 and five id-mapped views at 6
        // to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PrizeInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match PrizeItemBinding9's constructor. For example, bindings[1]
        // becomes ivBadge, bindings[5] becomes tvOne, bindings[3] becomes tvTwo and bindings[2]
        // becomes tvThree.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // ivBadge and the three text views are assigned by super(...), so these tag clears must
        // stay after that call.
        this.ivBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView04 = (android.widget.ImageView) bindings[4];
        this.mboundView04.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies within the 0x3 mask, so this bit alone forces every view to be
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Indicates whether there are dirty flags whose bindings have not been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable setter
     * @param variableId id of the variable
     * @param variable variable value
     * @return true if the variable is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 77 selects the prize info. Other ids return false.
        if (BR.prizeRecord == variableId) {
            setPrizeInfo((com.dratavan.xchat_android_core.room.bean.PrizeInfo) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrizeInfo(@Nullable com.dratavan.xchat_android_core.room.bean.PrizeInfo PrizeInfo) {
        // The info is stored before the flag is raised, so the scheduled pass reads the new value.
        this.prizeInfo = PrizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prizeRecord);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags under one lock means a setPrizeInfo call made during
            // binding is not lost.
            mDirtyFlags = 0L;
        }
        PrizeInfo info = this.prizeInfo;
        String prizeImgUrl = null;
        String userAvatar = null;
        String userNick = null;
        String createTime = null;
        String prizeNumText = null;
        int prizeNumVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            int prizeNum = 0;
            // With a null info every string stays null and prizeNum stays 0, so the count view is
            // hidden and the other views receive null values.
            if (info != null) {
                prizeImgUrl = info.getPrizeImgUrl();
                prizeNum = info.getPrizeNum();
                userNick = info.getUserNick();
                userAvatar = info.getUserAvatar();
                createTime = info.getCreateTime();
            }
            // the prize count is only shown for more than one prize
            boolean showPrizeNum = prizeNum > 1;
            dirtyFlags |= showPrizeNum ? 0x8L : 0x4L;
            // The count text is the text_x string followed by the number; with prizeNum 3, tvOne
            // shows that prefix followed by 3.
            prizeNumText = tvOne.getResources().getString(R.string.text_x) + String.valueOf(prizeNum);
            // A count of 1 or less gives INVISIBLE, so tvOne keeps its space in the layout. For
            // example, prizeNum 1 hides the count and prizeNum 2 shows it.
            prizeNumVisibility = showPrizeNum ? View.VISIBLE : View.INVISIBLE;
        }
        // Views are written only on a pass where the values above were computed.
        if ((dirtyFlags & 0x3L) != 0L) {
            // The user avatar goes to ivBadge and the prize image to the slot-4 ImageView, both
            // through ViewAdapter.setCircleUrl.
            ViewAdapter.setCircleUrl(ivBadge, userAvatar);
            ViewAdapter.setCircleUrl(mboundView04, prizeImgUrl);
            TextViewBindingAdapter.setText(tvOne, prizeNumText);
            tvOne.setVisibility(prizeNumVisibility);
            // The raw createTime string is passed to TextViewFormatter, which decides how it is
            // shown.
            TextViewFormatter.setTimeText(tvTwo, createTime);
            TextViewBindingAdapter.setText(tvThree, userNick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeInfo
    flag mapping end*/
}
