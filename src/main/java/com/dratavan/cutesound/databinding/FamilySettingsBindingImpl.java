/*
 * Binds a MyFamilyInfo object and one click listener onto a family settings layout. setFamilyInfo
 * sets bit 0x1 and setClickListener sets bit 0x2, and each requests a rebind. executeBindings
 * snapshots and clears the bits, then updates either the text and icon group or the listener group
 * according to mask. Bit 0x4, set by invalidateAll in the constructor, triggers both groups for
 * the first pass.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class FamilySettingsBindingImpl extends FamilySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ic_family_icon, 9);
        sViewsWithIds.put(R.id.tv_family_notify, 10);
        sViewsWithIds.put(R.id.v_one, 11);
        sViewsWithIds.put(R.id.my_family_person_list_title, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.v_two, 14);
        sViewsWithIds.put(R.id.ll_message_notify, 15);
        sViewsWithIds.put(R.id.cb_message_notify, 16);
        sViewsWithIds.put(R.id.ll_message_top, 17);
        sViewsWithIds.put(R.id.cb_message_top, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView familyIcon;

    public FamilySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array. Slots 8–18 come from the id map, and the rest
        // are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FamilySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dratavan.cutesound.base.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.familyIcon = (android.widget.ImageView) bindings[1];
        this.familyIcon.setTag(null);
        this.memberText.setTag(null);
        this.dissolveText.setTag(null);
        this.arrowIcon.setTag(null);
        this.arrowIconTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks (0x5 and 0x6) contain 0x4, so one full refresh rewrites both groups.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 and 20 are the only ids accepted. The family info must be a MyFamilyInfo, or the cast
        // throws.
        if (BR.myFamilyInfo == variableId) {
            setFamilyInfo((com.dratavan.xchat_android_core.family.bean.MyFamilyInfo) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamilyInfo(@Nullable com.dratavan.xchat_android_core.family.bean.MyFamilyInfo FamilyInfo) {
        this.familyInfo = FamilyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myFamilyInfo);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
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
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo = this.familyInfo;
        java.lang.String familyInfoFamilyName = null;
        java.lang.String familyInfoFamilyAnnouncement = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String familyInfoIcon = null;
        java.lang.String memberTextResourcesGetStringR_string_text = null;
        int familyInfoCurrentMemberCount = 0;

        // Runs for familyInfo changes or a full refresh. With familyInfo null, the texts and icon
        // URL stay null and the member count stays 0. R.string.text12 is then formatted with 0, so
        // memberText is never left empty.
        if ((dirtyFlags & 0x5L) != 0) {

                if (familyInfo != null) {
                    // read familyInfo.familyAnnouncement
                    familyInfoFamilyAnnouncement = familyInfo.getFamilyAnnouncement();
                    // read familyInfo.familyName
                    familyInfoFamilyName = familyInfo.getFamilyName();
                    // read familyInfo.icon
                    familyInfoIcon = familyInfo.getIcon();
                    // read familyInfo.currentMemberCount
                    familyInfoCurrentMemberCount = familyInfo.getCurrentMemberCount();
                }


                    // read memberText.getResources().getString(R.string.text12, familyInfo.currentMemberCount)
                    memberTextResourcesGetStringR_string_text = memberText.getResources().getString(R.string.text12, familyInfoCurrentMemberCount);
        }
        // One listener goes to five views. Passing null removes it from all of them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.idText.setOnClickListener(clickListener);
            this.memberText.setOnClickListener(clickListener);
            this.dissolveText.setOnClickListener(clickListener);
            this.arrowIcon.setOnClickListener(clickListener);
            this.arrowIconTwo.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, familyInfoFamilyName);
            // idText shows the family announcement, not an id. nameText shows the family name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, familyInfoFamilyAnnouncement);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.familyIcon, familyInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberText, memberTextResourcesGetStringR_string_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
