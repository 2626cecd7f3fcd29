/*
 * Binds a bank card with an SMS code sent to the card's own mobile, and checks a wrong code.
 * openWithCode fills the card number and mobile and requests a code, then waits until AppServer
 * has recorded one for that mobile. bind enters a code and submits. The second test also walks
 * settings → card list → agreement and expects the web page to open rather than a bind page.
 */
package com.dratavan.erban.bank_card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.model.BankCardModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import testing.AppTest;

public class BankCardBindActivityTest extends AppTest {

    /** The bind page (BankCardBindActivity.start, as the agreement page opens it once the account passed its checks); a code is texted to the card's mobile. */
    private static BankCardBindActivity openWithCode(String card, String mobile) {
        // Built without an intent, as BankCardBindActivity.start would open it.
        BankCardBindActivity page = Robolectric.buildActivity(BankCardBindActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_bank_card_number)).setText(card);
        ((EditText) page.findViewById(R.id.et_bank_card_user_mobile)).setText(mobile);
        page.findViewById(R.id.btn_get_code).performClick();
        // The mobile differs from the account phone, e.g. account 13900001701 with card mobile
        // 13900001702, so the code is looked up by mobile.
        pumpUntil(() -> AppServer.sentCode(mobile) != null);
        return page;
    }

    private static void bind(BankCardBindActivity page, String code) {
        ((EditText) page.findViewById(R.id.et_bank_card_bind_sms_code)).setText(code);
        page.findViewById(R.id.tv_bind_bank_card).performClick();
    }

    @Test
    public void aCardBoundWithTheCodeTextedToItsMobileIsListed() {
        signIn("13900001701", "CardOwner");
        BankCardBindActivity page = openWithCode("6222020200112233", "13900001702");
        bind(page, AppServer.sentCode("13900001702"));
        pumpUntil(page::isFinishing);
        // Exactly one card is listed after the successful bind.
        List<BankCardBean> cards = await(BankCardModel.getInstance().getBankCardList()).getList();
        assertEquals(1, cards.size());
        // Only the last four digits, 2233, are compared.
        assertTrue(cards.get(0).getBankCardNum().endsWith("2233"));
    }

    @Test
    public void aWrongCodeBindsNoCardAndAddingOneAsksForRealNameFirst() {
        signIn("13900001711", "CardOwner");
        BankCardBindActivity page = openWithCode("6222020200114455", "13900001712");
        // Picks a code sure to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        bind(page, AppServer.sentCode("13900001712").equals("000000") ? "111111" : "000000");
        pumpUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);   // the page shows errors half a second late
            return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
        });
        assertFalse(page.isFinishing());
        // The failed bind left no card on the server.
        assertEquals(0, await(BankCardModel.getInstance().getBankCardList()).getList().size());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The rly_unio_binder row opens the bank card list.
        setting.findViewById(R.id.rly_unio_binder).performClick();
        BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.view_add_bank_card).performClick();
        AddBankCardAgreementActivity terms = Robolectric.buildActivity(AddBankCardAgreementActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        terms.findViewById(R.id.tv_agree).performClick();
        // The agreement screen's start is awaited, then its class is checked.
        pumpUntil(() -> shadowOf(terms).peekNextStartedActivity() != null);
        // Agreeing opens CommonWebViewActivity, which the test name treats as the real-name step,
        // rather than the bind page.
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }
}
