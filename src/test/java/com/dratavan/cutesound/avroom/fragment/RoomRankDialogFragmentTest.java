/*
 * Tests the room ranking dialog opened from the owner's seat: one account gives the host a gift,
 * then the host opens the ranking, finds the giver on top of the first tab and the host on top of
 * the second for both day and week, and opens the giver's card from the online members page. The
 * static helpers find the dialog through nested fragment managers and reach pager pages by the
 * tags FragmentPagerAdapter gives them.
 */
package com.dratavan.cutesound.avroom.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.widget.OtherUserInfoDialog;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testing.RoomTest;

/** The room's ranking dialog, opened from the contribution strip on the owner's seat. */
public class RoomRankDialogFragmentTest extends RoomTest {

    /** The ranking dialog the room screen shows, found among its fragments. */
    static RoomRankDialogFragment rankDialog(FragmentManager fm) {
        // Depth first: each fragment is checked, then its child fragments, and null is returned
        // when none matches.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RoomRankDialogFragment) return (RoomRankDialogFragment) f;
            RoomRankDialogFragment inner = rankDialog(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The view of page i of a pager whose pages are fragments of fm. */
    public static View page(FragmentManager fm, ViewPager pager, int i) {
        // The tag is built from the pager's id and the position; a page not yet created gives
        // null.
        Fragment f = fm.findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
        return f == null ? null : f.getView();
    }

    /** Opens the ranking from the contribution strip of the owner's seat. */
    public static RoomRankDialogFragment openRanking(AVRoomActivity activity) {
        // Main looper tasks due in the next second run before the tap, then the wait lasts until
        // the dialog's view exists.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.contribute_list).performClick();
        pumpUntil(() -> rankDialog(activity.getSupportFragmentManager()) != null
                && rankDialog(activity.getSupportFragmentManager()).getView() != null);
        return rankDialog(activity.getSupportFragmentManager());
    }

    /** Whether the day (0) or week (1) list of a ranking tab shows nick at its top. */
    static boolean topOf(RoomRankDialogFragment rank, int tab, int period, String nick) {
        ViewPager tabs = rank.getView().findViewById(R.id.view_pager);
        // The tab's board is itself a page of the outer pager and holds an inner pager of day and
        // week lists, so the lookup runs twice: once in the dialog's child fragments and once in
        // the board's.
        Fragment board = rank.getChildFragmentManager().findFragmentByTag("android:switcher:" + tabs.getId() + ":" + tab);
        View periods = board.getView();
        View list = page(board.getChildFragmentManager(), periods.findViewById(R.id.vp_room_rank), period);
        // A period page not yet made counts as no match, which lets pumpUntil keep waiting.
        return list != null && withText(list.findViewById(R.id.layout_top_1), nick) != null;
    }

    @Test
    public void theRankingRanksGiftsByGiverAndReceiverAndListsTheMembers() {
        long giver = signIn("13813000031", "Giver");
        long host = signIn("13813000032", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(host, 3, "Ranks", "", "", "")).getData();
        signIn("13813000031");
        enterRoom(room);
        await(GiftModel.get().sendRoomGift(31, 2, host, host, 2, 10, false, "1"));
        // Clearing AvRoomDataManager before the host signs in leaves no room state from the
        // giver's visit.
        AvRoomDataManager.get().clear();

        signIn("13813000032");
        AVRoomActivity activity = openRoomScreen(host);
        RoomRankDialogFragment rank = openRanking(activity);
        View dialog = rank.getDialog().getWindow().getDecorView();
        // Gifts rank the giver on top of the first tab, for day and week.
        pumpUntil(() -> topOf(rank, 0, 0, "Giver") && topOf(rank, 0, 1, "Giver"));
        // The second tab ranks receivers, so the host is on top there.
        withText(dialog, "魅力榜").performClick();
        pumpUntil(() -> topOf(rank, 1, 0, "Host") && topOf(rank, 1, 1, "Host"));

        withText(dialog, "在线用户").performClick();
        ViewPager tabs = dialog.findViewById(R.id.view_pager);
        // The online members are the pager's fourth page, index 3.
        View members = page(rank.getChildFragmentManager(), tabs, 3);
        pumpUntil(() -> withText(members, "Giver") != null && withText(members, "Host") != null);
        ((View) withText(members, "Giver").getParent()).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof OtherUserInfoDialog
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Giver") != null);
        ShadowDialog.getLatestDialog().dismiss();
        rank.dismiss();
    }

    /** The ranking shows ten thousand and up in W with one decimal, rounded half up from the exact count. */
    @Test
    public void aCountAboveTenThousandIsRoundedHalfUpInW() {
        // 11500 is 1.15 ten thousands; rounded half up to one decimal it reads 1.2W.
        assertEquals("1.2W", NumberFormatter.formatCount(11500));
    }
}
