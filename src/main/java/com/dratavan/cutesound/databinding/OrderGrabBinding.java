/*
 * Fills an order-grab message row from an OrderGrabMsgBean: the avatar, a gender tag, the creation
 * time, the nickname, a formatted erbanNo line, a gender icon and an unread marker.
 * setOrderGrabMsg stores the bean, raises bit 0x1 and schedules a rebind, while invalidateAll sets
 * the full-refresh bit 0x4. executeBindings reads every field once, derives the display values and
 * pushes them all to the views in one block, so every view is refreshed whenever either bit is
 * set. setCustomView only stores the given view and takes no part in binding.
 */
package com.dratavan.cutesound.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.textformat.TextViewFormatter;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;
import com.dratavan.xchat_android_core.BR;

public class OrderGrabBinding extends OrderGrabItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public OrderGrabBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at index 0 and seven tagged views at 1 to 7, which are passed to
        // the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private OrderGrabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
        // Every tagged view, including the root kept in this class, has its tag cleared once it
        // has been collected.
        this.ivOne.setTag(null);
        this.ivTwo.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsView.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted: id 66 for the message bean and id 109 for the custom view;
        // any other id returns false.
        if (BR.orderGrabMsgBean == variableId) {

            setOrderGrabMsg((OrderGrabMsgBean) variable);
        }
        else
        if (BR.view == variableId) {

            setCustomView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    public void setOrderGrabMsg(OrderGrabMsgBean orderGrabMsg) {
        this.orderGrabMsg = orderGrabMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderGrabMsgBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean orderGrabMsg = this.orderGrabMsg;
        Drawable genderDrawable = null;
        // Typed as Object so it can be passed straight to getString as a format argument.
        Object orderGrabMsgErbanNo = null;
        int orderGrabMsgGender = 0;
        java.lang.String orderGrabMsgCreateTime = null;
        java.lang.String orderGrabMsgNick = null;
        java.lang.String orderGrabMsgAvatar = null;
        boolean orderGrabMsgUnRead = false;
        int unReadVisibility = 0;
        java.lang.String erbanNoText = null;
        boolean isMale = false;

        // Mask 0x5 matches bit 0x1 (message) or bit 0x4 (full refresh).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean the defaults remain: gender 0, unread false and null strings,
                // so the row gets the second join icon, a hidden unread marker and null texts.
                if (orderGrabMsg != null) {
                    // read orderGrabMsg.erbanNo
                    orderGrabMsgErbanNo = orderGrabMsg.getErbanNo();
                    // read orderGrabMsg.gender
                    orderGrabMsgGender = orderGrabMsg.getGender();
                    // read orderGrabMsg.createTime
                    orderGrabMsgCreateTime = orderGrabMsg.getCreateTime();
                    // read orderGrabMsg.nick
                    orderGrabMsgNick = orderGrabMsg.getNick();
                    // read orderGrabMsg.unRead
                    orderGrabMsgUnRead = orderGrabMsg.isUnRead();
                    // read orderGrabMsg.avatar
                    orderGrabMsgAvatar = orderGrabMsg.getAvatar();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= orderGrabMsgUnRead ? 0x10L : 0x8L;
                }

                Resources resources = this.tvPrice.getResources();
                // The erbanNo is substituted into the text2 format string; with a null bean the
                // argument is null.
                erbanNoText = resources.getString(R.string.text2, orderGrabMsgErbanNo);
                // Only gender value 1 selects the first join icon; any other value, including the
                // default 0, selects the second.
                isMale = orderGrabMsgGender == 1;
                // GONE rather than INVISIBLE, so a read message also frees the marker's space in
                // the layout.
                unReadVisibility = orderGrabMsgUnRead ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isMale ? 0x40L : 0x20L;
                }

                // The drawable is loaded through ivOne's resources on every pass that reaches this
                // block.
                genderDrawable = isMale
                        ? getDrawableFromResource(this.ivOne, R.drawable.ic_item_hot_recommend_join)
                        : getDrawableFromResource(this.ivOne, R.drawable.ic_item_hot_recommend_join2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOne, genderDrawable);
            this.ivTwo.setVisibility(unReadVisibility);
            ViewAdapter.setAvatarUrl(this.avatarView, orderGrabMsgAvatar, 0);
            ViewAdapter.setGender(this.tagsView, orderGrabMsgGender);
            // tvName receives the creation time through TextViewFormatter.setTimeText, tvPrice
            // receives the erbanNo text and tvStatus receives the nickname.
            TextViewFormatter.setTimeText(this.tvName, orderGrabMsgCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, erbanNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderGrabMsgNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private View customView;
    /* flag mapping
        flag 0 (0x1L): orderGrabMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
