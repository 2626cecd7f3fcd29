package com.dratavan.cutesound;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.widget.MainTabLayout;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.AppTest;

public class MainActivityTest extends AppTest {

    @Test
    public void aLoggedOutStartLandsOnTheSignInScreen() {
        AuthModel.get().reset();
        startMain();
        ShadowLooper.idleMainLooper();
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
    }

    @Test
    public void signingInWithPasswordShowsTheMainTabs() {
        AuthModel.get().reset();
        MainActivity main = startMain();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_switch_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000013");
        ((EditText) login.findViewById(R.id.et_password)).setText("pass1234");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.tv_get_code).performClick();
        pumpUntil(login::isFinishing);
        assertTrue(AuthModel.get().getCurrentUid() > 0);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("RoomFragment").isVisible());
        MainTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment").isVisible());
    }
}
