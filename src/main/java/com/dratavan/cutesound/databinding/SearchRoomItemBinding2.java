/*
 * Binds a search result row for a room. One SearchRoomInfo variable supplies the room avatar, the
 * online count, the getErbanNo number, the nick and the room title, and executeBindings writes
 * them into the avatar and four text views. setSearchRoomInfo and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock; when
 * bit 0x1 or 0x2 is set, it rereads every field and reapplies all five views. Views with only an
 * id are mapped and handed to SearchRoomItemBinding but never written.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class SearchRoomItemBinding2 extends SearchRoomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 9 are id-only views; slots 1 to 5 are the tagged views that receive data, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.tv_room_master, 7);
        sViewsWithIds.put(R.id.living_view, 8);
        sViewsWithIds.put(R.id.tv_room_id, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchRoomItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 10-slot array covers slots 0 through 9, the highest index used by either tags or
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchRoomItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 is passed fourth
        // and slot 2 last. Any change to the layout's slots needs matching casts here.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only the views that receive data had binding tags; they are cleared here, and the
        // id-only views are left untouched.
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textNum1.setTag(null);
        this.textNum3.setTag(null);
        this.textNum4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit 0x2, which discards the all-ones start value; 0x2 lies
            // inside the 0x3 mask, so the next pass rebinds all five views.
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
        // Only this layout's SearchRoomInfo variable id is accepted; any other id returns false
        // and changes nothing.
        if (BR.searchRoomModel == variableId) {
            setSearchRoomInfo((com.dratavan.xchat_android_core.room.bean.SearchRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchRoomInfo(@Nullable com.dratavan.xchat_android_core.room.bean.SearchRoomInfo SearchRoomInfo) {
        this.searchRoomInfo = SearchRoomInfo;
        synchronized (this) {
            // Bit 0x1 records that searchRoomInfo changed; both this bit and the invalidate bit
            // lead to a full reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchRoomModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass schedules another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfSearchRoomInfoErbanNo = null;
        int searchRoomInfoOlineNum = 0;
        java.lang.String stringValueOfSearchRoomInfoOlineNum = null;
        java.lang.String searchRoomInfoRoomTitle = null;
        com.dratavan.xchat_android_core.room.bean.SearchRoomInfo searchRoomInfo = this.searchRoomInfo;
        java.lang.String searchRoomInfoNick = null;
        java.lang.String searchRoomInfoRoomAvatar = null;
        long searchRoomInfoErbanNo2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null searchRoomInfo the locals keep their defaults: String.valueOf turns
                // the number and the online count into "0" and "0", while nick, title and avatar
                // stay null.
                if (searchRoomInfo != null) {
                    // read searchRoomInfo.erbanNo
                    searchRoomInfoErbanNo2 = searchRoomInfo.getErbanNo();
                    // read searchRoomInfo.roomTitle
                    searchRoomInfoRoomTitle = searchRoomInfo.getRoomTitle();
                    // read searchRoomInfo.olineNum
                    searchRoomInfoOlineNum = searchRoomInfo.getOlineNum();
                    // read searchRoomInfo.nick
                    searchRoomInfoNick = searchRoomInfo.getNick();
                    // read searchRoomInfo.roomAvatar
                    searchRoomInfoRoomAvatar = searchRoomInfo.getRoomAvatar();
                }

                // read String.valueOf(searchRoomInfo.erbanNo)
                stringValueOfSearchRoomInfoErbanNo = java.lang.String.valueOf(searchRoomInfoErbanNo2);
                // read String.valueOf(searchRoomInfo.olineNum)
                stringValueOfSearchRoomInfoOlineNum = java.lang.String.valueOf(searchRoomInfoOlineNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, searchRoomInfoRoomAvatar, 0);
            // textName shows the online count and textNum1 shows the getErbanNo value; an olineNum
            // of 12, for example, is displayed as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, stringValueOfSearchRoomInfoOlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum1, stringValueOfSearchRoomInfoErbanNo);
            // textNum3 receives the nick and textNum4 the room title, both unconverted and
            // possibly null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum3, searchRoomInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum4, searchRoomInfoRoomTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a field change inside a SearchRoomInfo shows only after setSearchRoomInfo
        // is called again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRoomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
