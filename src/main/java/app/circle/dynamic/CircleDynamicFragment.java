/*
 * Shows a two-column staggered feed of circle posts for one tab type or topic, loaded through
 * MeCircleViewModel. The feed has pull-to-refresh, a horizontal topic strip, a back-to-top button,
 * likes, in-row voice playback and in-app sharing. initiate copies the arguments into the view
 * model, wires the lists and listeners, subscribes to like events and starts the first load. Later
 * loads come from refresh, visibility changes, resume and NeedUpdateEvent. Voice state lives in
 * playingPosition plus each item's sound-playing flag, and togglePlay, stopPlayAt and the play
 * listener keep the two in step. Sharing goes from onInAppSharingItemClick through a friend picker
 * to onActivityResult and sendShareMessage.
 */
package app.circle.dynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;
import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RefreshListBinding19;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.emptyview.EmptyViewHelper;
import com.dratavan.cutesound.event.FamilyRoomPlaceholder;
import com.dratavan.cutesound.home.event.NeedUpdateEvent;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.LikeEvent;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.im.custom.bean.NewbieGuideEvent;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.CircleDynamicAdapter;
import com.mellador.siyu.circle.adapter.DynamicTopicAdapter;
import com.mellador.siyu.circle.adapter.GridSpacingItemDecoration2;
import com.mellador.siyu.circle.widget.LoadMoreFooter;

import app.circle.CircleRepository;
import app.circle.moments.MeCircleViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_home_dynamic)
public class CircleDynamicFragment extends BaseVmFragment<RefreshListBinding19, MeCircleViewModel> implements ShareDialog.OnShareDialogItemClick {

    //正在播放的位置  -1表示没有播放
    private int playingPosition = -1;

    /**
     * Set to 0 whenever playback completes, is interrupted or fails.
     */
    private int playState;
    /**
     * Replaced with a new player on every togglePlay that starts a different row, so it always
     * refers to the most recently started clip.
     */
    private AudioPlayer audioPlayer;
    private AudioPlayAndRecordManager audioManager;

    /**
     * True when the viewed uid equals the logged-in uid; this decides whether the custom
     * publish-prompt empty view is used instead of a plain message.
     */
    private boolean isSelfProfile;


    private TextView publishView;
    /**
     * Inflated only in updateEmptyView for the self-profile case, so a non-null value is what lets
     * onResume install the publish prompt.
     */
    private View emptyView;
    private TextView emptyDescribeView;
    private CircleDynamicAdapter dynamicAdapter;
    /**
     * The post handed to sendShareMessage when the friend picker returns.
     */
    private MeCircleBean shareCircle;
    private DynamicTopicAdapter topicAdapter;

    /**
     * Guards setUserVisibleHint so the first time the fragment becomes visible triggers exactly
     * one load.
     */
    private boolean hasLoaded;

    @Override
    protected MeCircleViewModel creatModel() {
        return new MeCircleViewModel();
    }


    /**
     * Only "type" and "topicText" are stored, so initiate's lookup of "uid" falls back to 0 for
     * fragments built here.
     */
    public static CircleDynamicFragment newInstance(int type, String id) {
        CircleDynamicFragment meCircleFragment = new CircleDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("topicText", id);
        meCircleFragment.setArguments(bundle);

        return meCircleFragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // The arguments are copied into the view model before anything reads tagType, targetUid or
        // topicText, because the empty view, the statistics and the topic strip all branch on
        // them.
        getViewModel().tagType = getArguments().getInt("type");
        getViewModel().targetUid = getArguments().getLong("uid", 0);
        getViewModel().topicText = getArguments().getString("topicText");
        isSelfProfile = getViewModel().targetUid == AuthModel.get().getCurrentUid();

        MeCircleViewModel viewModel = getViewModel();
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            viewModel.loadData(false).subscribe();

            //下拉的时候需要通知下其他地方取刷新数据
            EventBus.getDefault().post(new FamilyRoomPlaceholder());
        });

        // Two vertical spans; the scroll listener below relies on this count when it asks for a
        // two-slot array of first visible positions.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(0);
        mBinding.recyclerMain.setLayoutManager(layoutManager);


        mBinding.recyclerMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each slot holds the first visible adapter position in one span. With [0, 1] the
                // top is on screen and the button hides; with [4, 5] it shows.
                int[] firstVisibleItemPositions = (((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(new int[2]));
                Log.d("CircleDynamicFragment", "onScrollStateChanged: " + firstVisibleItemPositions[0] + firstVisibleItemPositions[1]);
                if (firstVisibleItemPositions[0] == 0 || firstVisibleItemPositions[1] == 0) {
                    mBinding.fabAdd.setVisibility(View.GONE);

                } else {
                    mBinding.fabAdd.setVisibility(View.VISIBLE);
                }

                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Spacing decoration built for the same 2-column layout.
        mBinding.recyclerMain.addItemDecoration(new GridSpacingItemDecoration2(getContext(), 2, 7));

        dynamicAdapter = new CircleDynamicAdapter(R.layout.item_dynamic_circle, BR.dynamicInfo);
        dynamicAdapter.setLoadMoreView(new LoadMoreFooter());

        // getItem can return null for a position outside the data, so the click is ignored rather
        // than opening a detail screen with nothing.
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            MeCircleBean item = dynamicAdapter.getItem(position);
            if (item == null) return;
            openDetail(item, position);
        });

        bindItemChildClicks();

        // Must run before the adapter is attached, because in the non-self case it installs the
        // adapter's empty view based on tagType.
        updateEmptyView();

        mBinding.recyclerMain.setAdapter(dynamicAdapter);

        mBinding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only scrolls when there is something to scroll to; hiding the button here avoids
                // waiting for the next scroll-state change.
                if ((dynamicAdapter.getItemCount() > 0)) {
                    mBinding.recyclerMain.scrollToPosition(0);
                    mBinding.fabAdd.setVisibility(View.GONE);
                }
            }
        });
        // Runs before the first loadData so the topic strip is either hidden or loading by the
        // time the feed appears.
        initTopicList();
        // Another screen reports a like change; the first row with the same post id is replaced by
        // the event's copy and redrawn, and the loop stops there.
        RxBus.get().toObservable(LikeEvent.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(likeEvent -> {
            for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                if (dynamicAdapter.getItem(i).getId().equals(likeEvent.getDynamicInfo().getId())) {
                    dynamicAdapter.setData(i, likeEvent.getDynamicInfo());
                    dynamicAdapter.notifyItemChanged(i);
                    break;
                }
            }

        });
        // Lets the view model force a full redraw after it changes the adapter's data in place.
        getViewModel().setRefreshConsumer(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                dynamicAdapter.notifyDataSetChanged();
            }
        });
        // Tab types 1, 7 and 12 each log their own tab-switch statistic; other types log nothing.
        if (getViewModel().tagType == 1) {
            StatisticManager.Instance().onEvent("Btn_TabFollow",
                    "切换广场-关注");
        } else if (getViewModel().tagType == 7) {
            StatisticManager.Instance().onEvent("Btn_TabOrder",
                    "切换广场-有单"

            );
        }else if(getViewModel().tagType==12){
            StatisticManager.Instance().onEvent("Btn_Topic_TabLike",
                    "话题-点击切换热赞");
        }
        getViewModel().loadData(false).subscribe();


        // The player is created up front with playListener attached, so completion, interruption
        // and errors reset row state even for the first clip.
        audioManager = AudioPlayAndRecordManager.getInstance();

        audioPlayer = audioManager.getAudioPlayer(null, playListener);

    }

    /**
     * All three terminal callbacks do the same reset: clear the playing row's flag, redraw it,
     * stop the manager and forget the position.
     */
    private OnPlayListener playListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            playState = 0;
            stopPlayAt(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onInterrupt() {
            playState = 0;
            stopPlayAt(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onError(String s) {
            playState = 0;
            stopPlayAt(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onPlaying(long l) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives inside the double-click guard window is dropped entirely,
        // including any share.
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // The picker is opened with 105 as its request code in onInAppSharingItemClick; here
            // the same value is expected in the result's "type" extra.
            int type = data.getIntExtra("type", 0);
            //圈圈
            if (type == 105) {
                String sessionId = data.getStringExtra("EXTRA_TARGET_UID");
                // Defaults to session type 1 when the picker gives none.
                int sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", SessionType.P2P);
                sendShareMessage(sessionType, sessionId, shareCircle);
                StatisticManager.Instance().onEvent("Share-Result",
                        "圈圈分享结果"
                        , buildStatParams("App内部"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        playingPosition = -1;
        if (audioManager != null) audioManager.stopPlay();
        super.onDestroy();
    }

    /**
     * All child-view taps go through one listener and are routed by view id; a null item (stale
     * position) is ignored.
     */
    private void bindItemChildClicks() {
        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MeCircleBean item = dynamicAdapter.getItem(position);
            if (item == null) return;

            switch (view.getId()) {
                case R.id.avatar:
                case R.id.nick_name:
                    UserProfileLauncher.openUserInfo((Context) getActivity(), item.me.getUid());
                    break;
                case R.id.iv_like:
                    playLikeAnimation((ImageView) view, item);

                    StatisticManager.Instance().onEvent("Page_LikeList",
                            "点赞列表"
                    );
                    // The request flag is 1 to like and -1 to unlike, picked from the current
                    // state. Example: isThumbsup 0 and 5 likes sends 1, and a 200 reply turns it
                    // into isThumbsup 1 with 6 likes.
                    getViewModel().likeMoment(item, item.getIsThumbsup() == 0 ? 1 : -1).doOnError(e -> {
                        Log.e("peter", "动态-发现，点赞e=" + e.getMessage());
                    }).subscribe(serviceResult -> {
                        // The local item is only changed after the server answers 200, so a failed
                        // request leaves the count and icon as they were and shows the server
                        // message.
                        if (serviceResult.getCode() == 200) {
                            if (item.getIsThumbsup() == 0) {
                                item.setIsThumbsup(1);
                                item.setThumbsup(item.getThumbsup() + 1);
                            } else {
                                item.setIsThumbsup(0);
                                item.setThumbsup(item.getThumbsup() - 1);
                            }

                            // The null payload still makes the adapter rebind the row so the new
                            // count and icon appear.
                            dynamicAdapter.notifyItemChanged(position, null);
                        } else {
                            ToastUtils.showToast(serviceResult.getMessage());
                        }
                    }, throwable -> {
                    });
                    break;
                case R.id.ll_voice:
                    togglePlay(item, position);
                    break;
                default:
                    break;
            }
        });
    }

    private void updateEmptyView() {
        if (isSelfProfile) {
            // Inflated with a null parent because the adapter, not this fragment, will host it; it
            // is installed later in onResume.
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_mycircle, null);
            emptyDescribeView = emptyView.findViewById(R.id.tv_circle_describe);
            publishView = emptyView.findViewById(R.id.tv_circle_state);
            publishView.setOnClickListener(view -> {
                if (CurrentUserHelper.shouldIntercept(getBaseActivity())) {
                    return;
                }
                start(PublishActivity.class);
            });
        } else {
            // Tab types 6 and 1 get their own empty messages; every other type falls back to a
            // generic one.
            if (getViewModel().tagType == 6) {
                dynamicAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), "这个动态还有待发掘"));
            } else if (getViewModel().tagType == 1) {
                dynamicAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), "你关注的TA的动态都会显示在这里哦"));
            } else {
                dynamicAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), "暂无数据"));

            }
        }
    }

    private void openDetail(MeCircleBean item, int position) {
        // The list is copied so the snapshot put into the bundle does not change if the adapter's
        // data is refreshed later.
        List<MeCircleBean> data = new ArrayList<>(dynamicAdapter.getData());
        // Posts with a video or any attachment list open the swipeable detail screen, which gets
        // the current page, page size, tab type and position so it can continue paging from the
        // same place; other posts open the plain detail screen by id.
        if (!TextUtils.isEmpty(item.getVideo()) || item.getAttachmentsUrl() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", getViewModel().page);
            bundle.putInt("pageSize", getViewModel().pageSize);
            bundle.putInt("type", getViewModel().tagType);
            bundle.putInt("position", position);
            bundle.putSerializable("datas", (Serializable) data);
            TkCircleDetailActivity.start(mContext, bundle);
        } else {
            CircleDetailActivity.start(getActivity(), item.id);
        }

    }

    // 点赞动画
    private void playLikeAnimation(final ImageView imageView, MeCircleBean item) {

        // An overlay view with the same layout params is stacked over the like icon so the
        // animation plays on top without replacing the icon's own drawable; the cast requires the
        // icon's parent to be a FrameLayout.
        final ImageView animationView = new ImageView(getActivity());
        animationView.setLayoutParams(imageView.getLayoutParams());
        FrameLayout parent = (FrameLayout) imageView.getParent();
        parent.addView(animationView);
        AnimationDrawable animation = (AnimationDrawable) getContext().getResources()
                .getDrawable(R.drawable.anim_dynamic_like);

        animationView.setImageDrawable(animation);
        // One-shot so the frames run once instead of looping, and the overlay is hidden after 1500
        // ms.
        animation.setOneShot(true);

        animation.start();

        animationView.postDelayed(() -> {
            if (null != animationView && null != imageView) {
                animationView.setVisibility(View.GONE);
            }
        }, 1500);
    }

    private void sendShareMessage(int sessionType, String account, MeCircleBean circleInfo) {
        // The post travels inside a custom attachment on a single IM message addressed to the
        // picked account and session type.
        ShareCircleAttachment shareCircleAttachment = new ShareCircleAttachment();
        shareCircleAttachment.circleInfo = circleInfo;
        IMMessage customMessage = MessageBuilder.createCustomMessage(account,
                SessionType.get(sessionType), shareCircleAttachment);

        IMNetEaseManager.get().sendMessage(customMessage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> Log.e("CircleDynamicFragment", "share send failed", throwable));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only true in the self-profile case, since emptyView is inflated only there; the prompt
        // text is set each resume and an empty list triggers a reload.
        if (null != dynamicAdapter && null != emptyView) {
            emptyDescribeView.setText("快来分享你人生中最值得纪念的瞬间吧");
            publishView.setText("发个动态");
            dynamicAdapter.setEmptyView(emptyView);
            if (dynamicAdapter.getData().size() < 1)
                getViewModel().loadData(false).subscribe();
        }
        // Posted on every resume with the feed's RecyclerView.
        EventBus.getDefault().post(new NewbieGuideEvent(1, mBinding.recyclerMain));
    }

    @Override
    @SuppressLint("CheckResult")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //isVisibleToUser这是fragment是否显示的标志位

        if (isVisibleToUser && !hasLoaded) {
            //如果是可见状态且第一次加载
            hasLoaded = true;
            getViewModel().loadData(false).subscribe();
        } else if (isVisibleToUser && getViewModel().tagType == 2) {

            getViewModel().loadData(false).subscribe();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void update(NeedUpdateEvent event) {
        getViewModel().loadData(false).subscribe();
    }

    /**
     * -1 means nothing is playing, so there is no row to reset and the manager is left alone.
     */
    void stopPlayAt(int index) {
        if (index == -1) {
            return;
        }
        MeCircleBean item = dynamicAdapter.getItem(playingPosition);
        if (item != null) {
            item.setSoundPlaying(false);
        }
        // Redraws the row so its voice indicator reflects the cleared flag before playback stops.
        dynamicAdapter.notifyItemChanged(index);
        audioManager.stopPlay();
        playingPosition = -1;
    }

    @Override
    public void onInAppSharingItemClick() {
        StatisticManager.Instance().onEvent("Menu-Report-Channel",
                "菜单键-分享-渠道"
                , buildStatParams("App内部"));

        // 105 is the request code whose result comes back through onActivityResult.
        SelectFriendActivity.startForResultFromFragment(this, 105);
    }

    /**
     * 构建统计默认统计参数
     *
     * @param channelName 渠道名称
     */
    private Map<String, String> buildStatParams(String channelName) {
        Map<String, String> params = new HashMap<>();
        //渠道名称
        params.put("ChannelName", channelName);
        //在圈子那个界面tab title 唯一值

        params.put("TabTabName", CircleRepository.getInstance().getTabName(getViewModel().tagType));

        return params;
    }

    private void initTopicList() {
        // A non-empty topicText means the feed already belongs to one topic, so the topic strip
        // and the back-to-top button are hidden and no topics are fetched.
        if (!TextUtils.isEmpty(getViewModel().topicText)) {
            mBinding.fabAdd.setVisibility(View.GONE);
            mBinding.recyclerSecond.setVisibility(View.GONE);
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerSecond.setLayoutManager(linearLayoutManager);
        topicAdapter = new DynamicTopicAdapter(R.layout.item_dynamic_top_topic, BR.topicInfo);
        // Keeps up to 5 off-screen topic cells bound so short horizontal scrolls don't rebind
        // them.
        mBinding.recyclerSecond.setItemViewCacheSize(5);
        mBinding.recyclerSecond.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicSearchBean bean = (TopicSearchBean) adapter.getItem(position);
            DynamicTopicDetailActivity.start(getActivity(), bean.getId());
        });
        // A null or empty list and a failed load both leave the strip hidden, so it appears only
        // when at least one topic arrives.
        getViewModel().loadTopics().subscribe((Consumer<List<TopicSearchBean>>) topics -> {
            if (topics == null || topics.isEmpty()) {
                mBinding.recyclerSecond.setVisibility(View.GONE);
                return;
            }
            if (topics.size() > 0) {
                mBinding.recyclerSecond.setVisibility(View.VISIBLE);
                topicAdapter.setNewData(topics);
            } else {
                mBinding.recyclerSecond.setVisibility(View.GONE);
            }
        }, throwable -> {
            mBinding.recyclerSecond.setVisibility(View.GONE);
        });
    }

    public void togglePlay(final MeCircleBean item, final int position) {
        // Tapping a new row starts its clip and clears the old row. Example: with row 3 playing,
        // tapping row 5 marks 5 as playing, unmarks and redraws 3, and sets playingPosition to 5.
        // Tapping row 5 again goes through stopPlayAt and ends at -1.
        if (position != playingPosition) {

            // A fresh player is fetched with playListener before the source is set, so the
            // callbacks apply to this clip.
            audioPlayer = audioManager.getAudioPlayer(null, playListener);
            audioPlayer.setDataSource(item.getSound());
            audioManager.play();
            item.setSoundPlaying(true);
            dynamicAdapter.notifyItemChanged(position);

            // The previous row is reset only after the new one is marked, and playingPosition is
            // updated last so the old value is still available here.
            if (playingPosition != -1) {
                MeCircleBean previousItem = dynamicAdapter.getItem(playingPosition);
                if (previousItem != null) {
                    previousItem.setSoundPlaying(false);
                }
                dynamicAdapter.notifyItemChanged(playingPosition);
            }
            playingPosition = position;
        } else {
            stopPlayAt(position);
        }
    }



}
