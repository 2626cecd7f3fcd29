/*
 * Shows a FamilyUnchekedInfo record (icon, name and comment, each with its own audit status) and
 * routes one click listener to the text and avatar views. The two setters store their value and
 * set a dirty bit: 0x1 for the info and 0x2 for the listener. invalidateAll() sets 0x4 to force everything.
 * executeBindings() snapshots and clears the bits, then rebuilds text, visibility and image when 0x1 or 0x4 is
 * set, and reattaches listeners when 0x2 or 0x4 is set. Changing only the listener therefore never
 * reloads the avatar.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import com.dratavan.xchat_android_core.BR;

public class FamilyUncheckedInfoBinding extends FamilyInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 15 hold views that this class only passes to the parent constructor. For example,
     * title_bar lands in slot 7 and reaches the parent as the TitleBar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.title_bar, 7);
        sViewsWithIds.put(com.tiaopi.live.R.id.text1, 8);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl1, 9);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl2, 10);
        sViewsWithIds.put(com.tiaopi.live.R.id.text2, 11);
        sViewsWithIds.put(com.tiaopi.live.R.id.right, 12);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl3, 13);
        sViewsWithIds.put(com.tiaopi.live.R.id.text3, 14);
        sViewsWithIds.put(com.tiaopi.live.R.id.right1, 15);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 32 accepts a FamilyUnchekedInfo and id 20 a click listener. A value of the wrong type
        // for either id fails on the cast.
        if (BR.familyUncked == variableId) {

            setFamilyInfo((com.dratavan.cutesound.family.bean.FamilyUnchekedInfo) variable);
        } else if (BR.click == variableId) {

            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Replaces the flags rather than ORing into them, leaving only bit 0x4, which both
            // masks in executeBindings() include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FamilyUncheckedInfoBinding(androidx.databinding.DataBindingComponent fc, View root) {
        this(fc, root, mapBindings(fc, root, 16, sIncludes, sViewsWithIds));
    }

    private FamilyUncheckedInfoBinding(androidx.databinding.DataBindingComponent fc, View root, Object[] bindings) {
        super(fc, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (com.dratavan.cutesound.base.TitleBar) bindings[7]
        );
        // Slots 0 to 6 are the ones absent from sViewsWithIds, and only those get their tags
        // cleared.
        this.nameView.setTag(null);
        this.countView.setTag(null);
        this.tvClanName.setTag(null);
        this.tvFamilyName.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.tvBindClan.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFamilyInfo(com.dratavan.cutesound.family.bean.FamilyUnchekedInfo familyInfo) {
        // The field is written before the bit is set, so a pass that sees 0x1 always reads this
        // value.
        this.mFamilyInfo = familyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.familyUncked);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs during the pass sets
        // bits for the next pass rather than having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.family.bean.FamilyUnchekedInfo familyInfo = mFamilyInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String familyInfoComment = null;
        java.lang.String familyInfoName = null;
        java.lang.String familyInfoIcon = null;
        int nameVisibility = 0;
        int iconVisibility = 0;
        int commentVisibility = 0;

        // Mask 0x5 is the info bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            int familyInfoNameAuditStatus = 0;
            int familyInfoCommentAuditStatus = 0;
            int familyInfoIconAuditStatus = 0;

            // With a null record the three statuses stay 0 and the strings stay null. Every view
            // then becomes VISIBLE and both text views are given null.
            if (familyInfo != null) {
                // read familyInfo.icon
                familyInfoIcon = familyInfo.getIcon();
                // read familyInfo.nameAuditStatus
                familyInfoNameAuditStatus = familyInfo.getNameAuditStatus();
                // read familyInfo.name
                familyInfoName = familyInfo.getName();
                // read familyInfo.commentAuditStatus
                familyInfoCommentAuditStatus = familyInfo.getCommentAuditStatus();
                // read familyInfo.iconAuditStatus
                familyInfoIconAuditStatus = familyInfo.getIconAuditStatus();
                // read familyInfo.comment
                familyInfoComment = familyInfo.getComment();
            }

            // an audit status of 2 hides the matching view
            boolean familyInfoNameAuditStatusNot2 = familyInfoNameAuditStatus != 2;
            boolean familyInfoCommentAuditStatusNot2 = familyInfoCommentAuditStatus != 2;
            boolean familyInfoIconAuditStatusNot2 = familyInfoIconAuditStatus != 2;

            if ((dirtyFlags & 0x5L) != 0) {
                if (familyInfoNameAuditStatusNot2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (familyInfoCommentAuditStatusNot2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (familyInfoIconAuditStatusNot2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // INVISIBLE keeps the view's space in the layout. Example: nameAuditStatus 2 gives
            // nameVisibility INVISIBLE, while 0, 1 or any other value gives VISIBLE.
            nameVisibility = familyInfoNameAuditStatusNot2 ? View.VISIBLE : View.INVISIBLE;
            iconVisibility = familyInfoIconAuditStatusNot2 ? View.VISIBLE : View.INVISIBLE;
            commentVisibility = familyInfoCommentAuditStatusNot2 ? View.VISIBLE : View.INVISIBLE;
        }
        // The pairing is crosswise by name. nameView follows the comment status, remarkView the
        // name status and statusView the icon status. countView shows the comment and dateView
        // shows the name.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameView.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, familyInfoComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClanName, familyInfoName);
            this.tvFamilyName.setVisibility(iconVisibility);
            this.tvBindClan.setVisibility(nameVisibility);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.avatarView, familyInfoIcon);
        }
        // Mask 0x6 is the listener bit 0x2 plus 0x4. A null listener is passed on as is, which
        // clears the click handler on all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.countView.setOnClickListener(clickListener);
            this.tvClanName.setOnClickListener(clickListener);
            this.avatarView.setOnClickListener(clickListener);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true from the outset; the constructor's invalidateAll() then sets
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.cutesound.family.bean.FamilyUnchekedInfo mFamilyInfo;
    private android.view.View.OnClickListener mClickListener;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
}
