/*
 * Exercises the room settings screens under Robolectric: renaming through RoomInfoEditActivity,
 * the manager list and the black list. Screens opened for a result are built by hand from the
 * recorded intent, and their result is handed back with receiveResult as the framework would.
 * Changes are checked against both AvRoomDataManager's current room and the server, reached
 * through AvRoomModel or the API held by ApiServiceHolder. The offline helper points the server
 * URL at a closed port and drops RetrofitClient's cached instance so network failures can be
 * tested, then puts both back.
 */
package com.dratavan.cutesound.avroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_library.net.RetrofitClient;

import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import testing.RoomTest;

/** The room's settings, reached from the room title: its name, managers, muted members and black list. */
public class RoomSettingActivityTest extends RoomTest {

    @Test
    public void theOwnerRenamesTheRoomFromItsSettings() {
        long owner = signIn("13900070031", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Day talk", "", "", ""));
        AVRoomActivity room = openRoomScreen(owner);
        room.findViewById(R.id.rl_title).performClick();
        RoomManagerActivity manager = next(RoomManagerActivity.class);
        clickText(manager, "管理");
        RoomSettingActivity settings = next(RoomSettingActivity.class);

        settings.findViewById(R.id.ll_room_name).performClick();
        // Tapping the name row starts the editor for a result; the request is taken from the
        // shadow so the editor can be built from it.
        ShadowActivity.IntentForResult forResult = shadowOf(settings).getNextStartedActivityForResult();
        RoomInfoEditActivity edit = Robolectric.buildActivity(RoomInfoEditActivity.class, forResult.intent).setup().get();
        find(edit.getWindow().getDecorView(), EditText.class).setText("Night talk");
        clickText(edit, "完成");
        // The editor's result code and intent are passed back to the settings screen, which is
        // what lets it see the new name.
        shadowOf(settings).receiveResult(forResult.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The name is only sent on save; the local current room updates first, and the server's
        // room info is then asked to confirm it.
        clickText(settings, "保存");

        pumpUntil(() -> "Night talk".equals(AvRoomDataManager.get().mCurrentRoomInfo.getTitle()));
        assertEquals("Night talk", await(AvRoomModel.get().requestRoomInfo(String.valueOf(owner))).getTitle());
    }

    @Test
    public void theRoomDetailsShowTheOwnerHowManyFollowTheRoom() {
        long owner = signIn("13900070037", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Day talk", "", "", ""));
        AVRoomActivity room = openRoomScreen(owner);
        room.findViewById(R.id.rl_title).performClick();
        RoomManagerActivity manager = next(RoomManagerActivity.class);
        // The follower count is loaded after the screen opens, so pending work is settled before
        // it is checked.
        settle();
        assertTrue(manager.findViewById(R.id.tv_follower_count).isShown());
    }

    @Test
    public void renamingTheRoomAndThenBackToItsOwnNameKeepsThatName() {
        long owner = signIn("13900070036", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Day talk", "", "", ""));
        openRoomScreen(owner);
        // The settings screen is opened straight from an intent carrying the current room,
        // skipping the title and manager screens.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RoomSettingActivity.class)
                .putExtra("roomInfo", AvRoomDataManager.get().mCurrentRoomInfo);
        RoomSettingActivity settings = Robolectric.buildActivity(RoomSettingActivity.class, open).setup().get();

        // The name goes to another value and back to the original before a single save, so the
        // saved title must be the last one chosen, which here equals the stored name.
        for (String name : new String[]{"Night talk", "Day talk"}) {
            settings.findViewById(R.id.ll_room_name).performClick();
            ShadowActivity.IntentForResult forResult = shadowOf(settings).getNextStartedActivityForResult();
            RoomInfoEditActivity edit = Robolectric.buildActivity(RoomInfoEditActivity.class, forResult.intent).setup().get();
            find(edit.getWindow().getDecorView(), EditText.class).setText(name);
            clickText(edit, "完成");
            shadowOf(settings).receiveResult(forResult.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        }
        clickText(settings, "保存");

        // The screen finishing after save marks the request as done before the server title is
        // read.
        pumpUntil(settings::isFinishing);
        assertEquals("Day talk", await(AvRoomModel.get().requestRoomInfo(String.valueOf(owner))).getTitle());
    }

    @Test
    public void aManagerIsListedInTheSettingsAndRemovedThere() {
        long guest = signIn("13900070033", "Helper");
        long owner = signIn("13900070032", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Managed", "", "", ""));
        openRoomScreen(owner);
        // what the user card's manager item asks of the server
        await(ApiServiceHolder.getInstance().getApi().setManager(owner, String.valueOf(guest), owner, 2));
        // The manager is set through the API directly, so the test waits until the local room data
        // lists the guest as admin.
        pumpUntil(() -> AvRoomDataManager.get().isRoomAdmin(String.valueOf(guest)));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), RoomSettingActivity.class)
                .putExtra("roomInfo", AvRoomDataManager.get().mCurrentRoomInfo);
        RoomSettingActivity settings = Robolectric.buildActivity(RoomSettingActivity.class, open).setup().get();
        settings.findViewById(R.id.manager_layout).performClick();
        RoomManagerListActivity managers = next(RoomManagerListActivity.class);
        RecyclerView rows = managers.findViewById(R.id.recycler_view);
        // Only the one manager is listed, shown by their nick.
        pumpUntil(() -> rows.getChildCount() == 1);
        assertEquals("Helper", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_admin_nick)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.tv_admin_remove).performClick();
        // Removing asks for confirmation in a dialog; the removal counts as done when the guest is
        // no longer an admin locally and the success toast is the latest shown.
        clickInDialog("确认");
        pumpUntil(() -> !AvRoomDataManager.get().isRoomAdmin(String.valueOf(guest))
                && "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter, not just the visible rows, must be empty after the removal.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreWhilePageOneReloadsDoesNotListItsManagerTwice() {
        long guest = signIn("13900070038", "Helper");
        long owner = signIn("13900070039", "Host");
        openRoom("Managed twice");
        await(ApiServiceHolder.getInstance().getApi().setManager(owner, String.valueOf(guest), owner, 2));
        RoomManagerListActivity managers = Robolectric.buildActivity(RoomManagerListActivity.class).setup().get();
        RecyclerView rows = managers.findViewById(R.id.recycler_view);
        // The first page is waited for until its single row is bound.
        pumpUntil(() -> rows.getChildCount() == 1);

        // the list is reloaded and pulled up for more before the reload is in: the layout calls its listeners
        SmartRefreshLayout list = managers.findViewById(R.id.srf_container);
        // Both listeners are private fields of SmartRefreshLayout, read by reflection and called
        // one after the other, so the load more starts before the reload's first page has come
        // back; the one manager must still appear once.
        ReflectionHelpers.<OnRefreshListener>getField(list, "mRefreshListener").onRefresh(list);
        ReflectionHelpers.<OnLoadMoreListener>getField(list, "mLoadMoreListener").onLoadMore(list);
        settle();
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreThatFailsIsAskedForAgainInsteadOfTheLastPageLoaded() throws IOException {
        List<String> helpers = new ArrayList<>();
        // The 21 helpers are the phones 13900070050 to 13900070070, signed in only to get their
        // ids.
        for (int i = 0; i < 21; i++) helpers.add(String.valueOf(signIn("139000700" + (50 + i))));
        long owner = signIn("13900070071", "Host");
        openRoom("Many managers");
        // Their ids are joined with commas so one call makes all 21 of them managers.
        await(ApiServiceHolder.getInstance().getApi().setManager(owner, String.join(",", helpers), owner, 2));
        RoomManagerListActivity managers = Robolectric.buildActivity(RoomManagerListActivity.class).setup().get();
        RecyclerView rows = managers.findViewById(R.id.recycler_view);
        // The first page holds 20, so the 21st manager comes only with the second page, loaded by
        // calling the load more listener directly.
        pumpUntil(() -> rows.getAdapter().getItemCount() == 20);
        SmartRefreshLayout list = managers.findViewById(R.id.srf_container);
        OnLoadMoreListener more = ReflectionHelpers.getField(list, "mLoadMoreListener");
        more.onLoadMore(list);
        pumpUntil(() -> rows.getAdapter().getItemCount() == 21);

        offline(() -> {   // the third page is asked for while the network is down
            // The third page's request fails while offline; settling inside the block lets it fail
            // before the server comes back.
            more.onLoadMore(list);
            settle();
        });
        // This load more runs online: with 21 managers in pages of 20 the third page has none, so
        // the count stays at 21 only if the failed page is asked for again rather than one already
        // loaded.
        more.onLoadMore(list);
        settle();
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void managersLoadedByTheRetryOfAFailedListAreShown() throws IOException {
        long guest = signIn("13900070072", "Helper");
        long owner = signIn("13900070073", "Host");
        openRoom("Managed later");
        await(ApiServiceHolder.getInstance().getApi().setManager(owner, String.valueOf(guest), owner, 2));
        // A one-slot array holds the activity so it can be set inside the lambda and used after
        // it.
        RoomManagerListActivity[] managers = new RoomManagerListActivity[1];
        offline(() -> {
            managers[0] = Robolectric.buildActivity(RoomManagerListActivity.class).setup().get();
            settle();
        });
        // With the first load failed, the screen shows the retry view found by its text.
        View retry = shown(managers[0].getWindow().getDecorView(), "刷新");
        assertTrue(retry.isShown());

        // The retry runs after offline has restored the server, so it loads the one manager.
        retry.performClick();
        settle();
        RecyclerView rows = managers[0].findViewById(R.id.recycler_view);
        // The list replaces the retry view once its row is in.
        assertTrue(rows.isShown());
        assertEquals(1, rows.getChildCount());
        assertFalse(retry.isShown());
    }

    /** Runs the steps while the app's calls to its server find nobody there, as when the phone's network is down. */
    private static void offline(Runnable steps) throws IOException {
        // The current URL is kept so the finally block can restore it.
        String url = System.getProperty(RetrofitClient.SERVER_URL_PROPERTY);
        int closedPort;
        // Binding port 0 lets the system pick a free port; closing the socket at once leaves that
        // port with no listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(RetrofitClient.SERVER_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        // RetrofitClient keeps its built instance in a static field; clearing it makes the next
        // call build one from the changed URL. The finally block clears it again so later calls
        // reach the real server, even when the steps throw.
        ReflectionHelpers.setStaticField(RetrofitClient.class, "retrofit", null);
        try {
            steps.run();
        } finally {
            System.setProperty(RetrofitClient.SERVER_URL_PROPERTY, url);
            ReflectionHelpers.setStaticField(RetrofitClient.class, "retrofit", null);
        }
    }

    @Test
    public void aBlacklistedMemberIsListedInTheSettingsAndLetBackInThere() {
        long guest = signIn("13900070035", "Outcast");
        long owner = signIn("13900070034", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Strict", "", "", ""));
        openRoomScreen(owner);
        // what the user card's black list item asks of the server
        await(ApiServiceHolder.getInstance().getApi().markBlackList(owner, String.valueOf(guest), owner, true));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), RoomSettingActivity.class)
                .putExtra("roomInfo", AvRoomDataManager.get().mCurrentRoomInfo);
        RoomSettingActivity settings = Robolectric.buildActivity(RoomSettingActivity.class, open).setup().get();
        // The black list row opens the list of members barred from the room.
        settings.findViewById(R.id.black_layout).performClick();
        RoomBlackListActivity black = next(RoomBlackListActivity.class);
        RecyclerView rows = black.findViewById(R.id.recycler_view);
        pumpUntil(() -> rows.getChildCount() == 1);

        // Letting the member back in asks for confirmation in a dialog.
        rows.getChildAt(0).findViewById(R.id.remove_operation).performClick();
        clickInDialog("确定");
        pumpUntil(() -> rows.getAdapter().getItemCount() == 0);
        // Signing in as the outcast lets the room info be read from their side, where the room no
        // longer reports them kicked.
        signIn("13900070035");
        assertFalse(await(AvRoomModel.get().requestRoomInfo(String.valueOf(owner))).isKickedRoom());
    }
}
