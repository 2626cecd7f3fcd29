/*
 * Common set-up of the app's tests: Robolectric creates XChatApplication from the manifest, the
 * server stand-in runs in this process on the port of the "server.url" setting (each test uses
 * its own phone numbers), and the app's Rx results, which arrive on the main looper after HTTP
 * runs on io threads, are awaited by running that looper for as long as any is still on its way.
 * After each test every screen, dialog and window it opened is closed.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.utils.activity.ActivityStack;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.utils.ClickFilter;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.BindException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import stubs.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Starts the server once for all test classes, so accounts, rooms and IM ids never repeat. */
    @BeforeClass
    public static void startServer() throws IOException {
        RxJavaPlugins.setScheduleHandler(Scheduled::new);
        try {
            AppServer.start(URI.create(System.getProperty("server.url")).getPort());
        } catch (BindException alreadyRunning) {
            // another Robolectric sandbox started it: its answers serve this one too
        }
    }

    /**
     * Starts MainActivity as the launcher does and lets its start settle (the auto sign-in's answer
     * selects the default tab again), as a user does before tapping; it is closed after the test,
     * as every screen is.
     */
    protected static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * After each test, and after its own @After methods, closes whatever it opened, as the system
     * does when its task goes: every screen still alive (newest first, through pause, stop and
     * destroy), then the windows left (dialogs, popups), and waits until no answer is on its way,
     * so nothing of this test reaches the next. Robolectric restarts its clock for every test while
     * the double-tap filters keep their last time, so that time is forgotten before and after each test.
     */
    @Rule
    public final TestRule closesWhatTheTestOpened = new ExternalResource() {
        @Override
        protected void before() {
            forgetLastTap();
        }

        @Override
        protected void after() {
            closeScreens();
            forgetLastTap();
        }
    };

    private static void forgetLastTap() {
        ReflectionHelpers.setStaticField(PreventDoubleClickUtil.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickFilter.class, "lastClickTime", 0L);
    }

    private static void closeScreens() {
        List<Activity> screens = ActivityStack.getActivities();
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity screen = screens.get(i);
            if (screen.getApplication() != RuntimeEnvironment.getApplication()) continue;   // an earlier test's, left broken
            ActivityController<Activity> controller = ReflectionHelpers.callConstructor(ActivityController.class,
                    ClassParameter.from(Activity.class, screen), ClassParameter.from(Intent.class, screen.getIntent()));
            if (screen.isResumed()) controller.pause();
            if (!ReflectionHelpers.<Boolean>getField(screen, "mStopped")) controller.stop();
            controller.destroy();
        }
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        settle();
    }

    /** Signs the phone in by password through AuthModel (registered on first use); returns its uid. */
    protected static long signIn(String phone) {
        await(AuthModel.get().login(phone, "123456"));
        return AuthModel.get().getCurrentUid();
    }

    /** Signs in and gives the account a nick, as finishing the sign-up does; returns its uid. */
    protected static long signIn(String phone, String nick) {
        long uid = signIn(phone);
        UserInfo info = await(UserModel.get().requestUserInfo(uid));
        info.setNick(nick);
        await(UserModel.get().requestUpdateUserInfo(info));
        return uid;
    }

    /** Opens the signed-in user's room and enters it. */
    protected static RoomInfo openRoom(String title) {
        return enterRoom(await(AvRoomModel.get().openRoom(AuthModel.get().getCurrentUid(), 3, title, "", "", "")).getData());
    }

    /** Enters the room as the room screen does: it becomes the current room and its chat room is joined. */
    protected static RoomInfo enterRoom(RoomInfo room) {
        IMNetEaseManager.get();
        AvRoomDataManager.get().clear();
        AvRoomDataManager.get().mCurrentRoomInfo = room;
        await(AvRoomModel.get().enterRoom(room.getRoomId(), 3, 0, 0, null, false));
        return room;
    }

    /** The view under view whose text is text, or null. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root (none: null) whose text holds text, as a user reads it. */
    protected static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        if (root != null) root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Runs the main looper until the single ends; returns its value or throws its error. */
    protected static <T> T await(Single<T> single) {
        AtomicReferenceArray<Object> out = new AtomicReferenceArray<>(2);
        single.subscribe(v -> out.set(0, v), e -> out.set(1, e));
        pumpUntil(() -> out.get(0) != null || out.get(1) != null);
        if (out.get(1) != null) throw new AssertionError("failed: " + out.get(1), (Throwable) out.get(1));
        @SuppressWarnings("unchecked") T value = (T) out.get(0);
        return value;
    }

    protected static <T> T await(Observable<T> observable) {
        return await(observable.firstOrError());
    }

    /** The error that the single ends with. */
    protected static Throwable awaitError(Single<?> single) {
        AtomicReferenceArray<Object> out = new AtomicReferenceArray<>(2);
        single.subscribe(v -> out.set(0, v), e -> out.set(1, e));
        pumpUntil(() -> out.get(0) != null || out.get(1) != null);
        if (out.get(1) == null) throw new AssertionError("no error but " + out.get(0));
        return (Throwable) out.get(1);
    }

    /**
     * Runs the main looper until the condition holds, for as long as the app still has work in
     * progress that could make it hold; fails once nothing is left to wait for. Once it holds, the
     * answers still on their way are let in as well, so that none of them lands after the test's
     * next step (as a user lets a screen settle before tapping on).
     */
    protected static void pumpUntil(Callable<Boolean> done) {
        if (!pump(done)) throw new AssertionError("not reached, and the app has nothing left in progress");
        settle();
    }

    /** Runs the main looper until the app has nothing left in progress (every answer has arrived). */
    protected static void settle() {
        pump(() -> false);
    }

    /**
     * True when the condition holds, false when it doesn't while the app stays idle. A condition
     * that lets the fake clock run (for the app's delayed steps) makes progress until it has let
     * ten minutes pass.
     */
    private static boolean pump(Callable<Boolean> done) {
        try {
            long start = SystemClock.uptimeMillis();
            for (int idle = 0, round = 1; SystemClock.uptimeMillis() - start < 600_000; round++) {
                ShadowLooper.idleMainLooper();
                long clock = SystemClock.uptimeMillis();
                if (done.call()) return true;
                idle = SystemClock.uptimeMillis() == clock && idle(round % 100 == 0) ? idle + 1 : 0;
                if (idle == 3) return false;
                Thread.sleep(idle > 0 ? 0 : 5);
            }
            return false;
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Rx tasks scheduled and not yet run to their end. A task dropped before it ran (a timer of a
     * closed screen) stays until its executor lets go of it and the collector takes it.
     */
    private static final Set<WeakReference<Scheduled>> SCHEDULED = ConcurrentHashMap.newKeySet();

    private static final class Scheduled implements Runnable {
        private final Runnable task;
        private final WeakReference<Scheduled> self = new WeakReference<>(this);
        private volatile boolean running;

        Scheduled(Runnable task) {
            this.task = task;
            // a periodic task schedules itself anew for each round: only its first round is awaited
            if (!task.getClass().getName().endsWith("$PeriodicTask")) SCHEDULED.add(self);
        }

        @Override
        public void run() {
            running = true;
            try {
                task.run();
            } finally {
                SCHEDULED.remove(self);
            }
        }
    }

    /**
     * Whether nothing is in progress that could still change what the app shows: no Rx task (the
     * app's HTTP calls run as such) is queued or running, no thread of the server stand-in is at
     * work, and the main looper has nothing due. Looked at in this order, so that work handed on
     * from one to the next while looking is still seen.
     */
    private static boolean idle(boolean collect) {
        if (collect && !SCHEDULED.isEmpty() && SCHEDULED.stream().noneMatch(ref -> ref.get() != null && ref.get().running)) {
            System.gc();   // lets go of the tasks dropped before they ran
        }
        SCHEDULED.removeIf(ref -> ref.get() == null);
        return SCHEDULED.isEmpty() && !serverWorking() && SCHEDULED.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** Whether a thread of the server stand-in is handling a request. */
    private static boolean serverWorking() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) if (frame.getClassName().startsWith("sun.net.httpserver.ServerImpl$Exchange")) return true;
        }
        return false;
    }

    /** An HttpCallback whose answer get() waits for: the data, or an error with the failure. */
    public static final class Answer<T> implements HttpCallback<T> {
        private volatile boolean done;
        private volatile T data;
        private volatile String error;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(int code, String error) {
            this.error = code + " " + error;
            done = true;
        }

        public T get() {
            pumpUntil(() -> done);
            if (error != null) throw new AssertionError("failed: " + error);
            return data;
        }
    }
}
