/*
 * Covers buying, wearing and giving decorations. DecorationStoreActivity is built from storeOf
 * with the user whose store it shows, and the "position" extra picks the pager page. listOf waits
 * for a given fragment's list to show rows. confirm taps a buy or send button until its
 * confirmation shows, then taps OK, and message and text read the latest dialog.
 * MyDecorationActivity and EditPlateActivity are built either fresh or from the intent taken by
 * next.
 */
package com.dratavan.cutesound.decoration.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTest;

public class DecorationStoreActivityTest extends AppTest {

    @Test
    public void aHeadwearBoughtInTheStoreIsPutOnAndTakenOffInMyDecorations() {
        long me = signIn("13900000321", "Dandy");
        DecorationStoreActivity store = Robolectric.buildActivity(DecorationStoreActivity.class, storeOf(me).putExtra("position", 1)).setup().get();
        RecyclerView hats = listOf(store, HeadWearShopFragment.class);
        hats.getChildAt(0).performClick();   // 萌兔耳朵, 100 gold
        confirm(store.findViewById(R.id.tv_buy));
        pumpUntil(() -> "购买成功".equals(message()));
        // 1000 gold less the 100-gold headwear leaves 900 on the server.
        assertEquals(1000 - 100, await(PayModel.get().getMyRemoteWalletInfo()).goldNum, 0);

        store.findViewById(R.id.tv_edit).performClick();
        // Builds the screen from the intent that the edit button started.
        MyDecorationActivity mine = Robolectric.buildActivity(MyDecorationActivity.class, next()).setup().get();
        RecyclerView worn = listOf(mine, MyHeadWearFragment.class);
        worn.getChildAt(1).performClick();   // row 0 is "wear none"
        // the list takes the change when the answer reaches it; a tap on a row still marked worn does nothing
        pumpUntil(() -> wornBy(me) == 1 && !((HeadWearInfo) ((BaseQuickAdapter<?, ?>) worn.getAdapter()).getData().get(0)).isUsed());
        // Row 0 takes the headwear off, and the server should then report id 0.
        worn.getChildAt(0).performClick();
        pumpUntil(() -> wornBy(me) == 0);
    }

    @Test
    public void aHeadwearCellInMyDecorationsShowsItsNameAndTheTimeLeft() {
        signIn("13841000021", "Hat keeper");
        await(HeadwearModel.get().buyHeadWear(1, "1"));   // 萌兔耳朵, 7 days
        MyDecorationActivity mine = Robolectric.buildActivity(MyDecorationActivity.class).setup().get();
        View cell = listOf(mine, MyHeadWearFragment.class).getChildAt(1);   // row 0 is "wear none"
        assertNotNull(shown(cell, "萌兔耳朵"));
        assertNotNull(shown(cell, "剩余7天"));
    }

    @Test
    public void aHeadwearPutOnInMyDecorationsShowsItsPriceRowInTheFooter() {
        signIn("13841000024", "Hat shower");
        await(HeadwearModel.get().buyHeadWear(1, "1"));   // 萌兔耳朵, 7 days
        MyDecorationActivity mine = Robolectric.buildActivity(MyDecorationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDecorationActivity.class).putExtra("position", 1)).setup().get();
        listOf(mine, MyHeadWearFragment.class).getChildAt(1).performClick();   // row 0 is "wear none"
        // Waits for the footer's days text; the price row must then be visible.
        pumpUntil(() -> "(7天)".contentEquals(mine.mBinding.daysText.getText()));
        assertEquals(View.VISIBLE, mine.mBinding.priceLayout.getVisibility());
    }

    /** The id of the headwear the user wears as the server tells it (0 when none). */
    private static long wornBy(long uid) {
        com.dratavan.xchat_android_core.user.bean.UserInfo info = await(UserModel.get().requestUserInfo(uid));
        // A user with no headwear on counts as 0.
        return info.getUserHeadwear() == null ? 0 : info.getUserHeadwear().getHeadwearId();
    }

    @Test
    public void aCarIsGivenToAFriendFromTheirStoreAndOneBeyondTheBalanceOffersARecharge() {
        long friend = signIn("13900000322", "Friend");
        signIn("13900000323", "Giver");
        DecorationStoreActivity store = Robolectric.buildActivity(DecorationStoreActivity.class, storeOf(friend)).setup().get();
        RecyclerView cars = listOf(store, CarShopFragment.class);
        cars.getChildAt(0).performClick();   // 小黄车, 200 gold
        // In the friend's store, the send button gives the selected car to the friend.
        confirm(store.findViewById(R.id.tv_send));
        pumpUntil(() -> "赠送成功".equals(message()));
        assertEquals("小黄车", await(CarModel.get().getMyCars(friend, 1, 10)).getData().get(0).getName());

        // 200 of the 1000 gold is spent, leaving 800, so the 3000-gold cell must be refused.
        cars.getChildAt(2).performClick();   // 豪华游艇, 3000 gold: more than the 800 left
        confirm(store.findViewById(R.id.tv_send));
        pumpUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && "余额不足，请充值".equals(text(ShadowDialog.getLatestDialog(), R.id.message)));
        // The friend still owns only the first car.
        assertEquals(1, await(CarModel.get().getMyCars(friend, 1, 10)).getData().size());
    }

    @Test
    public void theNameplateShowsTheTimeItHasLeftInMyDecorationsAndInItsEditor() {
        signIn("13840000021", "Plato");
        MyDecorationActivity mine = Robolectric.buildActivity(MyDecorationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDecorationActivity.class).putExtra("position", 2)).setup().get();
        pumpUntil(() -> withText(listOf(mine, MyPlateFragment.class), "剩余3650天") != null);
        mine.findViewById(R.id.tv_edit_plate).performClick();
        EditPlateActivity editor = Robolectric.buildActivity(EditPlateActivity.class, next()).setup().get();
        pumpUntil(() -> withText(editor.getWindow().getDecorView(), "剩余3650天") != null);
    }

    @Test
    public void thePlateEditButtonInItsEditorOpensTheTextDialog() {
        signIn("13840000022", "Plate writer");
        EditPlateActivity editor = Robolectric.buildActivity(EditPlateActivity.class).setup().get();
        RecyclerView plates = first(editor.getWindow().getDecorView());
        pumpUntil(() -> plates.getChildCount() > 0);
        plates.getChildAt(0).findViewById(R.id.iv_edit_btn).performClick();
        settle();
        // The edit button should add a fragment tagged "edit".
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("edit"));
    }

    /** The list of the pager page of the given class, once it shows rows. */
    private static RecyclerView listOf(FragmentActivity activity, Class<? extends Fragment> page) {
        // A one-element array lets the lambda store the list; with several fragments of the class,
        // the last one with a view wins.
        RecyclerView[] list = new RecyclerView[1];
        pumpUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) list[0] = first(f.getView());
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /**
     * Taps the button until its confirmation shows (the store ignores it until the user it shows is
     * loaded), then taps OK.
     */
    private static void confirm(View button) {
        pumpUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The cancel button tells the confirmation apart from any other dialog.
            boolean shown = d != null && d.isShowing() && d.findViewById(R.id.btn_cancel) != null;
            // The button is tapped again on each pass until the confirmation shows.
            if (!shown) button.performClick();
            return shown;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the latest one is dismissed.
        return d == null || !d.isShowing() ? null : text(d, R.id.tv_msg);
    }

    private static String text(Dialog d, int id) {
        View v = d.findViewById(id);
        // Returns null when the view is missing or is not a TextView.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** The store of a user, as a user page opens it. */
    private static Intent storeOf(long uid) {
        return new Intent(RuntimeEnvironment.getApplication(), DecorationStoreActivity.class).putExtra("userId", uid);
    }

    private static Intent next() {
        // Takes the next started intent off the application's queue, so a second call returns a
        // later one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView first(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // The instanceof check in the loop condition skips leaf views, and a tree with no list
        // gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = first(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
