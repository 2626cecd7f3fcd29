/*
 * Drives the room's turntable dialog through its buy, spin, record and ranking views.
 * openTurntableInRoom opens a room, starts AVRoomActivity from the intent that start2 sends, taps
 * room_turntable and waits until the wheel shows zero stars. One test buys a star, spends it on a
 * spin, then checks the prize through getUserPrizeList, the record list and the ranking. The other
 * test spins with no star and follows the offer to buy. Server state read through the API is
 * checked alongside what the dialogs show.
 */
package com.vallatec.live.room.turntable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;
import com.vallatec.live.room.turntable.bean.TurntablePrize;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import testing.AppTest;

/** The turntable that a user opens from the voice room's game icon: buy a star, spin, see the prize. */
public class TurntableDialogFragmentTest extends AppTest {

    @Test
    public void aBoughtStarSpinsTheWheelAndThePrizeIsShownAndKept() {
        long uid = signIn("13900000931", "Spinner");
        Dialog wheel = openTurntableInRoom(uid);
        // The same tv_tt_star view both shows the star count, which is polled after the spin, and
        // opens the shop when tapped.
        TextView stars = wheel.findViewById(R.id.tv_tt_star);

        wheel.findViewById(R.id.tv_tt_star).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tt_buy) != null);
        Dialog shop = ShadowDialog.getLatestDialog();
        shop.findViewById(R.id.iv_tt_start_01).performClick();
        ShadowLooper.idleMainLooper();   // the debounce of the dialog's clicks ends
        shop.findViewById(R.id.tv_tt_buy).performClick();
        // The server reports the star count as a string, so one bought star reads "1".
        pumpUntil(() -> "1".equals(await(ApiServiceHolder.getInstance().getApi().getKeyNum(uid)).getData()));
        // The wallet goes from 1000 to 980, which is 20 gold for the star. The delta of 0 demands
        // an exact match of the two doubles.
        assertEquals(1000 - 20, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0);
        // The shop is dismissed so that the wheel is on top again before iv_start is tapped.
        shop.dismiss();

        wheel.findViewById(R.id.iv_start).performClick();
        // The star is spent as soon as the spin starts, so the count reads 0 before the wheel's
        // animation is run out.
        pumpUntil(() -> "0".equals(stars.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // the wheel's spin
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_tt_skill_list) != null);
        RecyclerView result = ShadowDialog.getLatestDialog().findViewById(R.id.rv_tt_skill_list);
        // The prize list is filled asynchronously, so a non-empty adapter is awaited rather than
        // read at once.
        pumpUntil(() -> result.getAdapter() != null && result.getAdapter().getItemCount() > 0);
        List<TurntablePrize> kept = await(ApiServiceHolder.getInstance().getApi().getUserPrizeList(uid)).getData();
        // One spin keeps exactly one prize on the server, and that prize has a non-empty name.
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).getPrizeName().length() > 0);

        ShadowDialog.getLatestDialog().dismiss();
        // Each child dialog is dismissed and the looper idled, so the dismissal is handled before
        // the wheel's next button is tapped.
        ShadowLooper.idleMainLooper();
        wheel.findViewById(R.id.tv_turntable_record).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_tt_record_list) != null);
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.rv_tt_record_list);
        // The adapter's data and the laid-out rows are awaited separately, since data can be set
        // before the RecyclerView binds any child.
        pumpUntil(() -> ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size() == 1);
        pumpUntil(() -> records.getChildCount() > 0);   // the record's row shows in the list
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        wheel.findViewById(R.id.tv_turntable_ranking).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tt_name) != null);
        TextView me = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tt_name);
        // The ranking row shows the nick given at signIn once its answer arrives.
        pumpUntil(() -> "Spinner".equals(me.getText().toString()));
    }

    @Test
    public void spinningWithoutStarsOffersToBuyThem() {
        long uid = signIn("13900000932", "NoStar");
        Dialog wheel = openTurntableInRoom(uid);
        wheel.findViewById(R.id.iv_start).performClick();
        // Any dialog created after the wheel is taken to be the offer.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != wheel);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("参与转盘活动的道具不足", ((TextView) offer.findViewById(R.id.message)).getText().toString());
        // After the failed spin, iv_start stays enabled and the server still counts 0 stars, so
        // nothing was spent.
        assertTrue(wheel.findViewById(R.id.iv_start).isEnabled());
        assertEquals("0", await(ApiServiceHolder.getInstance().getApi().getKeyNum(uid)).getData());
        // btn_ok leads to the same shop that tv_tt_star opens, recognised by its tv_tt_buy view.
        offer.findViewById(R.id.btn_ok).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tt_buy) != null);
    }

    /** Opens the user's room, enters its screen and taps the turntable icon. */
    private static Dialog openTurntableInRoom(long uid) {
        await(AvRoomModel.get().openRoom(uid, 3, "Wheel room", "", "", ""));
        // start2 only asks for the activity. Robolectric records that intent, and buildActivity
        // with getNextStartedActivity then creates, starts and resumes the screen from it.
        AVRoomActivity.start2(RuntimeEnvironment.getApplication(), uid);
        Activity room = Robolectric.buildActivity(AVRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // pumpUntil waits for room_turntable and fails if the app goes idle without it.
        pumpUntil(() -> room.findViewById(R.id.room_turntable) != null);
        room.findViewById(R.id.room_turntable).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_start) != null);
        Dialog wheel = ShadowDialog.getLatestDialog();
        // The wheel is handed back only after its star count reads 0, so both tests start from a
        // loaded count with no stars.
        pumpUntil(() -> "0".equals(((TextView) wheel.findViewById(R.id.tv_tt_star)).getText().toString()));
        return wheel;
    }
}
