/*
 * Shows the signed-in user's own page. On every resume it sends three requests (user detail,
 * mine-page summary, user info) and binds each result to the data-bound layout on its own as it
 * arrives. The user detail also supplies the profile voice clip. The play button toggles that clip
 * through the shared audio manager while a chronometer counts seconds and stops playback once the
 * known duration is passed. Recording a new clip runs through the audio permission request and
 * then the record screen, whose result replaces the local path and length. A custom notification
 * stores a visitor count that is shown, then cleared, the next time the fragment becomes visible.
 */
package com.dratavan.cutesound.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallatec.live.home.me.RelationActivity;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.audio.AudioRecordActivity;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.MineBinding;
import com.dratavan.cutesound.dialogs.MeRightMenuDialog;
import com.dratavan.cutesound.home.activity.AttentionHomeActivity;
import com.dratavan.cutesound.home.weight.BannerPageIndicatorView;
import com.dratavan.cutesound.ui.im.avtivity.VisitorListActivity;
import com.dratavan.cutesound.ui.income.activity.MyIncomeActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.user.adapter.TabTitleAdapter;
import com.dratavan.cutesound.user.fragment.PersonGiftPageUserInfoFragment;
import com.dratavan.cutesound.user.view.PhotoBannerHolder;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.event.AppLogout;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.ErrorTipUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.InteractRecordActivity;
import com.zhpan.bannerview.BannerViewPager;

import app.circle.moments.CirclePublishViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
@ContentLayout(R.layout.fragment_new_me)
public class HomeMeFragment extends BaseBindingFragment<MineBinding> {

    /**
     * Last detail received from the server. The right-menu dialog needs it, so that tap only shows
     * a toast while this is still null.
     */
    private UserDetail userDetail;
    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;
    Drawable playIcon;
    Drawable pauseIcon;
    /**
     * Path handed to the audio player. It is filled from the user detail's voice field, or from
     * the record screen's result.
     */
    private String audioPath = "";
    /**
     * Length reported by the record screen. It is written to the timer text and the shared publish
     * model, but the chronometer stops on voiceDuration instead.
     */
    private int audioLength = 0;
    private AnimationDrawable playAnim;
    private AnimationDrawable visitorAnim;
    /**
     * Makes setupTabs build the tabs only once, although loadData and the binding of user detail
     * run on every resume.
     */
    boolean giftsLoaded = false;

    /**
     * Clip length in seconds from the user detail. It stays -1 until the detail arrives; the
     * chronometer stops as soon as its count goes past this value.
     */
    private int voiceDuration = -1;
    /**
     * Seconds counted by the chronometer tick listener; -1 means the first tick has not happened
     * yet.
     */
    private long elapsedSeconds = -1;
    /**
     * Set by the visitor custom notification and read, then reset to 0, when the fragment is shown
     * again.
     */
    private int visitorCount = 0;

    /**
     * Kept in a field so that onLogout can dismiss it if it is still showing.
     */
    private MeRightMenuDialog dialog;

    /**
     * Runs the delayed reset of the visitor badge; what it still holds is dropped in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * 播放录音回调
     */
    private OnPlayListener playListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onInterrupt() {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onError(String s) {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onPlaying(long l) {

        }
    };

    /**
     * 0 means idle and 1 means playing; togglePlay, the player callbacks and the chronometer all
     * switch between these two values.
     */
    private int playState = 0;

    private void togglePlay() {
        // The player is fetched again on each toggle with the same listener, so callbacks always
        // reach this fragment's playListener.
        audioPlayer = audioManager.getAudioPlayer(null, playListener);
        if (playState == 0) {
            playState = 1;
            mBinding.ivPlay.setImageDrawable(pauseIcon);
            // With an empty path the state still flips to 1 and the pause icon is shown, but no
            // playback, chronometer or animation starts.
            if (!StringUtils.isEmpty(audioPath)) {
                audioPlayer.setDataSource(audioPath);
                audioManager.play();
                startChronometer();
                playAnim.start();
            }
        } else if (playState == 1) {
            playState = 0;
            mBinding.ivPlay.setImageDrawable(playIcon);
            audioManager.stopPlay();
            playAnim.stop();

        }
    }

    /**
     * Idle redraw puts the timer text back to the full clip length; for example, after stopping a
     * 12 s clip the timer reads 12 again.
     */
    private void showByPlayState() {
        if (playState == 0) {
            mBinding.ivPlay.setImageDrawable(playIcon);
            playAnim.stop();
            mBinding.timer.setText(String.valueOf(voiceDuration));
        } else if (playState == 1) {
            mBinding.ivPlay.setImageDrawable(pauseIcon);
            playAnim.start();
        }
    }

    /**
     * The listener is attached before setBase(0) and start(), so the first tick copies the base
     * (0) into elapsedSeconds and each later tick adds one.
     */
    private void startChronometer() {
        mBinding.timer.setVisibility(View.VISIBLE);
        elapsedSeconds = -1;
        mBinding.timer.setOnChronometerTickListener(chronometer -> {
            if (elapsedSeconds == -1) {
                elapsedSeconds = chronometer.getBase();
            } else {
                elapsedSeconds++;
            }
            // Example with voiceDuration 3: ticks show 00:00, 00:01, 00:02 and 00:03, and on the
            // fifth tick 4 > 3 stops the player and the chronometer. Values of 10 and above drop
            // the extra zero, giving 00:10.
            if (elapsedSeconds > voiceDuration) {
                audioManager.stopPlay();
                mBinding.timer.stop();
                playState = 0;
                showByPlayState();
            } else {
                chronometer.setText((elapsedSeconds < 10 ? "00:0" + elapsedSeconds : "00:" + elapsedSeconds));
            }
        });
        mBinding.timer.setBase(0);
        mBinding.timer.start();
    }

    @SuppressLint("CheckResult")
    public void loadData() {
        /**获取用户详情*/
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())//会让上面的observeOn和subscribeOn运行在当前View被销毁时自动取消订阅
                .subscribe(new SingleObserver<UserDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserDetail userDetail) {
                        HomeMeFragment.this.userDetail = userDetail;
                        bindUserDetail(userDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message of the error is shown as a toast, and userDetail
                        // keeps its previous value.
                        ToastUtils.showToast(e.getMessage());
                    }
                });

        /**获取个人中心数据*/
        UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(bindToLifecycle())//会让上面的observeOn和subscribeOn运行在当前View被销毁时自动取消订阅
                .subscribe(new Consumer<MinePageInfo>() {
                    @Override
                    public void accept(MinePageInfo minePageInfo) throws Exception {
                        bindMinePage(minePageInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });

        //获取用户信息
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true).subscribe(new SingleObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo.isHasPrettyErbanNo()) {
                    mBinding.genderIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.genderIcon.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(userInfo.getUserTitle())) {
                    mBinding.statsLayout.setVisibility(View.GONE);
                } else {
                    mBinding.statsLayout.setVisibility(View.VISIBLE);
                    mBinding.visitText.setText(userInfo.getUserTitle());
                }

                // The nameplate block stays hidden unless a nameplate image URL is present; the
                // text is set before the image finishes loading.
                if (TextUtils.isEmpty(userInfo.getNameplateUrl())) {
                    mBinding.profileLayout.setVisibility(View.GONE);
                } else {
                    mBinding.profileLayout.setVisibility(View.VISIBLE);
                    mBinding.fansText.setText(userInfo.getNameplateText());
                    ImageLoadUtils.loadImageBitmap(mContext, userInfo.getNameplateUrl(), new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.profileLayout.getLayoutParams();
                            // Keeps the layout height and scales the width to the bitmap's aspect
                            // ratio. For example, a 300×100 bitmap with a 40 px height gives a
                            // width of 300*40/100 = 120 px. The math is integer, so the result is
                            // truncated.
                            layoutParams.width = bitmap.getWidth() * layoutParams.height / bitmap.getHeight();
                            mBinding.profileLayout.setLayoutParams(layoutParams);
                            mBinding.cameraIcon.setImageBitmap(bitmap);
                        }
                    });
                }

                // The crown icon is shown only when getDefUser() returns exactly 2.
                mBinding.crownIcon.setVisibility(userInfo.getDefUser() == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                ErrorTipUtils.showNetErrorTip(e);
            }
        });
    }

    @Override
    public void initiate() {
        // Registration is paired with the unregister in onDestroy; it lets onLogout receive
        // AppLogout events.
        EventBus.getDefault().register(this);
        audioManager = AudioPlayAndRecordManager.getInstance();
        playIcon = getResources().getDrawable(R.drawable.ic_home_me_player_play);
        pauseIcon = getResources().getDrawable(R.drawable.ic_chat_band_play);
        // Requires the layout to give sexIcon an AnimationDrawable, because the cast would fail on
        // any other drawable.
        playAnim = (AnimationDrawable) mBinding.sexIcon.getDrawable();
        // The observer is registered with true and is not unregistered in this class. Content is
        // parsed as JSON, and only messages whose first and second fields are both positive are
        // examined further.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notification -> {
            Log.i("NewHomeMeFragment", "initiate: 访客通知");
            JSONObject jsonObject = JSON.parseObject(notification.getContent());
            int first = jsonObject.getIntValue("first");
            int second = jsonObject.getIntValue("second");
            if (first > 0 && second > 0) {
                // Only second == 392 is treated as a visitor notice. The counter it carries
                // overwrites visitorCount rather than adding to it, and it is displayed the next
                // time the fragment is shown.
                if (second == 392) {
                    //访客通知
                    JSONObject data = (JSONObject) jsonObject.get("data");
                    visitorCount = data.getIntValue("visitorCounter");
                }
            }
        }, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (data == null) {
                return;
            }
            audioPath = data.getStringExtra("AUDIO_LOCAL_FILE");
            audioLength = data.getIntExtra("AUDIO_LENGTH", 0);
            // The new clip is also stored in the shared publish view model singleton, so other
            // screens reading it see the same path and length.
            CirclePublishViewModel.getInstance().sound = audioPath;
            CirclePublishViewModel.getInstance().soundDuration = audioLength;
            mBinding.timer.setText("" + audioLength);
            mBinding.headerLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            //点击头像
            case R.id.iv_user_head:
            case R.id.sign_editor:
                UserProfileLauncher.openUserInfo(mContext, AuthModel.get().getCurrentUid());
                break;
            case R.id.iv_personal_header:   //点击头像，弹出头像框
                // The viewer is given a one-item list that holds a local drawable in place of a
                // downloaded photo, opened at position 0.
                Intent intent = new Intent(mContext, ShowPhotoActivity.class);
                ArrayList<UserPhoto> list = new ArrayList<>();
                UserPhoto userPhoto = new UserPhoto();
                userPhoto.setPhotoType(-100);
                userPhoto.setLocalImg(R.drawable.bg_default_me_head_pic);
                list.add(userPhoto);
                intent.putExtra("position", 0);
                intent.putExtra("photoList", list);
                startActivity(intent);
                break;
            //跳转访客列表
            case R.id.master_visitor_layout:
                startActivity(new Intent(mContext, VisitorListActivity.class));
                break;
            //点击右上角，弹出选项
            case R.id.iv_right:
                if (userDetail != null) {
                    dialog = new MeRightMenuDialog(getActivity(), userDetail);
                    dialog.show();
                } else {
                    ToastUtils.showToast("请等待数据加载完成...");
                }
                break;
            //跳转我的收益
            case R.id.linearLayout8:
                startActivity(new Intent(getActivity(), MyIncomeActivity.class));
                break;
            //跳转金币充值
            case R.id.gold_charge:
                ChargeActivity.start(mContext);
                break;
            //跳转关注
            case R.id.has_attend:
                RelationActivity.newInstance(getContext(), 1);
                break;
            //跳转粉丝
            case R.id.has_fans:
                RelationActivity.newInstance(getContext(), 2);
                break;
            case R.id.ll_ingot:
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/changwan/app/ingot/list");
                break;
            //跳转金币充值界面
            case R.id.ll_gold:
                ChargeActivity.start(mContext);
                break;
            //点赞数
            case R.id.has_praise:
                InteractRecordActivity.start(mContext, 0);
                break;
            //录音按钮
            case R.id.iv_audio:
            case R.id.empty_record_audio:
                // Request code 100 is checked in onRequestPermissionsResult; only a granted result
                // opens the record screen.
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                break;
            //播放录音
            case R.id.has_record_audio_layout:
            case R.id.iv_play:
                togglePlay();
                break;
            //粉丝关注
            case R.id.has_save:
                AttentionHomeActivity.start(getActivity());
                break;
            //好友
            case R.id.ll_friend:
                RelationActivity.newInstance(getContext(), 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        playListener = null;
        audioManager.release();
        if (playAnim != null && playAnim.isRunning()) {
            playAnim.stop();
        }
        playAnim = null;
        visitorAnim = null;
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (visitorCount > 0) {
                //有访客信息
                AnimationDrawable animationDrawable = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_home_me_visitor);
                visitorAnim = animationDrawable;
                // Plays the visitor animation and shows "+N"; for example, visitorCount 3 shows
                // "+3".
                mBinding.moreIcon.setImageDrawable(animationDrawable);
                animationDrawable.start();
                mBinding.balanceText.setText("+" + visitorCount);
                mBinding.balanceText.setVisibility(View.VISIBLE);
                // After 1520 ms the normal icon returns, the badge is hidden and the count is
                // zeroed. The server is then told to clear visits; its result is ignored and a
                // failure is toasted. A fragment destroyed before then drops this step.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.moreIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_me_visitor_normal));
                        mBinding.balanceText.setVisibility(View.GONE);
                        visitorCount = 0;
                        mCompositeDisposable.add(
                                UserModel.get().cleanVisit()
                                        .subscribe(new Consumer<ServiceResult>() {
                                            @Override
                                            public void accept(ServiceResult serviceResult) throws Exception {

                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                ErrorTipUtils.showNetErrorTip(throwable);
                                            }
                                        })
                        );
                    }
                }, 1520);
            } else {
                mBinding.moreIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_me_visitor_normal));
            }
        }
    }

    /**
     * Runs on the main thread, so the open menu dialog can be dismissed safely on logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(AppLogout event) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty grantResults array counts as refused, the same as a denial; the user is
            // asked for the permission with a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //录音
                Intent recordAudioIntent = new Intent(mContext, AudioRecordActivity.class);
                // Marks the recording as the user's profile voice; the clip comes back through
                // onActivityResult with code 200.
                recordAudioIntent.putExtra("is_update_user_voice", true);
                startActivityForResult(recordAudioIntent, 200);
            } else {
                Toast.makeText(mContext, "请给予权限", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onSetListener() {
        super.onSetListener();

        mBinding.setClickListener(this);
    }

    /**
     * Builds a single gift-wall tab from the first detail received. Later calls return at once, so
     * the gift fragment keeps that first detail.
     */
    private void setupTabs(UserDetail detail) {
        if (giftsLoaded) return;
        if (!giftsLoaded) giftsLoaded = true;
        List<String> mTitleList = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();

        mTitleList.add("礼物墙");

        fragments.add(PersonGiftPageUserInfoFragment.newInstance(detail));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        TabTitleAdapter tabTitleAdapter = new TabTitleAdapter(mContext, mTitleList);
        tabTitleAdapter.setOnTabClickListener(this::selectTab);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setShowIndicator(false);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(5));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(15));
        commonNavigator.setAdapter(tabTitleAdapter);
        mBinding.tabIndicator.setNavigator(commonNavigator);

        // Pages come straight from the local fragments list, and the offscreen limit below is set
        // to its size so every page stays alive.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mBinding.pager.setAdapter(adapter);
        mBinding.pager.setOffscreenPageLimit(fragments.size());
        mBinding.pager.setCurrentItem(0);
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.pager);

        mBinding.pager.setPadding(0, 0, 0, 0);

    }

    private void bindMinePage(MinePageInfo minePageInfo) {
        // Only successful results reach this method; a null summary leaves the earlier bindings
        // unchanged.
        if (minePageInfo == null) {
            return;
        }

        mBinding.setMinePageInfo(minePageInfo);

        WalletInfo info = minePageInfo.getUserPurse();

        if (info != null) {
            // Formatting errors are only logged. A failure part-way leaves the remaining balance
            // texts unchanged.
            try {
                mBinding.coinText.setText(NumberUtils.formatGold(info.goldNum));
                mBinding.signatureText.setText(NumberUtils.formatDiamond(info.diamondNum));
                mBinding.diamondText.setText(NumberUtils.formatDiamond(info.redDiamond));
            } catch (Exception e) {
                Log.e("peter", "money error:" + e.getMessage());
            }

        }

        // Gender 1 shows the male icon; any other value, including unknown, shows the female one.
        if (minePageInfo.getGender() == 1) {
            mBinding.cardIcon.setImageResource(R.drawable.ic_home_me_man);
        } else {
            mBinding.cardIcon.setImageResource(R.drawable.ic_home_me_girl);
        }

    }

    /**
     * Also called with the detail from loadData. It stores the clip path and duration used by
     * playback, then fills the photo banner and the tabs.
     */
    private void bindUserDetail(UserDetail detail) {
        if (detail == null) {
            return;
        }
        this.userDetail = detail;
        mBinding.setUserDetail(userDetail);
        // The timer shows the server duration until playback starts. This overwrites any local
        // recording length after a resume.
        mBinding.timer.setText(String.valueOf(userDetail.getVoiceDura()));
        audioPath = userDetail.getUserVoice();
        voiceDuration = userDetail.getVoiceDura();
        // With no voice URL the followLayout is shown and the vipLayout is hidden; a present URL
        // reverses this.
        if (TextUtils.isEmpty(detail.getUserVoice())) {
            mBinding.followLayout.setVisibility(View.VISIBLE);
            mBinding.vipLayout.setVisibility(View.GONE);
        } else {
            mBinding.followLayout.setVisibility(View.GONE);
            mBinding.vipLayout.setVisibility(View.VISIBLE);
        }

        Glide.with(getContext())
                .load(R.drawable.bg_default_me_head_pic)
                .dontAnimate()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(mBinding.starIcon);

        // A null photo list is replaced with an empty one on the detail itself, so the check below
        // and the banner click handler never see null.
        if (detail.getPrivatePhoto() == null) {
            detail.setPrivatePhoto(new ArrayList<>());
        }

        if (detail.getPrivatePhoto() != null && detail.getPrivatePhoto().size() > 0) {
            mBinding.starIcon.setVisibility(View.INVISIBLE);
            mBinding.bannerPager.setVisibility(View.VISIBLE);
            //指示器控件创建
            BannerPageIndicatorView pageIndicatorView = new BannerPageIndicatorView(mContext);
            // The indicator passes text back to nameText on each page change.
            pageIndicatorView.setCallBack(s -> mBinding.nameText.setText(s));

            List<String> urls = new ArrayList<>();
            for (UserPhoto photo : detail.getPrivatePhoto()) {
                urls.add(photo.getPhotoUrl());
            }

            BannerViewPager bannerPager = mBinding.bannerPager;
            bannerPager.setCanLoop(true);
            //设置自定义指示器
            bannerPager.setIndicatorView(pageIndicatorView);
            bannerPager.setPageStyle(2);
            bannerPager.setPageMargin(2);
            bannerPager.setRevealWidth(4);
            bannerPager.setHolderCreator(PhotoBannerHolder::new);
            bannerPager.setOnPageClickListener((position) -> {
                // Opens the viewer at the tapped position with a copy of the photo list.
                if (getContext() != null && urls != null) {
                    Intent intent1 = new Intent(mContext, ShowPhotoActivity.class);
                    ArrayList<UserPhoto> list1 = new ArrayList<>();
                    list1.addAll(detail.getPrivatePhoto());
                    intent1.putExtra("position", position);
                    intent1.putExtra("photoList", list1);
                    startActivity(intent1);
                }
            });
            bannerPager.create(detail.getPrivatePhoto());
        } else {
            // With no photos the default picture is shown instead of the banner, and the indicator
            // text is cleared.
            mBinding.starIcon.setVisibility(View.VISIBLE);
            mBinding.bannerPager.setVisibility(View.INVISIBLE);
            mBinding.nameText.setText("");
        }

        setupTabs(detail);

    }

    /**
     * Tab click handler passed to the title adapter; it moves the pager to the tapped tab's index.
     */
    public void selectTab(int position) {
        mBinding.pager.setCurrentItem(position);
    }

}
