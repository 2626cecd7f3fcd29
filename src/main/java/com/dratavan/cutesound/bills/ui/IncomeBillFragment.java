/*
 * Shows a paged list of bill entries that start at a chosen time, grouped under sticky date
 * headers. loadBills asks BillModel for page `page` (50 rows) from `startTime`, and the reply
 * reaches showBills, which turns a list of title-to-entries maps into flat rows that carry their
 * title as `time`. `page` is shared state: pull-to-refresh, the retry click and a type-0 DateEvent
 * reset it to 1, and load-more increments it. Page 1 replaces the rows, and later pages append to
 * them. EventBus registration follows onStart/onStop, so date changes arrive only while the
 * fragment is started.
 */
package com.dratavan.cutesound.bills.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.bills.adapter.WithdrawBillsAdapter;
import com.dratavan.cutesound.bills.event.DateEvent;
import com.dratavan.cutesound.databinding.RecyclerSwipeBinding;
import com.dratavan.cutesound.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.dratavan.cutesound.ui.widget.itemdecotion.PowerGroupListener;
import com.dratavan.cutesound.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bills.BillModel;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.IncomeInfo;
import com.dratavan.xchat_android_core.bills.bean.IncomeListInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收入提现记录
 */
@ContentLayout(R.layout.fragment_xrexylerview)
public class IncomeBillFragment extends BaseBindingFragment<RecyclerSwipeBinding> {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView dateView;

    /**
     * The sticky decoration resolves group names and header views by indexing this list with the
     * adapter position.
     */
    private List<BillItemEntity> billItems = new ArrayList<>();
    private WithdrawBillsAdapter adapter;
    private Context context;

    /**
     * 1-based page index; a value of 1 tells showBills and onLoadFailed to treat the reply as a
     * fresh list rather than an appended page.
     */
    protected int page = 1;
    /**
     * Defaults to the moment the fragment is created; a type-0 DateEvent replaces it, and it is
     * sent with every page request.
     */
    protected long startTime = System.currentTimeMillis();

    @SuppressLint("CheckResult")
    private void loadBills() {
        // The page size of 50 must match the threshold in showBills that decides whether more
        // pages exist.
        BillModel.get().getWithdrawBills(page, 50, startTime)
                .compose(bindToLifecycle())
                .subscribe((result, error) -> {
                    if (error != null) {
                        onLoadFailed();
                    } else if (result != null && result.isSuccess()) {
                        showBills(result.getData());

                    } else if (result != null) {
                        onLoadFailed();
                    }
                });
    }

    /**
     * A failed first page swaps the whole view to the network-error state, while a failed later
     * page only marks load-more as failed, so rows already shown stay visible.
     */
    public void onLoadFailed() {
        refreshLayout.setRefreshing(false);
        if (page == 1) {
            refreshLayout.setRefreshing(false);
            showNetworkErr();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retry restarts from the first page and shows the loading state, because showBills hides
        // that status only when page is 1.
        return view -> {
            page = 1;showLoading();
            loadBills();
        };
    }

    @Override
    public void initiate() {
        // Shows the start date until the first non-empty reply, at which point showBills hides
        // this view.
        dateView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(startTime)));
        adapter = new WithdrawBillsAdapter(billItems);
        // page is incremented before the request, so showBills and onLoadFailed see the new page
        // number and take their append or load-more-failure branches.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadBills();
        }, recyclerView);
        // context was captured in onCreate, which runs before initiate.
        final RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder.init(new    PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                // The decoration can ask about positions outside the current rows, for example
                // while the list is being replaced; returning null there gives that position no
                // group.
                if (billItems.size() > position && position >= 0) {
                    // The group name is the map key the row came from, so consecutive rows under
                    // the same key share one header.
                    return billItems.get(position).time;
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                if (billItems.size() > position && position >= 0) {
                    View view = getLayoutInflater().inflate(R.layout.item_group,null,false);
                    ((TextView) view.findViewById(R.id.tv)).setText(TimeUtils.formatDate(NumberUtils.toLong(billItems.get(position).time), "yyyy-MM-dd"));
                    return view;
                }
                return null;
            }}).setGroupHeight(UIUtil.dip2px(getActivity(), 50)).isAlignLeft(true).setGroupBackground(getResources().getColor(R.color.colorPrimaryDark)).build();

        recyclerView.addItemDecoration(decoration);
        showLoading();
        loadBills();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onFindViews() {
        recyclerView = mBinding.recyclerView;
        refreshLayout = mBinding.refreshLayout;
        dateView = mBinding.titleView;

    }

    @Override
    public void onSetListener() {
        // Pull-to-refresh reloads page 1 without showLoading, so the swipe spinner is the only
        // indicator; both showBills and onLoadFailed stop it.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadBills();
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        //取消Eventbus注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Called only for successful replies. It prepares the list for page 1 or ends the load-more
     * state for later pages, then flattens the reply into rows.
     */
    public void showBills(IncomeListInfo data) {
        refreshLayout.setRefreshing(false);
        // With null data the spinner stops, but the rows and the load-more state are left as they
        // were.
        if (data == null) return;
        if (page == 1) {
            hideStatus();
            billItems.clear();
            adapter.setNewData(billItems);
        } else {
            adapter.loadMoreComplete();
        }
        // Each map in this list is keyed by a title, and every IncomeInfo under that key becomes
        // one type-2 row whose time is the key; keys with empty or null lists add no rows.
        List<Map<String, List<IncomeInfo>>> billList = data.getBillList();
        if (!billList.isEmpty()) {
            dateView.setVisibility(View.GONE);
            int oldSize = billItems.size();
            List<BillItemEntity> billItemEntities = new ArrayList<>();
            for (int i = 0; i < billList.size(); i++) {
                Map<String, List<IncomeInfo>> billGroup = billList.get(i);
                for (String title : billGroup.keySet()) {
                    List<IncomeInfo> incomeInfos = billGroup.get(title);
                    if (CollectionUtils.isEmpty(incomeInfos)) continue;
                    for (IncomeInfo incomeInfo : incomeInfos) {
                        BillItemEntity entity = new BillItemEntity(2);
                        entity.mWithdrawInfo = incomeInfo;
                        entity.time = title;
                        billItemEntities.add(entity);
                    }
                }
            }
            // The row count here is after flattening. On page 1, for example, 30 rows mean no
            // further page, so load-more is turned off. Exactly 50 rows keep it on, and a later
            // empty page then ends it through loadMoreEnd.
            if (billItemEntities.size() < 50 && page == 1) {
                adapter.setEnableLoadMore(false);
            }
            adapter.addData(billItemEntities);
        } else {
            // An empty first page shows the no-data message, and an empty later page tells the
            // adapter that there is no more data.
            if (page == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateInfoEvent(DateEvent event) {
        if (event != null) {
            if (event.type == 0) {
                startTime = event.timestamp;
                page = 1;
                showLoading();
                loadBills();
            }
        }
    }
}
