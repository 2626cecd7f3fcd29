package com.dratavan.cutesound.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.ui.im.avtivity.BlackListManageActivity;
import com.dratavan.cutesound.ui.user.AboutActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;

import testing.AppTest;

public class SettingActivityTest extends AppTest {

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps a row and returns the class of the page it opens. */
    private static String opens(SettingActivity setting, int row) {
        setting.findViewById(row).performClick();
        return shadowOf(setting).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theRowsAreLabelledShowTheBoundPhoneAndOpenTheirPages() {
        signIn("13900001501", "Settings");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        pumpUntil(() -> text(setting, R.id.label_text6).equals("13900001501"));
        assertEquals("关于我们", text(setting, R.id.rly_update));
        assertEquals("黑名单管理", text(setting, R.id.tv_black_manager));
        assertEquals(AboutActivity.class.getName(), opens(setting, R.id.rly_update));
        assertEquals(BlackListManageActivity.class.getName(), opens(setting, R.id.tv_black_manager));
        assertEquals(TeenagerModeActivity.class.getName(), opens(setting, R.id.tv_teenager_model));
        assertEquals(FeedbackActivity.class.getName(), opens(setting, R.id.rly_content));
        assertEquals(ModifyPwdActivity.class.getName(), opens(setting, R.id.rly_login_pwd));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(text(about, R.id.tv_version).matches("V\\d+(\\.\\d+)*.*"));
    }

    @Test
    public void signingOutFromSettingsClosesThePageAndForgetsTheAccount() {
        signIn("13900001502", "Leaving");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_login_out).performClick();
        assertTrue(setting.isFinishing());
        assertEquals(0, AuthModel.get().getCurrentUid());
        assertEquals("", AuthModel.get().getTicket());
    }

    @Test
    public void thePersonalInfoListOpensOnlyWithTheCodeTextedToTheBoundPhone() {
        signIn("13900001503", "Private");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        pumpUntil(() -> text(setting, R.id.label_text6).equals("13900001503"));
        setting.findViewById(R.id.rly_msg_collect).performClick();
        SettingGetVerifyCodeActivity page = Robolectric.buildActivity(SettingGetVerifyCodeActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.get_verifyCode).performClick();
        pumpUntil(() -> AppServer.sentCode("13900001503") != null);
        String code = AppServer.sentCode("13900001503");
        EditText pin = page.findViewById(R.id.gpv_code);
        pin.setText(code.equals("000000") ? "111111" : "000000");
        pumpUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        pin.setText(code);
        pumpUntil(page::isFinishing);
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        assertEquals(CommonWebViewActivity.class.getName(), opens(setting, R.id.rly_msg_collect));
    }
}
