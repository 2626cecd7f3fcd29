/*
 * Tests the settings page in three ways: every row must scroll fully into view and open its
 * screen, signing out must clear the session, and the personal info row must be gated by an SMS
 * code. opens scrolls a row on screen, asserts it is wholly visible, clicks it and returns the
 * class name of the activity it started, or null if it started none. Rows that open nothing at
 * once are checked by the later start, toast or dialog they cause.
 */
package com.dratavan.cutesound.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.ui.im.avtivity.BlackListManageActivity;
import com.dratavan.cutesound.ui.user.AboutActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.withdraw.BinderAlipayActivity;
import com.dratavan.erban.bank_card.activity.BankCardListActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;

import testing.AppTest;

public class SettingActivityTest extends AppTest {

    private static String text(android.app.Activity page, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to a row as a user would, checks that it is then on the screen, taps it and returns the class of the page it opens. */
    private static String opens(SettingActivity setting, int row) {
        View view = setting.findViewById(row);
        // With immediate set to true, the parents scroll at once to show the row's own rectangle,
        // from 0,0 to its width and height.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Running the main looper lets the scroll and layout finish before visibility is measured.
        ShadowLooper.idleMainLooper();
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when no part shows; the height check also rejects a row
        // that is only partly on screen.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        view.performClick();
        // getNextStartedActivity removes the intent, so one row's start is not seen by the next
        // call.
        Intent next = shadowOf(setting).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void everyRowIsReachedOnTheScreenAndOpensItsPage() {
        signIn("13900001501", "Settings");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        // The label shows the bound phone only after user info loads; rows are tapped after that.
        pumpUntil(() -> text(setting, R.id.label_text6).equals("13900001501"));
        assertEquals("关于我们", text(setting, R.id.rly_update));
        // Pairs of row id and expected class; the login and pay password rows both open
        // ModifyPwdActivity, and several rows open CommonWebViewActivity.
        Object[][] rows = {{R.id.rly_alipay_binder, BinderAlipayActivity.class}, {R.id.rly_unio_binder, BankCardListActivity.class},
                {R.id.rly_login_pwd, ModifyPwdActivity.class}, {R.id.rly_pay_pwd, ModifyPwdActivity.class},
                {R.id.tv_auth, CommonWebViewActivity.class}, {R.id.tv_black_manager, BlackListManageActivity.class},
                {R.id.tv_teenager_model, TeenagerModeActivity.class}, {R.id.setting_item13, PermissionListActivity.class},
                {R.id.rly_msg_collect, SettingGetVerifyCodeActivity.class}, {R.id.rly_third_infoshare, CommonWebViewActivity.class},
                {R.id.rly_community_norms, CommonWebViewActivity.class}, {R.id.rly_help, CommonWebViewActivity.class},
                {R.id.rly_contact_us, CommonWebViewActivity.class}, {R.id.rly_content, FeedbackActivity.class},
                {R.id.rly_lab, LabActivity.class}, {R.id.rly_update, AboutActivity.class}};
        // Class.getName and ComponentName.getClassName both give the fully qualified name, so they
        // compare directly.
        for (Object[] row : rows) assertEquals(((Class<?>) row[1]).getName(), opens(setting, (int) row[0]));
        // The bind row starts nothing at the moment of the click; VerifyPhoneActivity is started
        // later, so it is awaited and then read from the shadow.
        assertEquals(null, opens(setting, R.id.rly_binder));
        pumpUntil(() -> shadowOf(setting).peekNextStartedActivity() != null);
        assertEquals(VerifyPhoneActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The update check row shows a toast instead of opening a screen.
        assertEquals(null, opens(setting, R.id.rly_check));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // For an account without real-name certification, the close-account row opens a dialog
        // instead of a screen.
        assertEquals(null, opens(setting, R.id.tv_logged_out));
        Dialog uncertified = ShadowDialog.getLatestDialog();
        assertEquals("你还没实名认证哦~", ((TextView) uncertified.findViewById(R.id.message)).getText().toString());
        uncertified.dismiss();
        // Runs the rest of the lifecycle so this page is gone before AboutActivity is built.
        controller.pause().stop().destroy();

        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        // The version must start with V and dot-separated digits, e.g. V1.2.3 or V2.0-beta;
        // anything may follow.
        assertTrue(text(about.get(), R.id.tv_version).matches("V\\d+(\\.\\d+)*.*"));
        about.pause().stop().destroy();
    }

    @Test
    public void signingOutFromSettingsClosesThePageAndForgetsTheAccount() {
        signIn("13900001502", "Leaving");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_login_out).performClick();
        // Checked with no waiting, so sign-out must finish the page within the click.
        assertTrue(setting.isFinishing());
        assertEquals(0, AuthModel.get().getCurrentUid());
        // Both the uid and the ticket must be cleared.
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
        // A six-digit code sure to be wrong, chosen the same way as in the registration test.
        pin.setText(code.equals("000000") ? "111111" : "000000");
        // No button is pressed; setting the text alone submits the code.
        pumpUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        // The same field is reused, now with the correct code.
        pin.setText(code);
        pumpUntil(page::isFinishing);
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // After the code is accepted, the settings row opens the web view at once, so the
        // verification is remembered.
        assertEquals(CommonWebViewActivity.class.getName(), opens(setting, R.id.rly_msg_collect));
    }
}
