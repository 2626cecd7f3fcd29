/*
 * Lists the user's name plates in a three-column grid whose first entry, with id 0, stands for
 * using no plate, and lets the user switch plates. loadPlates fetches the list and tells
 * MyDecorationActivity which plate is in use, or passes null. It then prepends the id-0 entry and
 * hands the list to the adapter; an empty or failed load shows the no-data state instead. It runs
 * once from initiate and again on every PlateRefreshEvent from RxBus. A click sends usePlate,
 * flags only the clicked position and forwards the choice through applySelectedPlate.
 */
package com.dratavan.cutesound.decoration.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RecyclerTextBinding2;
import com.dratavan.cutesound.decoration.adapter.MyPlateAdapter;
import com.dratavan.cutesound.module.event.PlateRefreshEvent;
import com.dratavan.cutesound.module.viewmodel.MyPlateViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_my_plate)
public class MyPlateFragment extends BaseVmFragment<RecyclerTextBinding2, MyPlateViewModel> {


    /**
     * Set in onAttach by a cast, so the host must be a MyDecorationActivity. Every load outcome
     * calls into it.
     */
    private MyDecorationActivity myDecorationActivity;
    /**
     * Reused across initiate calls, so the decoration is removed and added back rather than
     * stacked twice.
     */
    private SpacingDecoration spacingDecoration;

    private MyPlateAdapter plateAdapter;

    private final CompositeDisposable plateListDisposables = new CompositeDisposable();

    @Override
    public void initiate() {
        plateAdapter = new MyPlateAdapter(R.layout.item_my_plate, BR.plateInfo);
        plateAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyPlateInfo plateInfo = (MyPlateInfo) adapter.getData().get(position);
            // 剩余时间大于0的铭牌不处理点击
            boolean isNoUsable = false;
            // The id-0 entry skips the remaining-time check and can always be selected.
            if (plateInfo.getId() != 0) {
                try {
                    // A remainTime that fails to parse is logged and leaves the plate selectable.
                    // For example, "3.5" blocks the click, while "0" or "abc" lets it through.
                    isNoUsable = Float.parseFloat(plateInfo.getRemainTime()) > 0F;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isNoUsable) {
                return;
            }

            getViewModel().usePlate(plateInfo.getId())
                    .subscribe(s -> {
                        // Flags by position, so exactly the tapped row becomes used. This relies
                        // on the adapter list being unchanged between the tap and the response.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            ((MyPlateInfo) adapter.getData().get(i))
                                    .setUsed(i == position);
                        }
                        adapter.notifyDataSetChanged();
                        applySelectedPlate(plateInfo);
                    }, throwable -> {
                        // A failed request only shows the error message, and the used flags stay
                        // as they were.
                        toast(throwable.getMessage());
                    });

        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int vw = Utils.dip2px(mContext, 10);
        int vh = Utils.dip2px(mContext, 8);
        if (spacingDecoration == null) {
            spacingDecoration = new SpacingDecoration(vh, vw, true);
            mBinding.recyclerView.addItemDecoration(spacingDecoration);
        } else {
            mBinding.recyclerView.removeItemDecoration(spacingDecoration);
            mBinding.recyclerView.addItemDecoration(spacingDecoration);
        }
        mBinding.recyclerView.setAdapter(plateAdapter);
        // Reloads the list on each PlateRefreshEvent. Events are delivered on the main thread, and
        // the subscription is bound to the fragment lifecycle.
        RxBus.get().toObservable(PlateRefreshEvent.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((k) -> {
                    loadPlates();
                });

        loadPlates();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.myDecorationActivity = (MyDecorationActivity) activity;
    }

    @Override
    public void onDestroyView() {
        plateListDisposables.clear();
        super.onDestroyView();
    }

    @Override
    protected MyPlateViewModel creatModel() {
        return new MyPlateViewModel();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the edit button gets extra handling; other view ids get just the base class
            // behavior.
            case R.id.tv_edit_plate:
                EditPlateActivity.start(getContext());
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void loadPlates() {
        plateListDisposables.add(getViewModel().getPlateList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxHelper.singleResult(false))
                .subscribe(list -> {
                    com.orhanobut.logger.Logger.i("---------------->%s", JSON.toJSONString(list));
                    // A non-empty list hides rootLayout, which the empty and error paths make
                    // visible.
                    if (!CollectionUtils.isEmpty(list)) {
                        boolean isPlateUsed = false;
                        mBinding.rootLayout.setVisibility(View.GONE);
                        // The first used plate is reported, and the loop stops there.
                        for (MyPlateInfo plateInfo : list) {
                            if (plateInfo.isUsed()) {
                                myDecorationActivity.updatePlateInfo(plateInfo);
                                isPlateUsed = true;
                                break;
                            }
                        }
                        if (!isPlateUsed) {
                            myDecorationActivity.updatePlateInfo(null);
                        }
                        // 在列表首位插入 id 为 0 的“不使用铭牌”项
                        MyPlateInfo noPlateInfo = new MyPlateInfo();
                        // The no-plate entry starts as used only when no real plate is used.
                        noPlateInfo.setUsed(!isPlateUsed);
                        noPlateInfo.setId(0);
                        // The insert changes the received list, so that list must be modifiable.
                        // After it, each adapter position is one more than the plate's index in
                        // the server list.
                        list.add(0, noPlateInfo);
                        plateAdapter.setNewData(list);
                    } else {
                        // With an empty list, the no-data view and rootLayout are shown and the
                        // activity receives null.
                        showNoData("你还没有铭牌哦~");
                        mBinding.rootLayout.setVisibility(View.VISIBLE);
                        myDecorationActivity.updatePlateInfo(null);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (throwable != null) {
                        // A failed load is handled exactly like an empty one.
                        showNoData("你还没有铭牌哦~");
                        mBinding.rootLayout.setVisibility(View.VISIBLE);
                        myDecorationActivity.updatePlateInfo(null);
                    }
                }));

    }


    private void applySelectedPlate(MyPlateInfo plateInfo) {
        // The id-0 entry is sent to the activity as null, not as the placeholder object.
        if (plateInfo.getId() == 0) {
            myDecorationActivity.updatePlateInfo(null);
        } else {
            myDecorationActivity.updatePlateInfo(plateInfo);
        }
    }
}
