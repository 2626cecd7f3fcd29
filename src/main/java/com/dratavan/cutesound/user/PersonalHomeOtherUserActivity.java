/*
 * Shows another user's profile page and lets the viewer follow or unfollow them, open a private
 * chat, play their voice intro, browse their private photos and see a gift wall tab. init starts
 * the loads that fill the page: a visit record, the user detail, the follow status and the user
 * info. The detail result is stored on the shared UserDetailViewModel instance and drawn by
 * bindUserDetail. Click handlers later read it back through getInstance(), so it stays null until
 * that load succeeds. Voice playback is tracked by playState, which togglePlayback, the play
 * listener and the chronometer tick all update.
 */
package com.dratavan.cutesound.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.PersonalHomeOtherUserBinding;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.user.adapter.TabTitleAdapter;
import com.dratavan.cutesound.user.viewmodel.UserDetailViewModel;
import com.dratavan.cutesound.user.fragment.PersonGiftPageUserInfoFragment;
import com.dratavan.cutesound.user.view.PhotoBannerHolder;
import com.dratavan.cutesound.utils.rx.LoadingTransformer;
import com.dratavan.cutesound.home.weight.BannerPageIndicatorView;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.friend.IMFriendModel;
import com.dratavan.xchat_android_core.praise.PraiseModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.ErrorTipUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import app.base.state.ToggleState;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 个人主页
 *
 * */
@ContentLayout(value = R.layout.activity_personal_home_other_user)
public class PersonalHomeOtherUserActivity extends BaseVmActivity<PersonalHomeOtherUserBinding, UserDetailViewModel> {

    /**
     * Obtained from AudioPlayAndRecordManager.getInstance() in init, used for play and stop, and
     * released in onDestroy.
     */
    private AudioPlayAndRecordManager audioManager;
    /**
     * Fetched again on every togglePlayback call with playListener attached, then given the voice
     * URL as its data source.
     */
    private AudioPlayer audioPlayer;
    /**
     * playIcon is shown while playState is 1 and stopIcon while it is 0; both are loaded once in
     * init.
     */
    Drawable playIcon;
    Drawable stopIcon;
    /**
     * Taken from imageViewFirst's drawable in init, so the layout must give that view an
     * AnimationDrawable or the cast fails.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Collects the subscriptions started in init so that onDestroy can dispose all of them in one
     * call.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Read from the "userId" intent extra and 0 when the extra is absent; it is the target of the
     * visit, detail, chat and follow calls.
     */
    long userId = 0;

    /**
     * Opens the chat straight away when the cache already holds this user. Otherwise it fetches
     * the user remotely and opens the chat only when the result code is 200; any other code shows
     * a retry toast.
     */
    private void openP2PChat() {
        if (NimUserInfoCache.getInstance().getUserInfo(userId + "") != null) {
            NimP2PMessageActivity.start(this, userId + "");
        } else {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(userId + "", new RequestCallbackWrapper<NimUserInfo>() {

                @Override
                public void onResult(int i, NimUserInfo p2pUserInfo, Throwable throwable) {
                    // The callback runs outside the activity, so the chat is started with the
                    // context field rather than this.
                    if (i == 200)
                        NimP2PMessageActivity.start(context, userId + "");
                    else
                        toast("网络异常，请重试");
                }
            });
        }

    }

    private void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Asks the server whether a private chat is allowed. An error shows its message in a toast,
     * and any success value goes on to openP2PChat without being inspected.
     */
    private void startPrivateChat() {
        UserModel.get().requestPrivateChat(String.valueOf(userId))
                .doOnError(throwable -> {
                    showToast(throwable.getMessage());
                })
                .subscribe(aBoolean -> {

                    openP2PChat();

                }, throwable -> {
                });
    }

    /**
     * Asks for confirmation before unfollowing. When the target is an IM friend the message warns
     * that the friendship ends. Both buttons dismiss the dialog, and only onOk calls
     * changeAttention with false.
     */
    private void showCancelFollowDialog() {
        String msg;
        if (IMFriendModel.get().isMyFriend(userId + "")) {
            msg = "取消关注将不再是好友关系，确定取消关注？";

        } else {
            msg = "确定取消关注？";
        }


        getDialogManager().showConfirmDialog(msg,
                true, new DialogManager.ConfirmCallback() {
                    @Override
                    public void onCancel() {
                        getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onOk() {
                        getDialogManager().dismissDialog();
                        changeAttention(userId, false);
                    }

                });


    }

    /**
     * Set from isPraised in init and by changeAttention on success; the attention_layout click
     * reads it to choose between following and the unfollow dialog.
     */
    private boolean isFollowed = false;

    /**
     * The detail loaded for this page, put back on the shared view model when the page resumes.
     */
    private UserDetail loadedUserDetail;

    /**
     * Completion, interruption and error all put playState back to 0 and redraw the button.
     * onPrepared and onPlaying need no state change.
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
        public void onPlaying(long currPos) {

        }
    };

    /**
     * Redraws the voice controls from playState. In state 0 it also resets the chronometer text to
     * the raw duration number; any other value leaves the views unchanged.
     */
    private void showByPlayState() {

        if (playState == 0) {
            mBinding.imageViewTenth.setImageDrawable(stopIcon);
            voiceAnimation.stop();
            mBinding.chronometer.setText(String.valueOf(voiceDuration));

        } else if (playState == 1) {
            mBinding.imageViewTenth.setImageDrawable(playIcon);
            voiceAnimation.start();
        }
    }

    /**
     * Assigned from getVoiceDura in bindUserDetail; the tick listener compares it with
     * elapsedSeconds to end playback.
     */
    private int voiceDuration = -1;
    /**
     * -1 means no tick has happened yet since startChronometer reset it.
     */
    private long elapsedSeconds = -1;

    /**
     * Counts playback seconds on the chronometer and stops the audio once the count passes
     * voiceDuration. For example, with voiceDuration 3 the ticks show 00:00, 00:01, 00:02 and
     * 00:03, and the next tick (4 > 3) stops playback and resets the state.
     */
    private void startChronometer() {
        mBinding.chronometer.setVisibility(View.VISIBLE);
        elapsedSeconds = -1;
        mBinding.chronometer.setOnChronometerTickListener(chronometer -> {
            // The first tick takes the base, which is set to 0 below, and each later tick adds
            // one.
            if (elapsedSeconds == -1)
                elapsedSeconds = chronometer.getBase();
            else
                elapsedSeconds++;
            if (elapsedSeconds > voiceDuration) {
                audioManager.stopPlay();
                mBinding.chronometer.stop();
                playState = 0;
                showByPlayState();
                return;
            }
            // Only the seconds field changes: 7 is shown as "00:07" and 42 as "00:42".
            chronometer.setText(elapsedSeconds < 10 ? "00:0" + elapsedSeconds : "00:" + elapsedSeconds);

        });

        // The base is set after the listener is attached, and the first tick reads it as the
        // starting count.
        mBinding.chronometer.setBase(0);
        mBinding.chronometer.start();


    }

    /**
     * The binding must already exist, because icons, the animation and the view state are all set
     * up from mBinding here. The network results then fill the views asynchronously and in no
     * fixed order.
     */
    @Override
    protected void init() {
        audioManager = AudioPlayAndRecordManager.getInstance();
        playIcon = getResources().getDrawable(R.drawable.ic_home_me_player_play);
        stopIcon = getResources().getDrawable(R.drawable.ic_chat_band_play);

        voiceAnimation = (AnimationDrawable) mBinding.imageViewFirst.getDrawable();


        compositeDisposable = new CompositeDisposable();
        userId = getIntent().getLongExtra("userId", 0);


        // Hides linearLayoutFifth when the page shows the signed-in user's own profile.
        if (userId == AuthModel.get().getCurrentUid()) {

            mBinding.linearLayoutFifth.setVisibility(View.GONE);
        } else {
            mBinding.linearLayoutFifth.setVisibility(View.VISIBLE);
        }
        // Records the visit; the result is not used, and the subscription is kept only so that it
        // can be disposed.
        compositeDisposable.add(UserModel.get().visitUser(userId).subscribe());
        // Loads the detail as seen by the current user, with their uid and ticket. On success the
        // nick is replaced by any local remark, the detail is bound and stored on the view model,
        // and status 2 adds the logged-out toast.
        compositeDisposable.add(UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), userId)
                .compose(RxHelper.<UserDetail>handleSchedulers())
                .subscribe(userDetail -> {
                    if (userDetail != null) {
                        boolean privateChat = userDetail.isPrivateChat();

                        userDetail.setNick(NimSystemUtils.getInstance().fetchRemarkByUid(userId + "", userDetail.getNick()));
                        getBinding().setUserDetail(userDetail);

                        getViewModel().userDetail = userDetail;
                        loadedUserDetail = userDetail;
                        bindUserDetail(userDetail);

                        if (userDetail.getStatus() == 2) {
                            ToastUtils.showToast(getString(R.string.account_logged_out));
                        }
                    }
                }, throwable -> {
                    Toast.makeText(getApplicationContext(), "网络错误", Toast.LENGTH_SHORT).show();
                }));


        // Reads whether the current user already follows this user and draws the follow button.
        // Errors are ignored, so the button keeps its layout default and isFollowed stays false.
        compositeDisposable.add(PraiseModel.get().isPraised(AuthModel.get().getCurrentUid(), userId).compose(RxHelper.handleSchedulers())
                .subscribe(isPraised -> {

                    isFollowed = isPraised;

                    updateFollowButton(isFollowed);
                }, throwable -> {
                }));


        // Shows imageViewThird only when the user has a pretty ID number; a failure shows the
        // network error tip.
        compositeDisposable.add(UserModel.get().getUserInfo(userId, true)
                .subscribe(userInfo -> {
                    if (userInfo.isHasPrettyErbanNo()) {
                        mBinding.imageViewThird.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.imageViewThird.setVisibility(View.GONE);
                    }
                }, ErrorTipUtils::showNetErrorTip));

    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the bottom section is hidden in
     * either case.
     */
    public void showDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            mBinding.constraintLayoutBottom.setVisibility(View.GONE);
        } else {
            mBinding.constraintLayoutBottom.setVisibility(View.VISIBLE);
            mBinding.textViewEighth.setText(description);
        }
    }


    /**
     * 0 means idle and 1 means playing; no other value is ever assigned.
     */
    private int playState = 0;


    /**
     * Switches between idle and playing. A new player is fetched first, so playListener is
     * attached before play or stop.
     */
    private void togglePlayback() {

        audioPlayer = audioManager.getAudioPlayer(null, playListener);

        if (playState == 0) {

            if (UserDetailViewModel.getInstance().userDetail == null)
                return;

            playState = 1;
            mBinding.imageViewTenth.setImageDrawable(playIcon);

            // Audio, the chronometer and the animation start only when there is a voice URL, but
            // playState becomes 1 either way.
            if (!StringUtils.isEmpty(UserDetailViewModel.getInstance().userDetail.getUserVoice())) {

                audioPlayer.setDataSource(UserDetailViewModel.getInstance().userDetail.getUserVoice());
                audioManager.play();

                startChronometer();

                voiceAnimation.start();

            }
        } else if (playState == 1) {

            playState = 0;

            mBinding.imageViewTenth.setImageDrawable(stopIcon);
            audioManager.stopPlay();
            mBinding.chronometer.stop();

            voiceAnimation.stop();

        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Opens the photo viewer with a single local placeholder entry of photo type -100, not
            // the user's avatar.
            case R.id.iv_personal_header: {
                Intent intent = new Intent(this, ShowPhotoActivity.class);

                ArrayList<UserPhoto> list = new ArrayList<>();
                UserPhoto userPhoto = new UserPhoto();
                userPhoto.setPhotoType(-100);
                userPhoto.setLocalImg(R.drawable.bg_default_me_head_pic);
                list.add(userPhoto);
                intent.putExtra("position", 0);
                intent.putExtra("photoList", list);
                startActivity(intent);

                break;
            }

            // A followed user gets the confirm dialog first; an unfollowed user is followed at
            // once.
            case R.id.attention_layout:

                if (isFollowed)
                    showCancelFollowDialog();
                else
                    changeAttention(userId, true);

                break;

            case R.id.send_msg_layout:

                startPrivateChat();

                break;

            // Both the voice layout and the play icon toggle playback.
            case R.id.has_record_audio_layout:
            case R.id.iv_play:
                togglePlayback();

                break;

            // The preview opens only after the detail has loaded, and it shows the single avatar
            // URL at index 0.
            case R.id.iv_user_head:
                if (UserDetailViewModel.getInstance().userDetail != null) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(UserDetailViewModel.getInstance().userDetail.getAvatar());
                    PreviewPhotoActivity.startWithTransition(this, null, urls, 0, true);
                }
                break;

            // Enters the room the user is in, if any. The values 1 and 4 are passed to
            // startWithSources as they are.
            case R.id.ll_find_person:

                if (UserDetailViewModel.getInstance().userDetail != null && UserDetailViewModel.getInstance().userDetail.getUserInRoom() != null)
                    AVRoomActivity.startWithSources(this, UserDetailViewModel.getInstance().userDetail.getUserInRoom().getUid(), 1, 4);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadedUserDetail != null) {
            getViewModel().userDetail = loadedUserDetail;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Nulled after disposal so that a second call skips it.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        playListener = null;

        // audioManager is always set in init, so release is called without a null check.
        audioManager.release();

        if (voiceAnimation != null && voiceAnimation.isRunning()) {
            voiceAnimation.stop();
        }
        voiceAnimation = null;
    }

    /**
     * Returns the same instance that getInstance() gives the click handlers, so the detail stored
     * in init is visible to both.
     */
    @Override
    protected UserDetailViewModel creatModel() {
        return UserDetailViewModel.getInstance();
    }


    /**
     * Builds a single "gift wall" tab. The titles list and the fragments list are parallel by
     * index, so a tab click at position n shows fragment n.
     */
    private void setupTabs(UserDetail userDetail) {
        List<String> strings = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        strings.add("礼物墙");
        fragments.add(PersonGiftPageUserInfoFragment.newInstance(userDetail));


        CommonNavigator navigator = new CommonNavigator(getApplication());

        TabTitleAdapter titleAdapter = new TabTitleAdapter(getApplication(), strings);

        // A tab click goes through setCurrentPage, which moves the pager.
        titleAdapter.setOnTabClickListener(this::setCurrentPage);

        navigator.setSkimOver(true);

        navigator.setTitleAlignBottom(true);

        navigator.setShowIndicator(false);


        navigator.setLeftPadding(ScreenUtil.dip2px(10));
        navigator.setRightPadding(ScreenUtil.dip2px(10));

        navigator.setAdapter(titleAdapter);

        mBinding.magicIndicator.setNavigator(navigator);


        // An anonymous subclass of l that serves the fragments list by position.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };

        mBinding.viewPager.setAdapter(adapter);

        // Setting the limit to the page count keeps every page alive when the user swipes away.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());

        mBinding.viewPager.setCurrentItem(0);
        // Binding after the adapter is set lets the indicator follow the pager's page changes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        mBinding.viewPager.setPadding(0, 0, 0, 0);


    }

    /**
     * Puts the uid under "userId", the key that init reads back.
     */
    public static void start(Context context, long uid) {
        Intent intent = new Intent(context, PersonalHomeOtherUserActivity.class);
        intent.putExtra("userId", uid);
        context.startActivity(intent);
    }

    /**
     * The followed state shows the "followed" label with grey text and the attend background. The
     * unfollowed state shows the "follow" label with white text and the chat background.
     */
    private void updateFollowButton(boolean isFollowed) {
        if (isFollowed) {
            mBinding.imageViewFollow.setImageResource(R.mipmap.ic_home_me_unlike);
            mBinding.textViewFourth.setText("已关注");
            mBinding.textViewFourth.setTextColor(Color.parseColor("#A0A0BD"));
            mBinding.linearLayoutTop.setBackground(getResources().getDrawable(R.drawable.shape_private_attend_bg));
        } else {
            mBinding.imageViewFollow.setImageResource(R.mipmap.ic_home_me_like);
            mBinding.textViewFourth.setText("关注");
            mBinding.textViewFourth.setTextColor(Color.parseColor("#FEFEFE"));
            mBinding.linearLayoutTop.setBackground(getResources().getDrawable(R.drawable.shape_private_chat_bg));
        }
    }

    /**
     * Fills the page from a loaded detail: header image, photo banner, voice section, gender icon,
     * duration text and the tab.
     */
    private void bindUserDetail(UserDetail userDetail) {

        Glide.with(this).load(R.drawable.bg_default_me_head_pic).dontAnimate().placeholder(R.drawable.default_cover).error(R.drawable.default_cover).into(mBinding.imageViewNinth);

        // A null photo list is replaced with an empty one, so the checks below and the banner
        // click see a list.
        if (userDetail.getPrivatePhoto() == null)
            userDetail.setPrivatePhoto(new ArrayList<UserPhoto>());

        voiceDuration = userDetail.getVoiceDura();

        if (userDetail.getPrivatePhoto() != null && userDetail.getPrivatePhoto().size() > 0) {

            mBinding.bannerViewPager.setVisibility(View.VISIBLE);


            BannerPageIndicatorView bannerPageIndicatorView = new BannerPageIndicatorView(getApplication());
            bannerPageIndicatorView.setCallBack(title -> mBinding.textViewTitle.setText(title));
            final List<String> photoUrls = new ArrayList<>();
            // The URLs are collected but the banner itself is fed the UserPhoto list; this list is
            // only tested for null in the click handler.
            for (UserPhoto photo : userDetail.getPrivatePhoto()) {
                photoUrls.add(photo.getPhotoUrl());
            }


            // Configures the banner, creates a PhotoBannerHolder for each page and passes it the
            // private photos.
            mBinding.bannerViewPager
                    .setCanLoop(true)
                    .setIndicatorView(bannerPageIndicatorView)
                    .setPageStyle(2)
                    .setPageMargin(2)
                    .setRevealWidth(4).setHolderCreator(PhotoBannerHolder::new)
                    .setOnPageClickListener(position -> {

                        if (photoUrls != null) {

                            Intent intent = new Intent(PersonalHomeOtherUserActivity.this, ShowPhotoActivity.class);

                            ArrayList<UserPhoto> list = new ArrayList<>();

                            list.addAll(userDetail.getPrivatePhoto());

                            intent.putExtra("position", position);
                            intent.putExtra("photoList", list);
                            startActivity(intent);

                        }
                    }).create(userDetail.getPrivatePhoto());

        } else {
            // INVISIBLE rather than GONE keeps the banner's space in the layout when there are no
            // photos.
            mBinding.bannerViewPager.setVisibility(View.INVISIBLE);
            mBinding.textViewTitle.setText("");

        }

        // The voice section appears only when the user has a voice URL.
        if (TextUtils.isEmpty(userDetail.getUserVoice())) {

            mBinding.constraintLayoutTop.setVisibility(View.GONE);
        } else {

            mBinding.constraintLayoutTop.setVisibility(View.VISIBLE);

        }

        // Only gender 1 gets the male icon; every other value, including 0, gets the female icon.
        if (userDetail.getGender() == 1)
            mBinding.imageViewEleventh.setImageResource(R.drawable.ic_male);
        else
            mBinding.imageViewEleventh.setImageResource(R.drawable.ic_female);


        userDetail.getUserInRoom();
        userDetail.getIsFollowInRoom();

        // Before playback, the chronometer shows the raw duration number rather than the 00:ss
        // form.
        mBinding.chronometer.setText(String.valueOf(userDetail.getVoiceDura()));

        setupTabs(userDetail);
    }


    /*
     * 关注或者取消关注
     * */
    private void changeAttention(long targetUid, boolean followed) {

        // True follows and false unfollows the target for the current user, with a loading
        // indicator around the request. On success it updates isFollowed and the button, then
        // posts a ToggleState on EventBus. The Disposable from onSubscribe is not kept, so these
        // requests are not in compositeDisposable. Errors show their message.
        if (followed) {
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), targetUid).compose(new LoadingTransformer(true))
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            isFollowed = true;

                            updateFollowButton(isFollowed);


                            EventBus.getDefault().post(new ToggleState(isFollowed));
                        }

                        @Override
                        public void onError(Throwable e) {

                            ToastUtils.showToast(e.getMessage());
                        }
                    });

        } else {
            // Same flow as the follow branch, but it sets isFollowed to false on success.
            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), targetUid).compose(new LoadingTransformer(true))
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {

                            isFollowed = false;
                            updateFollowButton(isFollowed);

                            EventBus.getDefault().post(new ToggleState(isFollowed));
                        }

                        @Override
                        public void onError(Throwable e) {

                            ToastUtils.showToast(e.getMessage());
                        }
                    });


        }
    }

    /**
     * Called from tab clicks through the title adapter.
     */
    public void setCurrentPage(int position) {
        mBinding.viewPager.setCurrentItem(position);

    }

    /**
     * Hides the middle section when there is no image URL. Otherwise it sets the title and loads
     * the bitmap, then resizes the section to the image's aspect ratio.
     */
    public void setBackgroundImage(String title, String imgUrl) {

        if (TextUtils.isEmpty(imgUrl)) {

            mBinding.constraintLayoutMiddle.setVisibility(View.GONE);
        } else {

            mBinding.constraintLayoutMiddle.setVisibility(View.VISIBLE);
            mBinding.textViewSixth.setText(title);

            ImageLoadUtils.loadImageBitmap(context, imgUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mBinding.constraintLayoutMiddle.getLayoutParams();


                    // The width follows the bitmap's aspect ratio at the layout's current height,
                    // for example a 300x150 bitmap at height 60 gives 300*60/150 = 120. The
                    // multiplication is done before the integer division, so the fraction is not
                    // lost early.
                    p.width = resource.getWidth() * p.height / resource.getHeight();


                    mBinding.constraintLayoutMiddle.setLayoutParams(p);

                    mBinding.imageViewTwelfth.setImageBitmap(resource);


                }
            });

        }
    }

    /**
     * true shows imageViewFifth and false removes it from the layout with GONE.
     */
    public void setStatusVisible(boolean visible) {

        if (visible)
            mBinding.imageViewFifth.setVisibility(View.VISIBLE);
        else
            mBinding.imageViewFifth.setVisibility(View.GONE);
    }
}
