/*
 * Binds a home recommendation card with three parts: a top tag with name, subtitle and user title;
 * three recommended-user slots, each with avatar, nickname and voice preview; and three included
 * room item layouts. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the groups whose
 * bit, or the full-invalidation bit 64, is set. The tag and the user list are read at bind time,
 * but the delegate listener is read only when a user slot is clicked. The three included room item
 * bindings are invalidated, polled and executed together with this one.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseBindingAdapter;
import com.dratavan.cutesound.generated.callback.ClickHandler;
import com.dratavan.cutesound.home.adapter.delegate.RecommendRoomDelegate;
import com.dratavan.xchat_android_core.home.HomeTopTag;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import com.dratavan.xchat_android_core.BR;

public class HomePageRecommendBinding extends HomePageRecommendBindingBase implements ClickHandler.Handler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-seven binding slots in all: the root layout at slot 0 includes three copies of
        // the room item layout, held in slots 21, 22 and 23 and passed to the base as includeRoom1 to
        // includeRoom3.
        sIncludes = new IncludedLayouts(37);
        sIncludes.setIncludes(0,
                new String[]{"delegate_home_page_recommend_room_item", "delegate_home_page_recommend_room_item", "delegate_home_page_recommend_room_item"},
                new int[]{21, 22, 23},
                new int[]{R.layout.delegate_home_page_recommend_room_item, R.layout.delegate_home_page_recommend_room_item,
                        R.layout.delegate_home_page_recommend_room_item});
        // Views that have an id but no binding expression go in slots 24 to 36, and mapBindings
        // places each one at the index given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_div, 24);
        sViewsWithIds.put(R.id.cl_recommend_user, 25);
        sViewsWithIds.put(R.id.iv_change_icon, 26);
        sViewsWithIds.put(R.id.tv_change, 27);
        sViewsWithIds.put(R.id.iv_audio_play_btn_1, 28);
        sViewsWithIds.put(R.id.iv_audio_wave_1, 29);
        sViewsWithIds.put(R.id.tv_find_him_1, 30);
        sViewsWithIds.put(R.id.iv_audio_play_btn_2, 31);
        sViewsWithIds.put(R.id.iv_audio_wave_2, 32);
        sViewsWithIds.put(R.id.tv_find_him_2, 33);
        sViewsWithIds.put(R.id.iv_audio_play_btn_3, 34);
        sViewsWithIds.put(R.id.iv_audio_wave_3, 35);
        sViewsWithIds.put(R.id.tv_find_him_3, 36);
    }

    /**
     * One click callback per user slot. ClickHandler forwards its number (1, 2 or 3) to
     * handleClick, and because the callbacks never change they are attached only on a full
     * invalidation.
     */
    @NonNull
    private final OnClickListener mCallback1;
    @NonNull
    private final OnClickListener mCallback2;
    @NonNull
    private final OnClickListener mCallback3;
    /**
     * Bits of pending work: 1, 2 and 4 for the three room items, 8 for the top tag, 16 for the
     * delegate listener, 32 for the user list and 64 for everything; the constructor's
     * invalidateAll replaces the starting -1 with 64.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public HomePageRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 37-element array that the
        // private constructor unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private HomePageRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included room item, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[16], (RoomBadgeBinding) bindings[21], (RoomBadgeBinding) bindings[22], (RoomBadgeBinding) bindings[23],
                (ImageView) bindings[28], (ImageView) bindings[31], (ImageView) bindings[34], (ImageView) bindings[29], (ImageView) bindings[32],
                (ImageView) bindings[35], (ImageView) bindings[26], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[13],
                (ImageView) bindings[18], (RelativeLayout) bindings[9], (RelativeLayout) bindings[14], (RelativeLayout) bindings[19],
                (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[27],
                (TextView) bindings[30], (TextView) bindings[33], (TextView) bindings[36],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[12],
                (TextView) bindings[17], (View) bindings[24]);
        // Clearing these tags removes the markers mapBindings used to find the bound views, which
        // leaves the tags free for other use.
        this.clUser1.setTag(null);
        this.clUser2.setTag(null);
        this.clUser3.setTag(null);
        this.ivTagIcon.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rlAudio1.setTag(null);
        this.rlAudio2.setTag(null);
        this.rlAudio3.setTag(null);
        this.tvAudioDuration1.setTag(null);
        this.tvAudioDuration2.setTag(null);
        this.tvAudioDuration3.setTag(null);
        this.tvTagLabel.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvUserTitle.setTag(null);
        this.tvNick1.setTag(null);
        this.tvNick2.setTag(null);
        this.tvNick3.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the click callbacks and
        // fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, the card still counts as pending while any included room item
        // has unbound changes.
        return (this.includeRoom1.hasPendingBindings() || this.includeRoom2.hasPendingBindings()) || this.includeRoom3.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 64 alone passes every mask in executeBindings, so the
            // narrower bits are not needed.
            this.mDirtyFlags = 64;
        }
        // The included bindings keep their own dirty state, and executeBindings only asks them to
        // execute, so they must be invalidated here as well.
        this.includeRoom1.invalidateAll();
        this.includeRoom2.invalidateAll();
        this.includeRoom3.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 2 are the three observed room item bindings; any other id is not
        // observed and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRoomItem0((RoomBadgeBinding) object, fieldId);
            case 1:
                return onChangeRoomItem1((RoomBadgeBinding) object, fieldId);
            case 2:
                return onChangeRoomItem2((RoomBadgeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRoomItem0(RoomBadgeBinding RoomItem0, int fieldId) {
        // Only fieldId 0 from the room item sets this binding's bit; any other property id returns
        // false, so the change is not treated as affecting this binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRoomItem1(RoomBadgeBinding RoomItem1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRoomItem2(RoomBadgeBinding RoomItem2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 96, 25 and 107 go to the tag, delegate and user list setters; any other id returns
        // false, and a value of the wrong type fails on the cast.
        if (BR.tag == variableId) {
            setHomeTopTag((HomeTopTag) variable);
        } else if (BR.delegate == variableId) {
            setDelegateListener((RecommendRoomDelegate) variable);
        } else if (107 != variableId) {
            return false;
        } else {
            setUserList((ArrayList) variable);
        }
        return true;
    }

    @Override
    public void setHomeTopTag(@Nullable HomeTopTag HomeTopTag) {
        this.mHomeTopTag = HomeTopTag;
        synchronized (this) {
            // Bit 8 selects the tag group in executeBindings.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public void setDelegateListener(@Nullable RecommendRoomDelegate DelegateListener) {
        this.mDelegateListener = DelegateListener;
        synchronized (this) {
            // Bit 16 is set, but executeBindings reads nothing from the delegate; clicks pick up
            // the current delegate directly in handleClick.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.delegate);
        super.requestRebind();
    }

    @Override
    public void setUserList(@Nullable ArrayList<UserInfo> UserList) {
        this.mUserList = UserList;
        synchronized (this) {
            // Bit 32 selects the user slot group. Only the reference is stored, so changes made
            // inside the same list appear only after another rebind.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter that runs during binding sets
            // fresh bits for a later pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeTopTag tag = this.mHomeTopTag;
        ArrayList<UserInfo> list = this.mUserList;
        String roomUserTitle;
        String roomSubTitle;
        String roomName;
        int tagVisibility;
        // 8 = homeTopTag changed, 64 = everything invalidated
        if ((72 & dirtyFlags) != 0) {
            boolean showAtHome;
            // A null tag hides the icon and label and sets all three texts to null.
            if (tag != null) {
                roomUserTitle = tag.getUserTitle();
                roomSubTitle = tag.getSubTitle();
                roomName = tag.getName();
                showAtHome = tag.isShowAtHome();
            } else {
                showAtHome = false;
                roomUserTitle = null;
                roomSubTitle = null;
                roomName = null;
            }
            if ((dirtyFlags & 72) != 0) {
                if (showAtHome) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, a tag whose
            // isShowAtHome() is false hides ivTagIcon and tvTagLabel, and they take no layout
            // space.
            if (showAtHome) {
                tagVisibility = 0;
            } else {
                tagVisibility = 8;
            }
        } else {
            // These are placeholder values: the view updates below use the same mask, so they are
            // not applied when the tag bits are clear.
            tagVisibility = 0;
            roomUserTitle = null;
            roomSubTitle = null;
            roomName = null;
        }
        String user0Nick;
        String user1Nick;
        String user2Nick;
        String user0Avatar;
        String user1Avatar;
        String user2Avatar;
        String user0VoiceDuraText;
        String user1VoiceDuraText;
        String user2VoiceDuraText;
        int user0VoiceVisibility;
        int user1VoiceVisibility;
        int user2VoiceVisibility;
        // 32 = userList changed, 64 = everything invalidated
        if ((96 & dirtyFlags) != 0) {
            UserInfo user0;
            UserInfo user1;
            UserInfo user2;
            // getFromList returns null for an index past the end of the list. So a list of two
            // users leaves the third slot with a null nick and avatar, a duration of "0" and a
            // hidden voice row.
            if (list != null) {
                user2 = ViewDataBinding.getFromList(list, 2);
                user1 = ViewDataBinding.getFromList(list, 1);
                user0 = ViewDataBinding.getFromList(list, 0);
            } else {
                user0 = null;
                user2 = null;
                user1 = null;
            }
            String user2Voice;
            int user2VoiceDura;
            if (user2 != null) {
                user2Nick = user2.getNick();
                user2VoiceDura = user2.getVoiceDura();
                user2Avatar = user2.getAvatar();
                user2Voice = user2.getUserVoice();
            } else {
                user2VoiceDura = 0;
                user2Voice = null;
                user2Nick = null;
                user2Avatar = null;
            }
            String user1Voice;
            int user1VoiceDura = 0;
            if (user1 != null) {
                user1Nick = user1.getNick();
                user1Voice = user1.getUserVoice();
                user1VoiceDura = user1.getVoiceDura();
                user1Avatar = user1.getAvatar();
            } else {
                user1Avatar = null;
                user1Nick = null;
                user1Voice = null;
            }
            String user0Voice;
            int user0VoiceDura;
            if (user0 != null) {
                user0Avatar = user0.getAvatar();
                user0Voice = user0.getUserVoice();
                user0VoiceDura = user0.getVoiceDura();
                user0Nick = user0.getNick();
            } else {
                user0Nick = null;
                user0VoiceDura = 0;
                user0Avatar = null;
                user0Voice = null;
            }
            // String concatenation turns the duration into text, so 15 becomes "15", and an absent
            // user shows "0".
            user2VoiceDuraText = "" + user2VoiceDura;
            user1VoiceDuraText = "" + user1VoiceDura;
            user0VoiceDuraText = "" + user0VoiceDura;
            int user2VoiceLength = user2Voice != null ? user2Voice.length() : 0;
            int user1VoiceLength = user1Voice != null ? user1Voice.length() : 0;
            int user0VoiceLength = user0Voice != null ? user0Voice.length() : 0;
            // A voice preview shows only when the voice string is non-empty; both null and the
            // empty string hide it.
            boolean hasUser2Voice = user2VoiceLength > 0;
            boolean hasUser1Voice = user1VoiceLength > 0;
            boolean hasUser0Voice = user0VoiceLength > 0;
            if ((dirtyFlags & 96) != 0) {
                if (hasUser2Voice) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 96) != 0) {
                if (hasUser1Voice) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 96) != 0) {
                if (hasUser0Voice) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // List index 0 feeds the views numbered 1. So a user at index 1 with a non-empty voice
            // string makes rlAudio2 visible (0), and a missing user makes it gone (8).
            user1VoiceVisibility = hasUser1Voice ? 0 : 8;
            user2VoiceVisibility = hasUser2Voice ? 0 : 8;
            user0VoiceVisibility = hasUser0Voice ? 0 : 8;
        } else {
            // These are placeholders for the case where the user list bits are clear; the guarded
            // block below then skips them.
            user0Nick = null;
            user0VoiceDuraText = null;
            user2VoiceDuraText = null;
            user1VoiceDuraText = null;
            user0VoiceVisibility = 0;
            user1VoiceVisibility = 0;
            user2VoiceVisibility = 0;
            user1Avatar = null;
            user2Nick = null;
            user2Avatar = null;
            user1Nick = null;
            user0Avatar = null;
        }
        // Listeners are attached only on a full invalidation because the three callbacks are final
        // and never replaced.
        if ((dirtyFlags & 64) != 0) {
            this.clUser1.setOnClickListener(this.mCallback1);
            this.clUser2.setOnClickListener(this.mCallback2);
            this.clUser3.setOnClickListener(this.mCallback3);
        }
        if ((72 & dirtyFlags) != 0) {
            this.ivTagIcon.setVisibility(tagVisibility);
            this.tvTagLabel.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tvSubTitle, roomSubTitle);
            TextViewBindingAdapter.setText(this.tvName, roomName);
            TextViewBindingAdapter.setText(this.tvUserTitle, roomUserTitle);
        }
        if ((96 & dirtyFlags) != 0) {
            // Index 0, 1 and 2 fill the avatars numbered 1, 2 and 3. All three use the same
            // placeholder colour and number arguments, so the slots look alike while loading.
            BaseBindingAdapter.setImgUrlRound(this.ivAvatar1, user0Avatar, null, "#F1EDFF", 0.5f);
            BaseBindingAdapter.setImgUrlRound(this.ivAvatar2, user1Avatar, null, "#F1EDFF", 0.5f);
            BaseBindingAdapter.setImgUrlRound(this.ivAvatar3, user2Avatar, null, "#F1EDFF", 0.5f);
            this.rlAudio1.setVisibility(user0VoiceVisibility);
            this.rlAudio2.setVisibility(user1VoiceVisibility);
            this.rlAudio3.setVisibility(user2VoiceVisibility);
            TextViewBindingAdapter.setText(this.tvAudioDuration1, user0VoiceDuraText);
            TextViewBindingAdapter.setText(this.tvAudioDuration2, user1VoiceDuraText);
            TextViewBindingAdapter.setText(this.tvAudioDuration3, user2VoiceDuraText);
            TextViewBindingAdapter.setText(this.tvNick1, user0Nick);
            TextViewBindingAdapter.setText(this.tvNick2, user1Nick);
            TextViewBindingAdapter.setText(this.tvNick3, user2Nick);
        }
        // The included room items are executed on every pass, whatever this binding's own bits, so
        // their pending changes are applied together with the parent's.
        ViewDataBinding.executeBindingsOn(this.includeRoom1);
        ViewDataBinding.executeBindingsOn(this.includeRoom2);
        ViewDataBinding.executeBindingsOn(this.includeRoom3);
    }

    // Source ids 1-3 belong to the three recommended users, in list order.
    @Override
    public final void handleClick(int variableId,
                                  View target) {
        ArrayList<UserInfo> list;
        RecommendRoomDelegate delegate;
        switch (variableId) {
            case 1:
                // The list and delegate are read at click time, so a click reports whichever user
                // is at that index now. A null delegate or list makes the click do nothing, and an
                // index past the end passes null to onUserClick.
                list = this.mUserList;
                delegate = this.mDelegateListener;
                if (delegate != null && list != null) {
                    delegate.onUserClick(ViewDataBinding.getFromList(list, 0));
                }
                break;
            case 2:
                list = this.mUserList;
                delegate = this.mDelegateListener;
                if (delegate != null && list != null) {
                    delegate.onUserClick(ViewDataBinding.getFromList(list, 1));
                }
                break;
            case 3:
                list = this.mUserList;
                delegate = this.mDelegateListener;
                if (delegate != null && list != null) {
                    delegate.onUserClick(ViewDataBinding.getFromList(list, 2));
                }
                break;
            default:
                break;
        }
    }
}
