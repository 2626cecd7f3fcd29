/*
 * One flow through the moments model: one account publishes a moment, a second account comments on
 * it and likes it, and reloading shows the text, author, one comment and the like flag.
 */
package app.circle.moments;

import static org.junit.Assert.assertEquals;

import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

import org.junit.Test;

import java.util.ArrayList;

import testing.AppTest;

public class CommentViewModelTest extends AppTest {

    @Test
    public void aPublishedMomentGetsAnotherUsersCommentAndLike() {
        long poet = signIn("13900000131", "Poet");
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set("first light");
        String momentId = await(draft.publishMoment(new ArrayList<>(), ""));

        signIn("13900000132", "Reader");
        CommentViewModel moments = new CommentViewModel();
        // The comment count in the reply already counts the new comment, so a first comment gives
        // 1.
        assertEquals(1, await(moments.postComment("lovely", momentId, String.valueOf(poet), "", "", 1)).getData().getCommentCount());
        // crazyLikeMoment takes a freshly loaded bean, not an id.
        assertEquals(1, await(moments.crazyLikeMoment(await(moments.loadMoment(momentId)))).getData().getThumbsup());

        MeCircleBean moment = await(moments.loadMoment(momentId));
        assertEquals("first light", moment.getText());
        assertEquals(poet, moment.getMe().getUid());
        assertEquals(1, moment.getCommentCount());
        assertEquals(1, moment.getIsThumbsup());
    }
}
