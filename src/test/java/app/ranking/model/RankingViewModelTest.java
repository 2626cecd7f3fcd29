/*
 * Checks that one gift appears on two day boards: the sender under getWealthRank("2", …) and the
 * receiver under getWealthRank("1", …), each with the same amount.
 */
package app.ranking.model;

import static org.junit.Assert.assertEquals;

import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.WealthAvarResponseBean;

import org.junit.Test;

import testing.AppTest;

public class RankingViewModelTest extends AppTest {

    @Test
    public void giftsSentTodayRankTheSenderByWealthAndTheReceiverByCharm() {
        long receiver = signIn("13900000141", "Singer");
        long sender = signIn("13900000142", "Patron");
        // The later signIn leaves the sender as the current user, so the gift goes from sender to
        // receiver.
        await(GiftModel.get().sendPersonalGift(4, receiver, 5, "", false, "1"));
        RankingViewModel ranking = new RankingViewModel();

        WealthAvarResponseBean wealth = await(ranking.getWealthRank("2", "1"));
        assertEquals(sender, wealth.getMe().getUid());
        assertEquals(495, amountOf(wealth, sender));
        assertEquals(495, amountOf(await(ranking.getWealthRank("1", "1")), receiver));
    }

    private static long amountOf(WealthAvarResponseBean board, long uid) {
        // Returns -1 for a uid missing from the board. No assertion expects -1, so a missing row
        // fails the comparison.
        for (RoomRankingsInfo row : board.getRankings()) if (row.getUid() == uid) return row.getAmount();
        return -1;
    }
}
