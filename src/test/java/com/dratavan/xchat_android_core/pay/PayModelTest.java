/*
 * Checks that a recharge order opened through the Alipay page and left unpaid is reported with
 * code 2401 and leaves the gold balance as it was. A personal gift sent afterwards then appears as
 * the newest entry of the gold bill, carrying the amount spent.
 */
package com.dratavan.xchat_android_core.pay;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_core.bills.bean.BillInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;

import org.junit.Test;

import testing.AppTest;

public class PayModelTest extends AppTest {

    @Test
    public void aRechargeLeftUnpaidKeepsTheBalanceAndSpendingShowsInTheGoldBill() {
        long friend = signIn("13900000122", "Friend");
        signIn("13900000121", "Payer");
        double gold = await(PayModel.get().getMyRemoteWalletInfo()).goldNum;
        // The first charge product of list 1 is used, whatever its price.
        int prod = await(PayModel.get().getChargeList(1)).getChargeProdVos().get(0).chargeProdId;
        String payPage = await(PayModel.get().requestAliPayUrlOrder(String.valueOf(prod), false));
        // The order number is read from the orderNo query parameter of the pay page address the
        // order request returns.
        String orderNo = Uri.parse(payPage).getQueryParameter("orderNo");
        assertEquals(2401, await(PayModel.get().requestThreeAndUnionPayResult(orderNo, "ali_url")).getCode());
        assertEquals(gold, await(PayModel.get().getMyRemoteWalletInfo()).goldNum, 0);

        await(GiftModel.get().sendPersonalGift(2, friend, 1, "", false, "1"));
        BillVm bills = new BillVm();
        bills.queryType = BillVm.GOLD;
        bills.type = BillVm.GOLD_BILL;
        BillInfo spent = await(bills.getSingle()).getData().get(0).getBillInfo();
        assertEquals("送出礼物", spent.getShowStr());
        // The bill records spending as a negative gold amount, so its negation must equal the drop
        // in balance. Example: 300 before and 280 after need a bill amount of -20.
        assertEquals(gold - await(PayModel.get().getMyRemoteWalletInfo()).goldNum, -spent.getGoldNum(), 0);
    }
}
