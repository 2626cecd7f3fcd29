/*
 * Binds a user card row from a UserInfo. setUserInfo stores the user, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the nested room, level and headwear data to drive the avatar,
 * the tags view and the number text. invalidateAll sets bit 0x2, which refreshes those views and
 * also applies the name color from a resource. A plain setUserInfo never repeats that name-color
 * step.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.BR;

public class UserInfoItemBinding extends UserCardBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the avatar, tags and number views; the id-only views take 4 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_avatar_view, 4);
        sViewsWithIds.put(R.id.iv_on_line, 5);
        sViewsWithIds.put(R.id.blue_splash, 6);
        sViewsWithIds.put(R.id.purple_splash, 7);
        sViewsWithIds.put(R.id.live, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_user_id_tips, 10);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * dirtyBits
     */
    private long mDirtyFlags = -1L;

    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots are needed: the root at 0 plus indexes 1 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 响应数据与对应字段
        if (BR.searchUserModel == variableId) {
            setUserInfo((UserInfo) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(UserInfo userInfo) {
        // The field is set before the dirty bit so the scheduled rebind reads the new user.
        this.userInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchUserModel);
        super.requestRebind();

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
            // 0x2 passes both the 0x3 user mask and the name-color check, so a full refresh runs
            // every write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1], (android.widget.ImageView) bindings[6], (android.widget.FrameLayout) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[7], (com.dratavan.cutesound.ui.widget.TagsView) bindings[2], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10]);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsView.setTag(null);
        this.ageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a concurrent setUserInfo is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 字段
        UserInfo userInfo = this.userInfo;

        // 字段相关的变量
        int gender = 0;
        // These defaults stand in for a null user or null nested objects: ids and flags stay 0,
        // and avatar, levels and headwear stay null.
        int isFollowInRoom = 0;
        long erbanNo = 0L;

        UserInRoomInfo userInRoom = null;
        UserLevelVo userLevelVo = null;
        HeadWearInfo userHeadwear = null;
        String avatar = null;

        int isPermitRoom = 0;
        long uid = 0L;

        java.lang.String valueOfErbanNo = null;
        java.lang.String charmLarge = null;
        java.lang.String weathLarge = null;

        // Mask 0x3 covers a new user (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                // read userInfo.erbanNo
                erbanNo = userInfo.getErbanNo();
                // read userInfo.gender
                gender = userInfo.getGender();
                // read userInfo.userInRoom
                userInRoom = userInfo.getUserInRoom();
                // read userInfo.userLevelVo
                userLevelVo = userInfo.getUserLevelVo();
                // read userInfo.userHeadwear
                userHeadwear = userInfo.getUserHeadwear();
                // read userInfo.avatar
                avatar = userInfo.getAvatar();
                // read userInfo.isFollowInRoom
                isFollowInRoom = userInfo.getIsFollowInRoom();
            }

            // Computed even for a null user, so the text then shows "0".
            valueOfErbanNo = String.valueOf(erbanNo);
            // Room fields are read only when the user has room data; otherwise uid and
            // isPermitRoom stay 0 for the headwear call.
            if (userInRoom != null) {
                // read userInfo.userInRoom.isPermitRoom
                isPermitRoom = userInRoom.getIsPermitRoom();
                // read userInfo.userInRoom.uid
                uid = userInRoom.getUid();
            }
            // Without level data both level strings stay null and are passed on as null to the
            // tags view.
            if (userLevelVo != null) {
                // read userInfo.userLevelVo.charmLarge
                charmLarge = userLevelVo.getCharmLarge();
                // read userInfo.userLevelVo.weathLarge
                weathLarge = userLevelVo.getWeathLarge();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setHeadWearAndLive(avatarView, userHeadwear, uid, isPermitRoom, gender, isFollowInRoom, 0);
            ViewAdapter.setAvatarUrl(avatarView, avatar, 0);
            ViewAdapter.setCharmLarge(tagsView, charmLarge);
            ViewAdapter.setGender(tagsView, gender);
            ViewAdapter.setWealthLarge(tagsView, weathLarge);
            // ageText receives the erbanNo string, not an age.
            TextViewBindingAdapter.setText(ageText, valueOfErbanNo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh and passes a null name with a fixed color; a later
            // setUserInfo sets only 0x1, so it does not reapply this.
            ViewAdapter.setUserName(tagsView, null, ViewDataBinding.getColorFromResource(tagsView, R.color.color_262626));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, so a field change never triggers a rebind.
            return false;
    }
}
