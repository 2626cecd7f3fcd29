/*
 * Exercises the gold box reached from a room's gold box icon. openGoldBoxInRoom signs a new user
 * in and opens their room. It builds AVRoomActivity from the intent that start2 queued, taps the
 * icon, and returns the box dialog once it shows 0 keys. openShop builds BuyTicketsActivity from
 * the intent that the add button started and waits for its three presets. The tests buy keys and
 * open a box, open the rank, jackpot and record dialogs, and switch record tabs. They also check
 * that opening without keys or buying beyond the balance is refused, and follow the more sheet's
 * two links.
 */
package com.dratavan.cutesound.avroom.goldbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testing.AppTest;

/** The gold box that a user opens from the voice room's game icon: buy keys, open boxes. */
public class GoldBoxActivityTest extends AppTest {

    @Test
    public void keysBoughtInTheRoomOpenABoxWhosePrizeIsRecorded() {
        GoldBoxActivity box = openGoldBoxInRoom("13900000901");
        TextView keys = box.findViewById(R.id.tv_key_num);

        BuyTicketsActivity shop = openShop(box);
        shop.findViewById(R.id.tv_buy).performClick();
        pumpUntil(() -> "10".equals(keys.getText().toString()));
        // The default preset buys 10 keys at 20 gold each, so 1000 - 200 = 800 gold should be left
        // on the server; the trailing 0 is the assertion's delta.
        assertEquals(1000 - 10 * 20, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0);
        // The box screen's own gold label must reach the same 800.
        pumpUntil(() -> "800".equals(((TextView) box.findViewById(R.id.tv_gold_num)).getText().toString()));

        box.findViewById(R.id.tv_open_box).performClick();
        // One opening spends one key, taking the count from 10 to 9.
        pumpUntil(() -> "9".equals(keys.getText().toString()));
        List<PrizeInfo> won = await(BoxModel.get().getPrizeRecord(1, 20, "time", 0, "")).getData();
        // The first page of the server's prize record must hold exactly the one prize just won.
        assertEquals(1, won.size());
        assertTrue(box.isShowing());

        box.findViewById(R.id.iv_record).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof BoxRecordDialog);
        View records = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waits both for the record dialog's list to exist and for its adapter to hold one row;
        // the cast assumes a BaseQuickAdapter.
        pumpUntil(() -> list(records) != null && ((BaseQuickAdapter<?, ?>) list(records).getAdapter()).getData().size() == 1);
        // The row shown must name the same prize as the server's record.
        assertEquals(won.get(0).getPrizeName(), ((PrizeInfo) ((BaseQuickAdapter<?, ?>) list(records).getAdapter()).getData().get(0)).getPrizeName());
    }

    @Test
    public void theBoxScreenOpensItsPrizePoolAndItsRanking() {
        GoldBoxActivity box = openGoldBoxInRoom("13900000904");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // taps closer than 500 ms are dropped
        box.findViewById(R.id.stv_rank).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof BoxRankDialog);
        // Both taps go to views of the box screen, which stays under the rank dialog.
        box.findViewById(R.id.stv_jackpot).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof JackpotDialog);
        View pool = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The pool counts as loaded once its list holds at least one row.
        pumpUntil(() -> list(pool) != null && !((BaseQuickAdapter<?, ?>) list(pool).getAdapter()).getData().isEmpty());
    }

    @Test
    public void theRecordsPrizeValueTabTurnsToItsOwnPage() {
        GoldBoxActivity box = openGoldBoxInRoom("13900000905");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // taps closer than 500 ms are dropped
        box.findViewById(R.id.iv_record).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof BoxRecordDialog);
        View records = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Finds the tab by its label; the pager should then move to page index 1.
        withText(records, "奖品价值").performClick();
        ViewPager pages = records.findViewById(R.id.viewpager);
        pumpUntil(() -> pages.getCurrentItem() == 1);
    }

    @Test
    public void openingWithoutKeysSendsTheUserToBuyThem() {
        GoldBoxActivity box = openGoldBoxInRoom("13900000902");
        // A new user has 0 keys, as openGoldBoxInRoom waits for, so the opening must be refused.
        box.findViewById(R.id.tv_open_box).performClick();
        pumpUntil(() -> "钥匙不够".equals(ShadowToast.getTextOfLatestToast()));
        // The room screen's intent was already taken in openGoldBoxInRoom, so the next started
        // intent is the one sent by this refusal.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuyTicketsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void keysBeyondTheBalanceAreRefusedWithARechargeOffer() {
        GoldBoxActivity box = openGoldBoxInRoom("13900000903");
        BuyTicketsActivity shop = openShop(box);
        RecyclerView presets = shop.findViewById(R.id.recycler_view);
        presets.getChildAt(2).performClick();   // 100 keys for 2000 gold, 1000 held
        shop.findViewById(R.id.tv_buy).performClick();
        // The refusal text is searched for anywhere in the latest dialog's view tree.
        pumpUntil(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额不足，请充值"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Neither the key count nor the 1000 gold may have changed after the refused purchase.
        assertEquals(0, await(BoxModel.get().getKeyInfo(1)).getKeyNum());
        assertEquals(1000, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0);
    }

    @Test
    public void theMoreSheetLeadsToTheKeyShopAndTheRules() {
        GoldBoxActivity box = openGoldBoxInRoom("13821000021");
        // Drops the intents queued so far, so each getNextStartedActivity below reads only what a
        // sheet item started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        box.findViewById(R.id.more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();   // the sheet's binding hands out its taps on the next frame
        more.findViewById(R.id.get_wish_lucky).performClick();
        assertEquals(BuyTicketsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        more.findViewById(R.id.wish_or_lucky_illustrate).performClick();
        assertEquals(BoxHelpActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        more.dismiss();
    }

    /** The first list in the view tree. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // Children are searched depth-first in index order and the first hit wins; null comes back
        // when the tree has no list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Only a whole-text match counts, and any TextView subclass such as a Button is checked
        // too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Signs in, opens a room, enters its screen and taps the gold box icon. */
    private static GoldBoxActivity openGoldBoxInRoom(String phone) {
        long owner = signIn(phone, "BoxUser");
        await(AvRoomModel.get().openRoom(owner, 3, "Box room", "", "", ""));
        // start2 only queues the intent here; building the activity from that intent gives the
        // room screen the same extras a real start would.
        AVRoomActivity.start2(RuntimeEnvironment.getApplication(), owner);
        Activity room = Robolectric.buildActivity(AVRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The gold box icon appears some time after setup, so the tap must wait for it.
        pumpUntil(() -> room.findViewById(R.id.room_gold_box) != null);
        room.findViewById(R.id.room_gold_box).performClick();
        GoldBoxActivity box = (GoldBoxActivity) ShadowDialog.getLatestDialog();
        // Returns only once the key count reads 0, which the tests take as their starting point.
        pumpUntil(() -> "0".equals(((TextView) box.findViewById(R.id.tv_key_num)).getText().toString()));
        return box;
    }

    /** Taps the box's "get keys" button and shows the key shop once its presets are loaded. */
    private static BuyTicketsActivity openShop(GoldBoxActivity box) {
        box.findViewById(R.id.img_wish_lucky_add).performClick();
        // The add button's intent is built into a live activity, because Robolectric does not
        // start it by itself.
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BuyTicketsActivity shop = Robolectric.buildActivity(BuyTicketsActivity.class, buy).setup().get();
        RecyclerView presets = shop.findViewById(R.id.recycler_view);
        // Returns only after all three presets are bound, since tests tap preset cells by index.
        pumpUntil(() -> presets.getChildCount() == 3);
        return shop;
    }
}
