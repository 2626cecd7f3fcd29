/*
 * Shows a comment's replies as a vertical stack of tk_item_comment rows, rebuilt in full from the
 * list on every setData. Each row shows the reply's avatar, raw creation value, like icon and
 * count, a header made of the author's nick and separators, and the linkified text. Taps go to one
 * OnItemNameClickListener. The like area calls onItemNameClick with the row index and reply, and
 * the nick calls onUserNameClick with the author. Colors come from styled attributes read in the
 * constructors that take an AttributeSet.
 */
package com.drarotra.dkplayer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.StyleableAttrs;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.widget.ColorClickableSpan;
import com.mellador.siyu.circle.widget.SpanClickMovementMethod;

import chat.render.TextLinkifier;

import java.util.ArrayList;
import java.util.List;

public class TkCommentListView extends LinearLayout {

    /**
     * Null until setData is called. After that it is never null, since setData swaps a null list
     * for an empty one.
     */
    private List<CommentsBean> comments = null;
    private OnItemNameClickListener nameClickListener;
    /**
     * Read from styled attributes. The one-argument constructor skips applyAttributes, so both
     * colors stay 0 there.
     */
    private int textColor;
    private int selectorColor;

    private LayoutInflater inflater;

    public interface OnItemClickListener {}

    public interface OnItemLongClickListener {}


    public interface OnItemNameClickListener {
        void onItemNameClick(int position, CommentsBean bean);

        void onUserNameClick(UserInfo userInfo);
    }

    public TkCommentListView(Context context) {
        super(context);
    }

    public List<CommentsBean> getData() {
        return comments;
    }

    /**
     * Reads comments directly, so setData must have run first.
     */
    public int getDataCount() {
        return comments.size();
    }

    public void setData(List<CommentsBean> data) {
        if (null == data) {
            data = new ArrayList<>();
        }
        this.comments = data;
        renderComments();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
    }

    public void setOnItemNameClickListener(OnItemNameClickListener onItemNameClickListener) {
        nameClickListener = onItemNameClickListener;
    }

    public TkCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    protected void applyAttributes(AttributeSet attrs) {
        // Index 0 gives textColor, used for the nick and separator, and index 1 gives
        // selectorColor. Each falls back to a color resource when unset, and recycle runs in
        // finally even if reading a color throws.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.PraiseListView, 0, 0);
        try {
            textColor = a.getColor(
                    0,
                    getResources().getColor(R.color.praise_item_default));

            selectorColor = a.getColor(
                    1,
                    getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            a.recycle();
        }
    }

    public TkCommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public void renderComments() {
        // Old rows are removed first, so an empty or null list leaves the view blank instead of
        // showing stale replies.
        removeAllViews();

        if (null == comments || comments.size() == 0) {
            return;
        }

        // One LayoutParams instance is shared by all rows: full width, height fitted to the
        // content.
        LayoutParams itemLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < comments.size(); ++i) {
            View item = createItemView(i);

            // createItemView as shown always returns a view. This check turns any null into an
            // immediate error rather than a silent gap.
            if (null == item) {
                throw new NullPointerException("listView item layout is null, please check getView()...");
            }

            addView(item, i, itemLayoutParams);
        }
    }

    private View createItemView(int position) {
        // The inflater is made on first use and kept for later rows.
        if (null == inflater) {
            inflater = LayoutInflater.from(getContext());
        }
        // Inflated without a parent; renderComments supplies the layout params when it adds the
        // row.
        View view = inflater.inflate(R.layout.tk_item_comment, null, false);
        CircleImageView avatarIv = view.findViewById(R.id.ic_avatar);
        TextView createTv = view.findViewById(R.id.tv_create_date);
        TextView textTv = view.findViewById(R.id.commentTv);
        TextView authorTv = view.findViewById(R.id.tags_userName);
        View likeClickableArea = view.findViewById(R.id.cl_circle_like);
        TextView thumbsupTv = view.findViewById(R.id.tv_circle_fans);
        ImageView likedIv = view.findViewById(R.id.img_circle_fans);

        SpanClickMovementMethod method = new SpanClickMovementMethod(selectorColor, selectorColor);
        // Position and comment are captured per row, so each like area reports its own index and
        // reply.
        final CommentsBean comment = comments.get(position);
        likeClickableArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameClickListener != null) {
                    nameClickListener.onItemNameClick(position, comment);
                }
            }
        });

        ImageLoadUtils.loadAvatar(getContext(), comment.getMe().getAvatar(), avatarIv);
        // Concatenation shows the raw createAt value as text, with no date formatting.
        createTv.setText(comment.getCreateAt() + "");
        // A flag of 0 shows the unliked icon and any other value the liked one, matching how the
        // adapter toggles the flag.
        if (comment.getIsThumbsup() == 0) {
            likedIv.setImageResource(R.drawable.dk_ic_circle_comment_like);
        } else {
            likedIv.setImageResource(R.drawable.dk_ic_circle_comment_liked);
        }
        thumbsupTv.setText(comment.getThumbsup()+"");

        // Stays empty when there is no target, and then the " 回复 " text is left out of the header.
        String targetName = "";
        if (comment.getTarget() != null) {
            targetName = comment.getTarget().getNick();
        }

        // The header reads nick, " 回复 ", then ": " when the target has a nick, and just nick then
        // ": " otherwise. Only the nick part is clickable.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(buildNameSpan(comment.getMe()));
        if (!TextUtils.isEmpty(targetName)) {
            builder.append(" 回复 ");
        }
        builder.append(buildContentSpan(": "));

        authorTv.setText(builder);
        textTv.setText(TextLinkifier.linkify(comment.getText()));
        textTv.setMovementMethod(method);

        return view;
    }

    private SpannableString buildNameSpan(final UserInfo userInfo) {
        SpannableString string = new SpannableString(userInfo.getNick());
        // The span covers the whole nick. Its exclusive bounds keep text appended after it out of
        // the clickable range.
        string.setSpan(new ColorClickableSpan(textColor) {
            @Override
            public void onClick(View view) {
                if (nameClickListener != null) {
                    nameClickListener.onUserNameClick(userInfo);
                }
            }
        }, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    private SpannableString buildContentSpan(String text) {
        SpannableString string = new SpannableString(text);
        // Colors the separator with textColor without making it clickable.
        string.setSpan(new ForegroundColorSpan(textColor), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }
}
