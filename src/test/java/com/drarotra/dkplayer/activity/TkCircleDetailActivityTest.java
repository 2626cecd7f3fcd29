/*
 * Tests the player page opened on one moment. In the first test a second account taps the like
 * button, and the shown count and the stored like flag both change. In the second, the comment
 * sheet opened from the chat button is hidden after its back button is tapped, and is no longer
 * registered with the default EventBus. openPlayer builds the activity from the extras the page
 * reads.
 */
package com.drarotra.dkplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.circle.moments.CirclePublishViewModel;
import app.circle.moments.CommentViewModel;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.tiaopi.live.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import testing.AppTest;

public class TkCircleDetailActivityTest extends AppTest {

    @Test
    public void aViewerLikesTheMomentOnThePlayerPage() {
        signIn("13900000207", "Filmer");
        CirclePublishViewModel.getInstance().text.set("sunset");
        String id = await(CirclePublishViewModel.getInstance().publishMoment(new ArrayList<>(), ""));
        signIn("13900000208", "Watcher");
        TkCircleDetailActivity player = openPlayer(id);
        // Waits until the page has bound the moment's controls before clicking them.
        pumpUntil(() -> player.findViewById(R.id.bt_like) != null);

        player.findViewById(R.id.bt_like).performClick();
        // contentEquals compares the TextView's CharSequence directly, which need not be a String.
        pumpUntil(() -> "1".contentEquals(((TextView) player.findViewById(R.id.tv_like_num)).getText()));
        assertEquals(1, await(new CommentViewModel().loadMoment(id)).getIsThumbsup());
    }

    @Test
    public void aClosedCommentSheetNoLongerTakesCommentEvents() {
        signIn("13900000209", "Singer");
        CirclePublishViewModel.getInstance().text.set("chorus");
        String id = await(CirclePublishViewModel.getInstance().publishMoment(new ArrayList<>(), ""));
        TkCircleDetailActivity player = openPlayer(id);
        pumpUntil(() -> player.findViewById(R.id.bt_chat) != null);

        player.findViewById(R.id.bt_chat).performClick();
        // Read right after the click, so the latest dialog is the sheet that click opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        settle();
        sheet.findViewById(R.id.ic_back).performClick();
        // Lets the close and any deregistration run before the checks.
        settle();
        assertFalse(sheet.isShowing());
        // The sheet object itself is the subscriber. If it stayed registered, it would keep
        // getting comment events after it closed.
        assertFalse(EventBus.getDefault().isRegistered(sheet));
    }

    /** Opens the player page on the one moment, as the moments list hands it over. */
    private static TkCircleDetailActivity openPlayer(String id) {
        ArrayList<MeCircleBean> moments = new ArrayList<>();
        moments.add(await(new CommentViewModel().loadMoment(id)));
        Bundle extras = new Bundle();
        // The page takes a list of beans plus a position into that list, not a moment id, so the
        // moment is loaded first.
        extras.putSerializable("datas", moments);
        extras.putInt("position", 0);
        return Robolectric.buildActivity(TkCircleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TkCircleDetailActivity.class).putExtras(extras)).setup().get();
    }
}
