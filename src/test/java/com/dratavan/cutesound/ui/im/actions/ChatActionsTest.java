/*
 * Robolectric tests of the actions behind a one-to-one chat's more button: sending a gift,
 * transferring gold behind a payment password, and a recharge prompt across a screen turn. Each
 * test sets up two accounts, signs back in as the sender and opens the chat through chatWith,
 * which leaves the action row showing. tapAction then picks an action by its place in that row.
 * Results are checked on screen and also by signing in as the other account and reading its wallet
 * from the server. Screens started through screens are finished after each test.
 */
package com.dratavan.cutesound.ui.im.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.mellador.bibi.redpachet.activity.SendEFTRedPacketDialog;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testing.AppTest;
import testing.StartedScreens;

public class ChatActionsTest extends AppTest {
    /**
     * Collects the activities started during a test so closeScreens can finish all of them
     * afterward.
     */
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    /** Signs in, starts the app and opens the chat with the other user; the chat's "more" actions are shown. */
    private NimP2PMessageActivity chatWith(String phone, long other) {
        // Signing in with only a phone switches back to an account that was set up earlier in the
        // same test.
        signIn(phone);
        Activity main = startMain();
        // The chat is opened only once the signed-in user's info is cached, so it does not start
        // before the main screen has loaded the user.
        pumpUntil(() -> UserModel.get().getCacheLoginUserInfo() != null);
        NimP2PMessageActivity.start(main, String.valueOf(other));
        NimP2PMessageActivity chat = screens.next(NimP2PMessageActivity.class);
        // Tapping the more button reveals the actionsLayout row that tapAction indexes into.
        chat.findViewById(R.id.buttonMoreFunctionInText).performClick();
        return chat;
    }

    /** Taps the chat action at this place: picture, transfer, gift. */
    private static void tapAction(NimP2PMessageActivity chat, int index) {
        ((ViewGroup) chat.findViewById(R.id.actionsLayout)).getChildAt(index).performClick();
    }

    private static void typePassword(FragmentActivity screen, String password) {
        // The password sheet is found by its fragment tag, so typing has to wait until it is
        // attached.
        pumpUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PassWordFragment") != null);
        // The text field is the second child of the sheet's root view, and setting its text is the
        // only input given. The last wait shows that the sheet closes on its own once the password
        // is filled in.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PassWordFragment");
        ((EditText) ((ViewGroup) sheet.requireView()).getChildAt(1)).setText(password);
        pumpUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PassWordFragment") == null);
    }

    @Test
    public void aGiftSentFromTheChatRightAfterTheStartShowsInTheChat() {
        signIn("13812000301", "Ann");
        long ben = signIn("13812000302", "Ben");
        NimP2PMessageActivity chat = chatWith("13812000301", ben);
        // Index 2 is the gift action.
        tapAction(chat, 2);
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertTrue(gifts instanceof GiftDialog);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the next frame binds the dialog's taps
        RecyclerView grid = gifts.findViewById(R.id.gridView);
        pumpUntil(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();   // 棒棒糖
        gifts.findViewById(R.id.btn_send).performClick();
        RecyclerView lines = chat.findViewById(R.id.messageListView);
        // The gift line is found by its gift_name view anywhere in the list, so the wait ends as
        // soon as the sent gift is drawn.
        pumpUntil(() -> lines.findViewById(R.id.gift_name) != null);
        assertEquals("棒棒糖", ((TextView) lines.findViewById(R.id.gift_name)).getText().toString());
        signIn("13812000302");
        // Reading the wallet as Ben shows that the receiver's red diamond count is exactly 1 after
        // one gift; the delta of 0 makes the double comparison exact.
        assertEquals(1, await(PayModel.get().getMyRemoteWalletInfo()).getRedDiamondNum(), 0);
    }

    @Test
    public void aTransferOfGoldNeedsTheRightPaymentPassword() {
        signIn("13812000303", "Cid");
        // Cid's payment password is set while Cid is still the signed-in account, before Dee is
        // set up.
        await(UserModel.get().setPayPwd("123456"));
        long dee = signIn("13812000304", "Dee");
        NimP2PMessageActivity chat = chatWith("13812000303", dee);
        // Index 1 is the transfer action, which starts its own screen rather than a dialog.
        tapAction(chat, 1);
        SendEFTRedPacketDialog transfer = screens.next(SendEFTRedPacketDialog.class);
        // The gold option is chosen before the amount of 50 is entered.
        transfer.findViewById(R.id.ll_rg_wanbi).performClick();
        ((EditText) transfer.findViewById(R.id.first_edit)).setText("50");
        transfer.findViewById(R.id.btPayNow).performClick();
        // A wrong password comes first: the transfer screen must stay open and show the error text
        // in label_four.
        typePassword(transfer, "654321");
        TextView error = transfer.findViewById(R.id.label_four);
        pumpUntil(() -> "支付密码错误".contentEquals(error.getText()));

        // The second try, on the same screen with the right password, finishes the transfer
        // screen.
        transfer.findViewById(R.id.btPayNow).performClick();
        typePassword(transfer, "123456");
        pumpUntil(transfer::isFinishing);
        // Starting from the 1000 gold a new account has, the sender ends at 1000 − 50 = 950 and
        // the receiver at 1000 + 50 = 1050.
        assertEquals(950, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0);
        signIn("13812000304");
        assertEquals(1050, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0);
    }

    @Test
    public void aRechargePromptOpenWhenTheChatTurnsDoesNotComeBackWithoutItsTextAndButtons() {
        signIn("13812000305", "Eda");
        long fay = signIn("13812000306", "Fay");
        signIn("13812000305");
        Activity main = startMain();
        pumpUntil(() -> UserModel.get().getCacheLoginUserInfo() != null);
        NimP2PMessageActivity.start(main, String.valueOf(fay));
        // The chat is built through an ActivityController from the started intent rather than
        // through screens, so the test can recreate it later.
        ActivityController<NimP2PMessageActivity> chat = Robolectric.buildActivity(NimP2PMessageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        chat.get().findViewById(R.id.buttonMoreFunctionInText).performClick();
        tapAction(chat.get(), 2);
        Dialog gifts = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the next frame binds the dialog's taps
        RecyclerView grid = gifts.findViewById(R.id.gridView);
        // Waits for at least seven gift cells, because the seventh, at index 6, is the one tapped.
        pumpUntil(() -> grid.getChildCount() > 6);
        grid.getChildAt(6).performClick();   // 城堡, 1314 gold of the 1000 that a new account has
        gifts.findViewById(R.id.btn_send).performClick();
        // The charge prompt is looked up under the tag charge through getFragmentManager, the
        // platform manager. It appears because the gift costs more gold than the account holds.
        pumpUntil(() -> chat.get().getFragmentManager().findFragmentByTag("charge") != null);

        chat.recreate();   // the screen turns
        settle();
        // After recreation the prompt must be gone rather than restored.
        assertNull(chat.get().getFragmentManager().findFragmentByTag("charge"));
    }
}
