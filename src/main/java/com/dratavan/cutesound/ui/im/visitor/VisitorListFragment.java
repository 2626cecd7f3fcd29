/*
 * Shows one tab of visitor records as a paged list of VisitBean rows: either the people the
 * current user viewed or the people who viewed them. newInstance stores the tab type in the
 * arguments. initiate copies that type into the view model, builds the adapter with it and starts
 * the first load. Refresh and load-more both go through loadData with a different flag, and the
 * view model sends type with every page request. An RxBus ValueHolder event whose value equals
 * this tab's type asks the server to clear the records and, on success, empties the list on
 * screen.
 */
package com.dratavan.cutesound.ui.im.visitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RefreshListBinding13;
import com.dratavan.cutesound.ui.im.adapter.VisitListAdapter;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.visit.VisitBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import core.model.ValueHolder;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 谁看过我 / 我看过谁
 */
@ContentLayout(R.layout.fragment_visitor_list)
public class VisitorListFragment extends BaseVmFragment<RefreshListBinding13, VisitorListVm>
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initiate; getDataSize and the load callbacks read it, so they must not run before
     * initiate.
     */
    VisitListAdapter mAdapter;

    public static final String ARG_KEY_TAB_TYPE = "arg_key_tab_type";

    /**
     * The same instance that creatModel returns; the RxBus handler calls visitClean through this
     * field.
     */
    private VisitorListVm visitorVm;

    /**
     * isLoadMore is passed unchanged to the view model's loadData. The no-argument callback shows
     * the empty state when the adapter reports zero items and otherwise hides the status view. The
     * throwable callback shows the error message as a short toast. The chain is tied to the
     * fragment lifecycle through bindToLifecycle.
     */
    private void loadData(boolean isLoadMore) {
        getViewModel().loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                    if (mAdapter.getItemCount() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .subscribe(o -> {
                }, throwable -> {
                });
    }

    /**
     * The type goes into the arguments bundle rather than a field, so initiate can read it back
     * even after the system recreates the fragment.
     */
    public static VisitorListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_KEY_TAB_TYPE, type);
        VisitorListFragment fragment = new VisitorListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected VisitorListVm creatModel() {
        return visitorVm = new VisitorListVm();
    }

    /**
     * Number of loaded VisitBean rows; it needs mAdapter, so call it only after initiate.
     */
    public int getDataSize() {
        return mAdapter.getData().size();
    }


    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // Without arguments the tab falls back to type 2, the type whose page event below is
        // labelled 谁看过我.
        if (getArguments() != null) {
            getViewModel().type = getArguments().getInt(ARG_KEY_TAB_TYPE);
        } else {
            getViewModel().type = 2;
        }

        // Types 1 and 2 each log their own page event; any other type logs nothing.
        if (getViewModel().type == 1) {
            StatisticManager.Instance().onEvent("Page_MyVisitor_MyVisit", "我的访客-我看过谁");
        } else if (getViewModel().type == 2) {
            StatisticManager.Instance().onEvent("Btn_MyVisitor_VisitorVisit", "我的访客-谁看过我");
        }

        RecyclerView rv = getBinding().recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same type that the view model sends to the server, so both agree on
        // which tab this is.
        mAdapter = new VisitListAdapter(R.layout.list_item_visit, BR.visitBean, getViewModel().type);
        mAdapter.setHeaderAndEmpty(true);

        mAdapter.setEmptyView(getEmptyView(rv, "暂无内容"));
        // A row tap opens the visitor's profile; a null item at that position is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitBean bean = mAdapter.getItem(position);
            if (bean != null) {
                UserProfileLauncher.start2((Context) getActivity(), bean.getUid());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitBean bean = mAdapter.getItem(position);
                // Only the avatar image reacts. If the visitor is in a room with a non-zero room
                // uid, the tap enters that room. Otherwise it opens the profile, e.g.
                // getUserInRoom() returning null or a uid of 0L opens the profile.
                if (view.getId() == R.id.imageView) {
                    if (bean == null) return;
                    if (bean.getUserInRoom() != null && bean.getUserInRoom().getUid() != 0L) {
                        AVRoomActivity.startWithSources(getActivity(), bean.getUserInRoom().getUid(), 1, 9);
                    } else {
                        UserProfileLauncher.start2((Context) getActivity(), bean.getUid());
                    }
                }
            }
        });

        rv.setAdapter(mAdapter);

        // First page; the view model's type must already be set above, because every request sends
        // it.
        loadData(false);

        // Both tabs subscribe to the same ValueHolder events, and the value comparison decides
        // which tab reacts, e.g. a value of 1 clears only the type 1 tab.
        RxBus.get().toObservable(ValueHolder.class).compose(bindToLifecycle())
                .subscribe(new Consumer<ValueHolder>() {
                    @Override
                    public void accept(ValueHolder valueHold) throws Exception {
                        LogUtils.info("RxBus ---", ": type===" + valueHold.getValue() + ",getViewModel().type=" + getViewModel().type);
                        if (valueHold.getValue() == getViewModel().type) {
                            visitorVm.visitClean().compose(RxHelper.handleSchedulers())
                                    .compose(bindToLifecycle())
                                    .subscribe(new SingleObserver<ServiceResult>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(ServiceResult result) {
                                            // After a successful clean, the local list is cleared
                                            // in place, the adapter is notified and the empty
                                            // state is shown, without reloading from the server. A
                                            // failed result only toasts its message, and only when
                                            // that message is non-empty.
                                            if (result.isSuccess()) {
                                                mAdapter.getData().clear();
                                                mAdapter.notifyDataSetChanged();
                                                showNoData();
                                            } else {
                                                if (!TextUtils.isEmpty(result.getMessage())) {
                                                    ToastUtils.showToast(result.getMessage());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (!TextUtils.isEmpty(e.getMessage())) {
                                                ToastUtils.showToast(e.getMessage());
                                            }
                                        }
                                    });
                        }
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // Passes true so the view model treats this as a load-more.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        // Passes false, the same flag as the first load in initiate.
        loadData(false);
    }
}
