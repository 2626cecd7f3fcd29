/*
 * Fills a family overview screen from a MyFamilyInfo and one click listener. The constructor maps
 * 41 views, passes 38 to FamilyInfoBinding2, keeps the root scroll view and the role text itself,
 * and clears the tags of the bound views. The two setters record which input changed in
 * mDirtyFlags (0x1 family info, 0x2 listener, 0x4 full refresh) and schedule a rebind.
 * executeBindings reads the family and member values only for bit 0x1 or 0x4, and rebinds
 * listeners only for bit 0x2 or 0x4.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.BR;

public class MyFamilyBindingImpl extends FamilyInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Slots 18 to 40 are found by these IDs. Slots 0 to 17, the views that get values or
        // listeners, are found by tag, and all stay below the count of 41.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cl_today_sign_in, 18);
        sViewIds.put(R.id.constraintLayout4, 19);
        sViewIds.put(R.id.imag1, 20);
        sViewIds.put(R.id.imag2, 21);
        sViewIds.put(R.id.imag3, 22);
        sViewIds.put(R.id.imag4, 23);
        sViewIds.put(R.id.imag5, 24);
        sViewIds.put(R.id.cl_today_dedicate, 25);
        sViewIds.put(R.id.constraintLayout5, 26);
        sViewIds.put(R.id.imag11, 27);
        sViewIds.put(R.id.imag22, 28);
        sViewIds.put(R.id.imag33, 29);
        sViewIds.put(R.id.imag44, 30);
        sViewIds.put(R.id.imag55, 31);
        sViewIds.put(R.id.my_family_info_title, 32);
        sViewIds.put(R.id.cl_user_nameplate_container, 33);
        sViewIds.put(R.id.iv_user_nameplate, 34);
        sViewIds.put(R.id.tv_iv_user_nameplate_nick, 35);
        sViewIds.put(R.id.icon, 36);
        sViewIds.put(R.id.my_family_person_list_title, 37);
        sViewIds.put(R.id.family_member_list, 38);
        sViewIds.put(R.id.my_family_im_room, 39);
        sViewIds.put(R.id.btn_sign_in, 40);
        sViewIds.put(R.id.more_family_person, 41);
        sViewIds.put(R.id.cl_my_info, 42);
        sViewIds.put(R.id.cl_im, 43);
        sViewIds.put(R.id.btn_dedicate, 44);
    }

    // views
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The role text is held here and filled by FamilyViewBinder.setRole from the member's family
     * position.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public MyFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewIds));
    }

    private MyFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.TextView) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.ImageView) bindings[36]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[28]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[9]
        );
        // Each of these views was located by its tag, and the tag is cleared once the view is in a
        // field.
        this.ivIcon.setTag(null);
        this.tvFamilyRank.setTag(null);
        this.tvFamilyMore.setTag(null);
        this.ivCharmLevel.setTag(null);
        this.clSignIn.setTag(null);
        this.clDedication.setTag(null);
        this.tvUsedDedication.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEntry.setTag(null);
        this.tvDedicationAmount.setTag(null);
        this.tvField3.setTag(null);
        this.tvMineNick.setTag(null);
        this.ivFamilyIcon.setTag(null);
        this.tvFamilyName.setTag(null);
        this.tvExtra2.setTag(null);
        this.tvExtra3.setTag(null);
        this.ivWealthLevel.setTag(null);
        this.clickViews = new View[]{(View) bindings[41], (View) bindings[42], (View) bindings[43], (View) bindings[40], (View) bindings[44]};
        setRootTag(root);
        // This runs after the mDirtyFlags initializer set all bits and narrows them to 0x4, so the
        // first pass applies both groups even with null inputs.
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
        synchronized (this) {
            // 0x4 alone satisfies both the 0x5 and the 0x6 tests in executeBindings, so every view
            // is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 confines the next pass to the data-driven views, so listeners are not reset for a
     * new family.
     */
    @Override
    public void setFamilyInfo(@Nullable MyFamilyInfo FamilyInfo) {
        this.mFamilyInfo = FamilyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.myFamilyInfo);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 confines the next pass to the five clickable views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults stand for a missing family or member: null strings, and 0 for the
        // position.
        String familyInfoMineAvatar = null;
        String familyInfoFamilyName = null;
        int familyInfoMineFamilyPosition = 0;
        String familyInfoMineWealthLarge = null;
        String familyInfoMineCharmLarge = null;
        String stringValueOfFamilyInfoUsedDedication = null;
        String stringValueOfFamilyInfoDedicationAmount = null;
        String familyInfoIcon = null;
        // Both inputs are read once into locals, so a single pass uses one consistent listener and
        // family object throughout.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo = mFamilyInfo;
        String familyInfoMineNick = null;
        String stringValueOfFamilyInfoSignInCount = null;
        java.lang.String stringStringResourcesGetStringRStringText3FamilyInfoCurrentMemberCount = null;
        java.lang.String stringStringResourcesGetStringRStringText4FamilyInfoCurrentMemberCount = null;

        // Flags are copied and cleared together under the lock, so a setter running after this
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: setFamilyInfo alone gives 0x1, and 0x1 & 0x5 is nonzero, so values are read.
        // Meanwhile 0x1 & 0x6 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            MyFamilyInfo.MineBean familyInfoMine = null;
            int familyInfoSignInCount = 0;
            int familyInfoDedicationAmount = 0;
            int familyInfoCurrentMemberCount = 0;
            int familyInfoUsedDedication = 0;

            // With a null family, all counts stay 0 and the family name and icon stay null.
            if (familyInfo != null) {
                // read familyInfo.mine
                familyInfoMine = familyInfo.getMine();
                // read familyInfo.signInCount
                familyInfoSignInCount = familyInfo.getSignInCount();
                // read familyInfo.dedicationAmount
                familyInfoDedicationAmount = familyInfo.getDedicationAmount();
                // read familyInfo.currentMemberCount
                familyInfoCurrentMemberCount = familyInfo.getCurrentMemberCount();
                // read familyInfo.familyName
                familyInfoFamilyName = familyInfo.getFamilyName();
                // read familyInfo.icon
                familyInfoIcon = familyInfo.getIcon();
            }

            // Member fields are read only when a member is present. Otherwise the nick and image
            // URLs are null and the used dedication stays 0.
            if (familyInfoMine != null) {
                // read familyInfo.mine.nick
                familyInfoMineNick = familyInfoMine.getNick();
                // read familyInfo.mine.usedDedication
                familyInfoUsedDedication = familyInfoMine.getUsedDedication();
                // read familyInfo.mine.familyPosition
                familyInfoMineFamilyPosition = familyInfoMine.getFamilyPosition();
                // read familyInfo.mine.avatar
                familyInfoMineAvatar = familyInfoMine.getAvatar();
                // read familyInfo.mine.wealthLarge
                familyInfoMineWealthLarge = familyInfoMine.getWealthLarge();
                // read familyInfo.mine.charmLarge
                familyInfoMineCharmLarge = familyInfoMine.getCharmLarge();
            }

            // Counts become text here, so a null family shows "0" in these fields rather than
            // empty text.
            stringValueOfFamilyInfoSignInCount = String.valueOf(familyInfoSignInCount);
            stringValueOfFamilyInfoDedicationAmount = String.valueOf(familyInfoDedicationAmount);
            // Both labels format the same member count through the text3 and text4 string
            // resources, each taking its Resources from the view it fills.
            stringStringResourcesGetStringRStringText3FamilyInfoCurrentMemberCount = tvField3.getResources().getString(R.string.text3, Integer.valueOf(familyInfoCurrentMemberCount));
            stringStringResourcesGetStringRStringText4FamilyInfoCurrentMemberCount = tvExtra2.getResources().getString(R.string.text4, Integer.valueOf(familyInfoCurrentMemberCount));
            stringValueOfFamilyInfoUsedDedication = String.valueOf(familyInfoUsedDedication);
        }

        // Bit 0x2 or 0x4 is set, so all five views get the same listener, passed as is even when
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvFamilyRank.setOnClickListener(clickListener);
            for (View view : clickViews) {
                view.setOnClickListener(clickListener);
            }
            this.tvFamilyMore.setOnClickListener(clickListener);
            this.clSignIn.setOnClickListener(clickListener);
            this.clDedication.setOnClickListener(clickListener);
            this.tvEntry.setOnClickListener(clickListener);
        }
        // Bit 0x1 or 0x4 is set, so every data view is rewritten, including those whose value did
        // not change.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.ivIcon, familyInfoMineAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.ivCharmLevel, familyInfoMineCharmLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedDedication, stringValueOfFamilyInfoUsedDedication);
            // The role view receives the raw family position, which is 0 when the member is
            // absent.
            com.dratavan.cutesound.family.util.FamilyViewBinder.setRole(this.mboundView8, familyInfoMineFamilyPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDedicationAmount, stringValueOfFamilyInfoDedicationAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvField3, stringStringResourcesGetStringRStringText3FamilyInfoCurrentMemberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineNick, familyInfoMineNick);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.ivFamilyIcon, familyInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyName, familyInfoFamilyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtra2, stringStringResourcesGetStringRStringText4FamilyInfoCurrentMemberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtra3, stringValueOfFamilyInfoSignInCount);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.ivWealthLevel, familyInfoMineWealthLarge);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller learns this layout declares only ids 58 and 20.
        boolean variableSet = true;
        // 58 is the variable id of the family info, 20 the one of the click listener
        if (BR.myFamilyInfo == variableId) {
            setFamilyInfo((MyFamilyInfo) variable);
        } else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
