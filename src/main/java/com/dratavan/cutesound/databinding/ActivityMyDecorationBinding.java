/*
 * Binding that the data binding runtime creates for the activity_my_decoration layout: it finds
 * each view of UserProfileBinding2 by its id and shows the user's nick beside the decoration.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ActivityMyDecorationBinding extends UserProfileBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twenty ids fill slots 1 to 20 after the root in slot 0, so mapBindings is asked for 21
        // slots. The cast in each constructor argument must match the type of the view found at
        // that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.header_frame, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.banner_frame, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.badge_image, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.footer_layout, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.level_text, 11);
        sViewsWithIds.put(R.id.fans_text, 12);
        sViewsWithIds.put(R.id.follow_text, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.content_binding, 16);
        sViewsWithIds.put(R.id.tv_buy, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_days, 19);
        sViewsWithIds.put(R.id.ll_price, 20);
    }

    /**
     * Bit 0x1 marks a new user from setUser and 0x2 a full rebind from invalidateAll.
     * executeBindings tests both at once with the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    /**
     * Only the reference is stored; the nick is read from it when executeBindings runs. Because no
     * field is observed, a later change to the user's nick shows only after another rebind is
     * requested.
     */
    private com.dratavan.xchat_android_core.user.bean.UserInfo mUser;

    public ActivityMyDecorationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityMyDecorationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 is a ViewStub, so it is wrapped in a ViewStubProxy instead of being cast. The
        // stub is later replaced by its inflated layout, and the proxy keeps track of that.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.dratavan.cutesound.base.TitleBar) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[14]
                , (androidx.viewpager.widget.ViewPager) bindings[15]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
        );
        // Links the proxy to this binding before any inflation. When the stub inflates, the proxy
        // can then bind the new layout with this binding's component.
        this.contentBinding.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes the next pass read the user and set the nick, even if setUser was never
            // called.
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
        // Every id returns false, so a user can be given to this binding only through setUser.
        return false;
    }

    @Override
    public void setUser(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 0x1 alone is enough for the next pass to reread the nick.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.UserInfo user = mUser;
        // Stays null when no user has been set, so nameText is then given null text.
        java.lang.String userNick = null;

        // Example: setUser(u) leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero, u.getNick() is
        // read and passed to nameText. With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.nick
                userNick = user.getNick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips setText when the new text has the same content as the text already
            // shown, so repeated passes with an unchanged nick leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNick);
        }
    }
}
