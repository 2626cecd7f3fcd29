/*
 * Room management screen: it shows the current room's name, password, tag labels, avatar and
 * leave-mode switch, lets the user edit them, and sends the changes through RoomSettingPresenter
 * when the title bar save action is tapped. onCreate reads the RoomInfo passed by start, fills the
 * views in initView, then asks the presenter for the tag list and room info. Presenter callbacks
 * such as showSettingTabs, showRoomSetting and onSettingSaved close the progress dialog shown
 * before each request. Name and password edits go out to RoomInfoEditActivity and come back in
 * onActivityResult. Avatar changes go through TakePhoto capture or gallery crop, are uploaded by
 * FileModel, and wait in uploadedUrl until save; toggling leave mode clears mic position -1 before
 * leave mode is opened.
 */
package com.dratavan.cutesound.avroom.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.presenter.RoomSettingPresenter;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.roomcallback.RoomSettingView;
import com.dratavan.cutesound.databinding.ActivityRoomSettingBinding;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.KickOutEvent;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.kick.KickModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.DensityUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.codec.RoomPwdCodec;
import com.dratavan.xchat_android_library.utils.file.FileUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is bound by annotation. TakePhoto reports its results to takeSuccess, takeFail and
 * takeCancel, and sends its permission checks to invoke, which is why this class implements those
 * listener interfaces.
 */
@BindPresenter(RoomSettingPresenter.class)
public class RoomSettingActivity extends BaseMvpActivity<RoomSettingView, RoomSettingPresenter> implements LabelsView.OnLabelClickListener, View.OnClickListener, RoomSettingView, TakePhoto.TakeResultListener, InvokeListener {
    private TextView roomNameText;
    private LinearLayout roomNameLayout;
    private TextView passwordText;
    private ConstraintLayout passwordLayout;
    private LabelsView tagsView;
    /**
     * RoomInfo received as the "roomInfo" intent extra; saveRoomSettings compares the edited name
     * and tag against it to decide what changed.
     */
    private RoomInfo roomInfo;
    private List<String> tagNames;
    /**
     * Tag currently chosen in the label view; initView turns null into "" so saveRoomSettings can
     * call equals on it directly.
     */
    private String roomTag;
    private LinearLayout managerLayout;
    private LinearLayout unspeechLayout;
    private LinearLayout blackLayout;
    private LinearLayout labelLayout;
    private Switch roomLockSwitch;
    private LinearLayout themeLayout;

    /**
     * Set only by onLabelClick when tabs is non-empty; while it is null, saveRoomSettings falls
     * back to currentRoomInfo.tagId.
     */
    private RoomSettingTabInfo selectedTab;
    /**
     * Filled by showSettingTabs in the same order as tagNames, so a label position indexes both
     * lists.
     */
    private List<RoomSettingTabInfo> tabs;

    /**
     * Snapshot of AvRoomDataManager's current room, taken in onCreate and taken again in
     * saveRoomSettings; onActivityResult and showRoomSetting read it.
     */
    private RoomInfo currentRoomInfo;


    private ActivityRoomSettingBinding binding;


    /*room header*/
    // 权限请求
    PermissionActivity.PermissionCallback cameraPermission = this::takePhoto;
    // 调用照相机返回图片文件
    private TakePhoto takePhoto;
    /**
     * Kept by invoke when a permission check answers WAIT, so onRequestPermissionsResult can
     * resume that call.
     */
    private InvokeParam invokeParam;
    /**
     * Stays empty until an upload succeeds; a non-empty value marks an avatar change that
     * saveRoomSettings sends through updateAvatar.
     */
    private String uploadedUrl = "";

    /**
     * Looks up the views, registers this activity as click listener and fills values from
     * roomInfo; it uses binding, so it must run after setContentView in onCreate.
     */
    private void initView() {
        roomNameText = findViewById(R.id.name_text);
        roomNameLayout = findViewById(R.id.ll_room_name);
        passwordText = findViewById(R.id.tv_pwd_text);
        passwordLayout = findViewById(R.id.cl_room_password);
        tagsView = findViewById(R.id.labels_view);
        managerLayout = findViewById(R.id.manager_layout);
        unspeechLayout = findViewById(R.id.ll_room_unspeech);
        blackLayout = findViewById(R.id.black_layout);
        labelLayout = findViewById(R.id.label_layout);
        roomLockSwitch = findViewById(R.id.switch_room_lock);
        themeLayout = findViewById(R.id.ll_room_theme);

        roomNameLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        managerLayout.setOnClickListener(this);
        unspeechLayout.setOnClickListener(this);
        blackLayout.setOnClickListener(this);
        roomLockSwitch.setOnClickListener(this);
        themeLayout.setOnClickListener(this);

        binding.llRoomHeader.setOnClickListener(this);
        binding.switchLeaveMode.setChecked(roomInfo.isLeaveMode());
        binding.switchLeaveMode.setOnClickListener(this);

        if (roomInfo != null) {
            roomNameText.setText(roomInfo.getTitle());
            try {
                // The stored password is passed through RoomPwdCodec.decrypt before display; any
                // exception is only printed and leaves the text as the layout set it.
                passwordText.setText(RoomPwdCodec.decrypt(roomInfo.getRoomPwd()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            roomTag = roomInfo.getRoomTag();
            // A corner radius of 8dp is converted to pixels for the rounded avatar.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dip2px(context, 8.0F)));
            Glide.with(this)
                    .load(roomInfo.getAvatar())
                    .apply(options)
                    .into(binding.ivAvatar);
            // The lock switch starts checked whenever a stored password exists; otherwise it keeps
            // its layout state.
            if (!TextUtils.isEmpty(roomInfo.getRoomPwd())) {
                roomLockSwitch.setChecked(true);
            }
        }
        if (null==roomTag){
            roomTag = "";
        }

        // Runs last because it reads roomInfo and the current owner role.
        refreshPermitVisibility();
    }

    /**
     * 离开模式操作时，下麦、踢麦
     */
    private void downMicAndKick() {
        // Works on the live current room rather than the intent copy, and does nothing when there
        // is none.
        final RoomInfo currentInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentInfo == null) {
            return;
        }
        // Integer.MIN_VALUE from getMicPosition means the owner's uid holds no mic position; any
        // other value is the owner's seat.
        int roomOwnerPos = AvRoomDataManager.get().getMicPosition(currentInfo.getUid());
        if (roomOwnerPos != Integer.MIN_VALUE) {
            //房主在麦上
            IMNetEaseManager.get().downMicroPhoneBySdk(roomOwnerPos, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    getDialogManager().dismissDialog();
                    getMvpPresenter().openLeaveMode(AvRoomDataManager.get().getRoomUid());
                }

                @Override
                public void onFail(int code, String error) {
                    getDialogManager().dismissDialog();
                }
            });
            // The owner's seat is compared with -1. When they differ, whoever holds position -1 is
            // also taken down and kicked; this runs alongside the call above and does not wait for
            // it.
            int ownerIn = -1;
            if (roomOwnerPos != ownerIn) {
                //房主不在自己位置，需要把该位置用户踢下麦, 踢下麦之后，判断此位置有无用户
                final RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (roomQueueInfo != null) {
                    final ChatRoomMember member = roomQueueInfo.mChatRoomMember;
                    if (member != null) {
                        // The member's account string is turned into a long for the kick call.
                        final long account = NumberUtils.parseLong(member.getAccount());
                        final String nick = member.getNick();
                        // The kick is sent only after the down-mic call succeeds; a failure is
                        // ignored.
                        IMNetEaseManager.get().downMicroPhoneBySdk(-1, new HttpCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // The kick message goes to KickModel.onSendRoomMessageSuccess;
                                // errors are only printed.
                                IMNetEaseManager.get().kickMicroPhoneBySdk(account, nick, currentInfo.getRoomId())
                                        .subscribe((Consumer<ChatRoomMessage>) chatRoomMessage -> KickModel.get().onSendRoomMessageSuccess(chatRoomMessage), (Consumer<Throwable>) Throwable::printStackTrace);
                            }

                            @Override
                            public void onFail(int code, String error) {

                            }
                        });

                    }
                }

            }
        } else {
            //房主不在麦上
            //判断房主位置是否有人，有人的话，把人踢下麦
            final RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
            if (roomQueueInfo != null) {
                final ChatRoomMember member = roomQueueInfo.mChatRoomMember;
                if (member != null) {
                    final long account = NumberUtils.parseLong(member.getAccount());
                    final String nick = member.getNick();
                    IMNetEaseManager.get().downMicroPhoneBySdk(-1, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            getDialogManager().dismissDialog();
                            getMvpPresenter().openLeaveMode(AvRoomDataManager.get().getRoomUid());
                            IMNetEaseManager.get().kickMicroPhoneBySdk(account, nick, currentInfo.getRoomId())
                                    .subscribe((Consumer<ChatRoomMessage>) chatRoomMessage -> KickModel.get().onSendRoomMessageSuccess(chatRoomMessage), (Consumer<Throwable>) Throwable::printStackTrace);
                        }

                        @Override
                        public void onFail(int code, String error) {
                            getDialogManager().dismissDialog();
                        }
                    });
                } else {
                    getMvpPresenter().openLeaveMode(AvRoomDataManager.get().getRoomUid());
                }
            } else {
                getMvpPresenter().openLeaveMode(AvRoomDataManager.get().getRoomUid());
            }
        }
    }

    /**
     * 仅房主且 isPermitRoom 为 1 时显示该设置项
     */
    private void refreshPermitVisibility() {
        // Both conditions must hold: the current user owns the room and the intent's roomInfo has
        // isPermitRoom equal to 1.
        if (AvRoomDataManager.get().isRoomOwner()
                && roomInfo.getIsPermitRoom() == 1) {
            binding.llPermitRoom.setVisibility(View.VISIBLE);
        } else {
            binding.llPermitRoom.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the request from changed fields only: name and tag stay null when equal to roomInfo.
     * Example: title "A" with the name text still "A" leaves roomName null, so the presenter
     * receives null for it.
     */
    private void saveRoomSettings() {
        String roomName = null;
        String roomPwd = null;
        String tag = null;
        if (!roomNameText.getText().toString().equals(roomInfo.getTitle())) {
            roomName = roomNameText.getText().toString();
        }
        try {
            // With the lock off an empty string is sent, otherwise the shown password text; unlike
            // name and tag, it is set whether or not it changed.
            roomPwd = roomLockSwitch.isChecked() ? passwordText.getText().toString() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tag is sent only when it differs from the one roomInfo arrived with.
        if (!roomTag.equals(roomInfo.getRoomTag())) {
            tag = roomTag;
        }
        // Stops without any message when the user is no longer in a room.
        currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) {
            return;
        }
        // All four checks must show no change before the "暂无更改" toast; anything else shows the
        // progress dialog and sends requests.
        if (roomName == null && roomPwd == null && tag == null && TextUtils.isEmpty(uploadedUrl)) {
            toast("暂无更改");
        } else {

            hideKeyboard(roomNameText);

            getDialogManager().showProgressDialog(this, "请稍后...");

            // The tag id defaults to the current room's tagId and is replaced by the id of a tab
            // the user clicked.
            int roomTabType = currentRoomInfo.tagId;

            if (selectedTab != null) {
                roomTabType = selectedTab.getId();
            }

            // The owner uses updateRoomInfo and an admin uses updateRoomByAdmin with the room uid;
            // for any other user neither call is made.
            if (AvRoomDataManager.get().isRoomOwner()) {

                // Animation effect and audio quality are copied unchanged from roomInfo, and the
                // introduction from the current room.
                getMvpPresenter()
                        .updateRoomInfo(roomName, null,
                                currentRoomInfo.getIntroduction(),
                                roomPwd,
                                tag,
                                roomTabType,
                                roomInfo.isHasAnimationEffect(),
                                roomInfo.getAudioQuality());
            } else if (AvRoomDataManager.get().isRoomAdmin()) {
                getMvpPresenter()
                        .updateRoomByAdmin(currentRoomInfo.getUid(),
                                roomName,
                                null,
                                currentRoomInfo.getIntroduction(),
                                roomPwd,
                                tag,
                                roomTabType,
                                roomInfo.isHasAnimationEffect(),
                                roomInfo.getAudioQuality());
            }

            // The avatar goes in its own request after the room update, and only once an upload
            // has succeeded.
            if (!TextUtils.isEmpty(uploadedUrl)) {
                getMvpPresenter().updateAvatar(currentRoomInfo.getUid(), uploadedUrl);
            }
        }
    }

    /**
     * 拍照功能
     */
    private void takePhoto() {
        // 裁剪的图片的存储地址
        String fileName = "picture_" + System.currentTimeMillis() + ".jpg";
        File file = FileUtil.getFile(this, fileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // 图片的存储地址
        Uri imageUri = Uri.fromFile(file);

        // Capture uses the default compress settings with the flag false; the gallery path below
        // passes true.
        CompressConfig config = new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(config, false);

        // 获取带裁剪框的图片
        CropOptions cropOptions = new CropOptions.Builder().setWithOwnCrop(true).create();
        getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
    }

    /**
     * Offers camera or local album in a cancelable popup; both routes finish in takeSuccess,
     * takeFail or takeCancel.
     */
    private void showAvatarPicker() {
        //弹出对话框
        ButtonItem buttonItem1 = new ButtonItem("拍照上传", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                // The camera route first asks for the CAMERA permission with a rationale string;
                // cameraPermission then runs takePhoto.
                checkPermission(cameraPermission, R.string.ask_camera, Manifest.permission.CAMERA);
            }
        });
        ButtonItem buttonItem2 = new ButtonItem("本地相册", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                // Same file setup as takePhoto, but it picks from the gallery and needs no camera
                // permission.
                String fileName = "picture_" + System.currentTimeMillis() + ".jpg";
                File file = FileUtil.getFile(RoomSettingActivity.this, fileName);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                // 图片的存储地址
                Uri imageUri = Uri.fromFile(file);
                CompressConfig config = new CompressConfig.Builder().create();
                getTakePhoto().onEnableCompress(config, true);
                // 获取带裁剪框的图片
                CropOptions cropOptions = new CropOptions.Builder().setWithOwnCrop(true).create();
                getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);


            }
        });
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(buttonItem1);
        buttonItems.add(buttonItem2);
        getDialogManager().showCancelableButtonPopupDialog(buttonItems, "取消", false);
    }

    @Override
    public void showSettingTabs(List<RoomSettingTabInfo> datas) {
        tabs = datas;
        if (CollectionUtils.isEmpty(datas)) {
            labelLayout.setVisibility(View.GONE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            tagNames = new ArrayList<>();
            for (RoomSettingTabInfo tabInfo : tabs) {
                tagNames.add(tabInfo.getName());
            }
            // The cast holds because tagNames was just created as an ArrayList.
            tagsView.setLabels((ArrayList<String>) tagNames);

            if (roomInfo != null
                    && !TextUtils.isEmpty(roomInfo.getRoomTag())
                    && tagNames.contains(roomInfo.getRoomTag())) {
                tagsView.setSelects(new int[]{tagNames.indexOf(roomInfo.getRoomTag())});
            }

        }
    }

    @Override
    public void showRoomInfoSetting(RoomInfo data) {

    }

    @Override
    public void showSettingName(String data) {

        // Closes the progress dialog shown by saveRoomSettings.
        getDialogManager().dismissDialog();
    }

    @Override
    public void showSettingDesc(String data) {
        getDialogManager().dismissDialog();
    }

    @Override
    public void showSettingTip(String msg) {
        getDialogManager().dismissDialog();
        // Closes the dialog first, then shows the presenter's message.
        toast(msg);
    }

    @Override
    public void showSettingError(String msg) {
        // Only shows the message.
        toast(msg);
    }

    @Override
    public void showRoomSetting(RoomInfo data) {

        // broadcastGiftEffect runs when the returned isShowGiftValue differs from the current
        // room's isHasAnimationEffect and the returned data has no animation effect; in every case
        // the screen then closes.
        if (data.isShowGiftValue() != currentRoomInfo.isHasAnimationEffect() && !data.isHasAnimationEffect()) {
            getMvpPresenter().broadcastGiftEffect(data);
        }
        getDialogManager().dismissDialog();
        finish();
    }

    @Override
    public void onSettingSaved() {
        getDialogManager().dismissDialog();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        // After a save, asks GiftValueModel to take the current user, passed as a uid string, off
        // mic position -1, unless the user has already left the room.
        GiftValueModel.get().downMic(-1, String.valueOf((AuthModel.get().getCurrentUid())))
                .subscribe(result -> {
                }, (Consumer<Throwable>) Throwable::printStackTrace);
    }

    @Override
    public void onSettingReset() {
        getDialogManager().dismissDialog();
    }

    /**
     * Created lazily through TakePhotoInvocationHandler so that permission checks go through
     * invoke; onCreate calls it first so the instance exists before state is restored.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only when an input method manager exists and is active.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is still pending, so the parameters are kept for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first; this activity handles only RESULT_OK results that
        // carry extras.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            // Request code 1011 carries a "room_name" extra that replaces the shown name, while
            // saving later compares it against roomInfo's title.
            if (requestCode == 1011) {
                String roomName = extras.getString("room_name");
                if (roomName != null && !TextUtils.isEmpty(roomName)) {
                    //修改房间名
                    roomNameText.setText(roomName);
                }

            } else if (requestCode == 1013) {
                // Request code 1013 carries "room_pwd"; an empty or missing value turns the lock
                // off and hides the password row.
                String roomPwd = extras.getString("room_pwd");
                if (roomPwd != null && !TextUtils.isEmpty(roomPwd)) {
                    passwordText.setText(roomPwd);
                } else {
                    roomLockSwitch.setChecked(false);
                    passwordLayout.setVisibility(roomLockSwitch.isChecked() ? View.VISIBLE : View.GONE);
                }

            }
        }


    }

    @Override
    public void onClick(View v) {
        // Each row opens its editor or list screen; the two switches and the avatar row are
        // handled inline.
        switch (v.getId()) {
            case R.id.ll_room_name:
                //修改房间名
                RoomInfoEditActivity.start(this, "room_name", roomNameText.getText().toString());
                break;
            case R.id.cl_room_password:
                RoomInfoEditActivity.start(this, "room_pwd", passwordText.getText().toString());
                break;
            case R.id.manager_layout:
                RoomManagerListActivity.start(this);
                break;
            case R.id.ll_room_unspeech:
                RoomUnSpeechListActivity.start(this);
                break;
            case R.id.black_layout:
                RoomBlackListActivity.start(this);
                break;
            case R.id.switch_room_lock:
                // Visibility follows the switch's new state; turning it on opens the password
                // editor at once, and turning it off only hides the row, so the next save sends an
                // empty password.
                passwordLayout.setVisibility(roomLockSwitch.isChecked() ? View.VISIBLE : View.GONE);
                if (roomLockSwitch.isChecked()) {
                    RoomInfoEditActivity.start(this, "room_pwd", passwordText.getText().toString());
                }
                break;
            case R.id.ll_room_theme:
                RoomThemeActivity.start(this);
                break;
            case R.id.switch_leave_mode: {

                //修改房间离开模式
                final RoomInfo currentInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (currentInfo == null) {
                    return;
                }
                if (!currentInfo.isLeaveMode()) {
                    SpannableString spannableString = new SpannableString("开启离开模式后，房主会固定显示在房主位，确认开启吗？");
                    getDialogManager().showOkCancelDialogTyped("提示", spannableString, "确定", "取消", new DialogManager.ConfirmCallback() {
                        @Override
                        public void onOk() {
                            getDialogManager().showProgressDialog(RoomSettingActivity.this, "请稍后...");
                            downMicAndKick();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    getDialogManager().showProgressDialog(this, "请稍后...");

                    // When gift values are shown, the current user is asked off position -1 before
                    // leave mode is closed.
                    if (AvRoomDataManager.get().isShowGiftValue()) {
                        GiftValueMrg.get().requestDownMic(-1, String.valueOf(AuthModel.get().getCurrentUid()));
                    }
                    getMvpPresenter().closeLeaveMode(currentInfo.getUid());
                }
            }
            break;
            case R.id.ll_room_header:
                // 选择头像
                showAvatarPicker();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_setting);


        initTitleBar("房间管理");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.themeMain));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                saveRoomSettings();
            }
        });
        // onCreate needs the "roomInfo" extra that start puts in, since loadRoomInfo reads its uid
        // right after.
        roomInfo = (RoomInfo) getIntent().getSerializableExtra("roomInfo");
        currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        initView();
        getMvpPresenter().loadTags();
        getMvpPresenter().loadRoomInfo(roomInfo.getUid());
        // The manager entry is shown only for room member types 3 and 1.
        if (AvRoomDataManager.get().mOwnerMember.getRoomMemberType() == 3
                || AvRoomDataManager.get().mOwnerMember.getRoomMemberType() == 1) {
            managerLayout.setVisibility(View.VISIBLE);
        } else {
            managerLayout.setVisibility(View.GONE);
        }
        tagsView.setOnLabelClickListener(this);
        // Registers for the kick-out event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        StatisticManager.Instance().onEvent("Page_Room_RM", "直播间-房间管理");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent event) {
        // Being kicked out of the room closes this screen.
        finish();
    }

    @Override
    protected void onReceiveChatRoomEvent(RoomEvent roomEvent) {
        super.onReceiveChatRoomEvent(roomEvent);
        // Room event type 2 closes this screen.
        if (roomEvent.getEvent() == RoomEvent.KICK_OUT_ROOM) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The library turns the raw result into a permission type and resumes the call kept in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is saved before super so that it can be restored after a restart.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    @SuppressLint("CheckResult")
    public void takeSuccess(TResult result) {
        // Uploads the compressed image path; bindToLifecycle ties the request to this activity's
        // lifecycle, and errors go to onUploadFail.
        getDialogManager().showProgressDialog(this, "请稍后");
        FileModel.get().uploadFile(result.getImage().getCompressPath())
                .compose(this.bindToLifecycle())
                .doOnError((Consumer<Throwable>) throwable -> onUploadFail())
                .subscribe(this::onUploadSuccess, (Consumer<Throwable>) Throwable::printStackTrace);
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    public void onUploadSuccess(String url) {
        getDialogManager().dismissDialog();
        //上传成功
        uploadedUrl = url;
        //显示房间图片
        if (!TextUtils.isEmpty(url)&&uploadedUrl.startsWith("http")) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dip2px(context, 8.0F)));
            Glide.with(this)
                    .load(uploadedUrl)
                    .apply(options)
                    .into(binding.ivAvatar);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed capture or crop is only logged.
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        // A cancel is only logged, with the canceled-operation string.
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    /**
     * Packs the room into the "roomInfo" extra that onCreate reads.
     */
    public static void start(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, RoomSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // The position indexes tabs because labels were built in the same order; an empty tab list
        // leaves selectedTab unchanged.
        if (!CollectionUtils.isEmpty(tabs)) {
            selectedTab = tabs.get(position);
        }
        // The label's data is the tag name string, which saveRoomSettings compares against
        // roomInfo's tag; selection is reset to just this label.
        roomTag = (String) data;
        tagsView.setSelects(new int[]{position});
    }
}
