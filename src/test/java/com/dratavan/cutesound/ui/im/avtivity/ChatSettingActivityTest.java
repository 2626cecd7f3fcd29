/*
 * Robolectric tests of the one-to-one chat settings screen. Its rows start the remark and report
 * pages and open the clear-history confirmation, and its check box blocks and unblocks the other
 * user. tapAndGetStarted and press first let one second of main-looper time pass, so a newly shown
 * screen has bound its taps. One test shows that the secretary account cannot be blocked. Another
 * shows that a closed settings screen does not take a remark saved later from a newer one.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import testing.AppTest;
import testing.StartedScreens;

public class ChatSettingActivityTest extends AppTest {
    /**
     * Tracks started screens. closeScreens finishes them after each test, and one test also calls
     * closeAll partway through.
     */
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    private static String tapAndGetStarted(Activity screen, int id) {
        // One second of main-looper time passes first so that the screen's click handlers are
        // bound before the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(id).performClick();
        // Returns the class name of the activity the tap started. If none was started,
        // getNextStartedActivity gives null and the call fails the test.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the box as a finger does: it is pressed while its checked state changes. */
    private static void press(CheckBox box) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    @Test
    public void theRowsOfTheChatSettingsReachTheirPagesAndTheBoxBlocksAndUnblocks() {
        long eve = signIn("13812000401", "Eve");
        signIn("13812000402", "Fay");
        NimP2PMessageActivity.start(startMain(), String.valueOf(eve));
        // The chat's iv_add_black_list button opens the settings screen for the chat partner.
        screens.next(NimP2PMessageActivity.class).findViewById(R.id.iv_add_black_list).performClick();
        ChatSettingActivity settings = screens.next(ChatSettingActivity.class);
        TextView remark = settings.findViewById(R.id.tv_member_count);
        // tv_member_count shows the partner's remark, which reads as their name until one is
        // saved; waiting for Eve marks the screen as loaded.
        pumpUntil(() -> "Eve".contentEquals(remark.getText()));

        assertEquals(RemarkActivity.class.getName(), tapAndGetStarted(settings, R.id.layout_notice));
        assertEquals(CommonWebViewActivity.class.getName(), tapAndGetStarted(settings, R.id.layout_report));
        // The clear-history row opens a confirmation dialog, which is cancelled here so no history
        // is removed.
        settings.findViewById(R.id.layout_history).performClick();
        assertEquals("该操作将删除所有聊天记录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();

        CheckBox block = settings.findViewById(R.id.cb_mute);
        // Blocking asks for confirmation, so OK is tapped before the success toast can appear.
        press(block);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        pumpUntil(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(block.isChecked());
        // Unblocking is confirmed by its toast alone; no dialog is tapped here.
        press(block);
        pumpUntil(() -> "已移除黑名单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(block.isChecked());
    }

    @Test
    public void theBoxStaysClearWhenTheSecretaryCannotBeBlocked() {
        signIn("13812000403", "Gus");
        // This is the account id the test treats as the secretary; blocking it is refused after
        // the confirmation.
        ChatSettingActivity.start(startMain(), "90000058");
        ChatSettingActivity settings = screens.next(ChatSettingActivity.class);
        CheckBox block = settings.findViewById(R.id.cb_mute);
        press(block);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("不能拉黑小秘书哦!", ShadowToast.getTextOfLatestToast());
        // The box must not stay checked when the block is refused.
        assertFalse(block.isChecked());
    }

    @Test
    public void aClosedSettingsScreenTakesNoLaterRemark() {
        long hal = signIn("13812000404", "Hal");
        signIn("13812000405", "Ivy");
        Activity main = startMain();
        ChatSettingActivity.start(main, String.valueOf(hal));
        // Keeps the first screen's remark view so it can still be read after that screen is
        // closed.
        TextView closedRemark = screens.next(ChatSettingActivity.class).findViewById(R.id.tv_member_count);
        pumpUntil(() -> "Hal".contentEquals(closedRemark.getText()));
        // Finishes the first settings screen before the second one is opened.
        screens.closeAll();

        ChatSettingActivity.start(main, String.valueOf(hal));
        ChatSettingActivity settings = screens.next(ChatSettingActivity.class);
        TextView openRemark = settings.findViewById(R.id.tv_member_count);
        pumpUntil(() -> "Hal".contentEquals(openRemark.getText()));   // the screen has loaded, as the user sees
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settings.findViewById(R.id.layout_notice).performClick();
        RemarkActivity remark = screens.next(RemarkActivity.class);
        ((TextView) remark.findViewById(R.id.et_remark)).setText("Hally");
        // The save button is found by its text inside the title bar.
        withText(remark.findViewById(R.id.title_bar), "保存").performClick();
        pumpUntil(() -> "Hally".contentEquals(openRemark.getText()));
        // Only the open screen takes the new remark; the closed one still shows the old name.
        assertEquals("Hal", closedRemark.getText().toString());
    }
}
