/*
 * Shows a comment's replies as a vertical stack of text rows, rebuilt in full on every setData.
 * Each row reads "nick: text", or "nick 回复 target: text" for a reply to someone. A tap on a
 * nick goes to OnItemNameClickListener with that user; a tap elsewhere on the row goes to
 * OnItemClickListener with the row index.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class CommentListView extends LinearLayout {

    /**
     * This list is never null, because setData swaps in an empty list for null.
     */
    private List<CommentsBean> comments = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemNameClickListener nameClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemNameClickListener {
        void onItemNameClick(UserInfo userInfo);
    }

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public List<CommentsBean> getData() {
        // The list returned is the one held, not a copy; changing it does not change the rows
        // until setData runs again.
        return comments;
    }

    public int getDataCount() {
        return comments.size();
    }

    public void setData(List<CommentsBean> data) {
        // The caller's list is kept as it is, not copied.
        comments = data == null ? new ArrayList<>() : data;
        // All old rows go before the new ones are added, so after this call there is one TextView
        // for each comment, in list order.
        removeAllViews();
        for (int i = 0; i < comments.size(); i++) {
            addView(createItemView(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemNameClickListener(OnItemNameClickListener listener) {
        nameClickListener = listener;
    }

    /**
     * The position is captured in the row's click listener, so a row keeps its index until the
     * next setData rebuilds the rows.
     */
    private View createItemView(final int position) {
        CommentsBean comment = comments.get(position);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // nameSpan returns "" when the user or the nick is missing, so such a row begins with ":
        // ".
        builder.append(nameSpan(comment.getMe()));
        // The reply part is added only when a target user exists; a target without a nick gives
        // "nick 回复 : text".
        if (comment.getTarget() != null) {
            builder.append(" 回复 ");
            builder.append(nameSpan(comment.getTarget()));
        }
        builder.append(": ");
        if (comment.getText() != null) {
            builder.append(comment.getText());
        }
        TextView textView = new TextView(getContext());
        textView.setText(builder);
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setMovementMethod(new SpanClickMovementMethod());
        textView.setOnClickListener(v -> {
            // Both listeners are read at tap time, so setting one after setData still takes
            // effect, and a null listener makes taps do nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        return textView;
    }

    private CharSequence nameSpan(final UserInfo userInfo) {
        if (userInfo == null || userInfo.getNick() == null) {
            return "";
        }
        // The clickable colored span covers the whole nick, so a tap anywhere on it reports that
        // user and not the row.
        SpannableString string = new SpannableString(userInfo.getNick());
        string.setSpan(new ColorClickableSpan(getResources().getColor(R.color.color_8290AF)) {
            @Override
            public void onClick(View view) {
                if (nameClickListener != null) {
                    nameClickListener.onItemNameClick(userInfo);
                }
            }
        }, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }
}
