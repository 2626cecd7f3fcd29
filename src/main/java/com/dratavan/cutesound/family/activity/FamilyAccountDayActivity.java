/*
 * Lists room turnover for either one calendar day or an explicit timestamp range, chosen by the
 * loadType extra that the two start methods set. init reads the extras and shows either the date
 * text or the start/end time panel; initAdapter then wires the list and calls loadData. loadData
 * turns the chosen period into two formatted strings on the view model, asks it to load, and
 * switches between the empty state and the list based on the result. Tapping a row opens
 * FamilyAccountDetailActivity for that room with the same two strings, so both screens query the
 * same period.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FamilyAccountBaseBinding;
import com.dratavan.cutesound.family.adapter.FamilyAccountDayAdapter;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;
import com.dratavan.cutesound.family.FamilyAccountDayViewModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.text.SimpleDateFormat;
import com.dratavan.xchat_android_core.BR;

/**
 * @Description 房间流水
 */
@ContentLayout(R.layout.activity_account_day)
public class FamilyAccountDayActivity extends BaseVmActivity<FamilyAccountBaseBinding, FamilyAccountDayViewModel> {

    FamilyAccountDayAdapter adapter;
    String startDate = "";
    /**
     * Epoch milliseconds from startByTimeRange; used only when loadType is 1.
     */
    long startTime = 0, endTime = 0;//自定义的开始和结束时间（时间戳

    /**
     * Pattern for the range bounds sent to the view model. The date and time patterns below are
     * only for the two labels.
     */
    String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    String dateFormat = "yyyy-MM-dd";
    String timeFormat = "HH:mm";
    /**
     * 0：按照日期；
     * 1：按照时间区间
     */
    private int loadType = 0;

    public static void start(Context context, String date) {
        Intent intent = new Intent(context, FamilyAccountDayActivity.class);
        intent.putExtra("loadType", 0);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    public static void startByTimeRange(Context context, long startTime, long endTime) {
        Intent intent = new Intent(context, FamilyAccountDayActivity.class);
        intent.putExtra("loadType", 1);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }


    @Override
    protected FamilyAccountDayViewModel creatModel() {
        return new FamilyAccountDayViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("房间流水");
        loadType = getIntent().getIntExtra("loadType", 0);
        // Any value other than 0 is treated as a time range.
        if (loadType == 0) {
            startDate = getIntent().getStringExtra("date");
            mBinding.tvDate.setText(startDate);
            mBinding.layoutTimeRange.setVisibility(View.GONE);
            mBinding.tvDate.setVisibility(View.VISIBLE);
        } else {
            startTime = getIntent().getLongExtra("startTime", 0);
            endTime = getIntent().getLongExtra("endTime", 0);

            SimpleDateFormat format = new SimpleDateFormat(dateFormat);
            SimpleDateFormat timeFormat = new SimpleDateFormat(this.timeFormat);
            // SimpleDateFormat.format accepts the long as a Number of milliseconds and renders it
            // in the device's default time zone. Each label shows the date, a line break, then
            // hours and minutes.
            mBinding.tvStartTime.setText(format.format(startTime) + "\n" + timeFormat.format(startTime));
            mBinding.tvEndTime.setText(format.format(endTime) + "\n" + timeFormat.format(endTime));
            mBinding.layoutTimeRange.setVisibility(View.VISIBLE);
            mBinding.tvDate.setVisibility(View.GONE);
        }

        initAdapter();
    }

    private void initAdapter() {
        adapter = new FamilyAccountDayAdapter(R.layout.item_family_account_day, BR.viewModel);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FamilyAccountDayBean item = (FamilyAccountDayBean) adapter1.getItem(position);
            // Passes the view model's endDate first and startDate second, which is the order in
            // which FamilyAccountDetailActivity.start receives starTime and endTime.
            FamilyAccountDetailActivity.start(this, getViewModel().endDate, getViewModel().startDate, item.getRoomUid());
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        if (loadType == 0) {
            // For a single day D, endDate becomes "D 00:00:00" and startDate becomes "D 23:59:59".
            // The earlier bound therefore travels in endDate, and the range branch below keeps the
            // same pairing.
            getViewModel().endDate = startDate + " 00:00:00";
            getViewModel().startDate = startDate + " 23:59:59";
        } else {
            SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat);
            // The bounds are sent to the second, while the labels above show only hours and
            // minutes.
            getViewModel().endDate = format.format(startTime);
            getViewModel().startDate = format.format(endTime);
        }
        // Only the empty or non-empty status is decided here. A failure shows the throwable's
        // message in a short toast and leaves the status as it was.
        mCompositeDisposable.add(getViewModel().loadData(false).subscribe(data -> {
            if (CollectionUtils.isEmpty(data)) {
                showNoData();
            } else {
                hideStatus();
            }
        }, throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }
}
