/*
 * Runs the sign-up profile form, where a newly logged-in user sets a nickname, gender, birthday,
 * avatar and an optional invite code. A third-party login profile from AuthModel pre-fills the
 * nickname, gender and avatar; without one, a random nickname is fetched for the default gender.
 * Pressing the confirm button validates the form, uploads a newly picked photo first when there is
 * one, and then calls commit, which builds a UserInfo and hands it to
 * UserModel.requestCompleteUserInfo. The page moves on or shows errors only from the EventBus
 * subscribers at the bottom. Leaving the page through the title bar or the back key logs the user
 * out.
 */
package com.dratavan.cutesound.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.dratavan.cutesound.base.BaseTakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.databinding.AddInfoBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.utils.NickFormatUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.entity.ThirdUserInfo;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.linked.LinkedModel;
import com.dratavan.xchat_android_core.linked.bean.LinkedInfo;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.DeviceUtils;
import com.dratavan.xchat_android_library.utils.file.FileUtil;

import com.dratavan.cutesound.net.api.ApiServiceHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddUserInfoActivity extends BaseTakePhotoActivity implements View.OnClickListener {

    /**
     * Static, so it outlives this activity: only the first completed profile in a process passes
     * the typed code to the next page, and every later one passes an empty string.
     */
    private static boolean hasShow = true;
    private AddInfoBinding addInfoBinding;
    /**
     * Minimum age in milliseconds: subtracted from now for the default birthday, and compared with
     * the age of a picked birthday.
     */
    private long YEAR_18 = 567993600000L;
    /**
     * Shared by the default birthday text and the date picker's parse, so the text in tvBirth
     * always matches this yyyy-MM-dd pattern.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Set only by takeSuccess; while non-null, confirming uploads this file before commit, and
     * btnMaleStatus stops swapping the gender placeholder avatar.
     */
    private File photoFile;
    /**
     * Sent as-is by commit; it stays empty when no photo was picked and no third-party avatar
     * exists.
     */
    private String avatarUrl = "";
    private String avatarUrlWX;
    /**
     * Starts at 0, but onCreate sets it to 1, so the "choose gender" check on confirm can only
     * fail if that default is removed.
     */
    private int sexCode = 0;

    /**
     * The capture path is kept in the fields cameraOutFile and mCameraCapturingName, and its
     * parent folder is created before the camera is asked to write there.
     */
    PermissionActivity.PermissionCallback checkPermissionListener = new PermissionActivity.PermissionCallback() {
        @Override
        public void superPermission() {
            cameraOutFile = FileUtil.getFile(AddUserInfoActivity.this, mCameraCapturingName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
            if (!cameraOutFile.getParentFile().exists()) {
                cameraOutFile.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(cameraOutFile);

            //配置是否压缩
            getTakePhoto().onEnableCompress(CompressConfig.ofDefaultConfig(), true);
            getTakePhoto().onPickFromCapture(imageUri);
        }
    };

    /**
     * Gallery picks are copied into a new timestamped file and cropped with the library's own
     * cropper before takeSuccess receives them.
     */
    PermissionActivity.PermissionCallback openGalleryListener = new PermissionActivity.PermissionCallback() {
        @Override
        public void superPermission() {
            //图片名称 时间戳
            File cameraOutFile = FileUtil.getFile(AddUserInfoActivity.this, CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
            if (!cameraOutFile.getParentFile().exists()) {
                cameraOutFile.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(cameraOutFile);
            // Default compression settings; the camera path uses CompressConfig.ofDefaultConfig
            // instead.
            CompressConfig config = new CompressConfig.Builder().create();
            getTakePhoto().onEnableCompress(config, true);
            CropOptions options = new CropOptions.Builder()
                    .setWithOwnCrop(true)
                    .create();
            // 开启图片裁剪功能
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, options);
        }
    };

    private static final String CAMERA_PREFIX = "picture_";
    private File cameraOutFile;
    private String mCameraCapturingName;
    /**
     * Both pickers run their callback only after every listed permission is granted, with
     * R.string.ask_camera as the explanation text.
     */
    private void checkPermissionAndStartCamera() {
        checkPermission(checkPermissionListener,
                R.string.ask_camera,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void checkPermissionAndOpenGallery() {
        checkPermission(
                openGalleryListener,
                R.string.ask_camera,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Any result other than RESULT_OK is ignored; a NICK result overwrites the nickname box with
     * the "contentNick" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == Method.NICK && data != null) {
            String nick = data.getStringExtra("contentNick");
            addInfoBinding.etNick.setText(nick);
        }
    }

    /**
     * init runs before addWXUserInfo so the text watchers are already attached when the nickname
     * is pre-filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addInfoBinding = (AddInfoBinding) DataBindingUtil.setContentView(this, R.layout.activity_addinfo2);
        addInfoBinding.setClick(this);

        initTitleBar("填写资料");
        setSwipeBackEnable(false);
        init();
        // Male is the default gender and avatar placeholder; third-party profile data may override
        // both just after.
        btnMaleStatus(true);
        sexCode = 1;
        addWXUserInfo();

        // Registration is paired with the unregister in onDestroy, so the subscribers only fire
        // while this page exists.
        EventBus.getDefault().register(this);

        StatisticManager.Instance().onEvent("Page_Data", "填写资料");
    }

    /**
     * avatarUrlWX is assigned before btnMaleStatus is called, so the loaded third-party avatar is
     * not replaced by the gender placeholder.
     */
    private void addWXUserInfo() {
        ThirdUserInfo thirdUserInfo = AuthModel.get().getThirdUserInfo();
        if (thirdUserInfo != null) {
            //初始化微信用户信息
            avatarUrlWX = thirdUserInfo.getUserIcon();
            ImageLoadUtils.loadAvatar(this, avatarUrlWX, addInfoBinding.civAvatar);
            String userName = thirdUserInfo.getUserName();
            // Names longer than 15 characters are cut to their first 15, so a 20-character name
            // keeps characters 0 to 14.
            if (!StringUtil.isEmpty(userName) && userName.length() > 15) {
                addInfoBinding.etNick.setText(userName.substring(0, 15));
            } else {
                addInfoBinding.etNick.setText(userName);
            }
            //性别：0 未设置、1 男、2 女
            addInfoBinding.okBtn.setEnabled(true);
            // The confirm button is force-enabled even if the watcher just disabled it for an
            // empty name; the confirm handler still rejects an empty nickname.
            addInfoBinding.okBtn.setTextColor(getResources().getColor(R.color.color_333333));
            // Only "m" means male; any other non-empty value selects female (2), and an empty
            // value keeps the male default from onCreate.
            if (!StringUtil.isEmpty(thirdUserInfo.getUserGender())) {
                if (thirdUserInfo.getUserGender().equals("m")) {
                    sexCode = 1;
                    btnMaleStatus(true);
                } else {
                    sexCode = 2;
                    btnMaleStatus(false);
                }
            }
        } else {
            // Without third-party data, a random male nickname is requested, matching the default
            // gender.
            getRandomNick(1);
        }
    }

    @SuppressLint("CheckResult")
    private void autoEnterRoom() {
        UserModel.get().getRegisterAccessRoomUid().subscribe(roomUid -> {
            try {
                AVRoomActivity.start(getApplicationContext(), Long.parseLong(roomUid));
            } catch (NumberFormatException e) {
                Log.e("jordan", "进房失败。rid=" + roomUid + ",e=" + e.getMessage());
            }
        });
    }


    /**
     * Sets the default birthday, wires the two text watchers, and pre-fills the invite code from
     * the server.
     */
    @SuppressLint("CheckResult")
    private void init() {
        // The default birthday is exactly the minimum age ago, so it passes the same check the
        // date picker applies.
        long time = System.currentTimeMillis() - YEAR_18;
        addInfoBinding.tvBirth.setText(simpleDateFormat.format(new Date(time)));
        addInfoBinding.etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only nicknames count as empty, which keeps the button state in step
                // with the trimmed check on confirm.
                if (!TextUtils.isEmpty(addInfoBinding.etNick.getText().toString().trim())) {
                    addInfoBinding.okBtn.setEnabled(true);
                    addInfoBinding.okBtn.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    addInfoBinding.okBtn.setEnabled(false);
                    addInfoBinding.okBtn.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
        });
        addInfoBinding.etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The invite-code hint and tip are shown only while the field is empty after
                // trimming.
                if (!TextUtils.isEmpty(addInfoBinding.etInviteCode.getText().toString().trim())) {
                    addInfoBinding.inviteCodeHint.setVisibility(View.GONE);
                    addInfoBinding.inviteCodeTip.setVisibility(View.GONE);
                } else {
                    addInfoBinding.inviteCodeHint.setVisibility(View.VISIBLE);
                    addInfoBinding.inviteCodeTip.setVisibility(View.VISIBLE);
                }
            }
        });

        ApiServiceHolder.getInstance().getApi()
                .getInviteCode()
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers())
                .subscribe(code -> {
                    // An empty server code leaves the field and its hints untouched; a non-empty
                    // one fires the watcher above and hides the hints.
                    if (!TextUtils.isEmpty(code)) {
                        addInfoBinding.etInviteCode.setText(code);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Dispatches taps from the data-bound layout by view id; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        String nick;
        switch (v.getId()) {
            case R.id.tv_birth:
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months run from 0, and the string is zero-padded to match the
                        // formatter, so month index 2 and day 5 become "03" and "05".
                        month = month + 1;
                        String monthStr = String.valueOf(month);
                        if (month < 10) {
                            monthStr = "0" + monthStr;
                        }
                        String dayOfMonthStr = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                        String birthDay = year + "-" + monthStr + "-" + dayOfMonthStr;
                        try {
                            Date date = simpleDateFormat.parse(birthDay);
                            // Age is measured from the start of the picked day; if it is below
                            // YEAR_18, a toast is shown and the previous birthday text stays.
                            long time = System.currentTimeMillis() - date.getTime();
                            if (time < YEAR_18) {
                                toast("必须大于18周岁");
                                return;
                            }
                            addInfoBinding.tvBirth.setText(birthDay);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
                // The dialog opens on today, which always fails the age check, so the user must
                // scroll back.
                DatePicker picker = datePickerDialog.getDatePicker();
                picker.setMaxDate(System.currentTimeMillis());
                // The calendar is moved only after year, month and day were read, so it sets the
                // 100-year lower bound without changing the initial selection.
                calendar.add(Calendar.YEAR, -100);
                picker.setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;
            case R.id.btn_male:
                btnMaleStatus(true);
                sexCode = 1;
                StatisticManager.Instance().onEvent("Btn_DataMale", "填写资料-男生");
                break;
            case R.id.btn_female:
                btnMaleStatus(false);
                sexCode = 2;
                StatisticManager.Instance().onEvent("Btn_DataFemale", "填写资料-女生");
                break;
            case R.id.tv_random_name:
                getRandomNick(sexCode);
                break;
            case R.id.ok_btn:
                StatisticManager.Instance().onEvent("Btn_DataEnd", "填写资料-完成");
                // Checks run in order nickname, birthday, gender, and the first failure shows a
                // toast and stops.
                nick = addInfoBinding.etNick.getText().toString().trim();
                String birth = addInfoBinding.tvBirth.getText().toString().trim();

                if (StringUtil.isEmpty(nick)) {
                    toast("请输入昵称");
                    return;
                }
                if (StringUtil.isEmpty(birth)) {
                    toast("请选择您的生日");
                    return;
                }
                if (sexCode == 0) {
                    toast("请选择您的性别");
                    return;
                }
                // 判断是否上传头像
                if (photoFile != null) {
                    // With a picked photo, commit runs only after the upload reaches onUpload; a
                    // failure goes to onUploadFail and nothing is submitted.
                    getDialogManager().showProgressDialog(this, "正在上传请稍后...");
                    FileModel.get().uploadFile(photoFile.getAbsolutePath()).compose(bindToLifecycle()).doOnError(throwable -> onUploadFail()).subscribe(this::onUpload, Throwable::printStackTrace);
                } else {
                    // Without a new photo, the third-party avatar URL is sent if there is one,
                    // otherwise avatarUrl keeps its empty default.
                    if (avatarUrlWX != null) {
                        avatarUrl = avatarUrlWX;
                    }
                    commit();
                }
                break;
            case R.id.civ_avatar:
                StatisticManager.Instance().onEvent("Btn_DataIcon", "填写资料-头像");
                // Both choices only request permissions here; the picked image comes back through
                // takeSuccess or takeFail.
                ButtonItem uploadButton = new ButtonItem("拍照上传", this::checkPermissionAndStartCamera);
                ButtonItem localAlbum = new ButtonItem("本地相册", this::checkPermissionAndOpenGallery);

                List<ButtonItem> buttons = new ArrayList<>();
                buttons.add(uploadButton);
                buttons.add(localAlbum);
                getDialogManager().showCommonPopupDialog(buttons, "取消", false);
                break;
            default:
                break;
        }
    }

    /**
     * The returned randomNick replaces the nickname box, and through the watcher this re-enables
     * the confirm button.
     */
    @SuppressLint("CheckResult")
    private void getRandomNick(int sex) {
        // Gender 0 is requested as 1, the male value used elsewhere in this class.
        if (sex == 0) {
            sex = 1;
        }
        UserModel.get().randomNick(sex).subscribe(json -> {
            String randomNick = json.get("randomNick").getAsString();
            addInfoBinding.etNick.setText(randomNick);
        }, Throwable::printStackTrace);
    }

    /**
     * Builds the profile from the current form state and submits it together with link, device and
     * code data.
     */
    private void commit() {
        StatUtil.onEvent("login_information_click", "资料完善成功_完善资料的保存按钮");
        String nick = addInfoBinding.etNick.getText().toString();
        // Unlike the trimmed check in onClick, the raw box text is read here and passed through
        // NickFormatUtils before it is sent.
        nick = NickFormatUtils.format(nick);
        String birth = addInfoBinding.tvBirth.getText().toString();
        String channel = "";
        String recommendRoom = "";
        String shareUid = "";
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(AuthModel.get().getCurrentUid());
        userInfo.setBirthStr(birth);
        userInfo.setNick(nick);
        userInfo.setAvatar(avatarUrl);
        userInfo.setGender(sexCode);
        // 提交用户信息
        getDialogManager().showProgressDialog(this, "请稍后...");
        // Channel, share uid and recommended room stay empty strings when no linked info is
        // present.
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        if (linkedInfo != null) {
            channel = linkedInfo.getChannel();
            shareUid = linkedInfo.getUid();
            recommendRoom = linkedInfo.getRoomUid();
        }
        String oaid = AuthModel.get().getOaid();
        String imei = DeviceUtils.getDeviceId(getApplicationContext());
        Log.d("注册完善信息", "commit: oaid:" + oaid + "imei:" + imei);
        // No result is handled here; the page only continues from the EventBus subscribers below.
        UserModel.get().requestCompleteUserInfo(userInfo, channel, shareUid, recommendRoom, addInfoBinding.etCode.getText().toString(), addInfoBinding.etInviteCode.getText().toString(), imei, oaid);
        StatisticManager.Instance().onEvent("Btn_DataStart", "填写资料-进入畅玩");
    }

    /**
     * Marks one gender button selected; the gender placeholder avatar is shown only while there is
     * neither a picked photo nor a third-party avatar.
     */
    private void btnMaleStatus(boolean male) {
        boolean isDefaultAvatar = photoFile == null && avatarUrlWX == null;
        if (male) {
            addInfoBinding.btnMale.setSelected(true);
            addInfoBinding.btnFemale.setSelected(false);
            if (isDefaultAvatar) {
                addInfoBinding.civAvatar.setImageResource(R.drawable.login_ic_gender_male);
            }
        } else {
            addInfoBinding.btnMale.setSelected(false);
            addInfoBinding.btnFemale.setSelected(true);
            if (isDefaultAvatar) {
                addInfoBinding.civAvatar.setImageResource(R.drawable.login_ic_gender_female);
            }
        }
    }

    /**
     * NICK is the request code that onActivityResult matches for a returned nickname.
     */
    public interface Method {
        int NICK = 2;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdateError(RequestUserInfoUpdateErrorEvent event) {
        toast(event.getData());
        getDialogManager().dismissDialog();
    }

    /**
     * On success the page opens AddPersonalizedLabelActivity and closes itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        String code = "";
        // Because hasShow is static and cleared here, the code from etCode is forwarded at most
        // once per process.
        if (hasShow) {
            code = addInfoBinding.etCode.getText().toString();
            hasShow = false;
        }
        AddPersonalizedLabelActivity.start(this, false, code);
        finish();
    }

    /**
     * Shows the failure's errorMsg and leaves the form open, so the user can change it and confirm
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoCompleteFaith(CurrentUserInfoCompleteFailEvent event) {
        getDialogManager().dismissDialog();
        toast(event.errorMsg);
    }

    /**
     * Stores the uploaded URL and shows it before commit, so the submitted avatar is the uploaded
     * one.
     */
    public void onUpload(String url) {
        this.avatarUrl = url;
        getDialogManager().dismissDialog();
        ImageLoadUtils.loadSmallRoundBackground(AddUserInfoActivity.this, avatarUrl, addInfoBinding.civAvatar);
        commit();
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    /**
     * Uses the compressed copy; it is only shown here and is uploaded later, when the user
     * confirms.
     */
    @Override
    public void takeSuccess(TResult result) {
        photoFile = new File(result.getImage().getCompressPath());
        ImageLoadUtils.loadImage(AddUserInfoActivity.this, photoFile, addInfoBinding.civAvatar, R.drawable.default_user_head);
    }

    /**
     * The title-bar back button logs out before closing, so a half-finished profile never leaves a
     * signed-in session.
     */
    @Override
    protected void onLeftClickListener() {
        AuthModel.get().logout().subscribe();
        finish();
    }

    /**
     * Handles the hardware back key the same way as the title-bar button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监控/拦截/屏蔽返回键
            AuthModel.get().logout().subscribe();
            finish();
            // Returning true consumes the key, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
