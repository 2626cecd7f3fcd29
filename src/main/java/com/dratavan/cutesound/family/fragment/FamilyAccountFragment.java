/*
 * Shows a family's earnings records for a time window chosen by the type argument. Type 0 covers
 * the last 7 days and type 1 the last 15 days. Type 2 is an adjustable range that starts at the
 * first of the month when monthToNow is set, or 15 days back otherwise. loadAccountData sets the
 * startTime and endTime fields and the view model's date strings, then loads the list or shows the
 * no-data state; in type 2 the date pickers each change one bound and reload through
 * reloadIfRangeChanged. The same fields feed the sum_top summary, and an EventBus
 * FamilyEmptyHolder event reloads the window (in type 2, the range shown on the pickers' labels).
 */
package com.dratavan.cutesound.family.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jzxiang.pickerview.data.Type;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RoomListBinding;
import com.dratavan.cutesound.family.FamilyAccountViewModel;
import com.dratavan.cutesound.family.activity.FamilyAccountDayActivity;
import com.dratavan.cutesound.family.adapter.FamilyAccountAdapter;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;
import com.dratavan.cutesound.family.holder.FamilyEmptyHolder;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import lib.time.picker.dialog.TimePickerBuilder;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

/**
 * 收益流水fragment
 */

@ContentLayout(R.layout.fragment_family_account)
public class FamilyAccountFragment extends BaseVmFragment<RoomListBinding, FamilyAccountViewModel> {

    FamilyAccountAdapter adapter;
    protected TimePickerBuilder datePicker;
    //0 最近一周 1 最近半个月 2 可选时间段
    int type=0;

    String datePattern="yyyy-MM-dd HH:mm";
    String dateTimePattern="yyyy-MM-dd HH:mm:ss";
    /**
     * Epoch milliseconds of the range on screen. They are set by loadAccountData and by the two
     * pickers, and passed on when sum_top is tapped.
     */
    long startTime =0;
    long endTime=0;
    boolean monthToNow=false;

    /**
     * 获取当前月份的第一天
     * 样式 yyyy-MM-dd 00:00:00
     */
    private long getFirstDayOfMonthMillis() {
        // Builds midnight of the current month's first day: it formats now as year and month,
        // appends day 01 with a zero time, then parses with dateTimePattern. A parse failure is
        // printed and 0 is returned.
        String dateStr = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM");
        String datetimeStr = dateStr + "-01 00:00:00";
        long datetime=0;
        try {
           datetime= TimeUtil.stringToLong(datetimeStr, dateTimePattern);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    private String getFirstDayOfMonthString(){

        // Formats the same instant with seconds; initiate puts this text in the start label.
        return TimeUtil.getDateTimeString(getFirstDayOfMonthMillis(),dateTimePattern);
    }

    /**
     * 加载数据
     */

    private void loadAccountData(){

        if(type==0){
            //默认加载最近一周
            startTime=System.currentTimeMillis()-(24*60*60*7*1000);
            endTime=System.currentTimeMillis();
            // The view model's endDate gets the earlier bound and startDate the current time.
            // Every branch and reloadIfRangeChanged fill the two fields in this same arrangement.
            getViewModel().endDate= TimeUtil.getDateTimeString(System.currentTimeMillis()-(24*60*60*7*1000)         ,dateTimePattern);
            getViewModel().startDate =TimeUtil.getNowDatetime();
            // Paging is enabled only for the type 2 range.
            adapter.setEnableLoadMore(false);
        }else if(type==1){
            //默认加载最近半个月
            startTime=System.currentTimeMillis()-(24*60*60*15*1000);
            endTime=System.currentTimeMillis();
            getViewModel().endDate= TimeUtil.getDateTimeString(System.currentTimeMillis()-(24*60*60*15*1000)         ,dateTimePattern);
            getViewModel().startDate =TimeUtil.getNowDatetime();
            adapter.setEnableLoadMore(false);
        }else{//包月条件下 默认加载月初或半个月前到现在
           // In type 2, monthToNow picks between the month start and 15 days back, and the end is
           // always now.
           if(monthToNow){
               startTime= getFirstDayOfMonthMillis();
           }else{
               startTime=System.currentTimeMillis()-(24*60*60*15*1000);
           }

            endTime=System.currentTimeMillis();
            getViewModel().endDate=TimeUtil.getDateTimeString(startTime,dateTimePattern);
            getViewModel().startDate =TimeUtil.getDateTimeString(endTime,dateTimePattern);
            adapter.setEnableLoadMore(true);
        }
        // The subscription is kept in mCompositeDisposable. An empty list shows the no-data state,
        // any other result clears the status view, and errors appear as a toast.
        mCompositeDisposable.add(
                getViewModel().loadData(false)
                        .subscribe((Consumer<List<FamilyAccountBean.ListBean>>) listBeans -> {
                            if (CollectionUtils.isEmpty(listBeans)) {
                                showNoData();
                            } else {
                                hideStatus();
                            }
                        }, throwable -> Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    private void reloadIfRangeChanged(){
        // Reloads only when the start is before the end. Picking an end equal to or earlier than
        // the start still updates the label but leaves the list unchanged.
        if(startTime<endTime){
            getViewModel().endDate=TimeUtil.getDateTimeString(startTime,dateTimePattern);
            getViewModel().startDate =TimeUtil.getDateTimeString(endTime,dateTimePattern);
            mCompositeDisposable.add(
                    getViewModel().loadData(false)
                            .subscribe((Consumer<List<FamilyAccountBean.ListBean>>) listBeans -> {
                                if (CollectionUtils.isEmpty(listBeans)) {
                                    showNoData();
                                } else {
                                    hideStatus();
                                }
                            }, throwable -> Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show()));
        }

    }

    /**
     * Factory for the adjustable range; monthToNow selects the month-start window.
     */
    public static FamilyAccountFragment createWithMonthToNow(int type, boolean monthToNow){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putBoolean("monthToNow",monthToNow);
        FamilyAccountFragment familyAccountFragment = new FamilyAccountFragment();
        familyAccountFragment.setArguments(bundle);
        return familyAccountFragment;
    }

    private void initAdapter(){


        adapter = new FamilyAccountAdapter(R.layout.item_family_account, BR.viewModel);
        // Tapping a row opens the per-day detail for that row's date string.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FamilyAccountBean.ListBean item = (FamilyAccountBean.ListBean) adapter1.getItem(position);
            FamilyAccountDayActivity.start(getActivity(), item.getDateStr());
        });
        mBinding.roomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.roomList.setAdapter(adapter);
        // The first load starts here, so type and monthToNow must already be read from the
        // arguments.
        loadAccountData();
    }


    /**
     * Factory without monthToNow, so initiate's getBoolean returns its false default.
     */
    public static FamilyAccountFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        FamilyAccountFragment familyAccountFragment = new FamilyAccountFragment();
        familyAccountFragment.setArguments(bundle);
        return familyAccountFragment;
    }

    /**
     * Any FamilyEmptyHolder posted on the default EventBus reloads the current window on the main
     * thread. Registration lasts from initiate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void familyRefresh(FamilyEmptyHolder holder){
        if(type==2){
            reloadIfRangeChanged();
        }else{
            loadAccountData();
        }
    }

    @Override
    public void initiate() {
        EventBus.getDefault().register(this);
        // The arguments must contain "type", since the cast unboxes it. A fragment not built by
        // one of the two factories fails here.
        type= (Integer) getArguments().get("type");
        monthToNow=getArguments().getBoolean("monthToNow");
        // Only type 2 keeps emptyLayout visible. Its title label holds the end time and its
        // subtitle the start time.
        if(type!=2){
            mBinding.emptyLayout.setVisibility(View.GONE);
        }else{
            if(monthToNow){//包月条件下 起始时间为月初到现在
                mBinding.subtitleText.setText(getFirstDayOfMonthString());
                mBinding.titleText.setText(TimeUtil.getDateTimeString(System.currentTimeMillis(),datePattern));
            }else{//包月条件下 起始时间为半个月前到现在
                mBinding.titleText.setText(TimeUtil.getDateTimeString(System.currentTimeMillis(),datePattern));
                mBinding.subtitleText.setText(TimeUtil.getDateTimeString(System.currentTimeMillis()-(24*60*60*15*1000)         ,datePattern));
            }

        }
        initAdapter();

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_select_start_time://selectStartTime
                // The picker opens at the label's current time, parsed with datePattern, and falls
                // back to now if parsing fails.
                String s = mBinding.subtitleText.getText().toString();
                long time = System.currentTimeMillis();
                try {
                    time = TimeUtil.stringToLong(s, datePattern);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePicker=new TimePickerBuilder();
                datePicker.setType(Type.ALL);
                datePicker.setTitle("日期选择");
                datePicker.setThemeColor(getResources().getColor(R.color.line_background));
                datePicker.setCurrentMillis(time);
                datePicker.setTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
                datePicker.setToolbarTextColor(getResources().getColor(R.color.black));
                datePicker.setCallBack((timePickerView, millseconds) -> {
                    // The chosen time becomes the new start bound and label text, then the list
                    // reloads if the range is still in order.
                    startTime =millseconds;
                    SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
                    Log.d("FamilyAccountFragment", "onDateSet: " + sdf.format(millseconds));
                    mBinding.subtitleText.setText(sdf.format(millseconds));
                    reloadIfRangeChanged();
                });
                datePicker.build().show(getFragmentManager(), "ALL");
                break;
            case R.id.ll_select_end_time://selectEndTime
                String s1 = mBinding.titleText.getText().toString();
                long time1 = System.currentTimeMillis();
                try {
                    time1 = TimeUtil.stringToLong(s1, datePattern);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePicker=new TimePickerBuilder();
                datePicker.setType(Type.ALL);
                datePicker.setTitle("日期选择");
                datePicker.setCurrentMillis(time1);
                datePicker.setThemeColor(getResources().getColor(R.color.line_background));
                datePicker.setTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
                datePicker.setTextSelectedColor(Color.parseColor("#FFF8963F"));
                datePicker.setToolbarTextColor(getResources().getColor(R.color.black));
                datePicker.setCallBack((timePickerView, millseconds) -> {
                    // Same flow for the end bound, which writes into the title label.
                    endTime=millseconds;
                    SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
                    Log.d("FamilyAccountFragment", "onDateSet: " + sdf.format(millseconds));
                    mBinding.titleText.setText(sdf.format(millseconds));
                    reloadIfRangeChanged();
                });
                datePicker.build().show(getFragmentManager(), "ALL");


                break;

            case R.id.sum_top:
                // Passes the range held in startTime and endTime. For types 0 and 1 this is the
                // range fixed at the last load.
                FamilyAccountDayActivity.startByTimeRange(getActivity(),startTime,endTime);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initiate, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected FamilyAccountViewModel creatModel() {
        // Each account fragment gets its own view model instance, unlike the creation steps, which
        // share one singleton.
        return new FamilyAccountViewModel();
    }
}
