/*
 * Gives a comment row direct access to its author, text, action and reply views, including a
 * nested CommentListView. The protected constructor only stores the views it receives, and the
 * CommentsBean the row displays sits in a protected field that this class never writes.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.mellador.siyu.circle.widget.CommentListView;

public abstract class CommentItemBinding extends ViewDataBinding {
  /**
   * A list widget nested inside the row; this class only holds the reference and puts nothing into
   * it.
   */
  public final CommentListView commentListView;

  public final CircleImageView avatarView;

  public final LinearLayout likesLayout;

  public final LinearLayout commentsLayout;

  public final LinearLayout optionsLayout;

  public final RelativeLayout contentLayout;

  public final TagsView tagsView;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  public final TextView replyText;

  protected CommentsBean comment;

  /**
   * Parameter order must match what the calling subclass passes; four TextView arguments sit side
   * by side, so a swap would compile yet put the wrong text into each view.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentListView commentListView, CircleImageView avatarView, LinearLayout likesLayout,
      LinearLayout commentsLayout, LinearLayout optionsLayout, RelativeLayout contentLayout,
      TagsView tagsView, TextView nameText, TextView timeText, TextView contentText,
      TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentListView = commentListView;
    this.avatarView = avatarView;
    this.likesLayout = likesLayout;
    this.commentsLayout = commentsLayout;
    this.optionsLayout = optionsLayout;
    this.contentLayout = contentLayout;
    this.tagsView = tagsView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.replyText = replyText;
  }
}
