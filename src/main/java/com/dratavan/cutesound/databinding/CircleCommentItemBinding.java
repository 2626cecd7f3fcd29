/*
 * Binds one comment row. setComment stores a CommentsBean, marks it dirty and asks for a rebind.
 * executeBindings later reads the bean and its author to fill the avatar, nickname, text, like
 * icon, reply label, counts, time and reply-section visibility. The setters and the binding pass
 * share one long of dirty bits, guarded by the object lock. invalidateAll and the constructor set
 * a bit that forces a full pass. The view references live in the parent class and are filled from
 * the array that mapBindings builds from the root view.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.drarotra.dkplayer.widget.TkCommentListView;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import app.circle.text.TextBinder;
import com.dratavan.xchat_android_core.BR;

public class CircleCommentItemBinding extends CircleCommentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids that carry no expressions to their slots in the bindings array, so mapBindings
     * can still place rl_user_info, tv_author and the others at indices 9 to 14 for the parent
     * fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first pass.
     * Bit 0x1 marks a new comment and 0x4 a full invalidation.
     */
    private long dirtyFlags = -1L;
    private CommentsBean comment;
    private final LinearLayout rootLayout;

    // views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.rl_user_info, 9);
        sViewsWithIds.put(R.id.tv_author, 10);
        sViewsWithIds.put(R.id.cl_circle_like, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.ll_commentList, 13);
        sViewsWithIds.put(R.id.commentList, 14);
    }

    public CircleCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Scans root for 15 views, covering slots 0 to 8 plus the six listed in sViewsWithIds, and
        // hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 21 stores a comment and id 20 a click handler. Any other id returns false, so the
        // caller knows this binding does not hold that variable. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.commentsInfo == variableId) {
            setComment((CommentsBean) value);
        } else {
            if (20 != variableId) {
                return false;
            }

            setClickHandler((View.OnClickListener) value);
        }

        return true;
    }

    public void setClickHandler(View.OnClickListener listener) {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so it never
        // sees a half-updated value.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 falls inside the 0x5 mask tested in
            // executeBindings, so the next pass rebinds every view.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    private CircleCommentItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot numbers must match the 15-entry array from mapBindings: slot 11 becomes the like
        // ConstraintLayout, slot 14 the TkCommentListView and slot 3 the like image. The 0 is the
        // count of observable fields this binding watches, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11],
                (TkCommentListView) bindings[14], (ImageView) bindings[3],
                (CircleImageView) bindings[1], (LinearLayout) bindings[7],
                (LinearLayout) bindings[13], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[10],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5]);
        // Clears the tags that were read during mapping, so later tag lookups on these views do
        // not find them.
        imageView.setTag(null);
        avatarView.setTag(null);
        commentContainer.setTag(null);
        rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);

        nameText.setTag(null);
        likeCountText.setTag(null);
        moreText.setTag(null);
        timeText.setTag(null);
        contentText.setTag(null);
        // Stores this binding on the root view before the first invalidation schedules a pass.
        setRootTag(root);
        invalidateAll();
    }

    public void setComment(CommentsBean Comment) {
        // Assigned before the lock is taken, so a pass already running may read the previous
        // comment. The 0x1 bit set just after then schedules another pass.
        this.comment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.commentsInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags in one locked step. A setComment during the rest of the pass
        // sets new bits and triggers its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int ThumbsupLabel = 0;
        long Thumbsup = 0;
        String Text = null;
        long ChildrenCount = 0;
        boolean ChildCountLabel = false;
        boolean IsThumbsupLabel = false;
        int IsThumbsupLabel1 = 0;
        String Avatar = null;
        String Nick = null;
        Drawable drawableX = null;
        long CreateAt = 0;
        Spanned stringFromHtml = null;
        String childCount = null;
        UserInfo Me = null;

        CommentsBean comment = this.comment;

        if ((dirtyFlags & 0x5L) != 0L) {

            // With a null comment every value keeps its default: count 0, thumbs-up state 0, null
            // text and null author. The row is then bound as empty rather than skipped.
            if (comment != null) {
                // read Comment.thumbsup
                Thumbsup = comment.getThumbsup();
                // read Comment.text
                Text = comment.getText();
                // read Comment.childrenCount
                ChildrenCount = comment.getChildrenCount();
                // read Comment.isThumbsup
                ThumbsupLabel = comment.getIsThumbsup();
                // read Comment.me
                Me = comment.getMe();
                // read Comment.createAt
                CreateAt = comment.getCreateAt();
            }


            // read Html.fromHtml(Comment.text)
            stringFromHtml = Text != null ? Html.fromHtml(Text) : null;


            // read Comment.childrenCount > 3
            ChildCountLabel = ChildrenCount > 3;
            // The reply label wraps the count in two string resources: for a count of 5 it becomes
            // the start text, then 5, then the end text appended below.
            childCount = likeCountText.getResources().getString(R.string.tk_child_comment_count_start) + ChildrenCount;
            // read Comment.isThumbsup == 0
            IsThumbsupLabel = ThumbsupLabel == 0;




            if ((dirtyFlags & 0x5L) != 0) {
                if (ChildCountLabel) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (IsThumbsupLabel) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A state of 0 picks the not-yet-liked icon and any other value picks the liked icon,
            // so 1 and -1 both show the liked one.
            drawableX = IsThumbsupLabel ? getDrawableFromResource(imageView, R.drawable.dk_ic_circle_comment_like) : getDrawableFromResource(imageView, R.drawable.dk_ic_circle_comment_liked);

            // Nick and avatar stay null when the comment has no author object.
            if (Me != null) {
                // read Comment.me.nick
                Nick = Me.getNick();
                // read Comment.me.avatar
                Avatar = Me.getAvatar();
            }

            // read Comment.childrenCount > 3 ? View.VISIBLE : View.GONE
            IsThumbsupLabel1 = ChildCountLabel ? View.VISIBLE : View.GONE;
            // The label is completed even when the count is 3 or less and its layout will be
            // hidden.
            childCount = childCount + likeCountText.getResources().getString(R.string.tk_child_comment_count_end);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawableX);
            ViewAdapter.setAvatarUrl(this.avatarView, Avatar);

            // The reply section shows only when the count exceeds 3: a count of 4 makes it
            // VISIBLE, while 3 or 0 makes it GONE.
            this.commentContainer.setVisibility(IsThumbsupLabel1);
            TextViewBindingAdapter.setText(this.nameText, Nick);
            TextViewBindingAdapter.setText(this.likeCountText, childCount);
            // The thumbs-up count is passed to TextBinder.setDateTime with a second argument of 1,
            // and createAt to setRelativeTime. The formatting itself lives in TextBinder.
            TextBinder.setDateTime(this.moreText, Thumbsup, 1);
            TextBinder.setRelativeTime(this.timeText, CreateAt);
            TextViewBindingAdapter.setText(this.contentText, stringFromHtml);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
