/*
 * Shows the red packets the user has sent, using the same flow as the received list. It inflates
 * an empty-state view with its own hint, binds a send-record adapter, loads the first page and
 * shows the empty view when that page is null or empty. It then logs a page-open statistic event.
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
import com.mellador.bibi.redpachet.adapter.RedSendAdapter;

import app.redpacket.viewmodel.SendRecordViewModel;
import com.dratavan.xchat_android_core.BR;

/**
 * 功能：发出的红包
 */
@ContentLayout(R.layout.fragment_red_record)
public class SendRecordFragment extends BaseVmFragment<RefreshRecyclerBinding4, SendRecordViewModel> {

    private View emptyView;
    private RedSendAdapter adapter;

    private void createEmptyView() {
        // Inflated with a null parent; it is attached only when the adapter receives it through
        // setEmptyView.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_packet_empty, null, false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("发个红包收获更多人气吧");
    }

    @Override
    public void initiate() {
        createEmptyView();

        // BR.sendInfo is the binding variable each row's item is bound to.
        adapter = new RedSendAdapter(R.layout.item_red_send_record, BR.sendInfo);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);

        // Only the first-load result decides whether the empty view is shown.
        getViewModel().loadData(false).subscribe(pageBeans -> {//第一次进入数据为空显示emptyView
            if (pageBeans == null || pageBeans.isEmpty()) {
                adapter.setEmptyView(emptyView);
            }
        });
        StatisticManager.Instance().onEvent("Page_RedLogGive", "打开红包记录-发出的红包");
    }

    @Override
    protected SendRecordViewModel creatModel() {
        return new SendRecordViewModel();
    }
}
