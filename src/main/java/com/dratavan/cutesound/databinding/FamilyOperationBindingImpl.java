/*
 * Binds a family info object, an operation-score object and one click listener onto a fixed set of
 * views in a family-operation screen. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and rewrites only the view groups whose mask matches. The family
 * fields, the four score fields and the listener are therefore refreshed independently of one
 * another. Bit 0x10 stands for a full refresh: the constructor sets it through invalidateAll so
 * that the first pass fills every group.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class FamilyOperationBindingImpl extends FamilyOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 16–23 hold views that are looked up
        // only by id and never receive bound values. Views outside this map are found through
        // their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.ic_family_icon, 17);
        sViewsWithIds.put(R.id.other_family_constraint, 18);
        sViewsWithIds.put(R.id.center_line1, 19);
        sViewsWithIds.put(R.id.textView30, 20);
        sViewsWithIds.put(R.id.textView31, 21);
        sViewsWithIds.put(R.id.imageView22, 22);
        sViewsWithIds.put(R.id.ll_all, 23);
        sViewsWithIds.put(R.id.edit, 24);
        sViewsWithIds.put(R.id.vip_manager, 25);
        sViewsWithIds.put(R.id.family_rule, 26);
        sViewsWithIds.put(R.id.money_detail, 27);
        sViewsWithIds.put(R.id.ll_today_diamond, 28);
        sViewsWithIds.put(R.id.ll_this_month_diamond, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView familyIcon;

    public FamilyOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, covering slots 0 through 23. The private
        // constructor indexes into that array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FamilyOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable registration slots. This binding listens to no
        // observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.dratavan.cutesound.base.TitleBar) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared once the views are in the array, so the tags served only for the lookup
        // in mapBindings.
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.familyNoText.setTag(null);
        this.memberCountText.setTag(null);
        this.stateLayout.setTag(null);
        this.iconTwo.setTag(null);
        this.tagText.setTag(null);
        this.adminLayout.setTag(null);
        this.inviteLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.familyIcon = (android.widget.ImageView) bindings[2];
        this.familyIcon.setTag(null);
        this.quitLayout.setTag(null);
        this.countLabel.setTag(null);
        this.descText.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        // setRootTag has to come before invalidateAll so that the scheduled executeBindings runs
        // against a fully wired binding.
        this.clickViews = new View[]{(View) bindings[24], (View) bindings[25], (View) bindings[26], (View) bindings[27], (View) bindings[28], (View) bindings[29]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Every mask tested in executeBindings (0x11,
                // 0x12, 0x14) contains 0x10, so this one bit triggers all three groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value if it were ever
            // observed before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter. Any other id returns false, and no
        // field or flag changes.
        if (BR.myFamilyInfo == variableId) {
            setFamilyInfo((com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo) variable);
        }
        else if (BR.operationBean == variableId) {
            setOperation((com.dratavan.cutesound.family.bean.FamilyOperationBean) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.TextUtil == variableId) {
            setUtils((android.text.TextUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamilyInfo(@Nullable com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo FamilyInfo) {
        // The field is written before the flag is set. A pass that sees bit 0x1 therefore also
        // reads the new familyInfo.
        this.familyInfo = FamilyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myFamilyInfo);
        super.requestRebind();
    }
    @Override
    public void setOperation(@Nullable com.dratavan.cutesound.family.bean.FamilyOperationBean Operation) {
        this.operationBean = Operation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.operationBean);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setUtils(@Nullable android.text.TextUtils Utils) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setter that runs during the rest of
        // this method sets its bit again, which causes a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo familyInfo = this.familyInfo;
        com.dratavan.cutesound.family.bean.FamilyOperationBean operationBean = this.operationBean;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String familyInfoFamilyName = null;
        java.lang.String familyInfoIcon = null;
        java.lang.String familyInfoFamilyIntro = null;
        java.lang.String familyNoTextResourcesGetStringR_string_text2 = null;
        java.lang.String familyInfoLevelExperienceBackgroundUrl = null;
        java.lang.String operationThisMonthScoreJavaLangString = null;
        java.lang.String operationTodayScoreJavaLangString = null;
        java.lang.String operationYesterdayScoreJavaLangString = null;
        java.lang.String operationLastMonthScoreJavaLangString = null;

        // Runs for familyInfo changes or a full refresh. If familyInfo is null, the name, icon and
        // intro stay null and familyId stays 0.
        if ((dirtyFlags & 0x11L) != 0) {
            com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyLevelBean familyInfoFamilyLevel = null;
            com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyLevelBean.LevelExperienceBean familyInfoFamilyLevelLevelExperience = null;
            int familyInfoFamilyId = 0;

            if (familyInfo != null) {
                // read familyInfo.familyLevel
                familyInfoFamilyLevel = familyInfo.getFamilyLevel();
                // read familyInfo.familyName
                familyInfoFamilyName = familyInfo.getFamilyName();
                // read familyInfo.icon
                familyInfoIcon = familyInfo.getIcon();
                // read familyInfo.familyId
                familyInfoFamilyId = familyInfo.getFamilyId();
                // read familyInfo.familyIntro
                familyInfoFamilyIntro = familyInfo.getFamilyIntro();
            }

            // The chain is checked step by step. A missing level or a missing levelExperience
            // leaves the background URL null rather than throwing.
            if (familyInfoFamilyLevel != null) {
                // read familyInfo.familyLevel.levelExperience
                familyInfoFamilyLevelLevelExperience = familyInfoFamilyLevel.getLevelExperience();
            }

            // read familyNoText.getResources().getString(R.string.text2, familyInfo.familyId)
            familyNoTextResourcesGetStringR_string_text2 = this.familyNoText.getResources().getString(R.string.text2, familyInfoFamilyId);

            if (familyInfoFamilyLevelLevelExperience != null) {
                // read familyInfo.familyLevel.levelExperience.backgroundUrl
                familyInfoLevelExperienceBackgroundUrl = familyInfoFamilyLevelLevelExperience.getBackgroundUrl();
            }
        }
        // A null operationBean leaves all four scores at 0. Each score text then becomes "0"
        // rather than empty.
        if ((dirtyFlags & 0x12L) != 0) {
            long operationThisMonthScore = 0;
            long operationTodayScore = 0;
            long operationYesterdayScore = 0;
            long operationLastMonthScore = 0;

            if (operationBean != null) {
                // read operation.thisMonthScore
                operationThisMonthScore = operationBean.getThisMonthScore();
                // read operation.todayScore
                operationTodayScore = operationBean.getTodayScore();
                // read operation.yesterdayScore
                operationYesterdayScore = operationBean.getYesterdayScore();
                // read operation.lastMonthScore
                operationLastMonthScore = operationBean.getLastMonthScore();
            }

            operationThisMonthScoreJavaLangString = java.lang.String.valueOf(operationThisMonthScore);
            operationTodayScoreJavaLangString = java.lang.String.valueOf(operationTodayScore);
            operationYesterdayScoreJavaLangString = java.lang.String.valueOf(operationYesterdayScore);
            operationLastMonthScoreJavaLangString = java.lang.String.valueOf(operationLastMonthScore);
        }
        // The same listener goes to six views. Passing null detaches it from all six at once.
        if ((dirtyFlags & 0x14L) != 0) {
            this.avatarView.setOnClickListener(clickListener);
            for (View view : clickViews) {
                view.setOnClickListener(clickListener);
            }
            this.stateLayout.setOnClickListener(clickListener);
            this.adminLayout.setOnClickListener(clickListener);
            this.inviteLayout.setOnClickListener(clickListener);
            this.quitLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The views receive what the code assigns, not what their names suggest: nameText gets
            // the family intro through FamilyViewBinder, and memberCountText gets the family name.
            // Both image views load URLs through ViewAdapter.setNomalUrl.
            com.dratavan.cutesound.family.util.FamilyViewBinder.setIntroduction(this.nameText, familyInfoFamilyIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyNoText, familyNoTextResourcesGetStringR_string_text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, familyInfoFamilyName);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.iconTwo, familyInfoLevelExperienceBackgroundUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.familyIcon, familyInfoIcon);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: after only setOperation, dirtyFlags is 0x2. 0x2 & 0x12 is non-zero, so
            // these four texts update. 0x2 & 0x11 and 0x2 & 0x14 are both zero, so the family
            // views and the listeners are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, operationLastMonthScoreJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, operationThisMonthScoreJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, operationTodayScoreJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, operationYesterdayScoreJavaLangString);
        }
    }
    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyInfo
        flag 1 (0x2L): operation
        flag 2 (0x4L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
