/*
 * Shows the current room's admin list in a pull-to-refresh list and lets the user revoke an admin
 * after a confirmation dialog. The list is loaded from the room API twenty entries at a time.
 * onCreate builds the list and loads page 1, and both refresh and load-more go through loadPage,
 * whose requestAdmins records the page in the shared page field as it fires the request. The
 * results reach onAdminsLoaded or onLoadFailed, which read that page field to choose between
 * replacing rows, appending rows, or showing an empty or error state. The empty/error view is
 * inflated lazily from a ViewStub and reused afterwards.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.net.api.ApiServiceHolder;

import com.vallatec.live.bean.RoomAdminBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomNormalListAdapter;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RoomManagerListActivity extends BaseActivity implements RoomNormalListAdapter.OnAdminActionListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Page of the last request issued (after a later page fails, the last page loaded); 1 is the
     * first page, and it decides whether results replace or extend the list.
     */
    private int page = 1;
    /**
     * Subscription of the admin-list request in flight; while it is not disposed, requestAdmins
     * ignores new calls, so overlapping refreshes and load-mores are dropped.
     */
    private io.reactivex.disposables.Disposable disposable;
    private RoomNormalListAdapter adapter;
    /**
     * Null until the first showEmptyView call inflates the stub; after that the same view is shown
     * and rebound.
     */
    View emptyView;

    /**
     * Fills the inflated empty view. An image id above zero shows the image; otherwise the image
     * turns invisible but keeps its space. Empty texts hide their lines, and a null listener hides
     * the refresh button. For example, showNoData passes no error text and no listener, so only
     * the image and the no-data line appear.
     */
    private void bindEmptyView(int errorTips, String errorText, String noDataText, View.OnClickListener clickListener) {
        ImageView noContentImage = emptyView.findViewById(R.id.noContentImage);
        TextView networkErrorHintTextTV = emptyView.findViewById(R.id.tv_error_tips);
        TextView noDataHintTextTV = emptyView.findViewById(R.id.tv_no_data_tips);
        TextView btnRefresh = emptyView.findViewById(R.id.btn_refresh);
        if (errorTips > 0) {
            noContentImage.setImageResource(errorTips);
            noContentImage.setVisibility(View.VISIBLE);
        } else {
            noContentImage.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(errorText)) {
            networkErrorHintTextTV.setVisibility(View.VISIBLE);
            networkErrorHintTextTV.setText(errorText);
        } else {
            networkErrorHintTextTV.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noDataText)) {
            noDataHintTextTV.setVisibility(View.VISIBLE);
            noDataHintTextTV.setText(noDataText);
        } else {
            noDataHintTextTV.setVisibility(View.GONE);
        }
        if (clickListener != null) {
            btnRefresh.setVisibility(View.VISIBLE);
            btnRefresh.setOnClickListener(clickListener);
        } else {
            btnRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * requestAdmins stores the page only when it sends the request, so the callbacks know which
     * page they answer; a call it drops because one is already running leaves the page as it was.
     */
    private void loadPage(int pageNo) {
        requestAdmins(pageNo, 20);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.srf_container);
        adapter = new RoomNormalListAdapter(this);
        adapter.setOnAdminActionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Pull-down always reloads from page 1, while load-more asks for the page after the last
        // one recorded: after page 2 it requests page 3.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadPage(1));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadPage(page + 1));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomManagerListActivity.class);
        context.startActivity(intent);
    }

    /** Hides the empty view, if any, and shows the list again that showEmptyView hid. */
    public void hideEmptyView() {
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the refresh and load-more states first. A non-empty result hides the empty or error
     * view, if one is shown, and brings the list back; it is appended for pages after the first
     * and replaces the list on page 1. A null or empty result shows the no-data view only on page
     * 1; on later pages the existing rows simply stay.
     */
    public void onAdminsLoaded(List<RoomAdminBean> admins) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.loadMoreComplete();
        if (admins != null && admins.size() > 0) {
            hideEmptyView();
            if (page > 1) adapter.addData(admins);
            else adapter.setNewData(admins);
        } else if (page == 1) {
            showNoData();
        }
    }

    /**
     * Removes every row whose uid, turned into a string, equals the given uid, working in place on
     * the adapter's own list before redrawing it whole. If no rows remain, or the list was already
     * empty, the no-data view is shown.
     */
    public void removeAdminByUid(String uid) {
        hideEmptyView();
        List<RoomAdminBean> beans = adapter.getData();
        if (!CollectionUtils.isEmpty(beans)) {
            hideStatus();
            ListIterator<RoomAdminBean> listIterator = beans.listIterator();
            while (listIterator.hasNext()) {
                RoomAdminBean admin = listIterator.next();
                if (Objects.equals(String.valueOf(admin.getUid()), uid)) {
                    listIterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
            if (beans.size() == 0) showNoData();
        } else {
            showNoData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager_list);
        initTitleBar("管理员列表");
        initView();
        // initView must run before this first load, because the callbacks use refreshLayout and
        // adapter.
        loadPage(1);
    }

    /**
     * Only a failed first page swaps the list for the network error view, whose retry button
     * reloads page 1; a failed later page keeps the rows already shown, and page steps back to the
     * last page loaded, so the next load-more asks for the failed page again.
     */
    public void onLoadFailed() {
        if (page == 1) {
            showNetworkError(view -> loadPage(1));
        }
        if (page > 1) page--;
        adapter.loadMoreComplete();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showNoData() {
        showEmptyView(R.drawable.content_empty, null, "暂无列表数据", null);
    }

    @Override
    public void confirmRemove(RoomAdminBean admin) {
        // The question depends on role: 1 gets the super-admin wording, and any other value gets
        // the plain admin wording.
        getDialogManager().showConfirmDialogWithTitle(admin.getRole() == 1 ? "是否移除该用户房间超级管理权限" : "是否移除该用户房间管理权限", "确认", new DialogManager.ConfirmCallback() {
            @Override
            public void onOk() {
                // Sends the room uid, the admin's uid as a string and the current user's uid. On
                // success the row is removed locally instead of reloading the list; an
                // unsuccessful result only toasts the server message when there is one.
                ApiServiceHolder.getInstance().getApi().removeManager(AvRoomDataManager.get().getRoomUid(), admin.getUid() + "", AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSuccess(ServiceResult result) {
                        if (result.isSuccess()) {
                            removeAdminByUid(admin.getUid() + "");
                            ToastUtils.showToast("移除成功");
                        } else if (!TextUtils.isEmpty(result.getMessage())) ToastUtils.showToast(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void requestAdmins(int pageNo, int limit) {
        // Overlap guard: a request counts as running until its callback disposes the saved
        // subscription.
        if (disposable != null && !disposable.isDisposed()) return;
        page = pageNo;
        ApiServiceHolder.getInstance().getApi().getRoomAdminList(AvRoomDataManager.get().getRoomUid(), pageNo, limit).compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult<List<RoomAdminBean>>>() {
            @Override
            public void onSuccess(ServiceResult<List<RoomAdminBean>> data) {
                if (data.isSuccess()) onAdminsLoaded(data.getData());
                else onLoadFailed();
                // Disposing marks the request finished so the guard above lets the next call
                // through.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                onLoadFailed();
                disposable.dispose();
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }
        });
    }

    public void showNetworkError(View.OnClickListener onClickListener) {
        showEmptyView(R.drawable.content_empty, "网络异常,请检查", null, onClickListener);
    }

    /**
     * The first call inflates the ViewStub; later calls make the kept view visible again and
     * rebind it. Either way the refresh layout is hidden until hideEmptyView shows it again. If
     * emptyView is null and the id does not resolve to a ViewStub, nothing is shown.
     */
    public void showEmptyView(int errorTips, String errorText, String noDataText, View.OnClickListener clickListener) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            bindEmptyView(errorTips, errorText, noDataText, clickListener);
        } else {
            View emptyStub = findViewById(R.id.vs_error_or_no_data_container);
            if (emptyStub instanceof ViewStub) {
                emptyView = ((ViewStub) emptyStub).inflate();
                refreshLayout.setVisibility(View.GONE);
                bindEmptyView(errorTips, errorText, noDataText, clickListener);
            }
        }
    }
}
