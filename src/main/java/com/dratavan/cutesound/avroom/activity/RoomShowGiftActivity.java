/*
 * Shows the gift record list for a room. init sets the title, attaches a RoomShowGiftAdapter to a
 * vertical list and then calls loadData. loadData asks the GiftRecordViewModel for data and uses
 * the result only to switch between the no-data state and the list.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomShowGiftAdapter;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RecyclerListBinding5;
import com.dratavan.cutesound.roomviewmodel.GiftRecordViewModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.dratavan.xchat_android_core.BR;

/**
 * @Description: 房间礼物明细
 */
@ContentLayout(R.layout.activity_room_show_gift)
public class RoomShowGiftActivity extends BaseVmActivity<RecyclerListBinding5, GiftRecordViewModel> {

    RoomShowGiftAdapter adapter;
    CompositeDisposable disposables;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomShowGiftActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar("礼物记录");
        disposables = new CompositeDisposable();
        // The item layout and the value 35 are passed to the adapter as they stand.
        adapter = new RoomShowGiftAdapter(R.layout.item_gift_room_show, BR.gift);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        loadData();

    }


    private void loadData() {
        disposables.add(getViewModel().loadData(false)
                .subscribe(o -> {
                    // The callback never touches the adapter. An empty result shows the no-data
                    // view, and any other result hides the status overlay.
                    if (CollectionUtils.isEmpty(o)){
                        showNoData();
                    }else {
                        hideStatus();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected GiftRecordViewModel creatModel() {
        // Each call builds a fresh view model with no arguments, so it holds no room or user key
        // of its own.
        return new GiftRecordViewModel();
    }
}
