/*
 * Tests the diamond box dialog opened from a voice room: buying keys from its key shop, opening
 * the box, and reading its record and prize pool dialogs. Each check compares what the dialogs
 * show with what BoxModel and PayModel fetch from the server. The shared helper signs in a fresh
 * account, opens its room and waits for the box to show a key count of zero.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxActivityTest;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import testing.AppTest;

/** The diamond box that a user opens from the voice room's game icon: keys come in threes, one open takes three. */
public class DiamondBoxDialogTest extends AppTest {

    @Test
    public void threeKeysOpenTheBoxAndItsPrizesAreShownAndRecorded() {
        Dialog box = openDiamondBoxInRoom("13900000921");
        TextView opens = box.findViewById(R.id.tv_box_key_num);

        box.findViewById(R.id.tv_box_key_get).performClick();
        Dialog shop = ShadowDialog.getLatestDialog();
        RecyclerView presets = shop.findViewById(R.id.rv_key_list);
        // The shop's preset list is bound later, so it is polled until its four presets are in.
        pumpUntil(() -> presets.getAdapter() != null && presets.getAdapter().getItemCount() == 4);
        shop.findViewById(R.id.tv_buy_key).performClick();   // the preset chosen first: 10 opens, 30 keys
        // The shown open count is the keys divided by three: 30 keys show as 10.
        pumpUntil(() -> "10".equals(opens.getText().toString()));
        assertEquals(30, await(BoxModel.get().getKeyInfo(2)).getKeyNum());
        // The wallet starts at 1000 and each key costs 20, so 30 keys leave 1000 - 600 = 400; the
        // zero is the delta for the floating-point compare.
        assertEquals(1000 - 30 * 20, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0);

        box.findViewById(R.id.iv_box_open).performClick();
        // The open is confirmed by the box's animation dialog showing.
        pumpUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DiamondBoxAnimalDialog && d.isShowing()));
        // One open uses three keys, 30 to 27, and the shown count drops from 10 to 9.
        assertEquals(27, await(BoxModel.get().getKeyInfo(2)).getKeyNum());
        assertEquals("9", opens.getText().toString());
        // The record's first page of 20 is summed by prize count, which must come to three for the
        // one open.
        List<PrizeInfo> won = await(BoxModel.get().getDiamondPrizeRecord(1, 20, "time", 0, "")).getData();
        int prizes = 0;
        for (PrizeInfo prize : won) prizes += prize.getPrizeNum();
        assertEquals(3, prizes);

        box.findViewById(R.id.iv_record).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof DiamondBoxRecordDialog);
        View records = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The record dialog's list must hold as many rows as the records fetched above.
        pumpUntil(() -> GoldBoxActivityTest.list(records) != null
                && ((BaseQuickAdapter<?, ?>) GoldBoxActivityTest.list(records).getAdapter()).getData().size() == won.size());

        ShadowDialog.getLatestDialog().dismiss();
        box.findViewById(R.id.iv_prize).performClick();   // the prize pool: every prize won is in it
        View pool = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The pool holds eight prizes, and each won prize's name must be among them.
        pumpUntil(() -> GoldBoxActivityTest.list(pool) != null
                && ((BaseQuickAdapter<?, ?>) GoldBoxActivityTest.list(pool).getAdapter()).getData().size() == 8);
        Set<String> names = new HashSet<>();
        for (Object prize : ((BaseQuickAdapter<?, ?>) GoldBoxActivityTest.list(pool).getAdapter()).getData()) {
            names.add(((PrizeInfo) prize).getPrizeName());
        }
        for (PrizeInfo prize : won) assertTrue(prize.getPrizeName(), names.contains(prize.getPrizeName()));
    }

    @Test
    public void openingWithoutThreeKeysOffersTheKeyShop() {
        Dialog box = openDiamondBoxInRoom("13900000922");
        box.findViewById(R.id.iv_box_open).performClick();
        // With no keys, the open brings up the key shop and a not-enough-keys toast, and no keys
        // are spent.
        pumpUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DiamondBuyKeyDialog && d.isShowing()));
        assertEquals("钥匙不够", ShadowToast.getTextOfLatestToast());
        assertEquals(0, await(BoxModel.get().getKeyInfo(2)).getKeyNum());
    }

    /** Signs in, opens a room, enters its screen and taps the diamond box icon; waits for the key count. */
    private static Dialog openDiamondBoxInRoom(String phone) {
        long owner = signIn(phone, "DiamondHost");
        await(AvRoomModel.get().openRoom(owner, 3, "Diamond room", "", "", ""));
        // start2 records the intent on the shadow application, and the room screen is built from
        // it.
        AVRoomActivity.start2(RuntimeEnvironment.getApplication(), owner);
        Activity room = Robolectric.buildActivity(AVRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The box icon may be absent at first, so it is polled for before the click.
        pumpUntil(() -> room.findViewById(R.id.room_diamond_box) != null);
        room.findViewById(R.id.room_diamond_box).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof DiamondBoxDialog);
        // A new account shows a key count of 0, and waiting for it makes sure the key info has
        // loaded.
        pumpUntil(() -> "0".equals(((TextView) box.findViewById(R.id.tv_box_key_num)).getText().toString()));
        return box;
    }
}
