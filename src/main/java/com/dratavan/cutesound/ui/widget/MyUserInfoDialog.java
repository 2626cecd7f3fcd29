/*
 * Shows a full-screen dialog with the profile card of one chat room member and, when that member
 * is on a mic, controls to manage their mic slot. onCreate binds the layout, works out the
 * target's room roles from AvRoomDataManager and requests the member's room profile for this
 * viewer and target pair. The response goes to initUserInfo, which fills in the card, its
 * decorations and the mic controls. Clicks can copy the ID or open the full profile. They can also
 * pass a mic action with the slot position to MicManageOnClickListener, or ask for confirmation
 * before clearing the slot's gift value. clearGiftValue sends that request and, on success,
 * updates the shared gift values, broadcasts them and posts a room notice.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.UserDetailBinding3;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.adapter.FamilyAvatarAdapter;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.cutesound.utils.TextFormatUtils;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.DontWarnObserver;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.Arrays;

/**
 * 房间内用户资料的dialog
 */
public class MyUserInfoDialog extends AppCompatDialog implements View.OnClickListener {
    private UserDetailBinding3 mBinding;
    private UserInfo userInfo;
    /**
     * Target member's id, parsed from the chat room account in the constructor; it keys both the
     * profile request and the gift-value clear.
     */
    private long uid;
    /**
     * Viewer's own id, read in onCreate and sent together with the target id in the profile
     * request.
     */
    private long myUid;
    private boolean isAttention;
    private ChatRoomMember chatRoomMember;
    private Context context;
    private boolean isRoomOwner = false;
    private boolean isAdmin = false;
    /**
     * Target's room roles and mic state; they are filled at the end of onCreate, and the mic state
     * is read by initMicView when the profile response arrives.
     */
    private boolean isTargetRoomAdmin = false;
    private boolean isTargetRoomOwner = false;
    private boolean isTargetOnMic = false;
    private MicManageOnClickListener micManageOnClickListener;
    private RoomInfo currentRoom;
    private DialogManager dialogManager;
    private RoomMicInfo mRoomMicInfo;
    /**
     * Mic slot index of the target; every MicManageOnClickListener call gets it unchanged, and the
     * clear notice shows it one-based, so slot 0 reads as 1号麦位.
     */
    int position;

    public MyUserInfoDialog(Context context, int position,  ChatRoomMember chatRoomMember, RoomInfo mRoomInfo,
                            DialogManager dialogManager, RoomMicInfo mRoomMicInfo) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        // chatRoomMember must be non-null; it is kept as well because onCreate looks up roles by
        // its raw account string.
        this.uid = NumberUtils.toLong(chatRoomMember.getAccount());
        this.chatRoomMember = chatRoomMember;
        this.currentRoom = mRoomInfo;
        this.dialogManager = dialogManager;
        this.mRoomMicInfo = mRoomMicInfo;
        this.position = position;

    }

    /**
     * Created again each time showFamilyInfo shows a family, and fed from the family's getTop3
     * array.
     */
    private FamilyAvatarAdapter familyMemberAdapter;

    /**
     * rowLayout3 shows only when the target is on a mic. Its mute and lock labels and dividers
     * show only for a viewer who is room admin or owner; otherwise they are INVISIBLE, so the row
     * keeps its space.
     */
    private void initMicView() {
        if (isTargetOnMic) {
            mBinding.rowLayout3.setVisibility(View.VISIBLE);
            if (!isAdmin && !isRoomOwner) {
                mBinding.labelText1.setVisibility(View.INVISIBLE);
                mBinding.labelText2.setVisibility(View.INVISIBLE);
                mBinding.dividerOne.setVisibility(View.INVISIBLE);
                mBinding.dividerTwo.setVisibility(View.INVISIBLE);
            } else {
                mBinding.labelText1.setVisibility(View.VISIBLE);
                mBinding.labelText2.setVisibility(View.VISIBLE);
                mBinding.dividerOne.setVisibility(View.VISIBLE);
                mBinding.dividerTwo.setVisibility(View.VISIBLE);
                if (mRoomMicInfo != null) {
                    // Labels reflect the slot's current state: a muted slot offers the
                    // no_forbid_mic text and a locked one offers 解麦; otherwise the forbid and lock
                    // texts are offered.
                    mBinding.labelText1.setText(mRoomMicInfo.isMicMute() ? BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic) : BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic));
                    mBinding.labelText2.setText(mRoomMicInfo.isMicLock() ? "解麦" : "锁麦");
                }
                // rowLayout1 is only made visible here; this needs gift values to be shown and
                // blind-box mode to be off.
                if (AvRoomDataManager.get().isShowGiftValue() && isTargetOnMic) {
                    if (!AvRoomDataManager.get().isOpenBlind()) {//盲盒模式不能清麦上礼物
                        mBinding.rowLayout1.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            mBinding.rowLayout3.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Called from the profile response callback; the info is stored first because updateView reads
     * the field rather than an argument.
     */
    private void initUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;

        initMicView();
        updateView();
        // Only one decoration is applied: a card border image takes the place of the avatar
        // headwear.
        if (!TextUtils.isEmpty(userInfo.getCardBorderUrl())) {
            ImageLoadUtils.loadImage(context,userInfo.getCardBorderUrl(), mBinding.iconImage7);
        } else {
            mBinding.avatarView.setHeadWear(userInfo.getUserHeadwear());
        }
        if (!TextUtils.isEmpty(userInfo.getUserTitle())) {
            mBinding.footerLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userInfo.getNameplateUrl())) {
            mBinding.bodyLayout.setVisibility(View.VISIBLE);
            mBinding.infoText5.setText(userInfo.getNameplateText());
            // The nameplate bitmap loads asynchronously, and bodyLayout is resized only when it
            // arrives.
            com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(context,userInfo.getNameplateUrl(), new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.bodyLayout.getLayoutParams();
                    // Keeps the image's aspect ratio at the layout's fixed height, using integer
                    // division; for example, a 300x60 bitmap in a 20px-high layout gives a width
                    // of 300*20/60 = 100.
                    params.width = resource.getWidth() * params.height / resource.getHeight();
                    mBinding.bodyLayout.setLayoutParams(params);
                    mBinding.iconImage9.setImageBitmap(resource);
                }
            });

        } else {
            mBinding.bodyLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Fills the family row from the stored profile and returns without changes if no profile has
     * arrived yet.
     */
    private void showFamilyInfo() {
        if (userInfo == null) {
            return;
        }

        if (userInfo.getFamilyInfo() == null) {
            mBinding.rowLayout2.setVisibility(View.GONE);
        } else {
            mBinding.rowLayout2.setVisibility(View.VISIBLE);
            mBinding.tagText.setText(userInfo.getFamilyInfo().getFamilyName());
            mBinding.infoText2.setText(userInfo.getFamilyInfo().getFamilyId() + "");
            mBinding.infoText3.setText(userInfo.getFamilyInfo().getCurrentMemberCount() + "");
            ImageLoadUtils.loadImage(context,userInfo.getFamilyInfo().getIcon(), mBinding.coverImage);
            mBinding.rowLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches the viewer's own profile to choose the screen. The same family id
                    // opens the viewer's own family; no membership or a different family opens the
                    // target's family as a non-member.
                    UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                            .subscribe(responseUserInfo -> {
                                if (responseUserInfo.getFamilyMember() == null) {
                                    MyFamilyActivity.start(context, false, userInfo.getFamilyInfo());
                                } else if (responseUserInfo.getFamilyMember().getFamilyId() == userInfo.getFamilyInfo().getFamilyId()) {
                                    // 我的家族
                                    MyFamilyActivity.start(context, true, null);
                                } else {
                                    MyFamilyActivity.start(context, false, userInfo.getFamilyInfo());
                                }

                            });
                    // dismiss runs at once, before that response, so the family screen is started
                    // after the dialog is gone.
                    dismiss();
                }
            });
            familyMemberAdapter = new FamilyAvatarAdapter(R.layout.item_family_avatar_item, BR.avatarString);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            mBinding.giftList.setLayoutManager(layoutManager);

            mBinding.giftList.setAdapter(familyMemberAdapter);

            mBinding.giftList.setNestedScrollingEnabled(false);

            // The avatar list stays empty when the family has no top3 array.
            if (userInfo.getFamilyInfo().getTop3() != null) {
                familyMemberAdapter.setNewData(Arrays.asList(userInfo.getFamilyInfo().getTop3()));
            }
        }

    }

    /**
     * Binds the profile to the layout; an account with a pretty ID gets a #FF9E4F title, every
     * other account gets white.
     */
    private void updateView() {
        if (userInfo != null) {
            mBinding.setUser(userInfo);
            mBinding.descText.setText(userInfo.getUserDesc());
            TextFormatUtils.applySuffix(mBinding.descText, 0, "~");
            if (userInfo.isHasPrettyErbanNo()) {
                mBinding.titleText.setTextColor(Color.parseColor("#FF9E4F"));
            } else {
                mBinding.titleText.setTextColor(Color.WHITE);
            }

        }
        //设置用户性别
        int gender = userInfo.getGender();
        // Gender 1 shows the male icon and 2 the female icon; any other value leaves iconImage6 as
        // the layout set it.
        if (gender == 1) {
            mBinding.iconImage6.setImageResource(R.drawable.ic_male);

        } else if (gender == 2) {
            mBinding.iconImage6.setImageResource(R.drawable.ic_female);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles every bound click by view id; the three mic actions forward position and then
        // dismiss, even when no listener is set.
        switch (v.getId()) {
            case R.id.tv_copy:
                if (userInfo == null) {
                    break;
                }
                ClipboardManager cbs = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the numeric ErbanNo as plain text; the success toast appears only when
                // the clipboard service was available.
                ClipData clipData = ClipData.newPlainText("text", userInfo.getErbanNo() + "");
                if (cbs != null) {
                    cbs.setPrimaryClip(clipData);
                    ToastUtils.showToast("复制成功!");
                }
                break;
            case R.id.fl_content:
                dismiss();
                break;
            case R.id.avatar:
                UserProfileLauncher.open(context, uid);
                break;
            case R.id.tv_set_lock:
                if (micManageOnClickListener != null) {
                    micManageOnClickListener.micLockClick(position);
                }
                dismiss();
                break;
            case R.id.tv_set_close:
                if (micManageOnClickListener != null) {
                    micManageOnClickListener.micSetCloseClick(position);
                }
                dismiss();
                break;
            case R.id.tv_mic_out:
                if (micManageOnClickListener != null) {
                    micManageOnClickListener.micSetOutClick(position);
                }
                dismiss();
                break;
            case R.id.ll_clear_gift:
                // Nothing is cleared here; a confirm dialog opens, this dialog instance is handed
                // to MyUserInfoConfirmListener, and this dialog stays open.
                new DialogManager(context).showConfirmDialog("是否清空当前麦位的礼物值？", false, new MyUserInfoConfirmListener(MyUserInfoDialog.this));
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_user_info);
        mBinding = androidx.databinding.DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClickHandler(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // design_bottom_sheet may be absent, hence the null check before its BottomSheetBehavior
        // is configured.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // MATCH_PARENT, so the dialog window fills the screen in both directions.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        myUid = AuthModel.get().getCurrentUid();
        AvRoomModel.get().getRoomUserInfo(myUid, uid)
                .subscribe(info -> {
                    // A null response leaves the dialog showing only the layout defaults.
                    if (info != null)
                        initUserInfo(info);
                });

        String uid = String.valueOf(CurrentUserHelper.getCurrentUid());
        isRoomOwner = AvRoomDataManager.get().isRoomOwner();
        isAdmin = AvRoomDataManager.get().isRoomAdmin();
        // Target roles are looked up by the raw account string, while the profile request uses the
        // parsed uid.
        isTargetRoomAdmin = AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount());
        isTargetRoomOwner = AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount());
        isTargetOnMic = AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount());

    }

    public void setMicManageOnClickListener(MicManageOnClickListener listener) {
        micManageOnClickListener = listener;
    }

    public void clearGiftValue() {
        // dismiss is called right after subscribing, so the result handling below runs after the
        // dialog has closed.
        GiftValueModel.get().clearSingleMicValue(uid).subscribe(new DontWarnObserver<RoomGiftValue>() {
            @Override
            public void accept(RoomGiftValue giftValue, String msg) {
                super.accept(giftValue, msg);
                // A null result without a message ends quietly. A non-null msg is shown as a toast
                // and stops there, so success needs both a value and no message.
                if (giftValue == null && msg == null) {
                    return;
                }
                if (msg != null) {
                    ToastUtils.showToast(msg);
                    return;
                }
                ToastUtils.showToast("清除成功");
                // The shared gift values are updated first, then the change is broadcast and a
                // room notice names the slot one-based; position 2 gives 3号麦位.
                GiftValueMrg.get().updateRoomGiftValue(giftValue,true);
                GiftValueMrg.get().sendRoomGiftValueMsg(giftValue);
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                        "系统：管理员清除了"+(position+1)+"号麦位礼物值",0L,"").subscribe();
                StatisticManager.Instance().onEvent("Btn_Room_Data_CleanGift","直播间-房内资料-清除礼物值");
            }
        });
        dismiss();
    }

    /**
     * Callbacks for the mic actions; each one receives the slot index given to the constructor.
     */
    public interface MicManageOnClickListener {
        void micLockClick(int position);

        void micSetCloseClick(int position);

        void micSetOutClick(int position);
    }
}
