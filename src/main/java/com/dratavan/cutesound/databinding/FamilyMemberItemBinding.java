/*
 * Binds one family member record to a list row of images and texts. setMemberBean stores the
 * record in the inherited memberBean field, sets a dirty bit and requests a rebind.
 * executeBindings then reads the avatar URL, two image URLs, the nickname, the used dedication and
 * the family position, defaulting each when the record is null. It writes them through the
 * project's ViewAdapter and FamilyViewBinder helpers and the standard TextView adapter.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.util.FamilyViewBinder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.BR;

public class FamilyMemberItemBinding extends FamilyMemberItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 10 are located by id; slots 1 to 6 are the bound views whose tags the
        // constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 7);
        sViewsWithIds.put(R.id.iv_user_nameplate, 8);
        sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 9);
        // Slot 10 is looked up through R.id.icon rather than the app's own R.
        sViewsWithIds.put(R.id.icon, 10);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mLevelView;
    private long mDirtyFlags = -1L;

    public FamilyMemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root plus indices 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FamilyMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order, so each cast must
        // match the slot's view type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
        );
        this.charmIv.setTag(null);
        this.identityTv.setTag(null);
        this.levelTv.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 3 is kept only in this class as mLevelView and receives the role below.
        this.mLevelView = (TextView) bindings[3];
        this.mLevelView.setTag(null);
        this.nameTv.setTag(null);
        this.wealthIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is full invalidation and 0x1 a new member record; every read and write below
            // tests the combined 0x3.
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
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false.
        if (BR.familyMemberVosBean == variableId) {
            setMemberBean((MyFamilyInfo.FamilyMemberVosBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberBean(@Nullable MyFamilyInfo.FamilyMemberVosBean memberBean) {
        this.memberBean = memberBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.familyMemberVosBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The record is a plain object, so changing its fields after binding does not refresh the
        // row until setMemberBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setMemberBean arriving
            // mid-pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyMemberVosBean memberBean = this.memberBean;
        int memberBeanGetUsedDedication = 0;
        int memberBeanFamilyPosition = 0;
        java.lang.String memberBeanGetCharmLarge = null;
        java.lang.String memberBeanGetNick = null;
        java.lang.String memberBeanGetWealthLarge = null;
        java.lang.String memberBeanGetAvatar = null;
        java.lang.String stringValueOfMemberBeanGetUsedDedication = null;

        if ((dirtyFlags & 0x3L) != 0) {




            // A null record leaves every URL and the nickname null, the dedication 0 and the
            // family position 0.
            if (memberBean != null) {
                // read memberBean.getUsedDedication()
                memberBeanGetUsedDedication = memberBean.getUsedDedication();
                // read memberBean.getWealthLarge()
                memberBeanGetWealthLarge = memberBean.getWealthLarge();
                // read memberBean.getAvatar()
                memberBeanGetAvatar = memberBean.getAvatar();
                // read memberBean.getCharmLarge()
                memberBeanGetCharmLarge = memberBean.getCharmLarge();
                // read memberBean.getFamilyPosition()
                memberBeanFamilyPosition = memberBean.getFamilyPosition();
                // read memberBean.getNick()
                memberBeanGetNick = memberBean.getNick();
            }
            // read String.valueOf(memberBean.getUsedDedication())
            stringValueOfMemberBeanGetUsedDedication = String.valueOf(memberBeanGetUsedDedication);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // charmIv receives the avatar URL through setAvatarUrl, while identityTv and wealthIv
            // receive the charm and wealth URLs through setNomalUrl.
            ViewAdapter.setAvatarUrl(this.charmIv, memberBeanGetAvatar);
            ViewAdapter.setNomalUrl(this.identityTv, memberBeanGetCharmLarge);
            TextViewBindingAdapter.setText(this.levelTv, stringValueOfMemberBeanGetUsedDedication);
            // The family position is converted into the role display by FamilyViewBinder.setRole,
            // which receives 0 when the record is null.
            FamilyViewBinder.setRole(this.mLevelView, memberBeanFamilyPosition);
            TextViewBindingAdapter.setText(this.nameTv, memberBeanGetNick);
            ViewAdapter.setNomalUrl(this.wealthIv, memberBeanGetWealthLarge);
        }
    }
}
