/*
 * Binds one gift broadcast row. A DataBean supplies the sender avatar and nick, the gift image and
 * count, the receiver avatar and nick, and a message, and these are written into the views held by
 * ServiceGiftItemBinding2. setBean does not touch any view: it stores the bean, sets a dirty bit
 * and requests a rebind. executeBindings later takes a snapshot of the bits under the object lock
 * and writes every view in one pass. The views are found once in the constructor through
 * mapBindings and are never looked up again.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class AllServiceGiftBinding extends ServiceGiftItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are found by id rather than by binding tag, and each id maps to its slot in the
     * bindings array. Slots 8 to 11 come from these ids, and slots 0 to 7 come from the layout's
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.benefactor_container, 8);
        viewsWithIds.put(R.id.give_text, 9);
        viewsWithIds.put(R.id.receiver_container, 10);
        viewsWithIds.put(R.id.tv_room_id, 11);
    }
    /**
     * Bit set of pending changes: 0x1 means a new bean and 0x2 means a full refresh from
     * invalidateAll. The constructor replaces the initial all-ones value by calling invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout9;

    public AllServiceGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the slot array, one past the highest index used (11). It must grow if
        // a view with a higher index is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private AllServiceGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on the tag-mapped views in slots 0 to 7, after mapBindings has
        // used those tags to find them.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.badgeImage.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout9 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.iconImage.setTag(null);
        this.buyText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setBean is never
        // called. With a null bean the texts are set to null and the count shows the x string
        // followed by 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses
                // nothing, because 0x2 alone already passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.giftBean == variableId) {
            setBean((com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored, bit 0x1 is set under the lock, observers of property 36 are notified,
     * and requestRebind schedules executeBindings. The views change only when that pass runs.
     */
    public void setBean(com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean Bean) {
        this.data = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind. A bean
        // changed in place shows only after setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. A setBean on another thread during binding
        // therefore sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int x = 0;
        java.lang.String recvUserNick = null;
        com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean Bean = this.data;
        java.lang.String recvUserAvatar = null;
        java.lang.String sendUserNick = null;
        java.lang.String giftUrl = null;
        java.lang.String msg = null;
        java.lang.String sendUserAvatar = null;
        java.lang.String giftCount = null;

        // The 0x3 mask covers both a new bean and invalidateAll, so either one causes every bean
        // property to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Bean != null) {
                    // read bean.giftNum
                    x = Bean.getGiftNum();
                    // read bean.recvUserAvatar
                    recvUserAvatar = Bean.getRecvUserAvatar();
                    // read bean.recvUserNick
                    recvUserNick = Bean.getRecvUserNick();
                    // read bean.sendUserAvatar
                    sendUserAvatar = Bean.getSendUserAvatar();
                    // read bean.sendUserNick
                    sendUserNick = Bean.getSendUserNick();
                    // read bean.msg
                    msg = Bean.getMsg();
                    // read bean.giftUrl
                    giftUrl = Bean.getGiftUrl();
                }


                // The count text is the x string resource followed by the number. For example,
                // giftNum 3 gives that string plus "3"; a null bean leaves x at 0.
                giftCount = priceText.getResources().getString(R.string.x) + x;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sender fields go to avatarImage and nameText, gift fields to badgeImage and
            // priceText, receiver fields to iconImage and buyText, and the message to tipText. All
            // seven are rewritten together whenever the mask matches.
            ViewAdapter.setAvatarUrl(this.avatarImage, sendUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, sendUserNick);
            ViewAdapter.setNomalUrl(this.badgeImage, giftUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, giftCount);
            ViewAdapter.setAvatarUrl(this.iconImage, recvUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyText, recvUserNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, msg);
        }
    }
}
