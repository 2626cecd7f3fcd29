/*
 * Shows the red packets the user has received. On start it inflates an empty-state view, binds a
 * receive-record adapter to the recycler view, loads the first page through the view model and
 * shows the empty view only if that page is null or empty. It then logs a page-open statistic
 * event.
 */
package app.redpacket.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RefreshRecyclerBinding4;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.mellador.bibi.redpachet.adapter.RedReceiveAdapter;

import app.redpacket.viewmodel.ReceiveRecordViewModel;
import com.dratavan.xchat_android_core.BR;

/**
 * 功能：收到的红包
 */
@ContentLayout(R.layout.fragment_red_record)
public class ReceiveRecordFragment extends BaseVmFragment<RefreshRecyclerBinding4, ReceiveRecordViewModel> {

    private View emptyView;
    private RedReceiveAdapter adapter;

    private void createEmptyView() {
        // Inflated with a null parent, so the view stays detached until the adapter is given it
        // through setEmptyView.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_packet_empty, null, false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("还没收到过红包哦~");
    }

    @Override
    public void initiate() {
        createEmptyView();

        // The second argument is the data-binding variable id that each row's item is bound to.
        adapter = new RedReceiveAdapter(R.layout.item_red_receive_record, BR.receiverInfo);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);

        // The empty view is set only inside this first-load callback, so later pages never set it
        // here.
        getViewModel().loadData(false).subscribe(receiveRecordListBeans -> {//第一次进入数据为空显示emptyView
            if (receiveRecordListBeans == null || receiveRecordListBeans.isEmpty()) {
                adapter.setEmptyView(emptyView);
            }
        });
        StatisticManager.Instance().onEvent("Page_RedLogGet", "打开红包记录-收到的红包");
    }

    @Override
    protected ReceiveRecordViewModel creatModel() {
        return new ReceiveRecordViewModel();
    }
}
