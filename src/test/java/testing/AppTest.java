/*
 * Common set-up of the app's tests: Robolectric creates XChatApplication from the manifest, the
 * server stand-in runs in this process on the port of the "server.url" setting (each test uses
 * its own phone numbers), and the app's Rx results, which arrive on the main looper after HTTP
 * runs on io threads, are awaited by running that looper.
 */
package testing;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.Observable;
import io.reactivex.Single;
import stubs.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final long TIMEOUT_MS = 15000;

    /** Starts the server once for all test classes, so accounts, rooms and IM ids never repeat. */
    @BeforeClass
    public static void startServer() throws IOException {
        try {
            AppServer.start(URI.create(System.getProperty("server.url")).getPort());
        } catch (BindException alreadyRunning) {
            // another Robolectric sandbox started it: its answers serve this one too
        }
    }

    private static final List<ActivityController<MainActivity>> MAINS = new ArrayList<>();

    /** Starts MainActivity as the launcher does; it is closed after the test, as the app has one at a time. */
    protected static MainActivity startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MAINS.add(main);
        return main.get();
    }

    @After
    public void closeMains() {
        for (ActivityController<MainActivity> main : MAINS) if (!main.get().isDestroyed()) main.pause().stop().destroy();
        MAINS.clear();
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

    /** Runs the main looper until the condition holds, failing after a time limit. */
    protected static void pumpUntil(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try {
            while (true) {
                ShadowLooper.idleMainLooper();
                if (done.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("no result in time");
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
