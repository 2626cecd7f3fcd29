/*
 * Full-screen bottom sheet offering settings and shortcuts around the gold box. It picks the
 * holiday or the default layout once from the box model's flag and binds the same controls to
 * whichever binding was inflated. Button taps go through onClick to a WishLuckyListener. One
 * switch writes the box model's global message flag and logs an analytics event. The other keeps a
 * local flag and reports each change to the listener.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.SettingsSwitchBinding;
import com.dratavan.cutesound.databinding.SwitchPanelBinding;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class WishLuckyBottomSheet extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Only one of the two bindings is non-null, depending on which layout was inflated.
     */
    SwitchPanelBinding defaultBinding;
    SettingsSwitchBinding newYearBinding;
    /**
     * Passed to the binding as the checked state or count shown in the sheet.
     */
    int wealthType = 1;
    /**
     * Initial state of the switch that is reported to the listener. Each toggle updates it.
     */
    boolean msgOpen = true;
    WishLuckyListener listener;

    public WishLuckyBottomSheet(Context context, int wealthType, WishLuckyListener listener, boolean isMsgOpen) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.wealthType = wealthType;
        this.listener = listener;
        this.msgOpen = isMsgOpen;
    }

    /**
     * Each recognised button id maps to one listener call, except close, which dismisses the
     * sheet. Unknown ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wish_or_lucky_illustrate:
                listener.onIllustrateClick();
                break;
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.get_wish_lucky:
                listener.onWishClick();
                break;
            case R.id.record_list:
                listener.onRecordClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view;
        // The holiday flag is read again further down. If it changed between the two reads, the
        // branch below would use the binding that was not created.
        if (BoxModel.get().isShowNewYearBg()) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gold_more_sheet_ny, null);
            newYearBinding = DataBindingUtil.bind(view);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gold_more_sheet, null);
            defaultBinding = DataBindingUtil.bind(view);
        }
        setContentView(view.getRootView());
        setupWindow();
        if (BoxModel.get().isShowNewYearBg()) {
            newYearBinding.setClickHandler(this);
            newYearBinding.setCheckedState(wealthType);
            // This switch mirrors and writes the box model's message setting. Every toggle also
            // logs an open or close event to the statistics manager.
            newYearBinding.secondSwitch.setChecked(BoxModel.get().isMsgOpen());
            newYearBinding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                BoxModel.get().setMsgOpen(isChecked);
                if (isChecked) {
                    StatisticManager.Instance().onEvent("Btn_Ball_OpenPublic", "开启中奖消息对外展示");
                } else {
                    StatisticManager.Instance().onEvent("Btn_Ball_ClosePublic", "关闭中奖消息对外展示");
                }
            });
            // This switch starts from the value given to the constructor. It reports toggles to
            // the listener instead of storing them in the box model.
            newYearBinding.firstSwitch.setChecked(msgOpen);
            newYearBinding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                msgOpen = isChecked;
                listener.onSwitchChanged(isChecked);
            });
        } else {
            // The default layout gets the same wiring as the holiday branch, under different view
            // names.
            defaultBinding.setClickListener(this);
            defaultBinding.setCount(wealthType);
            defaultBinding.switchView2.setChecked(BoxModel.get().isMsgOpen());
            defaultBinding.switchView2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                BoxModel.get().setMsgOpen(isChecked);
                if (isChecked) {
                    StatisticManager.Instance().onEvent("Btn_Ball_OpenPublic", "开启中奖消息对外展示");
                } else {
                    StatisticManager.Instance().onEvent("Btn_Ball_ClosePublic", "关闭中奖消息对外展示");
                }
            });
            defaultBinding.switchView.setChecked(msgOpen);
            defaultBinding.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                msgOpen = isChecked;
                listener.onSwitchChanged(isChecked);
            });
        }

    }

    /**
     * Makes the sheet's window fill the screen with no dim, no horizontal margin and no decor
     * padding. Touching outside still cancels it.
     */
    private void setupWindow() {
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(d);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.horizontalMargin = 0;
        setCanceledOnTouchOutside(true);
        this.getWindow().setAttributes(params);
        this.getWindow().setDimAmount(0);
        getWindow().getDecorView().setPadding(0,0,0,0);
    }

    /**
     * Callbacks the host implements for the sheet's buttons and for the locally held switch.
     */
    interface WishLuckyListener {
        void onWishClick();

        void onIllustrateClick();

        void onRecordClick();

        void onSwitchChanged(boolean isChecked);
    }
}
