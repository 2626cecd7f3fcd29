/*
 * Binds a family member row from a MyFamilyInfo.FamilyMemberVosBean. mapBindings fills thirteen
 * slots. Slots 0–7 are found by binding tag and are the ones this class writes to; slots 8–12 come
 * from the ids in the static block and are only handed to the FamilyMemberBinding2 parent.
 * setFamilyMember stores the bean, sets bit 1 and requests a rebind. executeBindings then reads
 * seven properties, turns two ints into strings and writes seven views in one batch.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.util.FamilyViewBinder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.BR;

public class FamilyMemberItemBinding2 extends FamilyMemberBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final TextView erbanNoText;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 8);
        sViewsWithIds.put(R.id.iv_user_nameplate, 9);
        sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 10);
        sViewsWithIds.put(R.id.textView29, 11);
        sViewsWithIds.put(R.id.icon, 12);
    }

    public FamilyMemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    private FamilyMemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments decides which parent field receives which slot's view, so
        // reordering them would swap views between fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (ImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Tags are cleared only on slots 0–7, the views located by tag; the id-located slots 8–12
        // carry no binding tag.
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.erbanNoText = (TextView) bindings[6];
        this.erbanNoText.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.crownIcon.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. Together with bit 1 from setFamilyMember, mask 3 in
            // executeBindings covers both triggers.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id that setFamilyMember announces is handled; anything else is left unset and
        // returns false.
        if (BR.familyMemberVosBean == variableId) {
            setFamilyMember((MyFamilyInfo.FamilyMemberVosBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFamilyMember(MyFamilyInfo.FamilyMemberVosBean familyMember) {
        this.member = familyMember;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.familyMemberVosBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so edits to the member bean are not picked up until it is
        // set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String memberString1 = null;
        java.lang.String memberString = null;
        int memberErbanNo = 0;
        java.lang.String memberAvatar = null;
        java.lang.String memberCharmLarge = null;
        java.lang.String memberNick = null;
        int memberUsedDedication = 0;
        java.lang.String memberWealthLarge = null;
        int memberFamilyPosition = 0;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyMemberVosBean member = this.member;

        synchronized (this) {
            // Clearing the flags under the lock means a setFamilyMember during this pass sets bit
            // 1 again and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((3 & dirtyFlags) != 0) {


            // With a null member, the ints stay 0 and the strings null, so erbanNoText and
            // nameView show "0" and the image views get null URLs.
            if (member != null) {
                // read member.avatar
                memberAvatar = member.getAvatar();
                // read member.charmLarge
                memberCharmLarge = member.getCharmLarge();
                // read member.erbanNo
                memberErbanNo = member.getErbanNo();
                // read member.familyPosition
                memberFamilyPosition = member.getFamilyPosition();
                // read member.nick
                memberNick = member.getNick();
                // read member.usedDedication
                memberUsedDedication = member.getUsedDedication();
                // read member.wealthLarge
                memberWealthLarge = member.getWealthLarge();
            }


            // read String.valueOf(member.usedDedication)
            memberString1 = java.lang.String.valueOf(memberUsedDedication);
            // read String.valueOf(member.erbanNo)
            memberString = java.lang.String.valueOf(memberErbanNo);
        }
        // batch finished
        if ((3 & dirtyFlags) != 0) {
            // Values go to views as written. The images use ViewAdapter: avatar to avatar,
            // charmLarge to badge, wealthLarge to crownIcon. usedDedication text goes to nameView,
            // erbanNo text to erbanNoText (for example, 1234 shows as "1234"), nick to timeView,
            // and familyPosition to countView through FamilyViewBinder.setRole.
            ViewAdapter.setAvatarUrl(this.avatar, memberAvatar);
            ViewAdapter.setNomalUrl(this.badge, memberCharmLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, memberString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.erbanNoText, memberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, memberNick);
            FamilyViewBinder.setRole(this.countView, memberFamilyPosition);
            ViewAdapter.setNomalUrl(this.crownIcon, memberWealthLarge);
        }
    }
}
