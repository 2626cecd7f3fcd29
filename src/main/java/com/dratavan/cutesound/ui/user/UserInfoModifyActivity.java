/*
 * Lets the signed-in user edit their profile: avatar, nickname, gender, birthday, signature,
 * interest labels and a grid of photos and videos. Each time the screen resumes, fetchUserInfo
 * loads the profile and the photo and video list together, and initData renders them. Clicks lead
 * to a permission check, then a camera, picker or editor screen, then onActivityResult or
 * takeSuccess, then a crop or upload, then a server update, then another fetch. The isAvatar flag
 * is set by whichever entry point opened the picker and is read later to route the result.
 * tmpVideo holds a placeholder tile while a video upload runs.
 */
package com.dratavan.cutesound.ui.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.dratavan.cutesound.base.BaseTakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.yalantis.ucrop.UCrop;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.audio.AudioRecordActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.login.AddPersonalizedLabelActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.cutesound.utils.NickFormatUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.StringUtils2;
import com.dratavan.xchat_android_library.utils.file.FileUtil;
import com.dratavan.xchat_android_library.utils.log.AppLogger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import chat.render.MatisseImageLoader;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives TakePhoto camera and gallery results through takeSuccess and takeFail, view clicks
 * through onClick, and grid taps through the adapter's addClick and click callbacks.
 */
public class UserInfoModifyActivity extends BaseTakePhotoActivity implements View.OnClickListener, EditInfoUserPhotoAdapter.ImageClickListener {
    /**
     * Request code for the multi-media picker opened in selectMedia; onActivityResult uses it to
     * tell the picked paths apart from crop and editor results.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final String CAMERA_PREFIX = "picture_";
    /**
     * These request-code constants must keep values distinct from each other, from the Method
     * values and from the crop request code, because onActivityResult checks them in a row of
     * independent ifs.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 102;
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 101;
    /**
     * Taken from the "userId" intent extra, or 0 when it is missing; it drives every fetch and
     * filters the user-info events that are handled.
     */
    private long userId;
    private CircleImageView civAvatar;
    private TextView tvNick;
    private TextView tvSex;
    private TextView tvBirth;
    private TextView tvDesc;
    private TextView tvPhotoCount;
    private TextView tvEmptyInfo;
    private TextView tvEmptyPhoto;
    private RecyclerView photosRecyclerView;
    /**
     * Created with an empty list; initData gives it the real photo list and attaches it to the
     * RecyclerView on every successful fetch.
     */
    private EditInfoUserPhotoAdapter adapter = new EditInfoUserPhotoAdapter(new ArrayList<UserPhoto>());

    /**
     * Reassigned by each fetch, gender check, gender change and birthday update, so it always
     * holds only the most recent of those subscriptions; onDestroy disposes only that one.
     */
    private Disposable mDisposable;
    /**
     * Set only in initData; null until the first fetch succeeds, which the birthday click checks
     * before building its picker.
     */
    UserInfo mUserInfo;
    private int playState = 0;
    private TextView tv_hobby_tag_r, tv_hobby_tag_l;
    private ImageView ivGender;
    /**
     * Set when a video upload starts and cleared when it ends; while it is set, initData puts it
     * at the head of the photo list so the grid shows a tile marked as uploading.
     */
    private UserPhoto tmpVideo; // 临时插入视频占位信息

    /**
     * Values passed as request codes to the profile editor launcher and matched in
     * onActivityResult; AUDIO is also sent as the type argument of the video profile update.
     */
    public interface Method {
        int NICK = 3;
        int DESC = 4;
        int GENDER = 5;
        int MY_VOICE = 6;
        int AUDIO = 2;
        int SOCIAL_HOBBY = 7;
    }

    private interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_modify);
        EventBus.getDefault().register(this);
        initTitleBar();
        setSwipeBackEnable(false);
        findViews();
        init();
        onSetListener();
        // The first fetch happens in onResume, which always runs after onCreate, so userId is
        // already read by then even though it is read after the views are set up.
        userId = getIntent().getLongExtra("userId", 0);
        StatisticManager.Instance().onEvent("Page_Mine_HomeEdit", "我的-主页-编辑");
    }

    /**
     * Asks for camera and both storage permissions together, because the gallery flow can lead to
     * files being created and cropped.
     */
    private void checkPermissionAndOpenGallery() {
        checkPermission(openGalleryListener, R.string.ask_camera, Manifest.permission.CAMERA, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * True after the avatar row is tapped and false after the grid's add tile or the voice
     * recorder is opened; it decides which gallery is used, which crop size limit applies and
     * which profile field a finished upload updates.
     */
    private boolean isAvatar = false;

    /**
     * Judges the first picked path by its extension, compared case-insensitively: known image
     * extensions give true and known video extensions give false. An empty list or any other
     * extension also gives true, so unknown files take the image crop path.
     */
    private boolean isChooseImage(List<String> paths) {
        if (paths.size() > 0) {
            // For "/dcim/clip.MP4", lastIndexOf finds the final dot, the substring is ".MP4", and
            // removing the dot and lower-casing leaves "mp4".
            String suffix = paths.get(0).substring(paths.get(0).lastIndexOf(".")).replace(".", "").toLowerCase();
            if (suffix.equals("jpg") || suffix.equals("jpeg") || suffix.equals("png") || suffix.equals("bmp") ||
                    suffix.equals("webp")) {
                return true;
            }
            if (suffix.equals("mpg") ||
                    suffix.equals("mp4") ||
                    suffix.equals("m4v") ||
                    suffix.equals("mov") ||
                    suffix.equals("3gp") ||
                    suffix.equals("3gpp") ||
                    suffix.equals("3g2") ||
                    suffix.equals("3gpp2") ||
                    suffix.equals("mkv") ||
                    suffix.equals("webm") ||

                    suffix.equals("ts") ||
                    suffix.equals("avi")) {
                return false;
            }
        }
        return true;
    }


    /**
     * Runs once permissions are granted. For the avatar it uses TakePhoto's own gallery, whose
     * result comes back through takeSuccess; for the photo grid it opens the picker, which can
     * also return videos.
     */
    PermissionActivity.PermissionCallback openGalleryListener = new PermissionActivity.PermissionCallback() {
        @Override
        public void superPermission() {
            if (isAvatar) {
                // The image file created here is not passed on; TakePhoto's gallery pick is
                // started without a target file.
                String filename = "picture_" + System.currentTimeMillis() + ".jpg";
                File file = FileUtil.createImageFile(UserInfoModifyActivity.this, filename);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                CompressConfig config = new CompressConfig.Builder().create();
                // Enables TakePhoto compression with the default config before picking, so
                // takeSuccess can read getCompressPath from the result.
                getTakePhoto().onEnableCompress(config, true);
                getTakePhoto().onPickFromGallery();
            } else {
                selectMedia(REQUEST_CODE_CHOOSE);
            }

        }
    };

    private void checkPermissionAndStartCamera() {
        checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA);
    }

    /**
     * Runs only after the camera permission is granted.
     */
    PermissionActivity.PermissionCallback checkPermissionListener = () -> {
        takePhoto();
    };

    /**
     * Ordered so that index i is the sign that a date in month i+1 falls into before that month's
     * cutoff day; index 0 also serves late December through the wrap-around.
     */
    private final String[] constellation = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座"};

    /**
     * Starts from the sign for the early part of the month and moves one step forward when the day
     * reaches that month's cutoff. For example, month 3 and day 25 give index 2, and since 25 ≥ 21
     * the index becomes 3. Month 12 and day 25 give index 11, and since 25 ≥ 22 it wraps to 0.
     */
    private String getConstellation(int month, int day) {
        // Clamps month 0 or a negative month to index 0; a month above 12 matches no case and
        // would index past the array.
        int index = Math.max(month - 1, 0);
        switch (index) {
            case 0:
                //水瓶座
                if (day >= 20) {
                    index++;
                    index %= 12;
                }
                break;
            case 1:
                //双鱼座
                if (day >= 19) {
                    index++;
                    index %= 12;
                }
                break;
            case 2:
                //白羊座
                if (day >= 21) {
                    index++;
                    index %= 12;
                }
                break;
            case 3:
                //金牛座
                if (day >= 20) {
                    index++;
                    index %= 12;
                }
                break;
            case 4:
                //双子座
                if (day >= 21) {
                    index++;
                    index %= 12;
                }
                break;
            case 5:
                //巨蟹
                if (day >= 22) {
                    index++;
                    index %= 12;
                }
                break;
            case 6:
            // July, August and September share the same cutoff day, so their cases fall through to
            // one check.
            case 7:
            case 8:
                // 狮子 处女 天秤
                if (day >= 23) {
                    index += 1;
                    index %= 12;
                }
                break;
            case 9:
                // 天蝎
                if (day >= 24) {
                    index += 1;
                    index %= 12;
                }
                break;
            case 10:
                // 射手
                if (day >= 23) {
                    index += 1;
                    index %= 12;
                }
                break;
            case 11:
                // 摩羯
                if (day >= 22) {
                    // Only this case actually wraps: 11 + 1 = 12 becomes 0 through the modulo. The
                    // same modulo in the other cases leaves the index unchanged.
                    index += 1;
                    index %= 12;
                }
                break;
        }
        return constellation[index];
    }

    /**
     * Combines the profile request with the editable photo and video list request, so initData
     * receives one UserInfo whose private photos come from the second request.
     */
    private void fetchUserInfo() {
        mDisposable = UserModel.get()
                .requestUserInfo(userId)
                .zipWith(UserModel.get()
                        .requestUserEditPhotoAndVideo(String.valueOf(userId)), new BiFunction<UserInfo, List<UserPhoto>, UserInfo>() {
                    @Override
                    public UserInfo apply(UserInfo userInfo, List<UserPhoto> userPhotos) throws Exception {
                        // Copies the second request's list into a fresh RealmList and replaces the
                        // profile's own private photos with it.
                        RealmList<UserPhoto> privatePhoto = new RealmList<UserPhoto>();
                        privatePhoto.addAll(userPhotos);
                        userInfo.setPrivatePhoto(privatePhoto);
                        return userInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        initData(userInfo);
                    }
                }, new Consumer<Throwable>() {
                    // On failure of either request the screen keeps what it shows and only prints
                    // the error and shows a toast.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showToast(UserInfoModifyActivity.this, "获取用户信息失败");
                    }
                });
    }

    /**
     * Binds the views and routes the tappable rows to onClick; the grid is set up here but gets
     * its adapter only in initData.
     */
    private void findViews() {
        civAvatar = (CircleImageView) findViewById(R.id.civ_avatar);
        tvBirth = (TextView) findViewById(R.id.tv_birth);
        tvNick = (TextView) findViewById(R.id.tv_nick);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        ivGender = findViewById(R.id.iv_gender_right);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tv_hobby_tag_l = findViewById(R.id.tv_hobby_tag_l);
        tv_hobby_tag_r = findViewById(R.id.tv_hobby_tag_r);
        tvPhotoCount = (TextView) findViewById(R.id.tv_upload_tips_count);
        tvEmptyPhoto = (TextView) findViewById(R.id.tv_empty_photo);
        photosRecyclerView = (RecyclerView) findViewById(R.id.rv_photos);
        LinearLayout lly_photo = (LinearLayout) findViewById(R.id.lly_photo);

        findViewById(R.id.layout_avatar).setOnClickListener(this);
        findViewById(R.id.layout_sex).setOnClickListener(this);
        findViewById(R.id.layout_birth).setOnClickListener(this);
        findViewById(R.id.layout_nick).setOnClickListener(this);
        findViewById(R.id.layout_desc).setOnClickListener(this);
        findViewById(R.id.layout_social_hobby).setOnClickListener(this);
        findViewById(R.id.layout_photos).setOnClickListener(this);

        // Three photo tiles per row; the spacing decoration in init uses the same column count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        photosRecyclerView.setLayoutManager(layoutManager);
    }

    private void init() {
        // The column count 3 must match the GridLayoutManager set in findViews; 14 is the spacing
        // value passed to the decoration.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(this, 3, 14);
        photosRecyclerView.addItemDecoration(itemDecoration);
    }

    private void onSetListener() {

    }

    /**
     * Renders a fetched profile and caches it in mUserInfo. A null argument changes nothing, and
     * empty nickname or avatar values leave the previous text or image in place.
     */
    private void initData(UserInfo userInfo) {
        if (userInfo != null) {
            mUserInfo = userInfo;
            if (!StringUtils2.isEmpty(userInfo.getAvatar())) {
                ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), civAvatar);
            }
            // A timestamp that formats as 1970-01-01 is treated as no birthday, and the birthday
            // text keeps whatever it showed before.
            if (Objects.equals(userInfo.getBirth(), 0) || Objects.equals(TimeUtil.getDateTimeString(userInfo.getBirth(),
                    "yyyy-MM-dd"), "1970-01-01")) {
            } else {
                Date date = new Date(userInfo.getBirth());
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(userInfo.getBirth());
                // Calendar.MONTH is zero-based, so 1 is added to give the 1–12 month that
                // getConstellation expects; the row shows the star sign, not the date.
                String constellation = getConstellation(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar
                        .DAY_OF_MONTH));
                tvBirth.setText(constellation);
            }
            if (!StringUtils2.isEmpty(userInfo.getNick())) {
                tvNick.setText(userInfo.getNick());
            }
            if (!StringUtils2.isEmpty(userInfo.getUserDesc())) {
                String desc = userInfo.getUserDesc();
                // Signatures longer than 15 characters are cut: a 20-character signature shows its
                // first 15 characters followed by "...".
                if (desc.length() > 15) {
                    desc = desc.substring(0, 15) + "...";
                }
                tvDesc.setText(desc);
            } else {
                tvDesc.setText("这个家伙很懒,什么也没留下~");
            }
            // Only genders 1 and 2 change the text; any other value leaves the previous label.
            if (userInfo.getGender() == 1) {
                tvSex.setText("男");
            } else if (userInfo.getGender() == 2) {
                tvSex.setText("女");
            }
            RealmList<UserPhoto> privatePhoto = userInfo.getPrivatePhoto();
            // Inserted at index 0 of the list just fetched, so every fetch made during an upload
            // shows the placeholder first.
            if (this.tmpVideo != null) { // 视频插入到第一个
                privatePhoto.add(0, this.tmpVideo);
            }
            adapter.setPhotoUrls(privatePhoto);
            adapter.setImageClickListener(this);
            photosRecyclerView.setAdapter(adapter);
            photosRecyclerView.setVisibility(View.VISIBLE);
            tvEmptyPhoto.setVisibility(View.GONE);
            int photoCount = userInfo.getPrivatePhoto() == null ? 0 : userInfo.getPrivatePhoto().size();

            SpannableString spannableString = new SpannableString(String.format("点击上传照片或视频 （%s/6）",
                    photoCount));
            // Colours the single character at index 11, which is the first digit of the count. For
            // count 3 the text is "点击上传照片或视频 （3/6）", and characters 0–8 plus a space and the
            // full-width bracket place "3" at index 11.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white_alpha_60)), 11,
                    12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPhotoCount.setText(spannableString);

            // Only the first two labels are shown. With two or more, the left tag gets the first
            // and the right tag gets the second; with one, only the right tag is used; with none,
            // both tags are hidden.
            RealmList<LabelBean> personLabels = mUserInfo.getPersonLabels();
            if (personLabels != null && personLabels.size() > 0) {
                if (personLabels.size() > 1) {
                    tv_hobby_tag_l.setVisibility(View.VISIBLE);
                    tv_hobby_tag_r.setVisibility(View.VISIBLE);
                    tv_hobby_tag_l.setText(personLabels.get(0).getName());
                    tv_hobby_tag_r.setText(personLabels.get(1).getName());
                } else {
                    tv_hobby_tag_l.setVisibility(View.GONE);
                    tv_hobby_tag_r.setVisibility(View.VISIBLE);
                    tv_hobby_tag_r.setText(personLabels.get(0).getName());
                }
            } else {
                tv_hobby_tag_r.setVisibility(View.GONE);
                tv_hobby_tag_l.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bounds are set from the drawable's minimum size, because setCompoundDrawables draws only
     * drawables whose bounds are already set.
     */
    private void setTextViewLeftDrawable(TextView tv, int resId) {
        Drawable left = getResources().getDrawable(resId);
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        tv.setCompoundDrawables(left, null, null, null);
    }


    /**
     * Confirms first, then sends the new gender (1 or 2, from the menu in onClick); on success it
     * refetches so initData shows the change, and on a failed result it shows a retry toast.
     */
    final void modifyGender(int gender) {
        getDialogManager().showOkCancelDialog("每30天仅可修改一次性别", new DialogManager.ConfirmCallback() {
            @Override
            public void onOk() {
                mDisposable = UserModel.get().setGender(gender)
                        .subscribe(new Consumer<ServiceResult<String>>() {
                            @Override
                            public void accept(ServiceResult<String> stringServiceResult) throws Exception {
                                if (stringServiceResult.isSuccess()) {
                                    toast("修改成功");
                                    fetchUserInfo();
                                } else {
                                    LogUtils.log("tanzy set gender error msg == " + stringServiceResult.getMessage());
                                    toast("修改失败，请稍后再试");
                                }
                            }
                        }, throwable -> toast("修改失败，请稍后再试"));
            }

            @Override
            public void onCancel() {
                // Cancel closes the dialog without sending anything.
                BottomSheetItemCallbackKt.dismiss(this);
            }
        });
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        titleBar.setDividerColor(Color.TRANSPARENT);
        titleBar.setTitle("编辑资料");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        // The back arrow only finishes the activity; changes are sent to the server as each one is
        // made, so there is nothing to save.
        titleBar.setLeftClickListener(view -> finish());
    }

    /**
     * Dispatches row taps. Nickname and signature open the editor screen with a Method request
     * code; gender, birthday and avatar act here; the photos row does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_nick:
                UserProfileLauncher.launchEdit(this, Method.NICK, getString(R.string.text_user_info_nick));
                break;
            case R.id.layout_sex:
                // Asks the server whether the gender may be changed before showing the menu.
                mDisposable = UserModel.get().getCanSetGender()
                        .flatMap(new Function<ServiceResult<String>, io.reactivex.SingleSource<String>>() {
                            @Override
                            public io.reactivex.SingleSource<String> apply(ServiceResult<String> serviceResult) throws Exception {
                                if (serviceResult.isSuccess()) {
                                    // An empty string means the change is allowed; otherwise the
                                    // server's message is carried on so it can be shown.
                                    return Single.just("");
                                } else {
                                    return Single.just(serviceResult.getMessage());
                                }
                            }
                        }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String errorMsg) throws Exception {
                        // An empty string opens the male/female menu, whose items call
                        // modifyGender with 1 or 2; any other string is shown as a toast.
                        if (errorMsg.length() == 0) {
                            ButtonItem maleItem = new ButtonItem("男", () -> modifyGender(1));
                            ButtonItem femaleItem = new ButtonItem("女", () -> modifyGender(2));
                            List<ButtonItem> buttons = new ArrayList<>();
                            buttons.add(maleItem);
                            buttons.add(femaleItem);
                            getDialogManager().showCommonPopupDialog(buttons, "取消", false);
                        } else {
                            toast(errorMsg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("网络请求失败，请稍后再试");
                    }
                });
                break;
            case R.id.layout_birth:
                // The picker needs the cached profile for its starting date, so it does nothing
                // before the first fetch.
                if (mUserInfo == null) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                // Starts from the stored birthday, or from now when the birthday is 0.
                calendar.setTimeInMillis(mUserInfo.getBirth() == 0 ? System.currentTimeMillis() : mUserInfo.getBirth());
                int curYear = calendar.get(Calendar.YEAR);
                int curMonth = calendar.get(Calendar.MONTH);
                int curDay = calendar.get(Calendar.DAY_OF_MONTH);
                CustomBirthdayPicker picker = new CustomBirthdayPicker(this);
                // The earliest date is January 1st, 100 years before that year. The latest is the
                // calendar's own date with the zero-based month shifted to 1–12. Today is the
                // default selection.
                DateEntity minEntity = DateEntity.target(curYear - 100, 1, 1);
                DateEntity maxEntity = DateEntity.target(curYear, curMonth + 1, curDay);
                picker.getWheelLayout().setRange(minEntity, DateEntity.today(), maxEntity
                );
                picker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // Zero-pads month and day: a pick of 1998, 3, 7 becomes "1998-03-07".
                        String birth = String.format(Locale.CHINESE, "%4d-%02d-%02d", year, month, day);
                        // Sends a UserInfo holding only the current uid and the birthday string,
                        // so only that field is carried.
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUid(AuthModel.get().getCurrentUid());
                        userInfo.setBirthStr(birth);
                        requestUpdateUserInfo(userInfo);
                    }
                });
                picker.show();
                break;
            case R.id.layout_desc:
                UserProfileLauncher.launchEdit(this, Method.DESC, getString(R.string.text_user_info_desc));
                break;
            case R.id.layout_avatar:
                // Both choices end in a square crop; the camera result reaches it through
                // takeSuccess and the gallery result through openGalleryListener and TakePhoto.
                ButtonItem takePhotoItem = new ButtonItem("拍照上传", () -> checkPermissionAndStartCamera());
                ButtonItem buttonItem = new ButtonItem("本地相册", () -> checkPermissionAndOpenGallery());
                List<ButtonItem> buttons = new ArrayList<>();
                buttons.add(takePhotoItem);
                buttons.add(buttonItem);
                getDialogManager().showCommonPopupDialog(buttons, "取消", false);
                // Set right after the menu opens, so it is already true when the user picks either
                // option.
                isAvatar = true;
                break;
            case R.id.layout_photos:
                break;
            case R.id.layout_social_hobby:
                // Labels are edited on their own screen; the change shows on return because
                // onResume refetches.
                AddPersonalizedLabelActivity.start(this, true, "");
                break;
        }
    }

    /**
     * The grid's add tile; it offers the same choices as the avatar row but clears isAvatar, so a
     * gallery pick goes to the multi-media picker and the result becomes a photo-grid entry.
     */
    @Override
    public void addClick() {
        ButtonItem takePhotoItem = new ButtonItem("拍照上传", () -> checkPermissionAndStartCamera());
        ButtonItem buttonItem = new ButtonItem("本地相册", () -> checkPermissionAndOpenGallery());
        List<ButtonItem> buttons = new ArrayList<>();
        buttons.add(takePhotoItem);
        buttons.add(buttonItem);
        getDialogManager().showCommonPopupDialog(buttons, "取消", false);
        isAvatar = false;
    }

    @Override
    public void click(int position, UserPhoto photo) {
        try {
            if (photo != null) {
                ArrayList<UserPhoto> photos = new ArrayList<>();
                // Copied into an ArrayList so it can be put into the intent as one extra.
                photos.addAll(mUserInfo.getPrivatePhoto());
                Intent intent = new Intent(this, ShowPhotoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("deletable", true);
                intent.putExtra("photoList", photos);
                startActivity(intent);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            AppLogger.error(this, "return is not ok,resultCode=%d", resultCode);
            // A crop failure returns its error through the intent; other cancellations stay
            // silent.
            if (resultCode == UCrop.RESULT_ERROR) {
                Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    toast(cropError.getMessage());
                }
            }
        } else {
            // A finished square crop. The progress dialog shown next is closed by onUploadCancel,
            // onUploadFail or onUpload.
            if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null && resultUri.getPath() != null) {
                    getDialogManager().showProgressDialog(this, "请稍后");
                    if (isAvatar) {
                        if (!TextUtils.isEmpty(resultUri.getPath())) {
                            File f = new File(resultUri.getPath());
                            if (f.exists() && f.isFile()) {
                                // Shifting by 10 turns bytes into whole KiB: a 3,000,000-byte file
                                // gives 2929, which is above 2048, so the upload is cancelled with
                                // a dialog.
                                long fileS = f.length() >> 10;
                                if (fileS > 2048) {
                                    onUploadCancel("头像图片大小需小于2M");
                                    return;
                                }
                            }
                        }
                        // The uploaded file's URL goes to onUpload, which reads isAvatar again to
                        // decide which field it sets; errors go to onUploadFail.
                        FileModel.get().uploadFile(resultUri.getPath())
                                .compose(bindToLifecycle())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        UserInfoModifyActivity.this.onUploadFail();
                                    }
                                }).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                UserInfoModifyActivity.this.onUpload(s);
                            }
                        }, throwable -> {});
                    } else {
                        if (!TextUtils.isEmpty(resultUri.getPath())) {
                            File f = new File(resultUri.getPath());
                            if (f.exists() && f.isFile()) {
                                long fileS = f.length() >> 10;
                                // Grid photos allow up to 2048 KiB; a file of exactly 2048 KiB is
                                // still accepted.
                                if (fileS > 1024 * 2) {
                                    onUploadCancel("相册图片大小需小于2M");
                                    return;
                                }
                            }
                        }
                        FileModel.get().uploadFile(resultUri.getPath())
                                .compose(bindToLifecycle())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        UserInfoModifyActivity.this.onUploadFail();
                                    }
                                }).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                UserInfoModifyActivity.this.onUpload(s);
                            }
                        }, throwable -> {});
                    }
                }
            }
            // Output of the picker started in selectMedia; only the first path is used, because
            // the picker allows one image and one video.
            if (requestCode == REQUEST_CODE_CHOOSE) {
                LogUtils.log("tanzy called data == " + Matisse.obtainPathResult(data).toString());
                List<String> paths = Matisse.obtainPathResult(data);
                // Images go to the crop screen and come back as a crop result; anything judged not
                // to be an image is handled as a video.
                if (isChooseImage(paths)) {
                    if (paths.size() > 0) {
                        String path = paths.get(0);
                        File f = new File(path);
                        Uri uri;
                        // From API 24 a plain file URI cannot be handed to another component, so a
                        // content URI from this app's FileProvider is used instead.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(this.context, getPackageName() + ".fileprovider", f);//通过FileProvider创建一个content类型的Uri
                        } else {
                            uri = Uri.fromFile(f);
                        }
                        // The crop writes to a fresh timestamped JPEG, so earlier crops are never
                        // overwritten.
                        File file = FileUtil.createImageFile(this, "picture_" + System.currentTimeMillis() +
                                ".jpg");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        Uri fileUri = Uri.fromFile(file);
                        UCrop.Options options = new UCrop.Options();
                        options.setHideBottomControls(true);
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                        // The same 1:1, at most 500 by 500, JPEG crop as the camera path, so
                        // avatars and grid photos share one result handler.
                        UCrop.of(uri, fileUri)
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(500, 500)
                                .withOptions(options)
                                .start(this);
                    }
                } else {
                    if (Matisse.obtainPathResult(data).size() > 0) {
                        String path = Matisse.obtainPathResult(data).get(0);
                        // Builds a thumbnail from the video and saves it as a PNG; its local path
                        // is shown as the placeholder image and later uploaded as the cover.
                        Bitmap bitmap = BitmapUtil.createVideoThumbnail(path, MediaStore.Video.Thumbnails
                                .MINI_KIND);

                        final String url = BitmapUtil.bitmap2File(bitmap, "" + System.currentTimeMillis() + ".png");

                        if (!TextUtils.isEmpty(path)) {
                            File f = new File(path);
                            if (f.exists() && f.isFile()) {
                                long fileS = f.length() >> 10;
                                // Videos over 10240 KiB are rejected here, although the picker
                                // filter allows up to 200 MiB.
                                if (fileS > 1024 * 10) {
                                    onUploadCancel("视频最大支持10M");
                                    return;
                                }
                            }
                        }
                        // The new video takes the next sequence number: with seqNo values 1, 4 and
                        // 2 in the list it gets 5. The same number is used to find the placeholder
                        // again later.
                        int maxSeq = getMaxPhotoSeq();
                        final int seqNo = maxSeq + 1;
                        // Shown by the next initData, which comes from the fetch in onResume:
                        // Android calls onActivityResult just before onResume.
                        tmpVideo = new UserPhoto();
                        tmpVideo.setAuditType(1);
                        tmpVideo.setPhotoType(2);
                        tmpVideo.setUploading(true);
                        tmpVideo.setPhotoUrl(url);
                        tmpVideo.setSeqNo(seqNo);

                        // The video and its thumbnail are uploaded as two requests whose results
                        // the BiFunction puts into one list, video URL first and thumbnail URL
                        // second.
                        FileModel.get().uploadFile(path)
                                .zipWith(FileModel.get().uploadFile(url), new BiFunction<String, String, List<String>>() {
                                    @Override
                                    public List<String> apply(String videoUrl, String imageUrl) throws Exception {
                                        ArrayList<String> urls = new ArrayList<>();
                                        urls.add(videoUrl);
                                        urls.add(imageUrl);
                                        return urls;
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .flatMap(new Function<List<String>, io.reactivex.SingleSource<ServiceResult<String>>>() {
                                    @Override
                                    public io.reactivex.SingleSource<ServiceResult<String>> apply(List<String> urls) throws Exception {
                                        // Fewer than two URLs fails the chain with an error, which
                                        // reaches the failure consumer below.
                                        if (urls.size() < 2) {
                                            LogUtils.log("tanzy photo url error " + urls);
                                            return Single.error(new Throwable("上传视频失败"));
                                        }
                                        return UserModel.get()
                                                .requestModifyUserInfo(urls.get(0), UserInfoModifyActivity.Method.AUDIO, seqNo,
                                                        urls.get(1));
                                    }
                                })
                                .compose(bindToLifecycle()).compose(RxHelper.<ServiceResult<String>>handleSchedulers()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<ServiceResult<String>>() {
                                    @Override
                                    public void accept(ServiceResult<String> stringServiceResult) throws Exception {
                                        // On either outcome, the item with this sequence number in
                                        // the cached list stops showing as uploading. Then the
                                        // placeholder reference is dropped and the grid is
                                        // refreshed from the cached list.
                                        for (UserPhoto photo : mUserInfo.getPrivatePhoto()) {
                                            if (photo.getSeqNo() == seqNo) {
                                                photo.setUploading(false);
                                                break;
                                            }
                                        }
                                        tmpVideo = null;
                                        adapter.setPhotoUrls(mUserInfo.getPrivatePhoto());
                                        adapter.notifyDataSetChanged();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // The failed placeholder is removed from the cached list;
                                        // the grid refresh is then the same as on success.
                                        toast("上传失败");
                                        mUserInfo.getPrivatePhoto().remove(tmpVideo);
                                        for (UserPhoto photo : mUserInfo.getPrivatePhoto()) {
                                            if (photo.getSeqNo() == seqNo) {
                                                photo.setUploading(false);
                                                break;
                                            }
                                        }
                                        tmpVideo = null;
                                        adapter.setPhotoUrls(mUserInfo.getPrivatePhoto());
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    }
                }
            }
            // Returned from the nickname editor. The formatted nickname is shown at once and then
            // sent with type 4; the success toast says it appears after review.
            if (requestCode == UserInfoModifyActivity.Method.NICK) {
                String contentNick = data.getStringExtra("contentNick");
                contentNick = NickFormatUtils.format(contentNick);
                tvNick.setText(contentNick);
                UserModel.get().requestModifyUserInfo(contentNick, 4, 0, "")
                        .compose(bindToLifecycle())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onRequestUserInfoUpdateError(throwable.getMessage());
                            }
                        }).subscribe(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> sr) throws Exception {
                        ToastUtils.showToast("昵称审核通过后显示");
                    }
                }, throwable -> {});
            }
            // Returned from the signature editor; the text is sent with type 5, and on success a
            // centred toast is shown and the profile is refetched.
            if (requestCode == UserInfoModifyActivity.Method.DESC) {
                String contentDesc = data.getStringExtra("content");
                UserModel.get().requestModifyUserInfo(contentDesc, 5, 0, "")
                        .compose(bindToLifecycle())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onRequestUserInfoUpdateError(throwable.getMessage());
                            }
                        }).subscribe(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> sr) throws Exception {
                        Toast toast = Toast.makeText(context, "签名审核通过后显示", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        fetchUserInfo();
                    }
                }, throwable -> {});
            }
            // A gender of 0 is sent when the extra is missing.
            if (requestCode == UserInfoModifyActivity.Method.GENDER) {
                int gender = data.getIntExtra("gender", 0);
                UserInfo userInfo = new UserInfo();
                userInfo.setUid(AuthModel.get().getCurrentUid());
                userInfo.setGender(gender);
                requestUpdateUserInfo(userInfo);
            }
            // Opens the voice recorder only when the returning screen asked for a recording.
            if (requestCode == UserInfoModifyActivity.Method.MY_VOICE) {
                // record voice
                if (data.hasExtra("needRecord")) {
                    toRecordVoice();
                }
            }
        }
    }

    /**
     * Returns the largest seqNo in the cached private photos, or 0 for an empty list; it expects
     * mUserInfo to be loaded.
     */
    private int getMaxPhotoSeq() {
        if (mUserInfo.getPrivatePhoto().size() > 0) {
            int maxSeq = 0;
            for (UserPhoto photo : mUserInfo.getPrivatePhoto()) {
                int seq = photo.getSeqNo();
                maxSeq = Math.max(seq, maxSeq);
            }
            return maxSeq;
        }
        return 0;
    }

    /**
     * The photo is saved to a fresh timestamped file in the image directory and returns through
     * takeSuccess or takeFail.
     */
    private void takePhoto() {
        String filename = "picture_" + System.currentTimeMillis() + ".jpg";
        File file = FileUtil.createImageFile(this, filename);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig config = new CompressConfig.Builder()
                .create();
        getTakePhoto().onEnableCompress(config, false);//启用压缩
        getTakePhoto().onPickFromCapture(imageUri);//选择相机拍摄
    }

    /**
     * Sends a finished upload to the profile. Avatars use type 3 with no sequence number. Grid
     * photos use type 1 with the next sequence number after the current maximum. Both refetch on
     * success so the review state shows.
     */
    @SuppressLint("CheckResult")
    public void onUpload(String photoUrl) {
        if (isAvatar) {
            getDialogManager().dismissDialog();
            UserModel.get().requestModifyUserInfo(photoUrl, 3, 0, "")
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onUploadFail();
                                }
                            })
                            .subscribe(new Consumer<ServiceResult<String>>() {
                                @Override
                                public void accept(ServiceResult<String> sr) throws Exception {
                                    Toast toast = Toast.makeText(context, "头像审核通过后显示", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    fetchUserInfo();
                                }
                            }, throwable -> {});
        } else {
            LogUtils.log("tanzy upload success url == " + photoUrl);
            getDialogManager().dismissDialog();
            // The sequence number is worked out when the upload finishes, from the list cached at
            // that moment.
            UserModel.get().requestModifyUserInfo(photoUrl, 1, getMaxPhotoSeq() + 1, "")
                    .compose(bindToLifecycle())
                    .compose(RxHelper.<ServiceResult<String>>handleSchedulers())
                    .compose(RxHelper.handleStringData())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onRequestAddPhotoFaith();
                        }
                    }).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    getDialogManager().dismissDialog();
                    ToastUtils.showToast("资料审核中，通过后其他用户可查看");
                    fetchUserInfo();
                }
            }, throwable -> {});
        }
    }

    /**
     * Called when adding a grid photo fails: shows a network hint and closes the progress dialog.
     */
    public void onRequestAddPhotoFaith() {
        toast("操作失败，请检查网络");
        getDialogManager().dismissDialog();
    }

    /**
     * Closes the progress dialog and shows the size message in a dialog that needs an explicit
     * dismiss.
     */
    public void onUploadCancel(String msg) {
        getDialogManager().dismissDialog();
        getDialogManager().showOkDialog("提示", msg, "我知道了", true, (DialogManager.OkCallback) null);
    }

    /**
     * Shared failure path for uploads and for the avatar profile update.
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    /**
     * Delivered on the main thread; it repaints the screen from the event and closes any progress
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo info) {
        // Events about other users are ignored; the comparison uses the userId from the intent.
        if (info.getUid() == userId) {
            initData(info);
            getDialogManager().dismissDialog();
        }
    }

    /**
     * Refetching on every resume is what refreshes the screen after returning from the editor,
     * label, viewer and picker screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fetchUserInfo();
    }

    /**
     * Only the last subscription stored in mDisposable is disposed here; the chains bound with
     * bindToLifecycle are not tracked in it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Sends a partial UserInfo; on success it shows a centred toast and refetches. On failure it
     * shows the error message.
     */
    private void requestUpdateUserInfo(UserInfo userInfo) {
        mDisposable = UserModel.get().requestUpdateUserInfo(userInfo)
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        Toast toast = Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        fetchUserInfo();
                    }
                }, throwable -> onRequestUserInfoUpdateError(throwable.getMessage()));
    }

    /**
     * Needs the record-audio permission, then opens the recorder flagged for updating the user's
     * voice, and clears isAvatar.
     */
    private void toRecordVoice() {
        checkPermission(() -> {
            Intent intent = new Intent(UserInfoModifyActivity.this, AudioRecordActivity.class);
            intent.putExtra("is_update_user_voice", true);
            startActivityForResult(intent, 2);
            isAvatar = false;
        }, R.string.ask_again, new String[]{Manifest.permission.RECORD_AUDIO});
    }

    public void onRequestUserInfoUpdateError(String error) {
        getDialogManager().dismissDialog();
        toast(error);
    }

    /**
     * Gets the compressed image from a camera or TakePhoto gallery pick and opens the square crop,
     * whose result arrives as a crop result in onActivityResult.
     */
    @SuppressLint("CheckResult")
    @Override
    public void takeSuccess(TResult result) {
        // getCompressPath is filled because compression is enabled before both the capture and the
        // gallery pick.
        File file = new File(result.getImage().getCompressPath());
        Uri sourceUri = Uri.fromFile(file);
        File f = FileUtil.createImageFile(this, "picture_" + System.currentTimeMillis() + ".jpg");
        if (!f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        Uri destinationUri = Uri.fromFile(f);
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(500, 500)
                .withOptions(options)
                .start(this);
    }

    /**
     * Shows the failure message from TakePhoto; nothing else is reset.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    /**
     * Builds the image-and-video picker only for REQUEST_CODE_CHOOSE, with a filter on video
     * items; other request codes do nothing.
     */
    private void selectMedia(int requestCode) {
        if (requestCode == REQUEST_CODE_CHOOSE) {
            SelectionCreator selection = Matisse
                    .from(this)
                    .choose(MimeType.ofAll());
            selection.countable(true);
            selection.theme(R.style.Matisse_Zhihu);
            selection.capture(false);
            // One image and one video at most, so onActivityResult only ever needs the first path.
            selection.maxSelectablePerMediaType(1, 1);
            selection.originalEnable(true);
            selection.maxOriginalSize(10);

            selection.imageEngine(new MatisseImageLoader());

            // Limits which videos can be picked; images are not affected, because constraintTypes
            // lists only video types.
            selection.addFilter(new Filter() {
                @Override
                protected Set<MimeType> constraintTypes() {
                    // Video MIME types the filter is applied to; types not listed here are not
                    // checked by it.
                    return new HashSet<MimeType>() {{
                        add(MimeType.MPEG);
                        add(MimeType.MP4);
                        add(MimeType.QUICKTIME);
                        add(MimeType.THREEGPP);
                        add(MimeType.THREEGPP2);
                        add(MimeType.MKV);
                        add(MimeType.WEBM);
                        add(MimeType.TS);
                        add(MimeType.AVI);
                    }};
                }

                // item.size is in bytes, so shifting it by 10 gives KiB, which is compared with
                // 204800 KiB (200 MiB); the duration is in milliseconds. A 45-second 150 MiB clip
                // passes, and a 70-second clip is rejected.
                @Override
                public IncapableCause filter(Context context, Item item) {
                    // 视频不超过200M且时长不超过60秒
                    if (item.size >> 10 <= 200 * 1024 && item.duration <= 60000) {

                    } else {
                        // Returning a cause makes the item unselectable and shows this message;
                        // returning null lets it through.
                        return new IncapableCause("视频时长需小于60秒，文件小于200M");
                    }
                    return null;
                }
            });
            // Started with REQUEST_CODE_CHOOSE, the code onActivityResult checks for the picked
            // paths.
            selection.forResult(REQUEST_CODE_CHOOSE);
        }
    }

}
