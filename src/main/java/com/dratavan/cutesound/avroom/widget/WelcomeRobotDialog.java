/*
 * Lets a manager of a blind-date room set the welcome robot: its name, the welcome text (which must
 * name the newcomer as @用户名称) and whether it is on. OK sends the setting through
 * RoomRobotViewModel; a refusal is shown as a toast and the dialog stays open.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.tiaopi.live.R;
import com.dratavan.cutesound.roomviewmodel.RoomRobotViewModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.utils.ToastUtils;

public class WelcomeRobotDialog extends AppCompatDialog {
    private final RoomRobotViewModel viewModel = new RoomRobotViewModel();

    public WelcomeRobotDialog(Context context) {
        super(context);
    }

    public void openDialog() {
        setContentView(R.layout.dialog_welcome_robot);
        EditText nameEdit = findViewById(R.id.et_robot_name);
        EditText welcomeEdit = findViewById(R.id.et_robot_welcome);
        CheckBox enableBox = findViewById(R.id.cb_robot_enable);
        nameEdit.setText(viewModel.robotName.get());
        welcomeEdit.setText(viewModel.welcomeContent.get());
        enableBox.setChecked(AvRoomDataManager.get().mCurrentRoomInfo != null
                && AvRoomDataManager.get().mCurrentRoomInfo.getHasWelcomeRobot() == 1);
        findViewById(R.id.tv_robot_ok).setOnClickListener(v -> {
            viewModel.robotName.set(nameEdit.getText().toString().trim());
            viewModel.welcomeContent.set(welcomeEdit.getText().toString());
            viewModel.switchChatRobot(enableBox.isChecked()).subscribe(result -> {
                ToastUtils.showToast(enableBox.isChecked() ? "欢迎机器人已开启" : "欢迎机器人已关闭");
                dismiss();
            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
        });
        show();
    }
}
