/*
 * Fills one comment row from a CommentsBean and the UserInfo returned by its getMe. It shows an
 * avatar, charm and wealth badges, gender and nickname, a reply-count line, a like icon with
 * colour and count, a relative creation time and the comment text parsed as HTML. setComment
 * stores the bean and sets bit 0x1, and invalidateAll sets 0x4. When either bit is in the 0x5
 * mask, executeBindings recomputes and writes every view. Nested objects are read through null
 * checks, so a missing bean, user or level object leaves the matching values at null or 0; nothing
 * in the bean is observed.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.BR;

public class CommentItemBinding2 extends CommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These five ids take slots 8 to 12 of the 13-entry array from mapBindings, and the
     * constructor passes them to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.circle.bean.CommentsBean mComment;
    private final LinearLayout rootLayout;
    private final TagsView tagsView7;

    static {
        sViewsWithIds.put(R.id.rl_user_info, 8);
        sViewsWithIds.put(R.id.ll_user_info, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.ll_commentList, 11);
        sViewsWithIds.put(R.id.commentList, 12);
    }

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 21 accepts the comment and id 20 the click listener; other ids return false.
            case 21: {
                setComment((CommentsBean) variable);
                return true;
            }
            case 20: {
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 plus 0x1 from setComment make up the 0x5 mask, which is the only test made
            // before the views are written.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private CommentItemBinding2(DataBindingComponent bindingComponent, View tempRoot, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        // Slot 3 is kept here as tagsView7, while slots 1, 2 and 4 to 12 go to the base class.
        super(bindingComponent, tempRoot, 0
                , (com.mellador.siyu.circle.widget.CommentListView) bindings[12]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsView7 = (com.dratavan.cutesound.ui.widget.TagsView) bindings[3];
        this.tagsView7.setTag(null);
        this.tagsView.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(tempRoot);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentsBean comment = this.mComment;
        long commentCreateAt = 0;
        long commentThumbsup = 0;
        Spanned commentTextToHtml = null;
        int commentMeGender = 0;
        int likeColorLikeLike = 0;
        java.lang.String commentMeUserLevelVoCharmUrl = null;
        java.lang.String commentMeUserLevelVoWealthUrl = null;
        Drawable likeLike = null;
        java.lang.String childCommentCountStartChildrenCountChildCommentCountEnd = null;
        java.lang.String commentMeNick = null;
        java.lang.String commentMeAvatar = null;
        int childrenCountVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String commentText = null;
            int commentIsThumbsup = 0;
            UserInfo commentMe = null;
            long commentChildrenCount = 0;
            // If the bean is null, counts and the like flag stay 0 and the text and user stay
            // null.
            if (comment != null) {
                // read comment.createAt
                commentCreateAt = comment.getCreateAt();
                // read comment.thumbsup
                commentThumbsup = comment.getThumbsup();
                // read comment.text
                commentText = comment.getText();
                // read comment.childrenCount
                commentChildrenCount = comment.getChildrenCount();
                // read comment.isThumbsup
                commentIsThumbsup = comment.getIsThumbsup();
                // read comment.me
                commentMe = comment.getMe();
            }

            // read Html.fromHtml(comment.text)
            commentTextToHtml = Html.fromHtml(commentText);
            // The reply-count line is built in two steps: the start string plus the count here,
            // and the end string appended below.
            java.lang.String childCommentCountStartChildrenCount = nameText.getResources().getString(R.string.child_comment_count_start) + commentChildrenCount;

            // read comment.childrenCount > 8
            boolean commentChildrenCountGt8 = commentChildrenCount > 8L;
            // read comment.isThumbsup == 0
            boolean commentIsThumbsupEquals0 = commentIsThumbsup == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentChildrenCountGt8) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentIsThumbsupEquals0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            UserLevelVo commentMeUserLevelVo = null;
            // Nick, gender, avatar and level are read only when the user object is present;
            // otherwise gender stays 0 and the rest stay null.
            if (commentMe != null) {
                // read comment.me.gender
                commentMeGender = commentMe.getGender();
                // read comment.me.nick
                commentMeNick = commentMe.getNick();
                // read comment.me.userLevelVo
                commentMeUserLevelVo = commentMe.getUserLevelVo();
                // read comment.me.avatar
                commentMeAvatar = commentMe.getAvatar();
            }

            // Example: 12 children gives the start text, "12", then the end text, and nameText
            // becomes VISIBLE. 9 or more children show the line; 8 or fewer use GONE.
            childCommentCountStartChildrenCountChildCommentCountEnd = childCommentCountStartChildrenCount + nameText.getResources().getString(R.string.child_comment_count_end);
            // read comment.childrenCount > 8 ? View.VISIBLE : View.GONE
            childrenCountVisible = commentChildrenCountGt8 ? View.VISIBLE : View.GONE;
            // isThumbsup 0 selects colour circle_load_more_hint and icon ic_circle_comment_like;
            // any other value, including 1 or -1, selects comment_liked and
            // ic_circle_comment_liked. Both resources are resolved through timeText, the view they
            // are later applied to.
            likeColorLikeLike = ViewDataBinding.getColorFromResource(timeText, commentIsThumbsupEquals0 ? R.color.circle_load_more_hint : R.color.comment_liked);
            // read comment.isThumbsup == 0 ? @drawable/ic_circle_comment_like : @drawable/ic_circle_comment_liked
            likeLike = ViewDataBinding.getDrawableFromResource(timeText, commentIsThumbsupEquals0 ? R.drawable.ic_circle_comment_like : R.drawable.ic_circle_comment_liked);

            // Badge urls are read only when the level object exists; otherwise both stay null and
            // the badge setters receive null.
            if (commentMeUserLevelVo != null) {
                // read comment.me.userLevelVo.charmUrl
                commentMeUserLevelVoCharmUrl = commentMeUserLevelVo.getCharmUrl();
                // read comment.me.userLevelVo.wealthUrl
                commentMeUserLevelVoWealthUrl = commentMeUserLevelVo.getWealthUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, commentMeAvatar);
            // tagsView7 receives both badges, charm first and then wealth. tagsView receives the
            // gender and the nickname in colour color_262626.
            ViewAdapter.setCharm(this.tagsView7, commentMeUserLevelVoCharmUrl);
            ViewAdapter.setWealth(this.tagsView7, commentMeUserLevelVoWealthUrl);
            ViewAdapter.setGender(this.tagsView, commentMeGender);
            ViewAdapter.setUserName(this.tagsView, commentMeNick, ViewDataBinding.getColorFromResource(this.tagsView, R.color.color_262626));
            TextViewBindingAdapter.setText(this.nameText, childCommentCountStartChildrenCountChildCommentCountEnd);
            this.nameText.setVisibility(childrenCountVisible);
            TextViewBindingAdapter.setDrawableLeft(this.timeText, likeLike);
            this.timeText.setTextColor(likeColorLikeLike);
            // timeText shows the like icon, the like colour, and the thumbs-up count passed
            // through setDateTime with the extra argument 1. contentText shows the creation time
            // through setRelativeTime, and replyText shows the HTML-parsed comment text.
            app.circle.text.TextBinder.setDateTime(this.timeText, commentThumbsup, 1);
            app.circle.text.TextBinder.setRelativeTime(this.contentText, commentCreateAt);
            TextViewBindingAdapter.setText(this.replyText, commentTextToHtml);
        }
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {

    }
    public void setComment(com.dratavan.xchat_android_core.circle.bean.CommentsBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentsInfo);
        super.requestRebind();
    }
}
