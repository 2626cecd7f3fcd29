/*
 * Tests the ingot box screen. In the first test a second user sends the digger a gift, which
 * leaves the digger's wallet at 52. Opening one box is then expected to cost the 50 that the price
 * label shows and to show a one-prize dialog. The second test opens the rule dialog and waits for
 * the toast raised when its image finds nothing to load.
 */
package com.dratavan.cutesound.ingot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dratavan.cutesound.ingot.dialog.IngotOnePrizeDialog;
import com.dratavan.cutesound.ingot.dialog.IngotRuleDialog;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

public class IngotOpenActivityTest extends AppTest {

    @Test
    public void openingOneBoxSpendsItsPriceInIngotsAndShowsThePrize() {
        long digger = signIn("13900000311", "Digger");
        signIn("13900000312", "Giver");
        await(GiftModel.get().sendPersonalGift(3, digger, 1, "", false, "1"));
        signIn("13900000311");
        // The digger's remote wallet holds 52 before opening; the delta of 0 makes the double
        // comparison exact.
        assertEquals(52, await(PayModel.get().getMyRemoteWalletInfo()).getRedDiamondNum(), 0);
        IngotOpenActivity open = Robolectric.buildActivity(IngotOpenActivity.class).setup().get();
        TextView price = open.findViewById(R.id.money_one);
        // Waits for the price label to show its text before the box is opened.
        pumpUntil(() -> price.getText().toString().equals("消耗50元宝"));
        open.findViewById(R.id.open_one).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof IngotOnePrizeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // 52 less the 50 in the price label leaves 2, both on screen and in the wallet read back
        // from the server.
        assertEquals("2", ((TextView) open.findViewById(R.id.money)).getText().toString());
        assertEquals(2, await(PayModel.get().getMyRemoteWalletInfo()).getRedDiamondNum(), 0);
    }

    @Test
    public void theRuleImageFailingToLoadIsReportedInTheRuleDialog() {
        signIn("13900000315", "Reader");
        IngotOpenActivity open = Robolectric.buildActivity(IngotOpenActivity.class).setup().get();
        settle();
        // Clears earlier toasts, so the toast awaited below is one raised after the rule dialog
        // opens.
        ShadowToast.reset();
        open.findViewById(R.id.rule).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof IngotRuleDialog);
        // no rule has an empty description, so the image is asked for without a key and its answer is no image
        pumpUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
