/*
 * Robolectric tests of the moments tab, built on AppTest helpers. The first test publishes two
 * moments from two accounts, then signs in a third and opens tab 1. It waits until both texts show
 * in CircleDynamicFragment's view, likes one row and confirms the like through CommentViewModel,
 * then taps the other row and builds TkCircleDetailActivity from the intent it started. The second
 * test checks which thread MeCircleViewModel's topic stream delivers on.
 */
package app.circle.dynamic;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.dratavan.cutesound.MainActivity;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.circle.moments.CirclePublishViewModel;
import app.circle.moments.CommentViewModel;
import app.circle.moments.MeCircleViewModel;
import testing.AppTest;

public class CircleDynamicFragmentTest extends AppTest {

    @Test
    public void theMomentsTabListsWhatTwoUsersPublishedLikesOneAndOpensIt() {
        // After the loop this holds the id of the last moment published, whose row is the one
        // liked below.
        String liked = null;
        for (String[] poster : new String[][]{{"13811000011", "Sunny", "早茶"}, {"13811000012", "Rainy", "夜跑"}}) {
            signIn(poster[0], poster[1]);
            CirclePublishViewModel.getInstance().text.set(poster[2]);
            liked = await(CirclePublishViewModel.getInstance().publishMoment(new ArrayList<>(), ""));
        }
        signIn("13811000013", "Reader");
        MainActivity main = startMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(1).performClick();
        View feed = main.getSupportFragmentManager().findFragmentByTag("CircleDynamicFragment").getView();
        pumpUntil(() -> shown(feed, "早茶") != null && shown(feed, "夜跑") != null);

        // Copied to an effectively final local so the lambda below can capture it, since liked is
        // reassigned inside the loop.
        String id = liked;
        row(shown(feed, "夜跑")).findViewById(R.id.iv_like).performClick();
        // Reloads the moment on each pass instead of reading the view, so the test passes only
        // once the stored like flag is 1.
        pumpUntil(() -> await(new CommentViewModel().loadMoment(id)).getIsThumbsup() == 1);

        row(shown(feed, "早茶")).performClick();
        TkCircleDetailActivity player = Robolectric.buildActivity(TkCircleDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        pumpUntil(() -> shown(player.getWindow().getDecorView(), "早茶") != null);
    }

    /** The feed's hot topics reach its topic strip on the main thread, where views may change. */
    @Test
    public void hotTopicsArriveOnTheMainThread() {
        signIn("13811000014");
        // A one-slot array, because the subscriber lambda cannot assign a local variable.
        Thread[] arrivedOn = new Thread[1];
        new MeCircleViewModel().loadTopics().subscribe(topics -> arrivedOn[0] = Thread.currentThread());
        pumpUntil(() -> arrivedOn[0] != null);
        assertSame(Looper.getMainLooper().getThread(), arrivedOn[0]);
    }

    /** The feed row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // view is now the direct child of a RecyclerView, which is the row item that takes the
        // click and holds iv_like.
        return view;
    }
}
