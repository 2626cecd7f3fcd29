/*
 * Binds a family info screen. Position and count are each formatted with R.string.text13 into two
 * text lines, the family's current member count is formatted with R.string.text12, and one click
 * listener is attached to three rows. Each setter stores its value, sets one dirty bit and asks
 * for a rebind. executeBindings takes and clears the bits and updates only views whose inputs
 * changed. No observables are registered, so updates come only through the setters or
 * invalidateAll.
 */
package com.dratavan.cutesound.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;
import com.dratavan.xchat_android_core.BR;

public class FamilyInfoBinding4 extends FamilySettingsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indices 7 to 11 carry no binding expression and are found through these ids, then
     * passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.text2, 10);
        sViewsWithIds.put(R.id.apple_verify_switch, 11);
    }
    // views
    private final ConstraintLayout mRoot;
    private final TextView mFirstText;
    private final TextView mMemberCountText;
    private final TextView mSecondText;
    /**
     * Starts with all bits set. invalidateAll narrows it to 0x20, which every mask in
     * executeBindings (0x21, 0x22, 0x24, 0x28) contains, so the first pass sets all three texts
     * and listeners.
     */
    private long mDirtyFlags = -1L;

    public FamilyInfoBinding4(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indices 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FamilyInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (Switch) bindings[11]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TitleBar) bindings[7]
            , (LinearLayout) bindings[1]
            );
        this.llItemOne.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mMemberCountText = (TextView) bindings[2];
        this.mMemberCountText.setTag(null);
        this.mFirstText = (TextView) bindings[4];
        this.mFirstText.setTag(null);
        this.mSecondText = (TextView) bindings[6];
        this.mSecondText.setTag(null);
        this.llItemThree.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The (int) casts unbox an Integer, so a null value for id 6 or 78 throws
            // NullPointerException instead of returning false.
            if (BR.applyUnRead == variableId) {
                setPosition((int) variable);
            }
            else if (BR.quitUnRead == variableId) {
                setCount((int) variable);
            }
            else if (BR.myFamilyInfo == variableId) {
                setFamilyInfo((com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo) variable);
            }
            else if (BR.click == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.TextUtil == variableId) {
                setTextUtils((android.text.TextUtils) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyUnRead);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quitUnRead);
        super.requestRebind();
    }
    public void setTextUtils(@Nullable android.text.TextUtils TextUtils) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared; a setter that runs after this point sets
        // its bit again and schedules another pass.
        int position = mPosition;
        int count = mCount;
        String memberCountText = null;
        com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo familyInfo = mFamilyInfo;
        View.OnClickListener clickListener = mClickListener;
        String presenterGetStringTextUtils = null;
        String presenterGetStringTextUtils2 = null;
        int familyInfoGetCurrentMemberCount = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                    // The resource is used as a format string: with position 3, the placeholder in
                    // text13 is filled with 3. The second line uses the same resource with count.
                    presenterGetStringTextUtils = mFirstText.getResources().getString(R.string.text13, position);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                    presenterGetStringTextUtils2 = mSecondText.getResources().getString(R.string.text13, count);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                    // A null familyInfo leaves the count at 0, so the text is formatted with 0
                    // rather than skipped.
                    if (familyInfo != null) {
                        // read familyInfo.getCurrentMemberCount()
                        familyInfoGetCurrentMemberCount = familyInfo.getCurrentMemberCount();
                    }
                    memberCountText = mMemberCountText.getResources().getString(R.string.text12, familyInfoGetCurrentMemberCount);
        }
        // 0x28 means clickListener or invalidateAll. The same listener receives clicks from all
        // three rows, and the clicked view it is passed is what tells them apart.
        if ((dirtyFlags & 0x28L) != 0) {
            this.llItemOne.setOnClickListener(clickListener);
            this.llItemThree.setOnClickListener(clickListener);
            this.llContent.setOnClickListener(clickListener);
        }
        // Each text is set under the same mask as its computation, so a string that was not
        // rebuilt in this pass is never overwritten with the null initial value.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mMemberCountText, memberCountText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mFirstText, presenterGetStringTextUtils);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mSecondText, presenterGetStringTextUtils2);
        }
    }
    /**
     * Bit 2 (0x4) feeds only the member count text.
     */
    @Override
    public void setFamilyInfo(@Nullable com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo FamilyInfo) {
        this.mFamilyInfo = FamilyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myFamilyInfo);
        super.requestRebind();
    }
    /**
     * Bit 3 (0x8) feeds only the three row listeners.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): count
        flag 2 (0x4L): familyInfo
        flag 3 (0x8L): clickListener
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
