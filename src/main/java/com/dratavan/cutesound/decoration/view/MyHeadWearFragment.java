/*
 * Shows the user's own headwear in a three-column grid and lets the user equip an item or renew or
 * rebuy it. initiate builds the adapter and its click handling, then loadData fetches the list
 * through the view model. Every load result replays setUserVisibleHint, so the host
 * MyDecorationActivity learns which item is in use. A click sends useHeadwear, flags the clicked
 * id as the only used entry, updates the activity and re-requests the current user's info. The
 * public showBuyDialog confirms a purchase through HeadwearModel and then extends that item's
 * expiry in the adapter.
 */
package com.dratavan.cutesound.decoration.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.RecyclerListBinding2;
import com.dratavan.cutesound.decoration.adapter.MyHeadWearAdapter;
import com.dratavan.cutesound.module.viewmodel.MyHeadWearViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.cutesound.utils.rx.LoadingTransformer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_my_head_wear)
public class MyHeadWearFragment extends BaseVmFragment<RecyclerListBinding2, MyHeadWearViewModel> {


    /**
     * Last value passed to setUserVisibleHint; loadData replays it once data has arrived, because
     * a visibility change made before the load finished would have seen an empty adapter.
     */
    private boolean visibleHint;
    /**
     * Set in onAttach by a cast, so the fragment must be attached to a MyDecorationActivity or
     * onAttach throws ClassCastException.
     */
    private MyDecorationActivity myDecorationActivity;
    /**
     * Kept in a field so that a repeat initiate on the same instance can find the existing
     * decoration instead of adding a second one.
     */
    private SpacingDecoration spacingDecoration;

    private MyHeadWearAdapter headWearAdapter;

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        headWearAdapter = new MyHeadWearAdapter(R.layout.item_my_head_wear, BR.headWearInfo);
        headWearAdapter.setOnItemClickListener((adapter, view, position) -> {
            HeadWearInfo headWearInfo = headWearAdapter.getData().get(position);
            // Tapping the item that is already in use does nothing.
            if (headWearInfo.isUsed()) {
                return;
            }

            // Items with status 2 send no request; any other status sends the use request with the
            // id as a string.
            if (headWearInfo.getStatus() != 2) {
                getViewModel().useHeadwear(String.valueOf(headWearInfo.getHeadwearId())).subscribe((result, throwable) -> {
                    if (throwable != null) {
                        throwable.printStackTrace();
                        return;
                    }
                    // Walks the whole list and sets used only on entries whose id equals the
                    // clicked id, so one item ends up flagged and every other flag is cleared.
                    for (int i = 0; i < headWearAdapter.getData().size(); i++) {
                        if (headWearInfo.getHeadwearId() == headWearAdapter.getData().get(i).getHeadwearId()) {
                            headWearAdapter.getData().get(i).setUsed(true);
                        } else {
                            headWearAdapter.getData().get(i).setUsed(false);
                        }
                    }
                    headWearAdapter.notifyDataSetChanged();
                    myDecorationActivity.updateHeadWearInfo(headWearInfo);
                    // Re-requests the info of the uid that AuthModel reports as current, after the
                    // adapter and activity have been updated.
                    UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
                    }, Throwable::printStackTrace);
                });
            }

        });
        mBinding.recyclerView.setAdapter(headWearAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Both gaps are given in dp and converted to pixels for the current screen density.
        int vw = Utils.dip2px(mContext, 10);
        int vh = Utils.dip2px(mContext, 8);
        // The first call creates and adds the decoration. A later call removes the same instance
        // before adding it back, so the gaps are applied once rather than twice.
        if (spacingDecoration == null) {
            spacingDecoration = new SpacingDecoration(vh, vw, true);
            mBinding.recyclerView.addItemDecoration(spacingDecoration);
        } else {
            mBinding.recyclerView.removeItemDecoration(spacingDecoration);
            mBinding.recyclerView.addItemDecoration(spacingDecoration);
        }
        loadData(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.myDecorationActivity = (MyDecorationActivity) activity;
    }

    @Override
    protected MyHeadWearViewModel creatModel() {
        return new MyHeadWearViewModel();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleHint = isVisibleToUser;
        // Reacts only when the fragment becomes visible and onAttach has already run.
        // headWearAdapter is null until initiate, and both branches check for that.
        if (isVisibleToUser && myDecorationActivity != null) {
            myDecorationActivity.setCurrentTab(1);
            if (headWearAdapter != null && !CollectionUtils.isEmpty(headWearAdapter.getData())) {
                // Reports the first used item. If the list has items but none is used, the
                // activity is not updated at all.
                for (HeadWearInfo headWearInfo : headWearAdapter.getData()) {
                    if (headWearInfo.isUsed()) {
                        myDecorationActivity.updateHeadWearInfo(headWearInfo);
                        break;
                    }
                }
            } else if (headWearAdapter != null && CollectionUtils.isEmpty(headWearAdapter.getData())) {
                // An empty list passes null to the activity.
                myDecorationActivity.updateHeadWearInfo(null);
            }
        }
    }

    private void loadData(boolean isLoadMore) {
        getViewModel().getHeadWearList()
                .compose(bindToLifecycle())
                .compose(RxHelper.handleBeanData())
                .subscribe(headWearInfos -> {
                    // An empty result shows the no-data view but still hands the empty list to the
                    // adapter.
                    if (CollectionUtils.isEmpty(headWearInfos)) {
                        showNoData("你还没有头饰哦~");
                    }
                    headWearAdapter.setNewData(headWearInfos);
                    setUserVisibleHint(visibleHint);
                }, (throwable) -> {
                    throwable.printStackTrace();
                    showNoData("你还没有头饰哦~");
                    // On failure the adapter keeps its previous data, and the replay reports from
                    // that data.
                    setUserVisibleHint(visibleHint);
                });
    }

    public void showBuyDialog(HeadWearInfo headWearInfo) {
        // Shows no dialog when the input is null or its id is 0 or less.
        if (headWearInfo != null && headWearInfo.getHeadwearId() > 0) {
            String contentString;
            // Status 1 uses the renewal wording and getRenewPrice. Any other status uses the
            // repurchase wording and getPrice.
            if (headWearInfo.getStatus() == 1) {
                contentString = "您将续费“" + headWearInfo.getHeadwearName() + "”\n" + headWearInfo.getRenewPrice()  + "金币有效期" + headWearInfo.getDays() + "天";
            } else {
                contentString = "您将再次购买“" + headWearInfo.getHeadwearName() + "”\n" + headWearInfo.getPrice() +  "金币有效期" + headWearInfo.getDays() + "天";
            }
            SpannableString content = new SpannableString(contentString);
            // The span runs from the character after the first closing quote to the first 币
            // inclusive, which covers the line break and the price. For example, name A with price
            // 20 colors the newline, the 20 and the 币. Because indexOf finds the first match, a
            // name that contains either marker shifts the range.
            content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pink_ff4362)), contentString.indexOf("”") + 1, contentString.indexOf("币") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            getDialogManager().showOkCancelDialogTyped("购买提示", content, "确定", "取消", new DialogManager.ConfirmCallback() {
                @Override
                public void onCancel() {
                    getDialogManager().dismissDialog();
                }

                @SuppressLint("CheckResult")
                @Override
                public void onOk() {
                    // Buys the item by id. The request shows a loading indicator and is bound to
                    // the fragment lifecycle.
                    HeadwearModel.get().buyHeadWear(headWearInfo.getHeadwearId(), "2")
                            .compose(new LoadingTransformer(true))
                            .compose(bindToLifecycle())
                            .subscribe((integer -> {
                                // On success, extends the item's expiry in the adapter, then shows
                                // the renewal message or the purchase message according to the
                                // item's status.
                                headWearAdapter.extendHeadWearExpiry(headWearInfo);
                                if (headWearInfo.getStatus() == 1) {
                                    getDialogManager().showBuyDecorationDialog("续费成功");
                                } else {
                                    getDialogManager().showBuyDecorationDialog("购买成功");
                                }
                            }));
                }
            });
        }
    }



}
