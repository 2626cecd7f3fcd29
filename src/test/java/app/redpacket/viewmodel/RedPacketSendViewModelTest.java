/*
 * Tests RedPacketSendViewModel with the limits RedPacketDialog sets. A valid packet sent in one
 * account's room is grabbed by a guest, and the grab record matches what the guest got. Every
 * broken rule ends the Single in an error, and the test compares the reason in the latest toast.
 */
package app.redpacket.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

public class RedPacketSendViewModelTest extends AppTest {

    @Test
    public void aRoomRedPacketOfWholeHundredsIsGrabbedByAGuest() {
        signIn("13900000161", "Boss");
        RoomInfo room = openRoom("Lucky room");
        RedPacketSendViewModel send = form();
        send.count.set("2");
        send.amount.set("200");
        // The Single yields the packet id that the grab and detail calls take.
        String packet = await(send.sendRedPacket());

        long guest = signIn("13900000162", "Lucky");
        enterRoom(room);
        RedPacketGrabViewModel grab = new RedPacketGrabViewModel();
        int got = await(grab.grabRedPacket(packet));
        // Two packets share 200 coins. If each packet gets at least one coin, one share lies
        // between 1 and 199.
        assertTrue(got >= 1 && got <= 199);
        RedPacketDetail.RedPacketRecordItem record = await(grab.getRedPacketDetail(packet)).getRecordItemList().get(0);
        assertEquals(guest, record.getReceiver().getUid());
        // The delta is 0, so the recorded amount must equal what the grab returned exactly.
        assertEquals(got, record.getReceiveAmount(), 0);
    }

    @Test
    public void aRedPacketOutsideTheRulesIsRefusedWithItsReasonShown() {
        RedPacketSendViewModel send = form();
        // Each call overwrites count and amount on the same model. text keeps its starting value
        // until it is cleared below, so only the last check can fail on the text.
        assertRefused(send, "0", "200", "请输入红包个数");
        assertRefused(send, "101", "200", "红包个数不能多于100");
        assertRefused(send, "2", "0", "红包金币不能少于100");
        assertRefused(send, "2", "150", "红包金币必须是100的倍数");
        assertRefused(send, "2", "1000100", "红包金币数目不可大于一百万");
        send.text.set("");
        assertRefused(send, "2", "200", "请输入喊话内容");
    }

    /** The send form with the limits the room's red packet dialog sets. */
    private static RedPacketSendViewModel form() {
        RedPacketSendViewModel send = new RedPacketSendViewModel();
        send.maxCount = 100;
        send.minAmount = 100;
        return send;
    }

    private static void assertRefused(RedPacketSendViewModel send, String count, String amount, String reason) {
        send.count.set(count);
        send.amount.set(amount);
        // awaitError requires the Single to fail. The reason is read from the toast, so the model
        // must show it before it errors.
        awaitError(send.sendRedPacket());
        assertEquals(reason, ShadowToast.getTextOfLatestToast());
    }
}
