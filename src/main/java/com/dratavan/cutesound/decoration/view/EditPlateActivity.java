/*
 * Shows the current user's plates, lets the user filter them by type through a popup, and submits
 * new text for a plate through an edit dialog. init builds the adapter, wires its listeners and
 * loads every plate with type -1. The filter popup stores its choice in the view model's
 * selectedFilter and reloads through toPlateType. A successful edit reloads with that same saved
 * filter, so the list keeps the user's filter. onCreate pushes the root layout below the status
 * bar.
 */
package com.dratavan.cutesound.decoration.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.StatusListBinding2;
import com.dratavan.cutesound.decoration.adapter.EditPlateAdapter;
import com.dratavan.cutesound.decoration.view.car.EditPlateDialog;
import com.dratavan.cutesound.shop.model.PlateModel;
import com.dratavan.cutesound.shop.viewmodel.PlateViewModel;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.functions.Consumer;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_edit_plate)
public class EditPlateActivity extends BaseVmActivity<StatusListBinding2, PlateViewModel> {

    /**
     * Created in initView, which has to run before initListener and loadPlates use it.
     */
    private EditPlateAdapter plateAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, EditPlateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        initView();
        initListener();

        // -1 is the value toPlateType returns when no filter applies, so the first load requests
        // every type.
        loadPlates(-1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_filter) {
            showFilterPopup();
        }else if (view.getId() == R.id.iv_question) {
            CommonWebViewActivity.start(this, UriProvider.plateUrl());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the root layout's parent to be a FrameLayout. The top margin equals
        // the status bar height so that content starts below it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.rootLayout.getLayoutParams();
        layoutParams.setMargins(0, UIUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected PlateViewModel creatModel() {
        return new PlateViewModel();
    }

    /**
     * An empty list and an error both hide the list and show the no-data state. A non-empty list
     * replaces the adapter's data and hides the status view.
     */
    private void loadPlates(int type) {
        getViewModel().fetchPlates(type)
                .subscribe(new Consumer<List<MyPlateInfo>>() {
                    @Override
                    public void accept(List<MyPlateInfo> plates) throws Exception {
                        if (plates.isEmpty()) {
                            mBinding.recyclerView.setVisibility(View.GONE);
                            showNoData();
                        } else {
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                            plateAdapter.setNewData(plates);
                            hideStatus();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mBinding.recyclerView.setVisibility(View.GONE);
                        showNoData();
                    }
                });
    }

    private void initListener() {
        // Tapping a row does nothing; only the edit button inside a row is handled below.
        plateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        plateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit_btn) {
                    MyPlateInfo myPlateInfo = (MyPlateInfo) adapter.getData().get(position);
                    // The dialog opens with empty text and uses the plate's text count as its
                    // maximum length.
                    showEditDialog(myPlateInfo.getId(), "", myPlateInfo.getTextCount());
                }
            }
        });
    }

    private void initView() {

        plateAdapter = new EditPlateAdapter(R.layout.item_edit_my_plate,BR.plateInfo);
        // Starts from whatever viewModel.plates holds; loadPlates replaces it once the fetch
        // returns.
        plateAdapter.setNewData(getViewModel().plates);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(plateAdapter);

    }

    private void showFilterPopup() {
        // The arrow points up while the popup is open and is set back down by the dismiss
        // listener.
        mBinding.moreIcon.setImageResource(R.drawable.ic_triangle_white_up);
        // The popup receives the current selectedFilter. Its callback saves the new choice before
        // reloading, so later edits reuse it.
        PopupWindow popupWindow = new EditPlateFilterPopup(this, getViewModel().selectedFilter, filterType -> {
            int type = toPlateType(filterType);
            getViewModel().selectedFilter = filterType;
            loadPlates(type);
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.moreIcon.setImageResource(R.drawable.ic_triangle_white_down);
            }
        });

        // The x offset is -51dp + 13.5dp = -37.5dp, which shifts the popup left of the arrow icon;
        // it sits 10dp below the icon.
        popupWindow.showAsDropDown(mBinding.moreIcon,
                -UIUtil.dip2px(context, 51) + UIUtil.dip2px(context, 13.5),
                UIUtil.dip2px(context, 10));
    }

    /**
     * Fills the dialog's fields directly before showing it. On confirm, the text is submitted with
     * the current uid and plateId. Success toasts and reloads with the saved filter. A
     * ServerException shows the server's message; any other error shows a generic retry toast.
     */
    private void showEditDialog(int plateId, String originalText, int textCount) {
        EditPlateDialog editPlateDialog = new EditPlateDialog();
        editPlateDialog.originalText = originalText;
        editPlateDialog.maxLength = textCount;
        editPlateDialog.listener = new EditPlateDialog.OnPlateConfirmListener() {
            @Override
            public void onConfirm(String s) {
                LogUtils.log("jdoe click content == " + s);
                PlateModel.getInstance().submitPlate(String.valueOf(AuthModel.get().getCurrentUid()), s, plateId)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                toast("提审成功");
                                loadPlates(toPlateType(getViewModel().selectedFilter));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ServerException) {
                                    toast(throwable.getMessage());
                                } else {
                                    toast("网络异常，请重新提审");
                                }
                                throwable.printStackTrace();
                            }
                        });
            }
        };
        editPlateDialog.show(getSupportFragmentManager(), "edit");
    }

    // 筛选项转换为查询用的类型
    private int toPlateType(int filterType) {
        // Mapping: filter 3 becomes 0, 2 stays 2, 1 stays 1, and anything else (for example 0)
        // becomes -1, the same value as the initial load.
        if (filterType == 3) {
            return 0;
        } else if (filterType == 2) {
            return 2;
        } else if (filterType == 1) {
            return 1;
        }
        return -1;
    }
}
