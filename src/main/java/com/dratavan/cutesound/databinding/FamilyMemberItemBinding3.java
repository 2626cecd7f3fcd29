/*
 * Binds a family member row. setFamilyMember stores the member and sets dirty bit 1;
 * executeBindings then reads its avatar, nickname, position and number and fills the avatar image,
 * nickname, role, action text and number views. The position selects one of two action texts and
 * is also handed to FamilyViewBinder.setRole. Views for expand, shrink, the manager row and
 * kick-out are only located by id, with no expressions. A click listener is accepted under
 * variable id 20.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.util.FamilyViewBinder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.BR;

public class FamilyMemberItemBinding3 extends FamilyMemberBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout layoutRoot;
    /**
     * Bit 1 marks a new member and bit 4 marks invalidateAll; the mask 5 in executeBindings checks
     * both.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView29, 6);
        sViewsWithIds.put(R.id.expand, 7);
        sViewsWithIds.put(R.id.ll_show_all_manager, 8);
        sViewsWithIds.put(R.id.shrink, 9);
        sViewsWithIds.put(R.id.kick_out, 10);
    }

    public FamilyMemberItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FamilyMemberItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten views go to the superclass in its parameter order, while slot 0, the
        // ConstraintLayout root, stays in this class.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[5], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4]);
        this.ivAvatar.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvRole.setTag(null);
        this.tvDesc.setTag(null);
        this.tvStat1.setTag(null);
        this.tvStat3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyFamilyInfo.FamilyMemberVosBean member = this.familyMember;
        // Example: after invalidateAll the flags are 4, and 4 & 5 is 4, so every view is rewritten
        // from the current member.
        long changed = dirtyFlags & 5L;
        String nick = null;
        int familyPosition = 0;
        String erbanNoText = null;
        String descText = null;
        String avatar = null;
        if (changed != 0L) {
            int erbanNo;
            // With no member, position and number stay 0 and the strings stay null, so the number
            // view shows "0".
            if (member != null) {
                familyPosition = member.getFamilyPosition();
                nick = member.getNick();
                avatar = member.getAvatar();
                erbanNo = member.getErbanNo();
            } else {
                erbanNo = 0;
            }

            boolean showSetManager;
            // Only position 3 selects the first action text; every other value, including 0 for a
            // missing member, selects the second.
            if (familyPosition == 3) {
                showSetManager = true;
            } else {
                showSetManager = false;
            }

            // The number is shown as its plain decimal string, so 12345 becomes "12345".
            erbanNoText = String.valueOf(erbanNo);
            if (changed != 0L) {
                if (showSetManager) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (showSetManager) {
                descText = "\u8bbe\u4e3a\u7ba1\u7406";
            } else {
                descText = "\u8bbe\u4e3a\u7528\u6237";
            }
        }

        // This repeats the mask on the local copy of the flags, so it matches the same change test
        // used above.
        if ((dirtyFlags & 5L) != 0L) {
            ViewAdapter.setAvatarUrl(this.ivAvatar, avatar);
            TextViewBindingAdapter.setText(this.tvRole, nick);
            TextViewBindingAdapter.setText(this.tvDesc, descText);
            // The raw position goes to FamilyViewBinder.setRole, which decides what tvStat1 shows.
            FamilyViewBinder.setRole(this.tvStat1, familyPosition);
            TextViewBindingAdapter.setText(this.tvStat3, erbanNoText);
        }
    }

    public void setFamilyMember(MyFamilyInfo.FamilyMemberVosBean member) {
        this.familyMember = member;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Property 30 is the same id that setVariable routes to setFamilyMember.
        this.notifyPropertyChanged(BR.familyMemberVosBean);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4, which is the bit the executeBindings mask checks besides the member bit.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 30 routes to the member setter and id 20 to the click listener; any other id returns
        // false.
        if (BR.familyMemberVosBean == variableId) {
            this.setFamilyMember((MyFamilyInfo.FamilyMemberVosBean) variable);
        } else if (BR.click == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setClickListener(View.OnClickListener listener) {
    }
}
