/*
 * Tests another user's home page: following, messaging, and the avatar preview after moving
 * between pages. The first test follows from the page, has the other user follow back, and then
 * expects that user in the friend list. The second checks that the message button opens the P2P
 * chat keyed by the user's uid. The third opens a second page while the first is stopped, then
 * returns to the first. UserDetailViewModel is one shared instance, so loaded() tells which page
 * filled it last. The third test expects the first page's avatar preview to show the first user's
 * avatar.
 */
package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.ui.im.avtivity.FriendListActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.user.viewmodel.UserDetailViewModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testing.AppTest;

public class PersonalHomeOtherUserActivityTest extends AppTest {

    @Test
    public void followingFromTheUserPageAndBeingFollowedBackMakesAFriend() {
        long star = signIn("13900000321", "PageStar");
        long me = signIn("13900000322", "PageFan");
        PersonalHomeOtherUserActivity page = Robolectric.buildActivity(PersonalHomeOtherUserActivity.class,
                new Intent().putExtra("userId", star)).setup().get();
        // textViewFourth is the follow label, which reads 关注 before the tap and 已关注 after it.
        TextView follow = page.getBinding().textViewFourth;
        pumpUntil(() -> follow.getText().toString().equals("关注"));
        page.findViewById(R.id.attention_layout).performClick();
        pumpUntil(() -> follow.getText().toString().equals("已关注"));
        // The star's first fan (page 1, 20 per page) must be the signed-in fan.
        assertEquals(me, await(AttentionModel.get().getFansList(star, 1, 20)).get(0).getUid());

        signIn("13900000321");
        // Signed in as the star, addAttention(star, me) makes the star follow the fan back.
        await(AttentionModel.get().addAttention(star, me));
        signIn("13900000322");
        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.recycler_view);
        pumpUntil(() -> list.getChildCount() > 0);
        // The name sits inside the row's tags_view, so the lookup goes through it.
        assertEquals("PageStar", ((TextView) list.getChildAt(0).findViewById(R.id.tags_view).findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void sendMessageOnAUserPageOpensTheChatWithThatUser() {
        long other = signIn("13814000011", "ChatTarget");
        signIn("13814000012", "Chatter");
        ActivityController<PersonalHomeOtherUserActivity> page = Robolectric.buildActivity(PersonalHomeOtherUserActivity.class,
                new Intent().putExtra("userId", other)).setup();
        page.get().findViewById(R.id.send_msg_layout).performClick();
        // peek leaves the intent queued; getNextStartedActivity then takes it.
        pumpUntil(() -> shadowOf(page.get()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(NimP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's "account" extra is the other user's uid as a string.
        assertEquals(String.valueOf(other), chat.getStringExtra("account"));
        page.pause().stop().destroy();
    }

    @Test
    public void backOnAUserPageAfterOpeningAnotherTheAvatarPreviewShowsTheFirstUser() {
        long first = signIn("13814000021", "FirstPage");
        UserInfo info = await(UserModel.get().requestUserInfo(first));
        // The first user gets a distinct avatar URL, so the preview can be traced back to them.
        info.setAvatar("http://127.0.0.1/first.png");
        await(UserModel.get().requestUpdateUserInfo(info));
        long second = signIn("13814000022", "SecondPage");
        signIn("13814000023", "Visitor");
        ActivityController<PersonalHomeOtherUserActivity> firstPage = Robolectric.buildActivity(PersonalHomeOtherUserActivity.class,
                new Intent().putExtra("userId", first)).setup();
        // The first page has loaded once the shared view model holds the first uid.
        pumpUntil(() -> loaded(first));
        // The first page is only stopped, not destroyed, so it can be restarted later.
        firstPage.pause().stop();
        ActivityController<PersonalHomeOtherUserActivity> secondPage = Robolectric.buildActivity(PersonalHomeOtherUserActivity.class,
                new Intent().putExtra("userId", second)).setup();
        // The second page now holds the shared view model, replacing the first user's detail.
        pumpUntil(() -> loaded(second));
        secondPage.pause().stop().destroy();
        // The resumed first page must preview its own user, not the detail last held in the shared
        // model.
        firstPage.restart().resume();
        firstPage.get().findViewById(R.id.iv_user_head).performClick();
        Intent preview = shadowOf(firstPage.get()).getNextStartedActivity();
        assertEquals(PreviewPhotoActivity.class.getName(), preview.getComponent().getClassName());
        // The first URL in imgUrlList must be the first user's avatar.
        assertEquals("http://127.0.0.1/first.png", preview.getStringArrayListExtra("imgUrlList").get(0));
        firstPage.pause().stop().destroy();
    }

    /** The page of uid has put its loaded detail on the shared view model. */
    private static boolean loaded(long uid) {
        // The model is shared, so it holds only the detail of whichever page loaded last; null
        // before any load.
        UserDetail detail = UserDetailViewModel.getInstance().userDetail;
        return detail != null && detail.getUid() == uid;
    }
}
