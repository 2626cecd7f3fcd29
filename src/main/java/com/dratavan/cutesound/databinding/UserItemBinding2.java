/*
 * Binds one UserInfo to a card row: the nickname text, a male or female icon, the avatar with its
 * headwear and in-room or online state, and two icons loaded from the level's charm and wealth
 * URLs. Setters and invalidateAll only set bits in dirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes and clears those bits, reads every needed value from the
 * UserInfo once, and pushes the values to the views. Views are looked up once in the constructor
 * from a mapped array and kept for the life of the binding.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.BR;

/**
 * Holds the views declared by VisitorStateBinding plus three of its own. One long of dirty bits is
 * the only record of what must be rebound: bit 0x1 means userInfo changed and bit 0x2 means
 * invalidateAll ran. It starts at -1L, so every bit is set before the first bind.
 */
public class UserItemBinding2 extends VisitorStateBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id rather than by binding tag go into these slots of the bindings array, so
     * room_tag lands in slot 6 and follow_btn in slot 7.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.room_tag, 6);
        viewsWithIds.put(R.id.follow_btn, 7);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView nickText;
    @NonNull
    private final ImageView genderIcon;
    // dirty flag
    private  long dirtyFlags = -1L;


    /**
     * mapBindings walks root and fills an 8-slot array with the views, and the private constructor
     * then sorts that array into fields.
     */
    public UserItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private UserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (VisitorStateButtonView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (AvatarView) bindings[1]
            , (TextView) bindings[6]
            );
        // mapBindings needed the binding tags only to find each view, so they are cleared once
        // mapping is done.
        this.ivLike.setTag(null);
        this.ivTiming.setTag(null);
        this.profileAvatar.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nickText = (TextView) bindings[2];
        this.nickText.setTag(null);
        this.genderIcon = (ImageView) bindings[3];
        this.genderIcon.setTag(null);
        // Marks the root so the library can map it back to this binding later.
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if userInfo is never set.
        invalidateAll();
    }

    /**
     * Only id 106 is handled. Any other id returns false so the caller can tell the value was not
     * taken, and a value that is not a UserInfo throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the binding id of the userInfo variable
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners of id 106 and requests a
     * rebind. The views change later in executeBindings, not in this call. A null value is allowed
     * and yields default view values.
     */
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.userInfo = UserInfo;
        // executeBindings reads and clears dirtyFlags under the same monitor, so a bit set here
        // cannot be lost between that read and that clear.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the -1L that dirtyFlags holds before the first bind.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 also lies inside
                // the 0x3 mask, so every view is still rebound.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No field is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during binding then sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field/method values
        UserInfo userInfo = this.userInfo;
        // These defaults stand when userInfo is null: no nick, gender 0, online 0 and uid 0. The
        // gender icon then becomes ic_female, inRoom and online are false, and both level icons
        // get null URLs.
        String userInfoNick = null;
        int UserInfoGender1 = 0;
        String userInfoAvatar = null;
        int UserInfoGender = 0;
        UserLevelVo userInfoUserLevelVo = null;
        UserInRoomInfo userInRoomInfo = null;
        boolean genderIsFemale = false;
        HeadWearInfo userInfoUserHeadwear = null;
        int userOnline = 0;

        Drawable genderDrawable = null;
        boolean userOnlineEqualsOne = false;
        boolean inRoom = false;
        boolean genderIsMale = false;
        String userInfoUserLevelVoWealthUrl = null;
        boolean hasWealthUrl = false;
        String userInfoUserLevelVoCharmUrl = null;
        boolean hasCharmUrl = false;
        long userInfoUserInRoomInfoUid = 0;

        // Either bit, 0x1 from setUserInfo or 0x2 from invalidateAll, recomputes everything,
        // because there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                    // read userInfo.gender
                    UserInfoGender1 = userInfo.getGender();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.gender
                    UserInfoGender = userInfo.getGender();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.userInRoom
                    userInRoomInfo = userInfo.getUserInRoom();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.online
                    userOnline = userInfo.getOnline();
                }
                // read userInfo.gender == 2
                genderIsFemale = (UserInfoGender) == (2);
                // read userInfo.gender == 1
                genderIsMale = (UserInfoGender1) == (1);
                // read userInfo.online == 1
                userOnlineEqualsOne = (userOnline) == (1);
                // records which gender icon branch was taken
                if((dirtyFlags & 0x3L) != 0) {
                    // Gender 1 takes the male branch. Every other value, including 0 and 2, takes
                    // the else branch, which is why gender 0 also ends up with ic_female.
                    if(genderIsMale) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }






                // A null level leaves both URLs null, and the isEmpty checks below turn them into
                // false flags.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                }
                // With no in-room record, uid stays 0. A uid of 12 makes inRoom true, while 0 or a
                // negative uid makes it false.
                if (userInRoomInfo != null) {
                    // read userInfo.userInRoom.uid
                    userInfoUserInRoomInfoUid = userInRoomInfo.getUid();
                }
                // read userInfo.gender == 1 ? ic_male : ic_female
                genderDrawable = getDrawableFromResource(genderIcon, genderIsMale? R.drawable.ic_male:R.drawable.ic_female);
                // TextUtils.isEmpty treats null and zero-length strings alike, so each flag is
                // true only for a URL with at least one character.
                hasCharmUrl = !TextUtils.isEmpty(userInfoUserLevelVoCharmUrl);
                hasWealthUrl = !TextUtils.isEmpty(userInfoUserLevelVoWealthUrl);
                // read (userInfo.userInRoom.uid) > (0)
                inRoom = (userInfoUserInRoomInfoUid) > (0L);

            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views change only when 0x1 or 0x2 was set. Each level icon gets its URL and then a
            // flag saying whether that URL is non-empty.
            ViewAdapter.setNomalUrl(this.ivLike, userInfoUserLevelVoCharmUrl);
            ViewAdapter.setAvatarUrl(this.ivLike, hasCharmUrl);
            ViewAdapter.setNomalUrl(this.ivTiming, userInfoUserLevelVoWealthUrl);
            ViewAdapter.setAvatarUrl(this.ivTiming, hasWealthUrl);
            // For gender 2, online 1 and uid 0, this passes inRoom false, female true and online
            // true.
            ViewAdapter.setOnRoomOrLine(this.profileAvatar, inRoom, genderIsFemale, userOnlineEqualsOne);
            ViewAdapter.setHeadWearAndLive(this.profileAvatar, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(this.profileAvatar, userInfoAvatar, 0);
            TextViewBindingAdapter.setText(this.nickText, userInfoNick);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
        }
    }
}
