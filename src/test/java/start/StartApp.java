/*
 * Starts the app in its host: Robolectric creates XChatApplication from the manifest and starts the
 * launcher activity (or the one named by -Dactivity, with -Dextras), with the server stand-in
 * running on this machine. It runs the main looper for -Dwait seconds, follows the activities that
 * the screen starts, prints the texts that the last screen shows and saves its picture to
 * target/screens/<activity>.png, on a phone screen of 360 × 740 dp. Run it through the README's
 * start command; it is no test.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import stubs.server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The NATIVE graphics mode lets root.draw paint real pixels into the bitmap, and the saved picture
 * relies on that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server starts before any activity, whose start may already send requests. Only the
        // port of server.url is used here.
        AppServer.start(URI.create(System.getProperty("server.url")).getPort());
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // An empty activity property falls back to the launcher intent. Otherwise the class name
        // is set on a plain Intent, whose getComponent start later reads.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // Each comma-separated entry is key=value, with an optional :int, :long or :boolean suffix
        // on the key choosing the extra's type. For example, count:int=3 puts the int 3 under
        // count. An entry without = is skipped, and that includes the single empty entry of an
        // unset extras property.
        for (String extra : System.getProperty("extras", "").split(",")) {
            // The limit of 2 keeps any further = inside the value, so a=b=c puts b=c under a.
            String[] kv = extra.split("=", 2);
            if (kv.length < 2) continue;
            if (kv[0].endsWith(":int")) intent.putExtra(kv[0].replace(":int", ""), Integer.parseInt(kv[1]));
            else if (kv[0].endsWith(":long")) intent.putExtra(kv[0].replace(":long", ""), Long.parseLong(kv[1]));
            else if (kv[0].endsWith(":boolean")) intent.putExtra(kv[0].replace(":boolean", ""), Boolean.parseBoolean(kv[1]));
            else intent.putExtra(kv[0], kv[1]);
        }
        // wait is given in seconds and may be fractional, so 1.5 becomes 1500 ms.
        long waitMs = (long) (Double.parseDouble(System.getProperty("wait", "3")) * 1000);
        Activity activity = start(intent);
        // The deadline uses wall-clock time, not Robolectric's clock. idleMainLooper runs what is
        // due now without advancing the fake clock.
        for (long end = System.currentTimeMillis() + waitMs; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            // Each pass takes at most one recorded start. A start without a component, which is an
            // implicit intent, is not followed.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
                // Following a new screen restarts the whole wait, so a chain of screens can run
                // longer than wait in total.
                end = System.currentTimeMillis() + waitMs;
            }
            // The sleep gives background threads time to post their answers to the looper between
            // passes.
            Thread.sleep(50);
        }
        // activity is the last screen started, which may have finished itself; the suffix reports
        // that case.
        String screen = activity.getClass().getName();
        System.out.println("== screen: " + screen + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root);
        // The latest toast covers the whole run, so one shown by an earlier screen is printed too.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        // Math.max keeps the bitmap at least 1×1, because createBitmap rejects a zero width or
        // height, which a root not yet laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== picture: " + out.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("== starting " + intent.getComponent().getClassName());
        // buildActivity with setup creates, starts and resumes the named class with this intent,
        // so its extras are already there in onCreate.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The text wins over the hint, and the hint is printed only for an empty field, as a
            // user would see it.
            if (text != null && text.length() > 0) System.out.println("text: " + text);
            else if (hint != null && hint.length() > 0) System.out.println("hint: " + hint);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
