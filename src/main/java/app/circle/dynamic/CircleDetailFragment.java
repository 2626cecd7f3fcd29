/*
 * Shows one circle post in detail. It loads the post by the id from its arguments, then fills the
 * header and body views, builds a single-page comment pager and a sort menu, and wires a comment
 * input panel. Data flows from CommentViewModel into circleBean, which every later step reads and
 * changes: like count, thumbs-up users, comment count and countdown text. The InputPanel calls
 * back through the InputPanelCallback methods, so sending a comment ends in onReplyTarget, which
 * posts to the view model and announces the result on EventBus and RxBus. Mention state is kept in
 * three collections by EventBus handlers and cleared after a successful post, and gifts go through
 * GiftDialog and buildGiftMessage.
 */
package app.circle.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.adapter.FragmentTitlePagerAdapter;
import com.dratavan.cutesound.chat.event.AitFriendsEvent;
import com.dratavan.cutesound.databinding.TabPagerBinding6;
import com.dratavan.cutesound.databinding.ImageTextBinding2;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.CircleFilterBean;
import com.dratavan.xchat_android_core.circle.bean.LikeEvent;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.ThumbupUsersInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleFilterAdapter;

import app.circle.event.ChildCommentEvent;
import app.circle.event.CircleIdEvent;
import app.circle.event.CommentSentEvent;
import app.circle.event.CommentSortEvent;
import app.circle.moments.CommentViewModel;
import app.media.TimeFormatter;
import chat.input.InputContext;
import chat.input.InputPanel;
import chat.input.InputPanelCallback;
import chat.render.CountFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

//动态
@ContentLayout(R.layout.fragment_circle_content)
public class CircleDetailFragment extends BaseVmFragment<TabPagerBinding6, CommentViewModel> implements InputPanelCallback {

    /**
     * Assigned only at the end of initSortFilter, so the sort-button branch of onClick needs
     * setupViews to have run first.
     */
    private com.zyyoona7.popup.EasyPopup filterPopup;
    private List<Fragment> pageFragments = new ArrayList<>();
    /**
     * The loaded post. It stays null until loadCircle receives a non-null result, and every view
     * step after that reads and changes it in place.
     */
    private MeCircleBean circleBean;
    private String circleId;
    /**
     * Created fresh in each initCommentHelper call with this fragment as its callback, and handed
     * to the InputPanel.
     */
    private InputContext commentPresenter;
    private InputPanel commentHelper;
    private View rootView;
    /**
     * Text placed before the formatted comment count in the pager tab title, as in
     * setupCommentPager and refreshCommentCount.
     */
    private String commentPrefix = "评论 ";
    /**
     * Built lazily by startCountDown and set back to null whenever it stops, so a null value means
     * no countdown is running.
     */
    private CountDownTimer countDownTimer;
    protected AitManager aitManager;
    /**
     * aitNames and aitAccounts are parallel lists: the nickname at index i belongs to the account
     * at the same index, so the code always adds and removes from both together.
     */
    private List<String> aitNames = new ArrayList<>();
    private List<String> aitAccounts = new ArrayList<>();
    /**
     * Maps a nickname to its account, but only for names that were confirmed by an
     * AitContactAddEvent.
     */
    private Map<String, String> aitAccountMap = new Hashtable<>();

    /**
     * Stores the id under the "circleId" key, which onInitArguments reads back with an empty
     * string as the default.
     */
    public static CircleDetailFragment newInstance(String id) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("circleId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(AitContactAddEvent event) {
        // The event's account value is looked up in aitNames, so it is matched as a nickname. A
        // hit copies the account from the same index into aitAccountMap, for example name "Bo" at
        // index 1 maps to aitAccounts[1].
        String account = event.getAccount();
        if (account != null) {
            int index = aitNames.indexOf(account);
            if (index != -1) {
                aitAccountMap.put(account, aitAccounts.get(index));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(AitContactDeleteEvent event) {
        String account = event.getAccount();
        // The map entry is dropped first. Then the name and its paired account are removed at one
        // shared index, which keeps the two lists aligned.
        aitAccountMap.remove(account);
        if (account != null) {
            int index = aitNames.indexOf(account);
            if (index != -1) {
                aitNames.remove(index);
                aitAccounts.remove(index);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(AitFriendsEvent event) {

        // Assumes the event's nickname and account lists have the same length and matching order.
        // A nickname already in aitNames is skipped, so picking the same friend twice adds no
        // duplicate mention.
        for (int i = 0; i < event.getNickNames().size(); i++) {
            String mNickName = event.getNickNames().get(i);
            String mNickAccount = event.getAccounts().get(i);
            if (!aitNames.contains(mNickName)) {
                aitNames.add(mNickName);
                aitAccounts.add(mNickAccount);
                aitManager.insertAitMember(mNickName,mNickAccount);
            }
        }
    }

    @Override
    public void initiate() {
        // Everything visible is built only after this load returns, through loadCircle and then
        // setupViews.
        loadCircle();
    }

    //发送礼物
    @Override
    public void onFansClick() {
        // Uses the post id as the moment id and the author's uid as the gift target, so circleBean
        // and its me field must already be loaded.
        showGiftPanel(circleBean.id, circleBean.me.getUid());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // aitManager exists only after initCommentHelper, so results that arrive before the post
        // has loaded are not forwarded.
        if (aitManager == null) {
            return;
        }
        aitManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_circle_comments_array:
                // Anchors the sort menu on the tapped view, with offsets of 0 dp and 9 dp
                // converted to pixels.
                filterPopup.showAtAnchorView(v, 2, 4, UIUtil.dip2px(getActivity(), 0), UIUtil.dip2px(getActivity(), 9));
                StatisticManager.Instance().onEvent("Btn_CommentList", "点击评论排序");

                break;
            case R.id.tv_circle_send:
                if (commentHelper != null) {
                    commentHelper.notifyReply();
                }
                StatisticManager.Instance().onEvent("Btn_SendComment", "发送评论");
                break;
            case R.id.send_gift:
                if (commentHelper != null) {
                    commentHelper.notifyFans();
                }
                StatisticManager.Instance().onEvent("Btn_SendGift", "发送评论");
                break;
            case R.id.tv_circle_fans:
                // A fast repeat tap returns before the like is sent and before the statistic is
                // logged.
                if (PreventDoubleClickUtil.isFastClick()) {
                    return;
                }
                if (commentHelper != null) {
                    commentHelper.notifySend();
                }
                StatisticManager.Instance().onEvent("Btn_Like", "点赞");
                break;
            case R.id.iv_close_guide:
                // Hides the guide layout and stores true through DemoCache.saveCircleFirstGuide.
                mBinding.layoutTab2.setVisibility(View.GONE);
                DemoCache.saveCircleFirstGuide(true);
                break;
            case R.id.rl_ait:
                if (commentHelper != null) {
                    commentHelper.notifyPanelClose();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountEvent(CircleIdEvent event) {
        // A CircleIdEvent triggers a count reload only when the id it carries is the post shown.
        if (circleBean == null || !TextUtils.equals(event.getCircleId(), circleBean.getId())) {
            return;
        }
        refreshCommentCount(event.getCircleId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate and removal in onDestroy bound the window in which the
        // Subscribe handlers can run.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (aitManager != null) {
            // Clears the mention manager's state together with the event unregistration.
            aitManager.reset();
        }
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // A bundle without the key leaves circleId as an empty string, which is passed to
            // loadMoment unchanged.
            circleId = bundle.getString("circleId", "");
        }
    }

    private void setupViews() {

        // The order matters: the comment fragment needs commentHelper as its listener, so
        // initCommentHelper must come before addCommentFragment, and the pager adapter takes
        // pageFragments, so addCommentFragment must come before setupCommentPager.
        initView();
        initCommentHelper();
        addCommentFragment();
        setupCommentPager();
        initSortFilter();
    }

    private void loadCircle() {
        // The content stays hidden until a post arrives. A null result leaves it hidden and skips
        // setupViews entirely.
        mBinding.coordinator.setVisibility(View.GONE);
        getViewModel().loadMoment(circleId).subscribe(circle -> {
            if (circle != null) {
                mBinding.coordinator.setVisibility(View.VISIBLE);
                circleBean = circle;
                setupViews();
            }
        });

    }

    private void addCommentFragment() {
        // Without a post id no comment page is added, so the pager adapter receives an empty
        // fragment list.
        if (circleBean != null && !TextUtils.isEmpty(circleBean.getId())) {
            CircleCommentFragment fragment = CircleCommentFragment.newInstance(circleBean.getId());
            // The comment list reports reply targets through the same InputPanel that sends the
            // comment.
            fragment.setListener(commentHelper);
            pageFragments.add(fragment);
        }
    }

    /**
     * 初始化评论的输入框控件
     */
    private void initCommentHelper() {
        rootView = mBinding.getRoot();
        commentPresenter = new InputContext(getActivity(), this);
        // The panel and the mention manager are reused if they already exist, so a second call
        // only rewires them and resets the reply target.
        if (commentHelper == null) {
            commentHelper = new InputPanel(commentPresenter, rootView);
        }
        if (aitManager == null) {
            aitManager = new AitManager(getContext(), null, true);
        }
        // Two-way link: the mention manager watches the input text, and the panel is told when the
        // mention manager changes it.
        commentHelper.setTextWatcher(aitManager);
        aitManager.setTextChangeListener(commentHelper);
        if (circleBean != null) {
            // The default target is the post itself, with an empty parentId and target type 0,
            // which onReplyTarget treats as a top-level comment.
            commentHelper.setReplyTarget(circleBean.getId(), "", circleBean.getMe(), 0, 0);//设置默认评论
        }
    }

    private void initSortFilter() {
        // Builds a popup of size 124 by 102 dp from the layout_circle_filter layout, placed in the
        // rl_comments container, then stores it in the field used by onClick.
        com.zyyoona7.popup.EasyPopup filterPopup = new com.zyyoona7.popup.EasyPopup(getActivity());
        filterPopup.setContentView(R.layout.layout_circle_filter);
        filterPopup.setFocusAndOutsideEnable(true);
        filterPopup.setBackgroundDimEnable(false);
        filterPopup.setDimView((ViewGroup) getActivity().findViewById(R.id.rl_comments));
        filterPopup.setWidth(UIUtil.dip2px(getActivity(), 124));
        filterPopup.setHeight(UIUtil.dip2px(getActivity(), 102));
        filterPopup.createPopup();
        this.filterPopup = filterPopup;

        //填充内容
        List<CircleFilterBean> filterBeans = new ArrayList<>();
        CircleFilterBean selectedBean = new CircleFilterBean();
        selectedBean.setId(1);
        selectedBean.setName("点赞最多");

        CircleFilterBean filterBean1 = new CircleFilterBean();
        filterBean1.setId(2);
        filterBean1.setName("最新发布");

        CircleFilterBean filterBean2 = new CircleFilterBean();
        filterBean2.setId(3);
        filterBean2.setName("最早发布");

        filterBeans.add(selectedBean);
        filterBeans.add(filterBean1);
        filterBeans.add(filterBean2);
        RecyclerView rvFilter = (RecyclerView) filterPopup.getView(R.id.rv_filter);
        CircleFilterAdapter mAdapter = new CircleFilterAdapter();
        mAdapter.setNewData(filterBeans);
        // Mapping from option id to CommentSortEvent: id 1 gives type 1 with order 1, id 2 gives
        // type 2 with order 1, and id 3 gives type 2 with order -1. So the two date options share
        // a type and differ only in direction. Each option also writes its name into tvCount.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelectedPosition(position);
            CircleFilterBean bean = mAdapter.getItem(position);
            int filterCode = bean.getId();
            String sortName = bean.getName();
            Map<String, String> likeParam = new HashMap<>(1);

            if (filterCode == 1) {
                //点赞最多
                likeParam.put("sort", "点赞最多");
                CommentSortEvent sortEvent = new CommentSortEvent();
                sortEvent.setType(1);
                sortEvent.setSortOrder(1);
                EventBus.getDefault().post(sortEvent);
                mBinding.tvCount.setText(sortName);
            } else if (filterCode == 2) {
                //最新发布
                likeParam.put("sort", "最新发布");
                CommentSortEvent sortEvent = new CommentSortEvent();
                sortEvent.setType(2);
                sortEvent.setSortOrder(1);
                EventBus.getDefault().post(sortEvent);
                mBinding.tvCount.setText(sortName);
            } else if (filterCode == 3) {
                //最早发布
                likeParam.put("sort", "最早发布");
                CommentSortEvent sortEvent = new CommentSortEvent();
                sortEvent.setType(2);
                sortEvent.setSortOrder(-1);
                EventBus.getDefault().post(sortEvent);
                mBinding.tvCount.setText(sortName);
            }
            StatisticManager.Instance().onEvent("QQdetails-sort", "圈圈详情-排序方式按钮", likeParam);
            // Uses the field, which holds the same object as the local variable, to dismiss the
            // menu after any choice.
            this.filterPopup.dismiss();
        });

        rvFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFilter.setAdapter(mAdapter);
    }

    private void setupCommentPager() {
        if (circleBean != null) {
            // The tab title is the prefix plus the formatted count, while tvTitle shows only the
            // formatted count.
            String commentTitle = commentPrefix + CountFormatter.formatCount(circleBean.getCommentCount(), 1);
            String[] titles = {commentTitle};
            mBinding.tvTitle.setText(CountFormatter.formatCount(circleBean.getCommentCount(), 1));
            mBinding.viewPager.setAdapter(new FragmentTitlePagerAdapter(getChildFragmentManager(), pageFragments, titles));
        }

    }

    private void showThumbupAvatars() {
        // Shows up to three avatars. Each later branch sets all three visibilities again, so the
        // last matching branch wins. For example, two users show avatars 1 and 2 and hide avatar
        // 3. A null or empty list hides all three.
        if (!CollectionUtils.isEmpty(circleBean.thumbupUsers)) {
            if (circleBean.thumbupUsers.get(0) != null) {
                ImageLoadUtils.loadAvatar(mBinding.layoutBody.ivAvatar1, circleBean.thumbupUsers.get(0).getAvatar());
                mBinding.layoutBody.ivAvatar1.setVisibility(View.VISIBLE);
                mBinding.layoutBody.ivAvatar2.setVisibility(View.GONE);
                mBinding.layoutBody.ivAvatar3.setVisibility(View.GONE);
            }
            if (circleBean.thumbupUsers.size() > 1 && circleBean.thumbupUsers.get(1) != null) {
                ImageLoadUtils.loadAvatar(mBinding.layoutBody.ivAvatar2, circleBean.thumbupUsers.get(1).getAvatar());
                mBinding.layoutBody.ivAvatar1.setVisibility(View.VISIBLE);
                mBinding.layoutBody.ivAvatar2.setVisibility(View.VISIBLE);
                mBinding.layoutBody.ivAvatar3.setVisibility(View.GONE);
            }
            if (circleBean.thumbupUsers.size() > 2 && circleBean.thumbupUsers.get(2) != null) {
                ImageLoadUtils.loadAvatar(mBinding.layoutBody.ivAvatar3, circleBean.thumbupUsers.get(2).getAvatar());
                mBinding.layoutBody.ivAvatar1.setVisibility(View.VISIBLE);
                mBinding.layoutBody.ivAvatar2.setVisibility(View.VISIBLE);
                mBinding.layoutBody.ivAvatar3.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.layoutBody.ivAvatar1.setVisibility(View.GONE);
            mBinding.layoutBody.ivAvatar2.setVisibility(View.GONE);
            mBinding.layoutBody.ivAvatar3.setVisibility(View.GONE);
        }

    }

    /**
     * 启动订单倒计时（只考虑倒计时器启动了的情况）
     */
    private void startCountDown() {
        if (countDownTimer == null) {
            // Runs for at most five minutes with one tick per second. Each tick measures the
            // remaining time against orderEndTime rather than using millisUntilFinished, so the
            // text follows the real end time.
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (circleBean.getOrderEndTime() > System.currentTimeMillis()) {
                        // Remaining time as mm:ss, minutes within the hour.
                        long countDownTime = circleBean.getOrderEndTime() - System.currentTimeMillis();
                        circleBean.setCutTime(TimeFormatter.getInstance().formatMinuteSecond(countDownTime % (60 * 60 * 1000)));
                        mBinding.layoutBody.tvCountdown.setText(circleBean.getCutTime());
                    } else {
                        // Once the end time has passed, the timer stops itself and clears the
                        // field. The label then switches to the ended style and the text "结束".
                        countDownTimer.cancel();
                        countDownTimer = null;
                        mBinding.layoutBody.tvCountdown.setBackgroundResource(R.drawable.shape_black_alpha20);
                        mBinding.layoutBody.tvCountdown.setText("结束");
                    }
                }

                @Override
                public void onFinish() {
                    // Clears the field so that a later startCountDown call can build a new timer.
                    countDownTimer = null;
                    if (circleBean.getOrderEndTime() > System.currentTimeMillis()) {
                        startCountDown();
                    } else {
                        mBinding.layoutBody.tvCountdown.setBackgroundResource(R.drawable.shape_black_alpha20);
                        mBinding.layoutBody.tvCountdown.setText("结束");
                    }
                }
            };
            countDownTimer.start();
        }
    }

    private void initView() {
        // Stops without a post. A post without an author also stops after only the header is
        // bound, leaving the body unbound.
        if (circleBean != null) {
            mBinding.layoutHeader.setCircle(circleBean);
        } else {
            return;
        }
        if (circleBean.me == null) {
            return;
        }

        //头像点击
        mBinding.layoutBody.layoutUser.setOnClickListener(v -> {
            // A nonzero roomUid opens that room with source 1. Otherwise the author's profile
            // opens.
            if (circleBean.getMe().getRoomUid() != 0) {
                AVRoomActivity.startWithSource(getActivity(), circleBean.getMe().getRoomUid(), 1);
            } else {
                UserProfileLauncher.start((Context) getActivity(), circleBean.me.getUid());
            }
        });

        //消息
        if (circleBean.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            mBinding.layoutBody.btnMessage.setVisibility(View.GONE);
        } else {
            mBinding.layoutBody.btnMessage.setVisibility(View.VISIBLE);
        }
        mBinding.layoutBody.btnMessage.setOnClickListener(v -> {
            NimP2PMessageActivity.start(getActivity(), String.valueOf(circleBean.me.getUid()));
        });

        mBinding.layoutBody.btnFollow.setOnClickListener(v -> {
            // Opens a chat only while the order is still running, the post is not the viewer's
            // own, and the author's online value is nonzero. In every other case the tap does
            // nothing.
            if (circleBean.getOrderEndTime() > System.currentTimeMillis()) {
                if (circleBean.me.getUid() != AuthModel.get().getCurrentUid()) {
                    if (circleBean.me.getOnline() != 0) {
                        NimP2PMessageActivity.start(getActivity(), String.valueOf(circleBean.me.getUid()));
                    }
                }
            }
        });

        mBinding.layoutBody.setCircleBean(circleBean);
        //话题点击
        mBinding.layoutBody.topicView.setClickListner(s -> {
            TopicSearchBean topicSearchBean = new TopicSearchBean();
            topicSearchBean.setText(s);
            TopicDetailActivity.start(mContext, topicSearchBean);
        });
        // An orderEndTime of 0 means the post has no order, so the follow button and countdown
        // logic are skipped.
        if (circleBean.getOrderEndTime() == 0) {
            mBinding.layoutBody.btnFollow.setVisibility(View.GONE);
        } else {
            mBinding.layoutBody.btnFollow.setVisibility(View.VISIBLE);
            //剩余时间
            if (circleBean.getOrderEndTime() > System.currentTimeMillis()) {
                // An author whose online value is 0 gets the alpha50 variant of the countdown
                // background.
                if (circleBean.me.getOnline() == 0) {
                    mBinding.layoutBody.tvCountdown.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    mBinding.layoutBody.tvCountdown.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }
                // 启动倒计时
                startCountDown();
            } else {
                mBinding.layoutBody.tvCountdown.setBackgroundResource(R.drawable.shape_black_order);
                mBinding.layoutBody.tvCountdown.setText("结束");
            }
        }

        if (circleBean.getVideo() != null && !TextUtils.isEmpty(circleBean.getVideo())) {
            mBinding.layoutBody.layoutVideo.setVisibility(View.VISIBLE);
            String cover;
            // Falls back to the video URL itself as the image source when the post has no cover.
            if (TextUtils.isEmpty(circleBean.getVideoCover())) {
                cover = circleBean.getVideo();
            } else {
                cover = circleBean.getVideoCover();
            }

            Glide.with(mContext).load(cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                              @Override
                              public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                  mBinding.layoutBody.ivVideoCover.setImageDrawable(resource);
                              }
                          }
                    );

            mBinding.layoutBody.btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreviewVideoActivity.start(mContext, circleBean.getVideo());
                }
            });
        } else {
            mBinding.layoutBody.layoutVideo.setVisibility(View.GONE);
        }
        //头像显示
        showThumbupAvatars();

        //话题标签
        ArrayList<String> topics = parseTopics(circleBean.getText());
        if (!CollectionUtils.isEmpty(topics)) {
            mBinding.layoutBody.labelsTags.setVisibility(View.VISIBLE);
            mBinding.layoutBody.labelsTags.setLabels(topics);
        } else {
            mBinding.layoutBody.labelsTags.setVisibility(View.GONE);
        }
        mBinding.layoutBody.labelsTags.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String topicName = (String) data;
                TopicSearchBean topicSearchBean = new TopicSearchBean();
                topicSearchBean.setText(topicName);
                // Marks the tapped label as selected before opening its topic page.
                mBinding.layoutBody.labelsTags.setSelects(new int[]{position});
                TopicDetailActivity.start(mContext, topicSearchBean);
            }
        });

        //图片显示
        if (circleBean.getAttachmentsUrl() != null && !CollectionUtils.isEmpty(circleBean.getAttachmentsUrl())) {
            // Two or fewer images use a 2-column grid with 155 dp cells, and more use 3 columns
            // with 105 dp cells. For example, 3 images give 3 columns of 105 dp, and convert sizes
            // each cell by the same rule.
            if (circleBean.getAttachmentsUrl().size() <= 2) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                mBinding.layoutBody.rvImages.setLayoutManager(gridLayoutManager);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                mBinding.layoutBody.rvImages.setLayoutManager(gridLayoutManager);
            }
            mBinding.layoutBody.rvImages.setNestedScrollingEnabled(false);
            BaseQuickAdapter mAdapter = new BaseAdapter<String>(R.layout.item_image, BR.url) {
                @Override
                protected void convert(BindingViewHolder helper, String item) {
                    super.convert(helper, item);
                    ImageTextBinding2 itemBinding = (ImageTextBinding2) helper.getBinding();

                    ViewGroup.LayoutParams layoutParams = itemBinding.ivIcon.getLayoutParams();
                    if (circleBean.getAttachmentsUrl().size() <= 2) {
                        layoutParams.width = UIUtil.dip2px(mContext, 155);
                        layoutParams.height = UIUtil.dip2px(mContext, 155);
                    } else {
                        layoutParams.width = UIUtil.dip2px(mContext, 105);
                        layoutParams.height = UIUtil.dip2px(mContext, 105);
                    }
                    itemBinding.ivIcon.setLayoutParams(layoutParams);
                }
            };
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                View transitionView = view.findViewById(R.id.iv_img);
                // Passes a copy of the URL list and the tapped position, with the tapped cell's
                // iv_img view used for the shared transition.
                PreviewPhotoActivity.startWithTransition(mContext, transitionView, new ArrayList<>(circleBean.getAttachmentsUrl()), position, true);

            });

            mAdapter.setNewData(circleBean.getAttachmentsUrl());
            mBinding.layoutBody.rvImages.setAdapter(mAdapter);
            // A touch on an empty grid position is answered with false.
            mBinding.layoutBody.rvImages.setOnTouchInvalidPositionListener(action -> false);
        } else {
            mBinding.layoutBody.rvImages.setVisibility(View.GONE);
        }
    }

    /**
     * 解析话题
     */
    private ArrayList<String> parseTopics(String text) {
        // Works in two passes. First it records the index of every '#', then it pairs each mark
        // with the next one and takes the text between them, including both marks.
        int begin = 0;
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        String topic;
        int length = text.length();
        List<Integer> positionList = new ArrayList<>();
        // Each indexOf search starts at the last hit, and the loop's i++ moves past it, so every
        // '#' is recorded once and the loop ends when none remain.
        for (int i = 0; i <= length; i++) {
            i = text.indexOf("#", i);
            if (i != -1) {
                positionList.add(i);
            } else {
                break;
            }
        }
        int start;
        while (begin < positionList.size()) {
            start = begin + 1;
            if (start < positionList.size()) {
                topic = text.substring(positionList.get(begin), positionList.get(start) + 1);
                if (TextUtils.isEmpty(topic)) {
                    continue;
                } else {
                    // Accepts pairs of 3 to 22 characters, counting both '#' marks. An accepted
                    // pair consumes both marks. A rejected pair advances by one, so its closing
                    // '#' can open the next topic. Example: "#ab# x #c#" has marks at 0, 3, 7 and
                    // 9, giving "#ab#" and then "#c#". By contrast "##" has length 2 and is
                    // rejected.
                    if (topic.length() <= 22 && topic.length() > 2) {//话题不超过20字
                        begin += 2;
                        // A topic that appears twice in the text is added to the list once.
                        if (!list.contains(topic)) {
                            list.add(topic);
                        }
                    } else {
                        begin = start;
                    }

                }
            } else {
                begin = positionList.size();
            }

        }
        return list;
    }

    //刷新评论数量
    private void refreshCommentCount(String circleId) {

        // Updates the tab title and circleBean's comment count from the loaded value, then posts a
        // LikeEvent carrying the updated bean on RxBus.
        getViewModel().loadCommentCount(circleId).subscribe(count -> {
            String commentTitle = commentPrefix + CountFormatter.formatCount(Long.valueOf(count), 1);
            String[] titles = {commentTitle};
            mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);
            circleBean.setCommentCount(Long.valueOf(count));
            RxBus.getDefault().post(new LikeEvent(circleBean));
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (commentHelper != null) {
            // Hides the comment input whenever the fragment pauses.
            commentHelper.dismissInput();
        }
    }

    @Override
    public void onSendClick() {
        // Errors are swallowed by an empty handler. Any result that is delivered marks the post as
        // liked and adds one to the count locally, whatever its code. A code of 206 also shows the
        // server message.
        getViewModel().crazyLikeMoment(circleBean)
                .doOnError((Consumer<Throwable>) throwable -> {
                }).subscribe(selectCircleBeanResult -> {
            if (selectCircleBeanResult.getCode() == 206) {
                ToastUtils.showToast(selectCircleBeanResult.getMessage());
            }
            circleBean.setIsThumbsup(1);//将状态改为已点赞
            circleBean.setThumbsup(circleBean.getThumbsup() + 1);//点赞数量加1
            mBinding.layoutBody.tvLikeCount.setText(CountFormatter.formatLikeCount(circleBean.getThumbsup(), 2));
            // The viewer's avatar is added to the list before showThumbupAvatars runs, so it
            // appears in the same refresh.
            addSelfToThumbup(circleBean);
            showThumbupAvatars();
            mBinding.layoutHeader.setCircle(circleBean);
            //发送点赞事件
            RxBus.getDefault().post(new LikeEvent(circleBean));
        }, throwable -> {
        });

    }

    @Override
    public void onPanelClose() {
        if (commentHelper != null) {
            commentHelper.dismissInput();
        }
        // Hides the input, then opens the @-friends picker activity.
        PublicChatHallAitFriendsActivity.start(getActivity());
    }

    @Override
    protected CommentViewModel creatModel() {
        return new CommentViewModel();
    }

    private void addSelfToThumbup(MeCircleBean circleBean) {
        // Only acts while fewer than three users are listed and the cached login user has an
        // avatar. It appends the viewer unless their uid is already there. For example, two other
        // likers become three, while a full list of three is left as it is. thumbupUsers must not
        // be null.
        if (circleBean.thumbupUsers.size() < 3) {
            String avatarUrl = UserModel.get().getCacheLoginUserInfo().getAvatar();
            if (!TextUtils.isEmpty(avatarUrl)) {
                if (circleBean.thumbupUsers.size() > 0) {
                    boolean isSelfLike = false;
                    for (int i = 0; i < circleBean.thumbupUsers.size(); i++) {
                        if (circleBean.thumbupUsers.get(i).getUid() == AuthModel.get().getCurrentUid()) {
                            isSelfLike = true;
                        }
                    }
                    if (!isSelfLike) {
                        ThumbupUsersInfo info = new ThumbupUsersInfo();
                        // The current uid is narrowed to int to fit the setter.
                        info.setUid((int) AuthModel.get().getCurrentUid());
                        info.setAvatar(avatarUrl);
                        circleBean.thumbupUsers.add(info);
                    }
                } else {
                    ThumbupUsersInfo info = new ThumbupUsersInfo();
                    info.setUid((int) AuthModel.get().getCurrentUid());
                    info.setAvatar(avatarUrl);
                    circleBean.thumbupUsers.add(info);
                }

            }


        }
    }

    @Override
    public void onReplyTarget(final String groupId, final String parentId, final UserInfo userInfo, final int groupPosition, final int targetType) {

        // The text is read from the header's comment field. Empty text is refused with a toast
        // before any login check or request.
        String text = mBinding.layoutHeader.etComment.getText().toString(); //获取回复的评论内容
        if (TextUtils.isEmpty(text)) {
            toast("无法回复空内容");
            return;
        }
        // A true result from CurrentUserHelper.checkLogin ends the send at this point.
        if (CurrentUserHelper.checkLogin(getBaseActivity())) {
            return;
        }

        SpannableStringBuilder spannStr = new SpannableStringBuilder();
        // Joins the mentioned nicknames with commas, so ["A","B"] becomes "A,B".
        if (!aitNames.isEmpty()) {
            for (int i = 0; i < aitNames.size(); i++) {
                spannStr.append(aitNames.get(i));
                if (i != aitNames.size() - 1) {
                    spannStr.append(",");
                }
            }
        }
        Map<String, String> replyParam = new HashMap<>(1);

        if (targetType == 0) {
            replyParam.put("ReplyToComments", "No");
        } else {
            replyParam.put("ReplyToComments", "Yes");
        }
        StatisticManager.Instance().onEvent("QQdetails-SendOut", "圈圈详情-发送评论", replyParam);
        // The parent id falls back to groupId when parentId is empty. The target uid is empty for
        // a top-level comment (type 0), and the last argument is 1 only for target type 1. The
        // error handler shows the error's message as a toast.
        getViewModel().postComment(text, TextUtils.isEmpty(parentId) ? groupId : parentId, targetType == 0 ? "" : String.valueOf(userInfo.getUid()), spannStr.toString(), groupId, targetType == 1 ? 1 : 0).doOnError((Consumer<Throwable>) throwable -> {
            ToastUtils.showToast(throwable.getMessage());
        }).subscribe(result -> {
            // A code of 206 is handled like success, but its server message is toasted instead of
            // the fixed success text.
            if (result.isSuccess() || result.getCode() == 206) {
                if (commentHelper != null) {
                    commentHelper.clearInput();
                    // Resets the panel to a top-level comment on the post, matching the default
                    // set in initCommentHelper.
                    commentHelper.setReplyTarget(circleBean.getId(), "", circleBean.getMe(), 0, 0);//设置默认评论;
                }

                // An empty parentId marks a top-level comment, which posts a CommentSentEvent and
                // reloads the count. A reply instead posts a ChildCommentEvent with the group
                // position, the new reply's id and text, and does not reload the count.
                if (TextUtils.isEmpty(parentId)) {
                    if (result.getCode() == 206) {
                        toast(result.getMessage());
                    } else {
                        toast("评论成功");
                    }
                    CommentSentEvent sentEvent = new CommentSentEvent();
                    sentEvent.withUser(userInfo);
                    EventBus.getDefault().post(sentEvent);
                    refreshCommentCount(groupId);

                } else {
                    if (result.getCode() == 206) {
                        toast(result.getMessage());
                    } else {
                        toast("回复成功");
                    }
                    ChildCommentEvent childEvent = new ChildCommentEvent();
                    childEvent.setUser(userInfo);
                    childEvent.setText(text);
                    childEvent.setPosition(groupPosition);
                    childEvent.setCommentId(result.getData().getId());
                    childEvent.setTargetType(targetType);
                    EventBus.getDefault().post(childEvent);
                }
                // Mentions are cleared only after a successful post, so a failed send keeps them
                // for another try.
                aitNames.clear();
                aitAccounts.clear();
                aitAccountMap.clear();
            }
        }, throwable -> {
        });
    }

    private void showGiftPanel(final String momentId, final long uid) {
        // The dialog is opened for the post author's uid. Of its callbacks, only the single-target
        // gift send is handled, and the others are left empty.
        GiftDialog giftDialog = new GiftDialog(mContext, uid, false);
        giftDialog.setListener(new GiftDialog.GiftActionListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onSendGiftBtnClick(final GiftInfo giftInfo, final long targetUid, final int giftNum, String goldPrice, boolean isCombo) {
                //圈圈-送礼
                StatisticManager.Instance().onEvent("Btn_Found_GiveGift", "发现-送礼-打赏");
                // The request uses the moment id and the uid given to showGiftPanel, and it is
                // tied to the fragment through bindToLifecycle.
                GiftModel.get().sendSquarePersonGift(momentId, uid, giftInfo.getGiftId(), giftNum, isCombo)
                        .compose(CircleDetailFragment.this.<GiftReceiveInfo>bindToLifecycle())
                        .subscribe(new Consumer<GiftReceiveInfo>() {
                            @Override
                            public void accept(final GiftReceiveInfo giftReceiveInfo) throws Exception {
                                toast("赠送成功");
                                // Builds and sends the gift chat message. The returned GiftInfo
                                // supplies the price used below.
                                GiftInfo gift = buildGiftMessage(giftInfo, targetUid, giftNum, giftReceiveInfo.getGift(), AuthModel.get().getCurrentUid(), UserModel.get().getCacheLoginUserInfo());
                                CommentSentEvent sentEvent = new CommentSentEvent();
                                sentEvent.withUser(circleBean.me);
                                EventBus.getDefault().post(sentEvent);
                                // A combo send updates the knapsack by giftNum. Otherwise gold is
                                // reduced by price times count, for example 10 * 3 = 30.
                                if (isCombo) {
                                    PayModel.get().changeGiftKnapMsg(giftNum);
                                } else {
                                    PayModel.get().minusGold(gift.getGoldPrice()*giftNum);
                                }
                            }
                        }, throwable -> toast(throwable.getMessage()));
            }

            @Override
            public void onSendVipCardBtnClick(GiftInfo giftInfo, long uid, int giftNum, String goldPrice) {
            }

            @Override
            public void onFirstChargeClick() {
            }

            @Override
            public void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int giftNum, String goldPrice, boolean isAllMic, boolean isPublicChat) {
            }

            @Override
            public void onOneSendAllGiftClick(List<GiftInfo> list, long uid, String goldPrice, boolean isAllMic) {
            }
        });

        giftDialog.show();
        //圈圈-送礼页面曝光
        StatisticManager.Instance().onEvent("Page_Found_Gift", "发现-送礼页面");
    }


    public GiftInfo buildGiftMessage(final GiftInfo giftInfo, final long uid, final int giftNum, final GiftInfo rsp, final long selfUid, final UserInfo selfInfo) {
        // Fills a GiftReceiveInfo with the sender's nick, avatar and uid, the target uid, the gift
        // id and count, and the gift from the server response. This is attached as the payload of
        // a custom message addressed to uid.
        final GiftAttachment attachment = new GiftAttachment(3, 31);
        attachment.setUid(selfUid + "");
        GiftReceiveInfo data = new GiftReceiveInfo();
        data.setNick(selfInfo.getNick());
        data.setTargetUid(uid);
        data.setAvatar(selfInfo.getAvatar());
        data.setGiftId(giftInfo.getGiftId());
        data.setUid(selfUid);
        data.setGiftNum(giftNum);
        data.setGift(rsp);

        attachment.setGiftReceiveInfo(data);

        GiftInfo randomGiftInfo = GiftModel.get().findGiftInfoById(data.getGiftId());
        // Prefers the locally known gift with this id. It falls back to the server's gift when
        // none is found or its URL is empty, and the chosen one replaces the gift in the payload.
        if (randomGiftInfo == null || TextUtils.isEmpty(randomGiftInfo.getGiftUrl())) {
            randomGiftInfo = data.getGift();
        }
        data.setGift(randomGiftInfo);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        IMMessage message = MessageBuilder.createCustomMessage(uid + "", SessionType.get(SessionType.P2P), attachment);
        message.setConfig(config);

        // The send result is not used. The method returns right away with the chosen gift info.
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        return randomGiftInfo;
    }
}
