/*
 * Binds a room card to a RoomInfo and a RecommendRoomDelegate: cover and frame images, a side-bar
 * drawable, up to nine mic-user avatars, heat and title text, plus a tag icon that the delegate
 * chooses from the room's pkSign. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings then works out visibility and image values only for the groups that changed.
 * While it runs, it also sets extra bits in a local copy of the flags to mark which avatar slots
 * must be read from the list. A click on the root layout goes through ClickHandler to
 * onCallbackClick, which passes the room and its position to the delegate.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseBindingAdapter;
import com.dratavan.cutesound.binding.callback.ClickHandler;
import com.dratavan.cutesound.home.adapter.delegate.RecommendRoomDelegate;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

import java.util.ArrayList;
import com.dratavan.xchat_android_core.BR;

public class RoomCardBinding extends RoomBadgeBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_heat is the only view listed by id alone; it fills slot 17, the one LinearLayout
        // handed to the parent constructor.
        sViewsWithIds.put(R.id.ll_heat, 17);
    }


    private final ConstraintLayout rootLayout;
    private final ImageView animTagView;
    /**
     * Created once in the constructor with source id 1 and attached to the root layout during a
     * full rebind.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 roomInfo, 0x2 delegate, 0x4 position, 0x8 full invalidation; higher bits are set
     * only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    private RoomInfo roomInfo;
    private RecommendRoomDelegate delegate;

    public RoomCardBinding(DataBindingComponent component, View root) {
        // 18 is the bindings array size for slots 0 to 17.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 84:
                this.setRoomInfo((RoomInfo) variable);
                return true;
            case 25:
                this.setDelegate((RecommendRoomDelegate) variable);
                return true;
            case 74:
                this.setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
            // 0x8 falls inside every top-level mask, so this redraws all views and also
            // re-attaches the click listener and the animated tag.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private RoomCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local observables are tracked, which is why onFieldChange always returns false.
        super(component, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        // Clearing the tags of the bound views lets the layout's binding tags be dropped once the
        // views are mapped.
        this.avatarIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.levelIcon.setTag(null);
        this.crownIcon.setTag(null);
        this.frameIcon.setTag(null);
        this.bgIcon.setTag(null);
        this.tagIcon.setTag(null);
        this.giftIcon.setTag(null);
        this.stampIcon.setTag(null);
        this.vipIcon.setTag(null);
        this.flagIcon.setTag(null);
        this.starIcon.setTag(null);
        this.medalIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animTagView = (ImageView) bindings[4];
        this.animTagView.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        setRootTag(root);

        // Must exist before invalidateAll, because the first executeBindings attaches it to the
        // root layout.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        synchronized (this) {
            // The roomInfo bit feeds both the 0x9 and 0xb masks, so it redraws the images, texts
            // and avatars and also asks the delegate again for the tag icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    public void setDelegate(RecommendRoomDelegate delegate) {
        this.delegate = delegate;
        synchronized (this) {
            // The delegate bit is only in 0xb, so a new delegate recomputes just the tag icon; the
            // click path reads this field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.delegate);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while binding run in a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomInfo roomInfo = this.roomInfo;
        RecommendRoomDelegate delegate = this.delegate;
        int roomInfoPkSign = 0;
        int delegateTagIconRes = 0;
        ArrayList<String> roomInfoMicUserAvatars = null;
        String roomInfoAvatar = null;
        String roomInfoRecommendFrameUrl = null;
        String roomInfoTitle = null;
        String roomInfoHeatText = null;
        Drawable sideBarDrawable = null;
        boolean micUserAvatarsSizeMore0 = false;
        boolean micUserAvatarsSizeMore1 = false;
        boolean micUserAvatarsSizeMore2 = false;
        boolean micUserAvatarsSizeMore3 = false;
        boolean micUserAvatarsSizeMore4 = false;
        boolean micUserAvatarsSizeMore5 = false;
        boolean micUserAvatarsSizeMore6 = false;
        boolean micUserAvatarsSizeMore7 = false;
        boolean micUserAvatarsSizeMore8 = false;
        int micUserAvatar0Visibility = 0;
        int micUserAvatar1Visibility = 0;
        int micUserAvatar2Visibility = 0;
        int micUserAvatar3Visibility = 0;
        int micUserAvatar4Visibility = 0;
        int micUserAvatar5Visibility = 0;
        int micUserAvatar6Visibility = 0;
        int micUserAvatar7Visibility = 0;
        int micUserAvatar8Visibility = 0;
        // 0xb covers roomInfo, delegate and full invalidation: the inputs of the tag icon, which
        // needs both the room's pkSign and the delegate.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 limits the RoomInfo reads to room changes or a full rebind; a delegate change
            // alone skips this block.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null roomInfo every value keeps its default: heat 0, size 0 and no URLs,
                // so all avatars go GONE and the heat text reads "0".
                int roomInfoHeat = 0;
                if (roomInfo != null) {
                    // read roomInfo.micUserAvatars
                    roomInfoMicUserAvatars = roomInfo.getMicUserAvatars();
                    // read roomInfo.avatar
                    roomInfoAvatar = roomInfo.getAvatar();
                    // read roomInfo.recommendFrameUrl
                    roomInfoRecommendFrameUrl = roomInfo.getRecommendFrameUrl();
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.getTitle();
                    // read roomInfo.heat
                    roomInfoHeat = roomInfo.getHeat();
                }


                // read roomInfo.micUserAvatars.size()
                int roomInfoMicUserAvatarsSize = 0;
                // A null avatar list counts as size 0, so no avatar slot is shown.
                if (roomInfoMicUserAvatars != null) {
                    roomInfoMicUserAvatarsSize = roomInfoMicUserAvatars.size();
                }
                // read "" + roomInfo.heat
                roomInfoHeatText = "" + roomInfoHeat;
                // read roomInfo.recommendFrameUrl.length()
                int roomInfoRecommendFrameUrlLength = 0;
                // A null or zero-length frame URL counts as having no recommend frame and selects
                // the plain side-bar drawable.
                if (roomInfoRecommendFrameUrl != null) {
                    roomInfoRecommendFrameUrlLength = roomInfoRecommendFrameUrl.length();
                }


                // read roomInfo.micUserAvatars.size() > 6
                micUserAvatarsSizeMore6 = roomInfoMicUserAvatarsSize > 6;
                // read roomInfo.micUserAvatars.size() > 1
                micUserAvatarsSizeMore1 = roomInfoMicUserAvatarsSize > 1;
                // read roomInfo.micUserAvatars.size() > 0
                micUserAvatarsSizeMore0 = roomInfoMicUserAvatarsSize > 0;
                // read roomInfo.micUserAvatars.size() > 8
                micUserAvatarsSizeMore8 = roomInfoMicUserAvatarsSize > 8;
                // read roomInfo.micUserAvatars.size() > 3
                micUserAvatarsSizeMore3 = roomInfoMicUserAvatarsSize > 3;
                // read roomInfo.micUserAvatars.size() > 2
                micUserAvatarsSizeMore2 = roomInfoMicUserAvatarsSize > 2;
                // read roomInfo.micUserAvatars.size() > 5
                micUserAvatarsSizeMore5 = roomInfoMicUserAvatarsSize > 5;
                // read roomInfo.micUserAvatars.size() > 4
                micUserAvatarsSizeMore4 = roomInfoMicUserAvatarsSize > 4;
                // read roomInfo.micUserAvatars.size() > 7
                micUserAvatarsSizeMore7 = roomInfoMicUserAvatarsSize > 7;
                // read roomInfo.recommendFrameUrl.length() > 0
                boolean hasRecommendFrame = roomInfoRecommendFrameUrlLength > 0;
                // mark which mic avatar slots are read from the list below
                if ((dirtyFlags & 0x9L) != 0) {
                    // Each size test sets one of two bits in the local flags; the first of the
                    // pair for the true case is what later allows reading that slot from the list,
                    // so a slot is read only when the list is long enough.
                    if (micUserAvatarsSizeMore6) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // Example with 3 avatars: sizes above 0, 1 and 2 are true, setting 0x200000,
                    // 0x20 and 0x20000000, so slots 0 to 2 are read; slot 3 gets 0x100000000
                    // instead of 0x200000000 and is not read.
                    if (micUserAvatarsSizeMore1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (micUserAvatarsSizeMore0) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (micUserAvatarsSizeMore8) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (micUserAvatarsSizeMore3) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (micUserAvatarsSizeMore2) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (micUserAvatarsSizeMore5) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (micUserAvatarsSizeMore4) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (micUserAvatarsSizeMore7) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // These two bits only record which branch was taken; the drawable itself is
                    // chosen from hasRecommendFrame in the next step.
                    if (hasRecommendFrame) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }


                // read roomInfo.micUserAvatars.size() > 6 ? View.VISIBLE : View.GONE
                micUserAvatar6Visibility = micUserAvatarsSizeMore6 ? View.VISIBLE : View.GONE;
                // read roomInfo.micUserAvatars.size() > 1 ? View.VISIBLE : View.GONE
                micUserAvatar1Visibility = micUserAvatarsSizeMore1 ? View.VISIBLE : View.GONE;
                // read roomInfo.micUserAvatars.size() > 0 ? View.VISIBLE : View.GONE
                micUserAvatar0Visibility = micUserAvatarsSizeMore0 ? View.VISIBLE : View.GONE;
                // read roomInfo.micUserAvatars.size() > 8 ? View.VISIBLE : View.GONE
                micUserAvatar8Visibility = micUserAvatarsSizeMore8 ? View.VISIBLE : View.GONE;
                // read roomInfo.micUserAvatars.size() > 3 ? View.VISIBLE : View.GONE
                micUserAvatar3Visibility = micUserAvatarsSizeMore3 ? View.VISIBLE : View.GONE;
                // read roomInfo.micUserAvatars.size() > 2 ? View.VISIBLE : View.GONE
                micUserAvatar2Visibility = micUserAvatarsSizeMore2 ? View.VISIBLE : View.GONE;
                // read roomInfo.micUserAvatars.size() > 5 ? View.VISIBLE : View.GONE
                micUserAvatar5Visibility = micUserAvatarsSizeMore5 ? View.VISIBLE : View.GONE;
                // read roomInfo.micUserAvatars.size() > 4 ? View.VISIBLE : View.GONE
                micUserAvatar4Visibility = micUserAvatarsSizeMore4 ? View.VISIBLE : View.GONE;
                // read roomInfo.micUserAvatars.size() > 7 ? View.VISIBLE : View.GONE
                micUserAvatar7Visibility = micUserAvatarsSizeMore7 ? View.VISIBLE : View.GONE;
                // read roomInfo.recommendFrameUrl.length() > 0 ? ic_room_icon_right_side_bar_hot : ic_room_icon_right_side_bar
                sideBarDrawable = hasRecommendFrame ? ViewDataBinding.getDrawableFromResource(this.badgeIcon, R.drawable.ic_room_icon_right_side_bar_hot) : ViewDataBinding.getDrawableFromResource(this.badgeIcon, R.drawable.ic_room_icon_right_side_bar);
            }
            // read roomInfo.pkSign
            if (roomInfo != null) {
                // Read under the wider 0xb mask, so a delegate change alone can still pass the
                // current room's pkSign; with no room it stays 0.
                roomInfoPkSign = roomInfo.getPkSign();
            }
            // read delegate.getTagIconRes(roomInfo.pkSign)
            if (delegate != null) {
                // With a null delegate the resource stays 0 and that 0 is passed to setSrc on
                // avatarIcon.
                delegateTagIconRes = delegate.getTagIconRes(roomInfoPkSign);
            }
        }
        String micUserAvatar6 = null;
        // Slot 6 is read only if the size test above set 0x80, that is, when the list has at least
        // 7 entries.
        if ((dirtyFlags & 0x80L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(6) : null
            micUserAvatar6 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 6)) : (null));
        }
        String micUserAvatar1 = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(1) : null
            micUserAvatar1 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 1)) : (null));
        }
        String micUserAvatar4 = null;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(4) : null
            micUserAvatar4 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 4)) : (null));
        }
        String micUserAvatar7 = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(7) : null
            micUserAvatar7 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 7)) : (null));
        }
        String micUserAvatar2 = null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(2) : null
            micUserAvatar2 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 2)) : (null));
        }
        String micUserAvatar5 = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(5) : null
            micUserAvatar5 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 5)) : (null));
        }
        String micUserAvatar0 = null;
        // getFromList is reached only when the size check already passed, so the index is always
        // within the list here.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(0) : null
            micUserAvatar0 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 0)) : (null));
        }
        String micUserAvatar8 = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(8) : null
            micUserAvatar8 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 8)) : (null));
        }
        String micUserAvatar3 = null;
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read roomInfo.micUserAvatars != null ? roomInfo.micUserAvatars.get(3) : null
            micUserAvatar3 = ((roomInfoMicUserAvatars != null) ? (ViewDataBinding.getFromList(roomInfoMicUserAvatars, 3)) : (null));
        }
        // A slot whose size test failed gets an empty string rather than a list item; its view is
        // also set to GONE below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!micUserAvatarsSizeMore1) {
                micUserAvatar1 = "";
            }
            if (!micUserAvatarsSizeMore6) {
                micUserAvatar6 = "";
            }
            if (!micUserAvatarsSizeMore7) {
                micUserAvatar7 = "";
            }
            if (!micUserAvatarsSizeMore0) {
                micUserAvatar0 = "";
            }
            if (!micUserAvatarsSizeMore5) {
                micUserAvatar5 = "";
            }
            if (!micUserAvatarsSizeMore8) {
                micUserAvatar8 = "";
            }
            if (!micUserAvatarsSizeMore2) {
                micUserAvatar2 = "";
            }
            if (!micUserAvatarsSizeMore3) {
                micUserAvatar3 = "";
            }
            if (!micUserAvatarsSizeMore4) {
                micUserAvatar4 = "";
            }
        } else {
            // These nulls are never shown, because the avatar views are updated only under the
            // same 0x9 mask.
            micUserAvatar2 = null;
            micUserAvatar0 = null;
            micUserAvatar3 = null;
            micUserAvatar1 = null;
            micUserAvatar5 = null;
            micUserAvatar4 = null;
            micUserAvatar8 = null;
            micUserAvatar7 = null;
            micUserAvatar6 = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // avatarIcon shows the delegate's tag icon, so it is refreshed whenever the room or
            // the delegate changes.
            BaseBindingAdapter.setSrc(this.avatarIcon, delegateTagIconRes);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // badgeIcon gets the side-bar drawable chosen above from whether the recommend frame
            // URL is non-empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, sideBarDrawable);
            // levelIcon loads the recommend frame URL, with shape_hotroom_default_bg passed as the
            // fallback drawable.
            BaseBindingAdapter.setImgUrl(this.levelIcon, roomInfoRecommendFrameUrl,
                    ViewDataBinding.getDrawableFromResource(this.levelIcon, R.drawable.shape_hotroom_default_bg), 0, false);
            // crownIcon loads the room avatar URL, passing 10 and false to setImgUrl.
            BaseBindingAdapter.setImgUrl(this.crownIcon, roomInfoAvatar, null, 10, false);
            // frameIcon through medalIcon hold mic avatar slots 0 to 8 in order; each one's
            // visibility is set before its image so a hidden slot gets the empty string.
            this.frameIcon.setVisibility(micUserAvatar0Visibility);
            BaseBindingAdapter.setImgUrlRound(this.frameIcon, micUserAvatar0, null, "#F1EDFF", 0.5F);
            this.bgIcon.setVisibility(micUserAvatar1Visibility);
            BaseBindingAdapter.setImgUrlRound(this.bgIcon, micUserAvatar1, null, "#F1EDFF", 0.5F);
            this.tagIcon.setVisibility(micUserAvatar2Visibility);
            BaseBindingAdapter.setImgUrlRound(this.tagIcon, micUserAvatar2, null, "#F1EDFF", 0.5F);
            this.giftIcon.setVisibility(micUserAvatar3Visibility);
            BaseBindingAdapter.setImgUrlRound(this.giftIcon, micUserAvatar3, null, "#F1EDFF", 0.5F);
            this.stampIcon.setVisibility(micUserAvatar4Visibility);
            BaseBindingAdapter.setImgUrlRound(this.stampIcon, micUserAvatar4, null, "#F1EDFF", 0.5F);
            this.vipIcon.setVisibility(micUserAvatar5Visibility);
            BaseBindingAdapter.setImgUrlRound(this.vipIcon, micUserAvatar5, null, "#F1EDFF", 0.5F);
            this.flagIcon.setVisibility(micUserAvatar6Visibility);
            BaseBindingAdapter.setImgUrlRound(this.flagIcon, micUserAvatar6, null, "#F1EDFF", 0.5F);
            this.starIcon.setVisibility(micUserAvatar7Visibility);
            BaseBindingAdapter.setImgUrlRound(this.starIcon, micUserAvatar7, null, "#F1EDFF", 0.5F);
            this.medalIcon.setVisibility(micUserAvatar8Visibility);
            BaseBindingAdapter.setImgUrlRound(this.medalIcon, micUserAvatar8, null, "#F1EDFF", 0.5F);
            // nameText shows the heat as a string, for example heat 125 gives "125", and idText
            // shows the room title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, roomInfoHeatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, roomInfoTitle);
        }
        // Only a full invalidation reaches this block, so the root click listener and the animated
        // tag are set once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
            // The animated drawable anim_tag_hot_1 is passed to setAnimDrawable together with
            // true.
            BaseBindingAdapter.setAnimDrawable(this.animTagView,
                    ViewDataBinding.getDrawableFromResource(this.animTagView, R.drawable.anim_tag_hot_1), true);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // The source id is not checked, as this binding creates only one ClickHandler; the fields
        // are read when the click happens, so the latest room and position are used.
        Integer roomInfoPosition = this.position;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        RecommendRoomDelegate delegate = this.delegate;
        RoomInfo roomInfo = this.roomInfo;

        // With no delegate the click does nothing.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {

            delegate.onRoomClick(roomInfo, roomInfoPosition.intValue());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
