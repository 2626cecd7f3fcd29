/*
 * BillRecordActivity first shows its empty label. Once the signed-in spender has sent a gift to
 * the friend, the test starts the refresh listener by reflection and expects a record row and no
 * empty label.
 */
package com.dratavan.cutesound.bills.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.databinding.ListBaseBinding;
import com.dratavan.xchat_android_core.gift.GiftModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import testing.AppTest;

public class BillRecordActivityTest extends AppTest {

    @Test
    public void anEmptyGoldBillSaysSoUntilARefreshBringsItsFirstRecord() {
        long friend = signIn("13900000421", "Friend");
        signIn("13900000422", "Spender");
        BillRecordActivity bill = Robolectric.buildActivity(BillRecordActivity.class).setup().get();
        View page = bill.getWindow().getDecorView();
        pumpUntil(() -> shown(page, "暂无记录") != null);

        // Awaited, so the gift record exists on the server before the refresh asks for it.
        await(GiftModel.get().sendPersonalGift(2, friend, 1, "", false, "1"));
        ListBaseBinding binding = ReflectionHelpers.getField(bill, "mBinding");
        SwipeRefreshLayout refresh = binding.refreshLayout;
        // Puts the layout into its refreshing state and then calls its private mListener, which is
        // what a swipe would do.
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        pumpUntil(() -> binding.recyclerView.getChildCount() > 0);
        // After the first row appears, the page settles before its labels are checked.
        settle();
        assertNotNull(shown(page, "送出礼物"));
        assertNull(shown(page, "暂无记录"));
    }
}
