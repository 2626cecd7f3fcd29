/*
 * Binds a family profile screen. The view tree is mapped into 39 slots. A MyFamilyInfo supplies
 * the name, id, intro, announcement and member count text, and one click listener is shared by
 * five action views. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. invalidateAll, called at the end of construction, sets the bit
 * that forces the first full pass.
 */
package com.dratavan.cutesound.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.BR;

public class MyFamilyBinding extends MyFamilyBindingBase {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mRootLayout;

  static {
    // Slots 10 to 40 hold views reached by id, and slot 0 holds the root. mapBindings fills slots
    // 1 to 9 with the views that the bindings below update, so the array needs 41 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView21, 10);
    sViewsWithIds.put(R.id.title_bar, 11);
    sViewsWithIds.put(R.id.ic_family_logo, 12);
    sViewsWithIds.put(R.id.ic_family_icon, 13);
    sViewsWithIds.put(R.id.my_family_constraint, 14);
    sViewsWithIds.put(R.id.family_icon, 15);
    sViewsWithIds.put(R.id.family_level, 16);
    sViewsWithIds.put(R.id.has_percent_text, 17);
    sViewsWithIds.put(R.id.has_percent_layout, 18);
    sViewsWithIds.put(R.id.center_line, 19);
    sViewsWithIds.put(R.id.avatar_owner, 20);
    sViewsWithIds.put(R.id.avatar_owner_back, 21);
    sViewsWithIds.put(R.id.family_owner, 22);
    sViewsWithIds.put(R.id.iv_wealth_level, 23);
    sViewsWithIds.put(R.id.iv_charm_level, 24);
    sViewsWithIds.put(R.id.cl_user_nameplate_container, 25);
    sViewsWithIds.put(R.id.iv_user_nameplate, 26);
    sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 27);
    sViewsWithIds.put(R.id.other_family_constraint, 28);
    sViewsWithIds.put(R.id.other_family_icon, 29);
    sViewsWithIds.put(R.id.other_family_level, 30);
    sViewsWithIds.put(R.id.center_line1, 31);
    sViewsWithIds.put(R.id.other_avatar_owner, 32);
    sViewsWithIds.put(R.id.other_avatar_owner_back, 33);
    sViewsWithIds.put(R.id.other_family_owner, 34);
    sViewsWithIds.put(R.id.mi_person_indicator, 35);
    sViewsWithIds.put(R.id.how_get_dedicate, 36);
    sViewsWithIds.put(R.id.family_content_room_viewpager, 37);
    sViewsWithIds.put(R.id.add_family_tips_more, 38);
    sViewsWithIds.put(R.id.ll_other_rooms, 39);
    sViewsWithIds.put(R.id.apply_add_family, 40);
  }

  /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
  private final View[] clickViews;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public MyFamilyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the slot array. Its size, 39, must be the highest
    // slot index, 38, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private MyFamilyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields this binding watches, which is why onFieldChange
    // handles none. View arguments follow the base constructor's parameter order, so slot numbers
    // appear out of sequence, and each cast must match the view type at that slot.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[38]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[37]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[36]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[6]
        , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[1]
        , (com.dratavan.cutesound.base.TitleBar) bindings[11]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[39]
        );
    // The tags on the bound views and the root are cleared once mapBindings has used them to
    // locate the views.
    this.ivExtraActionButton.setTag(null);
    this.clActionContainer.setTag(null);
    this.tvFamilyIntro.setTag(null);
    this.tvFamilyId.setTag(null);
    this.tvFamilyName.setTag(null);
    this.tvFamilyAnnouncement.setTag(null);
    this.ivActionButton.setTag(null);
    this.llActionContainer.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.tvMemberCount.setTag(null);
    // setRootTag links root to this binding before invalidateAll schedules the first rebind. That
    // rebind fills every view from whatever variables are set by then.
    this.clickViews = new View[]{(View) bindings[40]};
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned, not ORed in. Bit 0x8 falls inside both masks in executeBindings,
        // 0xa and 0xc, so one bit refreshes the texts and the listeners together.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, so a variable that was set but not yet bound counts
        // as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by variable id: 3, 58 and 20 go to their setters. Any other id returns false, so the
    // caller knows the variable does not belong to this layout.
    if (BR.TextUtil == variableId) {
      // setTextUtils ignores the value, but id 3 still reports true.
      setTextUtils((TextUtils) variable);
    }
    else if (BR.myFamilyInfo == variableId) {
      setFamilyInfo((MyFamilyInfo) variable);
    }
    else if (BR.click == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTextUtils(@Nullable TextUtils textUtils) {
    // no binding expression reads this variable
  }
  @Override
  public void setFamilyInfo(@Nullable MyFamilyInfo familyInfo) {
    // Only the dirty bit is guarded by the lock; the field itself is written outside it. Bit 0x2
    // matches mask 0xa but not 0xc, so a new family refreshes the five texts and leaves the
    // listeners alone.
    this.mFamilyInfo = familyInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.myFamilyInfo);
    super.requestRebind();
  }
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Bit 0x4 matches only mask 0xc, so swapping the listener rebinds the five clickable views
      // without re-reading familyInfo.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change callback ever marks this binding dirty.
    // Updates come only from the setters and invalidateAll.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing the bits under the lock means a setter that runs during this pass
    // sets fresh bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String familyAnnouncement = null;
    int familyId = 0;
    java.lang.String familyName = null;
    java.lang.String familyIntro = null;
    com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo = mFamilyInfo;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String javaLangStringText2FamilyId = null;
    int currentMemberCount = 0;
    java.lang.String stringValueOfCurrentMemberCount = null;

    // Mask 0xa is familyInfo (0x2) or a full invalidate (0x8). Example: after setFamilyInfo alone
    // the flags are 0x2; 0x2 & 0xa = 2, so the texts are computed, while 0x2 & 0xc = 0 skips the
    // listener block.
    if ((dirtyFlags & 0xaL) != 0) {



        // With a null familyInfo the defaults stand: id and count stay 0 and the strings stay
        // null. tvMemberCount then shows "0", and tvFamilyId gets the text2 format applied to 0.
        if (familyInfo != null) {
          // read familyInfo.familyId
          familyId = familyInfo.getFamilyId();
          // read familyInfo.currentMemberCount
          currentMemberCount = familyInfo.getCurrentMemberCount();
          // read familyInfo.familyIntro
          familyIntro = familyInfo.getFamilyIntro();
          // read familyInfo.familyAnnouncement
          familyAnnouncement = familyInfo.getFamilyAnnouncement();
          // read familyInfo.familyName
          familyName = familyInfo.getFamilyName();
        }


        // read String.valueOf(familyInfo.currentMemberCount)
        stringValueOfCurrentMemberCount = String.valueOf(currentMemberCount);
        // read (@string/text2, familyInfo.familyId)
        javaLangStringText2FamilyId = this.tvFamilyId.getResources().getString(R.string.text2, familyId);
    }
    // Mask 0xc is clickListener (0x4) or a full invalidate (0x8). A null listener is passed to all
    // five views as well.
    if ((dirtyFlags & 0xcL) != 0) {

      this.ivExtraActionButton.setOnClickListener(clickListener);
      for (View view : clickViews) {
          view.setOnClickListener(clickListener);
      }
      this.clActionContainer.setOnClickListener(clickListener);
      this.tvFamilyAnnouncement.setOnClickListener(clickListener);
      this.ivActionButton.setOnClickListener(clickListener);
      this.llActionContainer.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // The intro goes through FamilyViewBinder.setIntroduction. The other four texts use
      // TextViewBindingAdapter.setText with the values computed above.
      com.dratavan.cutesound.family.util.FamilyViewBinder.setIntroduction(this.tvFamilyIntro, familyIntro);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyId, javaLangStringText2FamilyId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyName, familyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyAnnouncement, familyAnnouncement);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberCount, stringValueOfCurrentMemberCount);
    }
  }
  /* flag mapping
      flag 1 (0x2L): familyInfo
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): null
    flag mapping end*/

}
