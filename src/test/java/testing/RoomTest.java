package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.widget.MicroView;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.tiaopi.live.R;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Set-up shared by the voice room's tests: the room screen opened the way the app opens it, its
 * seats, and taps on the texts that its dialogs show.
 */
public abstract class RoomTest extends AppTest {
    private static final List<ActivityController<AVRoomActivity>> SCREENS = new ArrayList<>();

    /** Closes the room screens a test opened and takes its user out of the room, so no later test meets them. */
    @After
    public void leaveRooms() {
        for (ActivityController<AVRoomActivity> screen : SCREENS) screen.pause().stop().destroy();
        SCREENS.clear();
        RoomInfo room = AvRoomDataManager.get().mCurrentRoomInfo;
        if (room != null) {
            AvRoomModel.get().quitRoom(String.valueOf(room.getRoomId()));
            await(AvRoomModel.get().quitUserRoom());
            AvRoomDataManager.get().release();
        }
    }


    /** Opens the room of roomUid through AVRoomActivity and waits until its seats show. */
    protected static AVRoomActivity openRoomScreen(long roomUid) {
        AVRoomActivity.start2(RuntimeEnvironment.getApplication(), roomUid);
        ActivityController<AVRoomActivity> screen = Robolectric.buildActivity(AVRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        SCREENS.add(screen);
        AVRoomActivity activity = screen.get();
        pumpUntil(() -> seats(activity) != null && seats(activity).getChildCount() > 0
                && AvRoomDataManager.get().mMicQueueMemberMap.size() == 9);
        return activity;
    }

    /** The host's more menu, then its PK entry: the PK sheet. */
    protected static Dialog openPkSheet(AVRoomActivity activity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // past the app's tap filter
        activity.findViewById(R.id.icon_more).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.teacher_list);
        pumpUntil(() -> menu.getChildCount() > 0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("PK模式".contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                menu.getChildAt(i).performClick();
                pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_span_room) != null);
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no PK in the more menu");
    }

    /** Leaves the room the way its user does: the more button, then the leave dialog's close. */
    protected static void leaveRoomScreen(Activity activity) {
        activity.findViewById(R.id.room_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close_image).performClick();
        pumpUntil(activity::isFinishing);
    }

    /** The seat list of the room's MicroView, once shown. */
    protected static RecyclerView seats(Activity activity) {
        MicroView micro = find(activity.getWindow().getDecorView(), MicroView.class);
        return micro == null || !micro.isShown() ? null : micro.findViewById(R.id.recycler_view);
    }

    /** The cell of seat position (-1 is the owner's seat, the first cell). */
    protected static View seat(Activity activity, int position) {
        return seats(activity).getChildAt(position + 1);
    }

    /** Clicks the view showing text in the dialog shown last. */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = withText(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        view.performClick();
    }

    /** Clicks the view showing text on the screen, e.g. a title bar action. */
    protected static void clickText(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on the screen");
        view.performClick();
    }

    /** Starts the screen that was started last. */
    protected static <T extends Activity> T next(Class<T> type) {
        java.util.List<Intent> others = new java.util.ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; others.add(intent)) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        throw new AssertionError("not started: " + type.getSimpleName() + " but " + others);
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        return find(view, View.NO_ID, type);
    }

    /** The first view of the type (with the id, unless NO_ID) in the tree under view. */
    protected static <T extends View> T find(View view, int id, Class<T> type) {
        if (type.isInstance(view) && (id == View.NO_ID || view.getId() == id)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
