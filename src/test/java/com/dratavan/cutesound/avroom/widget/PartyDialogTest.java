/*
 * A host opens a room of type 4 and takes seat -1 through its panel. It then waits until
 * AvRoomDataManager grants blind-date authority. party then picks items 1, 2 and 3 of the party
 * menu in turn, and the test follows the stage label inside MicroView, the room's dating state and
 * each step's toast.
 */
package com.dratavan.cutesound.avroom.widget;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.RoomTest;

/** The blind-date party of a blind-date room: its host moves it through its stages, which the room shows. */
public class PartyDialogTest extends RoomTest {

    @Test
    public void theHostMovesTheBlindDateThroughItsStages() {
        long host = signIn("13900070041", "Matchmaker");
        await(AvRoomModel.get().openRoom(host, 4, "Blind date", "", "", ""));
        AVRoomActivity room = openRoomScreen(host);
        seat(room, -1).findViewById(R.id.up_image).performClick();
        clickInDialog("上麦");
        pumpUntil(() -> AvRoomDataManager.get().isBlindAuth());
        // Reads the stage label from the MicroView found in the room's decor view.
        TextView stage = find(find(room.getWindow().getDecorView(), MicroView.class), R.id.tv_state, TextView.class);

        party(room, 1);
        pumpUntil(() -> "2.心动选人".contentEquals(stage.getText()));
        // After item 1 the room's dating state must be 3.
        assertEquals(3, AvRoomDataManager.get().mCurrentRoomInfo.getDatingState());

        party(room, 2);
        pumpUntil(() -> "3.公布结果".contentEquals(stage.getText())
                && "本轮没有互相心动的嘉宾".equals(ShadowToast.getTextOfLatestToast()));

        party(room, 3);
        // Item 3 ends the party, and the dating state returns to 0.
        pumpUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getDatingState() == 0
                && "相亲已结束".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the party menu above the seats and picks its item. */
    private static void party(AVRoomActivity room, int item) {
        room.findViewById(R.id.fl_party).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks with no row view, passing the item index as both position and id of the
        // AlertDialog's list.
        items.performItemClick(null, item, item);
    }
}
