/*
 * Shows a vertically swiped feed of circle posts, one full-screen page each: a looping video when
 * the post has a video URL, and a swipeable image banner otherwise. init registers with EventBus,
 * builds the pager and the player, and then reads the list, the paging values and the start
 * position from the launch extras. Each page selection runs selectItem, which finds that page's
 * view holder and hands it to playVideoItem or showImageItem; both of those call bindHolder and
 * then bindClicks. The fields holder, circleBean, currentPosition and isVideoMode always describe
 * the selected page, and every click handler reads them. Likes, follows, privacy changes and
 * deletions set dataChanged, which makes onDestroy post NeedUpdateEvent.
 */
package com.drarotra.dkplayer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.drarotra.dkplayer.adapter.BannerImageHolder;
import com.drarotra.dkplayer.adapter.TikTokPagerAdapter;
import com.drarotra.dkplayer.adapter.TikTokPagerAdapter.TikTokViewHolder;
import com.drarotra.dkplayer.widget.VerticalViewPager;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.home.event.NeedUpdateEvent;
import com.dratavan.cutesound.databinding.VerticalPagerBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDouyinDialog;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;
import com.zhpan.bannerview.BannerViewPager;

import app.base.state.PlaceholderState;
import app.base.state.ToggleState;
import app.circle.comment.CircleCommentDialog;
import app.circle.moments.MeCircleViewModel;
import app.tiktok.core.util.cache.ProxyCache;
import app.tiktok.core.util.PlayerHelper;
import app.text.TextTruncator;
import xyz.doikki.videoplayer.player.VideoView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抖音页面ViewPager的核心实现
 */
@ContentLayout(R.layout.activity_tk_video)
public class TkCircleDetailActivity extends BaseVmActivity<VerticalPagerBinding, MeCircleViewModel> implements ShareDouyinDialog.OnShareDialogItemClick {

    private static String TAG = "TkVideoActivity";
    protected VideoView videoPlayer;
    private VerticalViewPager viewPager;
    private TikTokPagerAdapter pagerAdapter;

    /**
     * The pager adapter holds this same list. It grows when loadNextPage appends a page, is
     * refilled from the intent, and has entries replaced or removed on like, follow and delete.
     */
    private List<MeCircleBean> circleList = new ArrayList<>();
    private MeCircleBean circleBean;
    /**
     * Set only when a page is actually shown (in showImageItem or playVideoItem). toggleLike,
     * toggleAttention and the scroll cache calls use it to address the list and the preload queue.
     */
    private int currentPosition;
    private UserDetail userDetail;
    private boolean isAttention = false;
    private AnimationDrawable avatarAnim;
    private ProxyCache proxyCache;
    private TikTokViewHolder holder;
    private com.drarotra.dkplayer.widget.controller.TikTokController videoController;
    private int position;
    /**
     * The next page to request. parseIntent sets it to one past the caller's last loaded page, and
     * loadNextPage advances it only after a non-empty result.
     */
    private int page = 1;
    private int pageSize = 15;
    private int type = 4;
    /**
     * Set by selectItem for every selected page, even one skipped because its post has no me.
     * Delete and privacy changes use this index.
     */
    private int currentIndex;
    /**
     * True while the selected page plays video. bindHolder and bindClicks read it to pick the
     * layout and the orientation button, and the pager only pauses or resumes the proxy cache
     * while it is true.
     */
    private boolean isVideoMode = false;
    /**
     * Zero means no first tap is pending. The banner listener alternates between recording this
     * time and measuring against it.
     */
    private long touchDownTime = 0;
    private long touchUpTime = 0;
    private long tapDuration;
    /**
     * Set by any successful like, follow, unfollow or privacy change. onDestroy then tells other
     * screens to refresh.
     */
    private boolean dataChanged = false;

    /**
     * Measures the gap between the two recorded banner taps. For example, taps at 1000 ms and 1300
     * ms give 300 ms, which is under the 500 ms limit, so a PlaceholderState is posted;
     * tkLikeEvent receives it and likes the post only if it is not already liked.
     */
    private void handleQuickTap() {
        tapDuration = touchUpTime - touchDownTime;
        if (tapDuration < 500) { // 两次点击间隔较短时视为双击点赞
            EventBus.getDefault().post(new PlaceholderState());
        }
    }

    private void showImageLayout() {
        holder.playIcon.setVisibility(View.GONE);
        holder.playButton.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.thumbImage.setVisibility(View.GONE);
        holder.photoBanner.setVisibility(View.VISIBLE);
        holder.currentNumText.setVisibility(View.VISIBLE);
        if (circleBean.getAttachmentsUrl() != null && circleBean.getAttachmentsUrl().size() > 0) {
            // The counter starts at the first image. With 3 attachments it reads "01/03". It stays
            // blank when the list is empty or null.
            holder.currentNumText.setText("01/0" + circleBean.getAttachmentsUrl().size());
        }
        holder.photoBanner.setVisibility(View.VISIBLE);

        if (holder.photoBanner != null && circleBean != null) {
            ArrayList<String> imageUrls = circleBean.getAttachmentsUrl();
            BannerViewPager banner = holder.photoBanner;
            banner.setIndicatorStyle(0);
            banner.setPageStyle(0);
            banner.setRoundCorner(com.zhpan.bannerview.utils.BannerUtils.dp2px(8.0F));
            banner.setIndicatorSlideMode(0);
            banner.setIndicatorGravity(0);
            banner.setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen.dp_7));
            banner.setIndicatorSliderColor(Color.parseColor("#66FFFFFF"), Color.parseColor("#ffffff"));
            banner.setIndicatorSliderWidth(com.zhpan.bannerview.utils.BannerUtils.dp2px(7.0F), com.zhpan.bannerview.utils.BannerUtils.dp2px(7.0F));
            banner.setHolderCreator(() -> new BannerImageHolder(this));
            // Two successive banner events form one tap pair. The first stores the time, and the
            // second measures the gap and resets both times to zero, so the third event starts a
            // new pair.
            banner.setOnPageClickListener(event -> {
                if (touchDownTime == 0) {
                    touchDownTime = System.currentTimeMillis();
                } else if (touchDownTime > 0) {
                    touchUpTime = System.currentTimeMillis();
                    handleQuickTap();
                    touchDownTime = 0;
                    touchUpTime = 0;
                }
            });
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // No-op
                }

                @Override
                public void onPageSelected(int position) {
                    if (holder.currentNumText != null) {
                        // Keeps the counter in step with the swiped image. Selecting position 1 of
                        // 3 shows "02/03".
                        holder.currentNumText.setText("0" + (position + 1) + "/0" + circleBean.getAttachmentsUrl().size());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // No-op
                }
            });
            // The URLs are set last, after the holder factory and listeners are in place.
            banner.create(imageUrls);
        }
    }

    /**
     * Creates the single player and controller reused by every video page. playVideoItem later
     * attaches the player to each page's container and gives the controller that page's control
     * view.
     */
    private void initPlayer() {
        // 初始化播放器
        videoPlayer = new VideoView(this);
        videoPlayer.setLooping(true);
        videoPlayer.setRenderViewFactory(com.drarotra.dkplayer.widget.render.TikTokRenderViewFactory.create());
        videoController = new com.drarotra.dkplayer.widget.controller.TikTokController(this);
        videoPlayer.setVideoController(videoController);
    }

    /**
     * The reverse of showImageLayout: it shows the playback widgets and hides the banner and image
     * counter.
     */
    private void showVideoLayout() {
        holder.playIcon.setVisibility(View.VISIBLE);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.thumbImage.setVisibility(View.VISIBLE);
        holder.photoBanner.setVisibility(View.GONE);
        holder.currentNumText.setVisibility(View.GONE);
    }

    /**
     * The current like flag and count are captured before the request, so the success handler
     * flips from those values and not from any later state. A flag of 0 sends 1 (like), and
     * anything else sends -1 (unlike).
     */
    @SuppressLint("CheckResult")
    private void toggleLike() {
        int likeStart = circleBean.getIsThumbsup();
        long likeCount = circleBean.getThumbsup();
        getViewModel().likeMoment(circleBean, likeStart == 0 ? 1 : -1)
                .doOnError(error -> Log.e("TkDebug", "动态详情点赞：e=" + error.getMessage()))
                .subscribe(result -> {
                    // Example: flag 0 and count 5 become flag 1 and count 6, and the like
                    // animation plays; flag 1 and count 6 become flag 0 and count 5, and the plain
                    // icon is set.
                    circleBean.setIsThumbsup(likeStart == 0 ? 1 : 0);
                    circleBean.setThumbsup(likeStart == 0 ? likeCount + 1 : likeCount - 1);
                    if (circleBean.getIsThumbsup() == 1) {
                        ToastUtils.showToast("感谢您的支持和鼓励");
                        playLikeAnimation(holder.likeButton);
                    } else {
                        holder.likeButton.setImageResource(R.drawable.dkplayer_ic_unlike);
                    }
                    // Negative counts are shown as 0.
                    holder.likeCountText.setText(String.valueOf(circleBean.getThumbsup() >= 0 ? circleBean.getThumbsup() : 0));
                    dataChanged = true;
                    // Writes the updated bean back into the shared list at the shown page, so the
                    // adapter rebinds with the new state.
                    circleList.set(currentPosition, circleBean);
                }, error -> {});
    }

    /**
     * Copies the paging fields into the view model before calling getSingle, which reads them to
     * build the request.
     */
    @SuppressLint("CheckResult")
    private void loadNextPage() {
        // 按当前页码、每页数量和类型加载下一页
        getViewModel().page = page;
        getViewModel().pageSize = pageSize;
        getViewModel().tagType = type;
        getViewModel().getSingle()
                .compose(RxHelper.handleSchedulers())
                .subscribe(result -> {
                    if (result != null) {
                        List<MeCircleBean> data = result.getData();
                        // On a non-empty page the items are appended, the adapter refreshes, all
                        // videos are preloaded again, and the page number moves on. On an empty
                        // page the number stays, so reaching the last page again requests the same
                        // page.
                        if (data != null && data.size() > 0) {
                            if (circleList != null) {
                                circleList.addAll(data);
                                pagerAdapter.notifyDataSetChanged();
                                prefetchVideos();
                                page++;
                            }
                        } else {
                            Toast.makeText(context, "没有更多的数据啦", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "没有更多数据啦", Toast.LENGTH_SHORT).show();
                    }
                }, error -> Log.e(TAG, "loadNextPage: e=" + error.getMessage()));
    }

    /**
     * The preload index counts every item, including image posts, so each index equals that item's
     * pager position. That is the same position later passed to pauseLoading and resumeLoading.
     */
    private void prefetchVideos() {
        int index = 0;
        for (MeCircleBean bean : circleList) {
            if (!TextUtils.isEmpty(bean.getVideo())) {
                ProxyCache.getInstance(this).preload(bean.getVideo(), index);
            }
            index++;
        }
    }

    private void showShareDialog() {
        Log.e(TAG, "----------shareEvent");
        ShareDouyinDialog shareDouyinDialog = new ShareDouyinDialog(context);
        // The author's own post gets dialog type 6 with its current privacy value; anyone else's
        // gets type 5. The dialog's choices come back through onDeleteItemClick,
        // onSetPrivateItemClick and onReportItemClick.
        if (circleBean.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            shareDouyinDialog.setType(6);
            shareDouyinDialog.set_cur_circle_type(circleBean.getPrivacy());
        } else {
            shareDouyinDialog.setType(5);
        }
        shareDouyinDialog.setOnShareDialogItemClick(this);
        shareDouyinDialog.show();
    }

    private void showNewbieGuide() {
        // The guide runs only while the stored flag is set.
        if (NewbieGuideSp.isCircleDynamic()) {
            com.app.hubert.guide.core.Builder builder = com.app.hubert.guide.NewbieGuide.with(this);
            builder.setLabel("circle_dynamic");
            builder.alwaysShow(true);
            builder.setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                @Override
                public void onShowed(com.app.hubert.guide.core.Controller controller) {
                    // Clearing the flag as soon as the guide is shown means it appears only once.
                    NewbieGuideSp.closeCircleDynamic();
                }

                @Override
                public void onRemoved(com.app.hubert.guide.core.Controller controller) {

                }
            });
            com.app.hubert.guide.model.GuidePage guidePage = com.app.hubert.guide.model.GuidePage.newInstance();
            guidePage.setEverywhereCancelable(true);
            guidePage.setLayoutRes(R.layout.view_turntable_guide_circle_dynamic, new int[]{R.id.iv_guide1});
            guidePage.setOnLayoutInflatedListener((view, controller) -> {
            });
            builder.addGuidePage(guidePage);
            builder.show();
        }
    }

    private void openUserProfile() {
        UserProfileLauncher.launch((Context) this, circleBean.getMe().getUid());
    }

    /**
     * Plays the follow animation once on followGif and hides the view after 1400 ms.
     */
    private void showAttentionAnim() {
        holder.followGif.setVisibility(View.VISIBLE);
        avatarAnim = (AnimationDrawable) context.getResources().getDrawable(R.drawable.dkplayer_anim_avatar_attent);
        avatarAnim.setOneShot(true);//设置只播放一次
        avatarAnim.start();
        holder.followGif.setImageDrawable(avatarAnim);
        // The delayed hide checks the view again, because it runs after the page may have changed,
        // and is skipped once a failed follow has been rolled back.
        holder.followGif.postDelayed(() -> {
            if (holder.followGif != null && isAttention) {
                holder.followGif.setVisibility(View.GONE);
            }
        }, 1400);
    }

    private void showDetailDialog() {
        if (circleBean == null) return;
        if (!TextUtils.isEmpty(circleBean.getText())) {
            getDialogManager().showContentDialog(circleBean);
        }
    }

    /**
     * Four offscreen pages are kept, so neighbouring pages already have views and tags when
     * selectItem searches the children.
     */
    private void initViewPager() {
        viewPager = mBinding.pager;
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new TikTokPagerAdapter(circleList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);  // 禁用过度滚动效果

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int dragStartIndex;
            private boolean scrollingLeft;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The page index at the start of a drag is the reference that onPageScrolled
                // compares against to find the swipe direction.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragStartIndex = viewPager.getCurrentItem();
                }
                // The proxy cache is paused while the pager moves and resumed when it settles,
                // each time with the shown position and direction. This happens only in video
                // mode.
                if (isVideoMode) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) { // 滚动结束
                        proxyCache.resumeLoading(currentPosition, scrollingLeft);
                    } else { // 正在滚动
                        proxyCache.pauseLoading(currentPosition, scrollingLeft);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Scroll callbacks that still report the starting page carry no direction, so
                // scrollingLeft keeps its previous value.
                if (position == dragStartIndex) {
                    return;
                }
                scrollingLeft = position < dragStartIndex;
            }

            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                // Reselecting the page already selected does nothing, so the player is not restarted.
                if (pos == currentIndex) {
                    return;
                }
                selectItem(pos);
                // Reaching the last loaded item requests the next page. With 15 items, selecting
                // index 14 triggers the load.
                if (pos == circleList.size() - 1) {
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Returns true only when the extras contain both "datas" and "position"; init closes the
     * screen otherwise.
     */
    private boolean parseIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("datas") != null) {
                if (circleList != null) {
                    circleList.clear();
                    // A new adapter is set on the refilled list instead of notifying the one
                    // created in initViewPager.
                    circleList.addAll((ArrayList<MeCircleBean>) bundle.get("datas"));
                    pagerAdapter = new TikTokPagerAdapter(circleList);
                    viewPager.setAdapter(pagerAdapter);
                    prefetchVideos();
                }
                // Example: a caller that has loaded page 2 leads to page 3 being requested next.
                page = bundle.getInt("page") + 1;
                pageSize = bundle.getInt("pageSize");
                type = bundle.getInt("type");
                if (bundle.get("position") != null) {
                    position = bundle.getInt("position");
                    circleBean = circleList.get(position);
                    viewPager.setCurrentItem(position);
                    // selectItem is posted because the page views and their holder tags exist only
                    // after the pager lays out.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            selectItem(position);
                        }
                    });
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    private void toggleAttention() {
        MeCircleBean target = circleBean;
        if (!isAttention) { // 请求关注该用户
            if (avatarAnim != null) {
                avatarAnim.stop();
            }
            showAttentionAnim();
            holder.attentionText.setVisibility(View.VISIBLE);
            circleBean.getMe().setIsLike(1);
            isAttention = true;
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), circleBean.getMe().getUid()).subscribe(result -> {
                ToastUtils.showToast("关注成功");
                dataChanged = true;
            }, error -> {
                ToastUtils.showToast(error.getMessage());
                target.getMe().setIsLike(0);
                if (target == circleBean) {
                    isAttention = false;
                    holder.attentionText.setVisibility(View.GONE);
                    holder.followGif.setImageResource(R.drawable.dkplayer_gif_guangzhu);
                    holder.followGif.setVisibility(View.VISIBLE);
                }
            });
        } else { // 请求取消关注该用户
            holder.attentionText.setVisibility(View.GONE);
            holder.followGif.setVisibility(View.VISIBLE);
            circleBean.getMe().setIsLike(0);
            isAttention = false;
            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), circleBean.getMe().getUid()).subscribe(result -> {
                ToastUtils.showToast("取消关注成功");
                dataChanged = true;
            }, error -> {
                ToastUtils.showToast(error.getMessage());
                target.getMe().setIsLike(1);
                if (target == circleBean) {
                    isAttention = true;
                    holder.attentionText.setVisibility(View.VISIBLE);
                    holder.followGif.setVisibility(View.GONE);
                }
            });
        }
        // Writes the bean back into the shared list, so a rebind of this page keeps the new follow
        // state.
        circleList.set(currentPosition, circleBean);
    }

    /**
     * Reads the size from query values in the URL. For "...?imgWidth=720&imgHeight=1280", the text
     * after the last "imgWidth=" up to "&" gives 720, and the text after the last "imgHeight=" up
     * to "&" gives 1280, so the result is {720, 1280}. A null URL or a value that is not a number
     * gives the default {100, 100}.
     */
    public int[] parseImageSize(String url) {
        int[] sizes = new int[]{100, 100};
        if (url == null) {
            return sizes;
        }
        try {
            String[] widthSplit = url.split("imgWidth=");
            if (widthSplit.length > 0) {
                String description = widthSplit[widthSplit.length - 1];
                String width = description.split("&")[0];
                sizes[0] = Double.valueOf(width).intValue();
            }

            String[] heightSplit = url.split("imgHeight=");
            if (heightSplit.length > 0) {
                String description = heightSplit[heightSplit.length - 1];
                sizes[1] = Double.valueOf(description.split("&")[0]).intValue();
            }
        } catch (NumberFormatException e) {
            return new int[]{100, 100};
        }
        return sizes;
    }

    @Override
    public void onBackPressed() {
        // When the player is full screen, the press goes to its stopFullScreen() and the screen
        // stays open; in every other case the activity handles back normally.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.stopFullScreen();
        } else if (videoPlayer != null && videoPlayer.isTinyScreen()) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onDeleteItemClick() {
        // Removes the item at currentIndex, the page chosen by the last selection, and refreshes
        // the adapter once the server confirms.
        getViewModel().deleteMoment(circleBean.getId()).subscribe(result -> {
            // 从列表中移除已删除的项
            circleList.remove(currentIndex);
            // 通知适配器数据集变化
            pagerAdapter.notifyDataSetChanged();
            dataChanged = true;
            if (currentIndex < circleList.size()) {
                viewPager.post(() -> selectItem(currentIndex));
            } else if (!circleList.isEmpty()) {
                // The last post was deleted: moving to the new last page selects it.
                viewPager.setCurrentItem(circleList.size() - 1, false);
            }
            toast("删除成功");
        });
    }

    @Override
    protected void onDestroy() {
        // Must run before the EventBus unregistration below, so other screens learn to reload
        // after this screen changed data.
        if (dataChanged) {
            EventBus.getDefault().post(new NeedUpdateEvent());
        }
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        if (proxyCache != null) {
            proxyCache.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onReportItemClick() {
        if (circleBean != null) {
            CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + circleBean.getMe().getUid() + "&reportType=10");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    @Override
    public void onSetPrivateItemClick() {
        // Switches between private and public: privacy 3 becomes 0, and any other value becomes 3.
        if (circleBean.getPrivacy() == 3) {
            changePrivacy(circleBean.getId(), 0, circleBean, currentIndex);
        } else {
            changePrivacy(circleBean.getId(), 3, circleBean, currentIndex);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void tkAttentionEventEvent(ToggleState event) {
        // Uses the same visibility mapping as bindHolder, applied to the page currently held in
        // holder.
        isAttention = event.isEnabled();
        if (isAttention) {
            holder.attentionText.setVisibility(View.VISIBLE);
            holder.followGif.setVisibility(View.GONE);
        } else {
            holder.attentionText.setVisibility(View.GONE);
            holder.followGif.setVisibility(View.VISIBLE);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void tkLikeEvent(PlaceholderState event) {
        // A double tap only likes; it never unlikes a post that is already liked.
        if (circleBean.isThumbsup == 0) {
            toggleLike();
        }
    }

    /**
     * Fills the shown page from circleBean. The caller must set circleBean and isVideoMode first,
     * because the layout branch at the end reads isVideoMode.
     */
    private void bindHolder(TikTokViewHolder holder) {
        if (circleBean == null) return;

        // Line breaks are removed before truncating to 102 characters.
        String title = TextUtils.isEmpty(circleBean.getText()) ? "" : circleBean.getText().replaceAll("\n", "");

        holder.titleText.setText(TextTruncator.truncate(title, 102));
        //解析话题
        if (!TextUtils.isEmpty(title) && title.startsWith("#")) {
            String topicRegex = "#(.*?)#";
            Pattern pattern = Pattern.compile(topicRegex);
            Matcher matcher = pattern.matcher(title);
            String matcherTitle = null;
            // Takes the first match, which is the leading one.
            while (matcher.find()) {
                String temp = matcher.group(1);
                if (!temp.contains("#")) {
                    matcherTitle = temp;
                    break;
                }
            }
            // The tag opens the first topic id only when the post has topic ids; otherwise it is
            // shown but has no click listener set here.
            if (!TextUtils.isEmpty(matcherTitle)) {
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText("#" + matcherTitle + "#");
                if (circleBean.getTopicEntityIds() != null && circleBean.getTopicEntityIds().size() > 0) {
                    holder.tagText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DynamicTopicDetailActivity.start(context, circleBean.getTopicEntityIds().get(0));
                        }
                    });
                }
                //重新获取title
                String content = title.substring(matcherTitle.length() + 2);
                holder.titleText.setText(TextTruncator.truncate(content, 102));
            }
        }

        holder.userAvatar.setAvatar(circleBean.getMe().getAvatar());
        holder.userAvatar.setBorder(Color.WHITE,2);
        holder.userAvatar.setVisibility(View.VISIBLE);

        // Any non-zero isLike counts as followed. This value also seeds isAttention, which
        // toggleAttention flips on the next follow tap.
        isAttention = circleBean.getMe().getIsLike() != 0;

        // 根据关注状态显示关注按钮
        if (isAttention) {
            holder.followGif.setVisibility(View.GONE);
            holder.attentionText.setVisibility(View.VISIBLE);
        } else {
            holder.followGif.setVisibility(View.VISIBLE);
            holder.followGif.setImageResource(R.drawable.dkplayer_gif_guangzhu);
            holder.attentionText.setVisibility(View.GONE);
        }
        // 自己的动态不显示关注按钮
        if (circleBean.getMe() != null && circleBean.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            holder.followGif.setVisibility(View.GONE);
            holder.attentionText.setVisibility(View.GONE);
        }

        // 设置喜欢按钮状态
        holder.likeButton.setSelected(circleBean.isThumbsup == 1);
        // Negative like counts are shown as 0.
        long likeCount = circleBean.getThumbsup() >= 0 ? circleBean.getThumbsup() : 0;
        holder.likeCountText.setText(likeCount + "");
        holder.chatCountText.setText(circleBean.commentCount + "");
        holder.timeText.setText(TimeUtil.getDateTimeString(circleBean.getCreateAt(), "yyyy-MM-dd HH:mm"));

        holder.chatCountText.setVisibility(View.VISIBLE);
        holder.timeText.setVisibility(View.VISIBLE);
        holder.likeCountText.setVisibility(View.VISIBLE);
        holder.likeButton.setVisibility(View.VISIBLE);
        holder.shareButton.setVisibility(View.VISIBLE);
        holder.chatButton.setVisibility(View.VISIBLE);

        // Must come after the fields above, since showImageLayout reads circleBean's attachments
        // and the holder views.
        if (isVideoMode) {
            showVideoLayout();
        } else {
            showImageLayout();
        }
    }

    /**
     * Stops and releases any existing player before showing images. The instance is kept, and
     * playVideoItem reuses it later.
     */
    private void showImageItem(int position) {
        if (videoPlayer != null) {
            videoPlayer.release();
            PlayerHelper.releasePlayer(videoPlayer);
        }
        isVideoMode = false;
        currentPosition = position;
        bindHolder(holder);
        bindClicks(holder);
    }

    /**
     * Reuses the existing player after stopping and releasing it; initPlayer is called only when
     * no player exists yet.
     */
    private void playVideoItem(int position) {
        if (videoPlayer != null) {
            videoPlayer.release();
            PlayerHelper.releasePlayer(videoPlayer);
        } else {
            initPlayer();
        }

        if (proxyCache == null) {
            proxyCache = ProxyCache.getInstance(this);
        }
        isVideoMode = true;
        currentPosition = position;
        String proxyUrl = proxyCache.getProxyUrl(circleBean.getVideo());
        videoPlayer.setUrl(proxyUrl);
        videoController.addControlComponent(holder.tikTokView, true); // 将当前页的控制视图添加到控制器
        bindHolder(holder);
        bindClicks(holder);
        // Index 0 puts the player under the container's other children, so the page's overlays
        // stay on top.
        holder.playerContainer.addView(videoPlayer, 0);
        videoPlayer.start();
    }

    /**
     * Sets the shared holder to the matching page view and then shows that post. Pages whose post
     * has no me are skipped, so currentPosition and the player keep their previous values.
     */
    private void selectItem(int position) {
        currentIndex = position;
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewPager.getChildAt(i);
            holder = (TikTokViewHolder) view.getTag();
            // Matching is done by the holder's stored position, not by child order, because the
            // pager's child order does not follow the adapter positions.
            if (holder.position == position) {
                circleBean = circleList.get(position);
                if (circleBean.me != null) {
                    if (!TextUtils.isEmpty(circleBean.getVideo())) {
                        playVideoItem(position);
                    } else {
                        showImageItem(position);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected MeCircleViewModel creatModel() {
        return new MeCircleViewModel();
    }

    /**
     * The extras must include "datas" and "position", or the screen closes right after opening;
     * "page", "pageSize" and "type" default to 0 when missing.
     */
    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, TkCircleDetailActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * 绑定点击事件
     *
     * @param holder ViewHolder
     */
    private void bindClicks(TikTokViewHolder holder) {
        holder.backButton.setOnClickListener(v -> goBack());

        holder.followGif.setOnClickListener(v -> toggleAttention());

        holder.userAvatar.setOnClickListener(view -> openUserProfile());

        holder.likeButton.setOnClickListener(v -> toggleLike());

        holder.chatButton.setOnClickListener(v -> showCommentDialog());

        holder.shareButton.setOnClickListener(v -> showShareDialog());

        holder.titleText.setOnClickListener(view -> showDetailDialog());

        // The orientation button is wired only for video pages, since its handler uses the player
        // and the video cover.
        if (isVideoMode) {
            holder.orientationButton.setOnClickListener(v -> {
                checkVideoRotation();
            });
        }
    }

    @SuppressLint("CheckResult")
    private void changePrivacy(String dynamicId, int state, MeCircleBean circle, int position) {
        getViewModel().setPrivacy(dynamicId, state).subscribe(result -> {
            // Updates the bean's privacy only after the server confirms, then refreshes the
            // adapter.
            circle.setPrivacy(state);
            pagerAdapter.notifyDataSetChanged();
            toast("修改成功");
            dataChanged = true;
        });
    }

    /**
     * Overlays a copy-sized ImageView on the like button inside its FrameLayout parent and plays
     * the like frames once on it.
     */
    private void playLikeAnimation(ImageView widget) {
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(widget.getLayoutParams());
        FrameLayout rootFrameLayout = (FrameLayout) widget.getParent();
        rootFrameLayout.addView(imageView);

        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_dynamic_like);
        imageView.setImageDrawable(drawable);
        drawable.setOneShot(true);//设置只播放一次
        drawable.start();

        // After 1600 ms the overlay is hidden and the liked icon is set on the animated like
        // button.
        imageView.postDelayed(() -> {
            if (imageView != null && widget != null) {
                imageView.setVisibility(View.GONE);
            }
            widget.setImageResource(R.drawable.dkplayer_ic_like);
        }, 1600);
    }

    private void showCommentDialog() {
        // userDetail arrives asynchronously from init, so until it loads the dialog opens with
        // private chat off.
        boolean isPrivateChat = userDetail != null ? userDetail.isPrivateChat() : false;
        CircleCommentDialog commentDialog = new CircleCommentDialog(this, circleBean, isPrivateChat);
        commentDialog.show();
    }

    private void goBack() {
        onBackPressed();
    }

    private void checkVideoRotation() {
        // 检查视频是否需要旋转
        int[] sizes = parseImageSize(circleBean.getVideoCover());
        // A cover that is wider than it is tall, such as {1280, 720}, counts as landscape and
        // calls the player's startFullScreen(). Square or portrait covers leave the player unchanged.
        if (sizes[1] < sizes[0]) {
            // 封面宽大于高，视为横屏视频，需要旋转
            Log.d(TAG, "源视频旋转为全屏");
            videoPlayer.startFullScreen();
        } else {
            Log.d(TAG, "源视频竖屏不需要旋转");
        }
    }

    @Override
    protected void init() {
        // Registering with EventBus first means the like and follow events are received from the
        // start.
        dataChanged = false;
        EventBus.getDefault().register(this);
        proxyCache = ProxyCache.getInstance(this);
        // initViewPager must run before parseIntent, which uses viewPager and replaces its
        // adapter.
        initViewPager();
        initPlayer();

        // On failure, finish is requested but the rest of init still runs, including the user
        // request and the guide.
        if (!parseIntent()) {
            Toast.makeText(this, "出现未知错误，请稍后重试", Toast.LENGTH_SHORT).show();
            finish();
        }

        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<UserDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserDetail userDetail) {
                        // Stored for showCommentDialog. The lifecycle binding keeps the
                        // request tied to this activity's lifecycle.
                        TkCircleDetailActivity.this.userDetail = userDetail;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                });

        // The guide is checked last, once the pages have been set up.
        showNewbieGuide();
    }
}
