package com.dratavan.cutesound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testing.AppTest;
import testing.StartedScreens;

/**
 * Walks from the start by touch on a phone of 360 × 740 dp: sign-in, the four tabs, the me tab's
 * header photo, its menu and the settings it opens. On each screen every control that shows
 * something (a view that code gave a click listener, or a text field) must have a size, lie on the
 * screen (or in a list, pager or scroller that brings it there) and be what a touch on it reaches.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkFromStartTest extends AppTest {
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void everyControlOnTheWayInShowsAndTakesATouch() {
        AuthModel.get().reset();
        MainActivity main = startMain();
        LoginActivity login = screens.next(LoginActivity.class);
        View form = login.getWindow().getDecorView();
        checkControls(form);
        touch(form.findViewById(R.id.tv_switch_login));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13811990077");
        ((EditText) form.findViewById(R.id.et_password)).setText("pass1234");
        touch(form.findViewById(R.id.checkbox));
        checkControls(form);
        touch(form.findViewById(R.id.tv_get_code));
        pumpUntil(login::isFinishing);

        View home = main.getWindow().getDecorView();
        ViewGroup tabs = main.findViewById(R.id.main_tab_layout);
        for (int tab = 0; tab < tabs.getChildCount(); tab++) {
            touch(tabs.getChildAt(tab));
            View overlay = home.findViewById(R.id.view_back);
            if (overlay != null) touch(overlay);   // a first visit's guide goes at a tap anywhere
            checkControls(home);
        }

        touch(home.findViewById(R.id.iv_personal_header));
        checkControls(screens.next(ShowPhotoActivity.class).getWindow().getDecorView());
        touch(home.findViewById(R.id.iv_right));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        checkControls(menu.getWindow().getDecorView());
        touch(menu.findViewById(R.id.ll_setting));
        SettingActivity settings = screens.next(SettingActivity.class);
        checkControls(settings.getWindow().getDecorView());
    }

    /** Taps the view where a touch reaches it, as a finger does; fails when no touch does. */
    private static void touch(View view) {
        View root = view.getRootView();
        float[] at = touchPoint(root, view);
        assertTrue(describe(view) + " is off the screen or covered", at != null);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, at[0], at[1], 0));
        settle();
    }

    /** A point of the view's part on the screen that a touch there reaches (its middle first), or null. */
    private static float[] touchPoint(View root, View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) return null;
        for (int step = 0; step < 25; step++) {
            float x = shown.left + shown.width() * ((step % 5 + 2) % 5 * 2 + 1) / 10f;
            float y = shown.top + shown.height() * ((step / 5 + 2) % 5 * 2 + 1) / 10f;
            View reached = reached(root, x, y);
            if (reached == null || related(reached, view)) return new float[]{x, y};
        }
        return null;
    }

    /** Fails with every control under root that is 0 px, off the screen or covered. */
    private static void checkControls(View root) {
        List<String> faults = new ArrayList<>();
        collectFaults(root, root, faults);
        assertEquals(new ArrayList<String>(), faults);
    }

    private static void collectFaults(View root, View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        if ((view.hasOnClickListeners() || view instanceof EditText) && showsSomething(view)) {
            Rect shown = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(describe(view) + " is 0 px");
            } else if (!view.getGlobalVisibleRect(shown)) {
                if (!inScroller(view)) faults.add(describe(view) + " is off the screen");
            } else if (touchPoint(root, view) == null) {
                faults.add(describe(view) + " is covered by " + describe(reached(root, shown.exactCenterX(), shown.exactCenterY())));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectFaults(root, ((ViewGroup) view).getChildAt(i), faults);
        }
    }

    /** Whether the view draws anything: a text or picture of its own, a background, or a shown child. */
    private static boolean showsSomething(View view) {
        if (view.getBackground() != null || view instanceof EditText) return true;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE && showsSomething(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The clickable view that a touch at (x, y) reaches first: the topmost child wins, as in dispatch. */
    private static View reached(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View reached = reached(((ViewGroup) view).getChildAt(i), x, y);
                if (reached != null) return reached;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean related(View one, View other) {
        return contains(one, other) || contains(other, one);
    }

    private static boolean contains(View outer, View inner) {
        for (Object v = inner; v instanceof View; v = ((View) v).getParent()) if (v == outer) return true;
        return false;
    }

    /** Whether a list, pager or scroller holds the view, which brings it on the screen when moved. */
    private static boolean inScroller(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof ViewPager || p instanceof AbsListView) return true;
        }
        return false;
    }

    private static String describe(View view) {
        if (view == null) return "nothing";
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + text;
    }
}
