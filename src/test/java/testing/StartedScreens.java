/*
 * The screens that a test follows as the app starts them, one after another, all closed together
 * when the test ends.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public final class StartedScreens {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the screen that the app asked for last, which must be of this type. */
    public <T extends Activity> T next(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Starts the screen with this intent (null: none), as the screen that opens it would. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        started.add(screen);
        return screen.get();
    }

    public void closeAll() {
        for (ActivityController<?> screen : started) if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        started.clear();
    }
}
