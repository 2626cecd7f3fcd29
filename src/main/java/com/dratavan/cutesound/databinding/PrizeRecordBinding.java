/*
 * Fills one prize record row from a PrizeInfo: two circular images, a count text, a date text and
 * a nickname text. setPrizeInfo stores the info and sets a dirty bit. executeBindings snapshots
 * and clears the bits, then reads five fields in one null-guarded block. It builds a count string
 * and a visibility value from prizeNum, then writes all views together. The avatar frames, the
 * center view and one image are only looked up by id.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class PrizeRecordBinding extends PrizeBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar1, 6);
        sViewsWithIds.put(R.id.cl_avatar, 7);
        sViewsWithIds.put(R.id.center, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The prize image at slot 4 has no id mapping, so it is held here rather than in the
     * superclass.
     */
    private final android.widget.ImageView mboundView4;

    public PrizeRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: root 0, the five bound views at 1 to 5, and the five id-mapped
        // views at 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrizeRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.ivPrizeBadge.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView4 = (android.widget.ImageView) bindings[4];
        mboundView4.setTag(null);
        this.tvPrizeName.setTag(null);
        this.tvPrizeCount.setTag(null);
        this.tvPrizeTime.setTag(null);
        setRootTag(root);
        // The first full refresh binds the row once even before any info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id but the prize-info id returns false and keeps the current info.
        if (BR.prizeRecord == variableId) {
            setPrizeInfo((com.dratavan.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setPrizeInfo(com.dratavan.xchat_android_core.room.bean.PrizeInfo PrizeInfo) {
            // Null is accepted and produces the zero-count defaults on the next pass.
            this.mPrizeInfo = PrizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prizeRecord);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeInfoPrizeImgUrl = null;
        // With a null info, prizeNum stays 0, so the count text ends in "0". Because 0 is not
        // above 1, the slot-4 image is made INVISIBLE.
        int prizeInfoPrizeNum = 0;
        java.lang.String prizeInfoUserNick = null;
        java.lang.String prizeInfoCreateTime = null;
        boolean prizeInfoPrizeNumGt1 = false;
        java.lang.String prizeInfoUserAvatar = null;
        com.dratavan.xchat_android_core.room.bean.PrizeInfo prizeInfo = this.mPrizeInfo;
        java.lang.String androidStringTextXPrizeInfoPrizeNum = null;
        int mboundView4AndroidVisibility = 0;
        java.lang.String prizeInfoPrizeNum1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (prizeInfo != null) {
                    // read prizeInfo.prizeImgUrl
                    prizeInfoPrizeImgUrl = prizeInfo.getPrizeImgUrl();
                    // read prizeInfo.prizeNum
                    prizeInfoPrizeNum = prizeInfo.getPrizeNum();
                    // read prizeInfo.userNick
                    prizeInfoUserNick = prizeInfo.getUserNick();
                    // read prizeInfo.createTime
                    prizeInfoCreateTime = prizeInfo.getCreateTime();
                    // read prizeInfo.userAvatar
                    prizeInfoUserAvatar = prizeInfo.getUserAvatar();
                }


                // read String.valueOf(prizeInfo.prizeNum)
                prizeInfoPrizeNum1 = java.lang.String.valueOf(prizeInfoPrizeNum);


                // read prizeInfo.prizeNum > 1
                prizeInfoPrizeNumGt1 = (prizeInfoPrizeNum) > (1);
            // The 0x4 and 0x8 bits only record the branch taken on this local copy; nothing below
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                // For example, prizeNum 3 gives the text_x string followed by "3" and
                // View.VISIBLE. prizeNum 1 gives the same prefix with "1" but View.INVISIBLE,
                // which hides the slot-4 image while keeping its space in the layout.
                if(prizeInfoPrizeNumGt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/text_x + String.valueOf(prizeInfo.prizeNum)
                androidStringTextXPrizeInfoPrizeNum = this.tvPrizeName.getResources().getString(R.string.text_x) + prizeInfoPrizeNum1;


                // read prizeInfo.prizeNum > 1 ? View.VISIBLE : View.INVISIBLE
                mboundView4AndroidVisibility = ((prizeInfoPrizeNumGt1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The user avatar goes to ivPrizeBadge and the prize image goes to the slot-4 image, both
        // through setCircleUrl, and tvPrizeTime receives the user's nickname.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setCircleUrl(this.ivPrizeBadge, prizeInfoUserAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setCircleUrl(this.mboundView4, prizeInfoPrizeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeName, androidStringTextXPrizeInfoPrizeNum);
            // The visibility computed from prizeNum applies to the slot-4 image, not to the count
            // string in tvPrizeName.
            this.mboundView4.setVisibility(mboundView4AndroidVisibility);
            // createTime is passed as a raw string to TextViewFormatter.setFullDateText; when the
            // info is null, this is null.
            com.dratavan.cutesound.textformat.TextViewFormatter.setFullDateText(this.tvPrizeCount, prizeInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeTime, prizeInfoUserNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): prizeInfo.prizeNum > 1 ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): prizeInfo.prizeNum > 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
