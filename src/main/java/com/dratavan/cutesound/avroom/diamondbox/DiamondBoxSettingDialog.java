/*
 * Settings dialog with two switches that read and write diamond box preferences on the shared
 * BoxModel singleton. In onCreate, each switch is set to the stored value before its listener is
 * attached, so that first setChecked neither writes the value back nor logs a statistic. Toggling
 * the second switch also records an open or close event. The close icon dismisses the dialog.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SwitchSettingsBinding;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * 钻石宝箱设置
 */
@ContentLayout(R.layout.dialog_diamon_box_setting)
public class DiamondBoxSettingDialog extends BaseBindingDialog<SwitchSettingsBinding> implements View.OnClickListener {

    /**
     * Selected index handed to the layout binding; nothing here changes it from its default of 1.
     */
    int boxMode = 1;

    public DiamondBoxSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setClickListener(this);
        mBinding.setSelectedIndex(boxMode);
        mBinding.secondSwitch.setChecked(BoxModel.get().isDiamondMsgOpen());
        mBinding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The preference is written before the statistic is sent, so it is already stored even
            // if event logging throws.
            BoxModel.get().setDiamondMsgOpen(isChecked);
            if (isChecked) {
                StatisticManager.Instance().onEvent("Btn_Ball_OpenPublic", "开启中奖消息对外展示");
            } else {
                StatisticManager.Instance().onEvent("Btn_Ball_ClosePublic", "关闭中奖消息对外展示");
            }
        });
        mBinding.firstSwitch.setChecked(BoxModel.get().isDiamondBoxAnimal());
        mBinding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BoxModel.get().setDiamondBoxAnimal(isChecked);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
