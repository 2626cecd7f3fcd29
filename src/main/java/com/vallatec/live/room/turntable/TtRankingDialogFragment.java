/*
 * Shows a bottom dialog with a turntable ranking for the signed-in user. The top three entries sit
 * in a header podium, the remaining entries fill a paged RecyclerView, and a fixed row shows the
 * user's own rank. onCreateView sizes the window from the height argument, builds the adapter and
 * header, and connects pull-to-refresh and load-more. Both of those set loadMode before calling
 * loadRanking. onViewCreated starts the first load. Each response handler reads loadMode to decide
 * how to apply the data, then resets it to 0.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.turntable.bean.TtRankingBean;
import com.vallatec.live.room.turntable.widget.TtRankingGiftListWidget;
import com.vallatec.live.room.turntable.widget.TtRankingGiftWidget;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.mellador.siyu.circle.widget.LoadMoreFooterView;

import ui.errorview.ErrorViewFragment;
import com.dratavan.cutesound.net.api.ApiServiceHolder;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TtRankingDialogFragment extends ErrorViewFragment {

    // 0: first load, 1: load more, 2: pull to refresh
    private int loadMode = 0;

    List<TtRankingBean.TtRankingInfo> rankingList;
    private BaseQuickAdapter<TtRankingBean.TtRankingInfo, BaseViewHolder> adapter;
    /**
     * headerView is the podium layout added as the adapter's header. topContainer is the part of
     * it that gets shown or hidden.
     */
    private View headerView, topContainer;
    private ImageView firstAvatarView, secondAvatarView, thirdAvatarView;
    private TextView firstNickView, secondNickView, thirdNickView;
    /**
     * The first, second and third views show the entries at list indexes 0, 1 and 2 of a response.
     */
    private TtRankingGiftListWidget firstGiftList, secondGiftList, thirdGiftList;

    @BindView(R.id.iv_tt_record_img)
    ImageView ivMeImage;
    @BindView(R.id.rv_tt_record_list)
    RecyclerView rvTtBoxList;
    @BindView(R.id.srf_record)
    SwipeRefreshLayout srfRecord;
    @BindView(R.id.tv_tt_ranking_index)
    TextView tvMeIndex;
    @BindView(R.id.tv_tt_name)
    TextView tvMeName;
    @BindView(R.id.tv_tt_ranking_num_01)
    TtRankingGiftWidget tvTtRankingNum01;
    @BindView(R.id.tv_tt_ranking_num_02)
    TtRankingGiftWidget tvTtRankingNum02;
    @BindView(R.id.tv_tt_ranking_num_03)
    TtRankingGiftWidget tvTtRankingNum03;
    @BindView(R.id.v_ranking_tips)
    View vRankingTips;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Asks the API for the ranking of the current uid and applies the result on the view fields.
     * Those fields must still be bound when the response arrives.
     */
    private void loadRanking() {
        ApiServiceHolder.getInstance().getApi().getTurntableRanking(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<TtRankingBean>>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(ServiceResult<TtRankingBean> response) {
                        if (response.isSuccess()) {
                            hideErrorOrNoData();
                            // The data must carry a list. A refresh or load-more then enters the
                            // branch even when the list is empty; an empty first load, or a
                            // response without data or a list, reaches the no-data case.
                            if (response.getData() != null && response.getData().getList() != null
                                    && (response.getData().getList().size() != 0 || loadMode != 0)) {
                                // A load-more appends the whole page to the adapter rows. No
                                // entries are taken out for the podium.
                                if (response.getData() != null && loadMode == 1) {
                                    adapter.addData(response.getData().getList());
                                } else if (response.getData() != null && response.getData().getList().size() > 3) {
                                    topContainer.setVisibility(View.VISIBLE);
                                    vRankingTips.setVisibility(View.GONE);
                                    adapter.setNewData(response.getData().getList().subList(3, response.getData().getList().size()));
                                    firstGiftList.setVisibility(View.VISIBLE);
                                    secondGiftList.setVisibility(View.VISIBLE);
                                    thirdGiftList.setVisibility(View.VISIBLE);
                                    List<TtRankingBean.TtRankingInfo> subList = response.getData().getList();
                                    firstGiftList.setGiftInfo(subList.get(0).getPrizeInfos());
                                    secondGiftList.setGiftInfo(subList.get(1).getPrizeInfos());
                                    thirdGiftList.setGiftInfo(subList.get(2).getPrizeInfos());

                                    ImageLoadUtils.loadAvatar(firstAvatarView, subList.get(0).getAvatar());
                                    ImageLoadUtils.loadAvatar(secondAvatarView, subList.get(1).getAvatar());
                                    ImageLoadUtils.loadAvatar(thirdAvatarView, subList.get(2).getAvatar());
                                    firstNickView.setText(subList.get(0).getNick());
                                    secondNickView.setText(subList.get(1).getNick());
                                    thirdNickView.setText(subList.get(2).getNick());
                                } else {
                                    vRankingTips.setVisibility(View.VISIBLE);
                                    topContainer.setVisibility(View.VISIBLE);
                                    List<TtRankingBean.TtRankingInfo> subList = response.getData().getList();
                                    adapter.setNewData(null);
                                    firstGiftList.setVisibility(subList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                                    secondGiftList.setVisibility(subList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                                    thirdGiftList.setVisibility(subList.size() > 2 ? View.VISIBLE : View.INVISIBLE);
                                    // The loop only runs here when the size is 3 or less, so every
                                    // index it reaches matches one of the three slots.
                                    for (int num = 0; num < subList.size(); num++) {
                                        if (num == 0) {
                                            firstNickView.setText(subList.get(0).getNick());
                                            firstGiftList.setGiftInfo(subList.get(0).getPrizeInfos());
                                            ImageLoadUtils.loadAvatar(firstAvatarView, subList.get(0).getAvatar());
                                        } else if (num == 1) {
                                            secondNickView.setText(subList.get(1).getNick());
                                            secondGiftList.setGiftInfo(subList.get(1).getPrizeInfos());
                                            ImageLoadUtils.loadAvatar(secondAvatarView, subList.get(1).getAvatar());
                                        } else if (num == 2) {
                                            thirdNickView.setText(subList.get(2).getNick());
                                            thirdGiftList.setGiftInfo(subList.get(2).getPrizeInfos());
                                            ImageLoadUtils.loadAvatar(thirdAvatarView, subList.get(2).getAvatar());
                                        }
                                    }
                                    for (int num = subList.size(); num < 3; num++) {
                                        TextView nickView = num == 0 ? firstNickView : num == 1 ? secondNickView : thirdNickView;
                                        ImageView avatarView = num == 0 ? firstAvatarView : num == 1 ? secondAvatarView : thirdAvatarView;
                                        nickView.setText("虚位以待");
                                        avatarView.setImageDrawable(null);
                                    }
                                }
                            } else {
                                // An empty first load or a missing list reaches this point. It hides the podium
                                // and the tips, and shows the base class's no-data view.
                                vRankingTips.setVisibility(View.GONE);
                                topContainer.setVisibility(View.GONE);
                                showNoData(null);
                            }
                            // The me entry describes the signed-in user's own standing and fills
                            // the fixed row outside the list.
                            TtRankingBean.TtRankingInfo liveRoomTransGift =
                                    response.getData() != null ? response.getData().getMe() : null;
                            if (liveRoomTransGift != null) {
                                tvMeIndex.setTextColor(getResources().getColor(R.color.white));
                                // A rank of -1 means the user is not on the list. The label is
                                // shown in smaller text, and the colour stays white.
                                if (liveRoomTransGift.getRankNum() == -1) {
                                    tvMeIndex.setText("未上榜");
                                    tvMeIndex.setTextSize(13);
                                } else {
                                    tvMeIndex.setText("" + liveRoomTransGift.getRankNum());
                                    // Ranks under 4 get the highlight colour. For example, rank 2
                                    // turns that colour and rank 4 stays white.
                                    if (liveRoomTransGift.getRankNum() < 4) {
                                        tvMeIndex.setTextColor(getResources().getColor(R.color.color_ff1f7e));
                                    }
                                    tvMeIndex.setTextSize(21);
                                }
                                ImageLoadUtils.loadAvatar(ivMeImage, liveRoomTransGift.getAvatar());
                                tvMeName.setText(liveRoomTransGift.getNick());
                                // The me entry must carry at least three prize infos, or get(2)
                                // throws.
                                tvTtRankingNum03.setGiftInfo(liveRoomTransGift.getPrizeInfos().get(2));
                                tvTtRankingNum02.setGiftInfo(liveRoomTransGift.getPrizeInfos().get(1));
                                tvTtRankingNum01.setGiftInfo(liveRoomTransGift.getPrizeInfos().get(0));
                            }
                        } else {
                            // A server-reported failure shows the error view with a retry only on
                            // a first load. Failed refreshes and load-mores just end their
                            // spinner.
                            if (loadMode == 0) {
                                showError(response.getMessage(), view -> loadRanking());
                            }
                        }
                        // Runs after every success, whatever the branch. loadMoreEnd marks the
                        // list as having no more pages, while the error path calls
                        // loadMoreComplete, which lets another load-more be tried.
                        srfRecord.setRefreshing(false);
                        adapter.loadMoreEnd();
                        // Resetting to 0 means the next call that nobody sets up first, such as a
                        // retry from the error view, is treated as a first load.
                        loadMode = 0;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error shows the error view only on a first load. The
                        // refresh spinner and load-more state are still reset, so the list does
                        // not stay stuck.
                        if (loadMode == 0) {
                            showError(null, view -> loadRanking());
                        }
                        srfRecord.setRefreshing(false);
                        adapter.loadMoreComplete();
                        loadMode = 0;
                    }
                });
    }

    /**
     * The height is used as the dialog window's height and is passed on to the rule dialog, so
     * both open at the same size.
     */
    public static TtRankingDialogFragment newInstance(int height) {
        TtRankingDialogFragment fragment = new TtRankingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
    }

    @Override
    public android.view.View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.fragment_dialog_ranking_turntable, (ViewGroup) window.findViewById(android.R
                .id.content), false);

        // Full width, with the height taken from the argument that newInstance set.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getArguments().getInt("height"));
        window.setGravity(Gravity.BOTTOM);
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        window.setDimAmount(0.0f);
        unbinder = ButterKnife.bind(this, view);

        // Each row shows an entry with its avatar, nick and three prize widgets. Every entry must
        // have at least three prize infos.
        adapter = new BaseQuickAdapter<TtRankingBean.TtRankingInfo, BaseViewHolder>(R.layout.item_turntable_ranking, rankingList) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, TtRankingBean.TtRankingInfo item) {
                ImageView ivRoomCover = helper.itemView.findViewById(R.id.iv_tt_record_img);
                TextView tvRankingIndex = helper.itemView.findViewById(R.id.tv_tt_ranking_index);
                TextView tvNick = helper.itemView.findViewById(R.id.tv_tt_name);
                TtRankingGiftWidget tvTtRankingNum01 = helper.itemView.findViewById(R.id.tv_tt_ranking_num_01);
                TtRankingGiftWidget tvTtRankingNum02 = helper.itemView.findViewById(R.id.tv_tt_ranking_num_02);
                TtRankingGiftWidget tvTtRankingNum03 = helper.itemView.findViewById(R.id.tv_tt_ranking_num_03);
                tvTtRankingNum01.setGiftInfo(item.getPrizeInfos().get(0));
                tvTtRankingNum02.setGiftInfo(item.getPrizeInfos().get(1));
                tvTtRankingNum03.setGiftInfo(item.getPrizeInfos().get(2));
                tvNick.setText(item.getNick());
                ImageLoadUtils.loadImage(ivRoomCover, item.getAvatar());
                // The header takes adapter position 0, so the first list row is at position 1 and
                // shows 4 (1 + 3). That matches the podium holding ranks 1 to 3.
                tvRankingIndex.setText("" + (helper.getAdapterPosition() + 3));
            }
        };

        // The header is inflated with no parent, so the layout params of its root are not applied.
        headerView = getLayoutInflater().inflate(R.layout.item_tt_ranking_top, null);
        topContainer = headerView.findViewById(R.id.cl_tt_ranking_top);
        secondAvatarView = headerView.findViewById(R.id.iv_top_2_avatar);
        firstAvatarView = headerView.findViewById(R.id.iv_top_1_avatar);
        thirdAvatarView = headerView.findViewById(R.id.iv_top_3_avatar);
        secondNickView = headerView.findViewById(R.id.tv_hot_2_nick);
        firstNickView = headerView.findViewById(R.id.tv_hot_1_nick);
        thirdNickView = headerView.findViewById(R.id.tv_hot_3_nick);
        secondGiftList = headerView.findViewById(R.id.tv_ranking_top_02_num_02);
        firstGiftList = headerView.findViewById(R.id.tv_ranking_top_01_num_02);
        thirdGiftList = headerView.findViewById(R.id.tv_ranking_top_03_num_02);
        // The podium views are looked up first, so loadRanking can fill them directly without
        // going through the adapter.
        adapter.addHeaderView(headerView);

        rvTtBoxList.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView(3));
        // Sets loadMode to 1 before loading, so the response handler appends instead of replacing.
        adapter.setOnLoadMoreListener(() -> {
            loadMode = 1;
            loadRanking();
        }, rvTtBoxList);
        // Sets loadMode to 2 before loading, so an empty refresh does not fall into the no-data
        // case.
        srfRecord.setOnRefreshListener(() -> {
            loadMode = 2;
            loadRanking();
        });
        setRootView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound fields after the view is torn down. Pending responses are dropped
        // first, so none arrives after this point.
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * One handler serves both the close and rule buttons and tells them apart by view id.
     */
    @OnClick
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_tt_record_close:
                dismiss();
                break;
            case R.id.iv_tt_record_rule:
                // Opens the rule dialog as a child fragment with the same height argument.
                TtRankingRuleDialogFragment.newInstance(getArguments().getInt("height"))
                        .show(getChildFragmentManager(), "rankingrule");
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load runs with loadMode still 0, so an empty or failed response shows the
        // no-data or error view.
        loadRanking();
    }
}
