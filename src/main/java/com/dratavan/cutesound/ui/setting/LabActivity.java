/*
 * Offers a switch between the release and debug environments, preselects the current one, and on a
 * change stores the new environment, logs the user out and closes. Each radio button carries its
 * Env.EnvType as a view tag, and both the preselection and the change handler match on those tags.
 */
package com.dratavan.cutesound.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.Env;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class LabActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab);

        // Removes the stored "environment" preference every time this screen opens, before the
        // current environment is read below.
        com.dratavan.xchat_android_library.utils.prefs.PreferencesHelper.getInstance(BasicConfig.INSTANCE.getAppContext()).remove("environment");

        RadioGroup group = (RadioGroup) findViewById(R.id.radioGroup);
        final RadioButton radioButton = (RadioButton) findViewById(R.id.product);
        final RadioButton radioButton1 = (RadioButton) findViewById(R.id.test);

        radioButton.setTag(Env.EnvType.Release);
        radioButton1.setTag(Env.EnvType.Debug);

        Env.EnvType envType = Env.getCurrentEnv();
        // Without a current environment nothing is preselected and no change listener is attached,
        // so the screen stays inert.
        if (envType == null) {
            toast("发生了一个错误，请找开发");
            return;
        }


        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view.getTag() == envType) {
                group.check(view.getId());
                break;
            }
        }

        // The listener is attached only after the check() call above, so preselecting the current
        // environment does not itself trigger a switch and logout.
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            Object tag = findViewById(checkedId).getTag();
            if (!(tag instanceof Env.EnvType)) {
                toast("发生了一些错误，请找开发或者重新打开app");
                return;
            }
            toast("请手动关闭APP重新打开！！");
            Env.changeEnv((Env.EnvType) tag);
            AuthModel.get().logout().subscribe();
            finish();
        });
    }
}
