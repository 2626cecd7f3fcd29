/*
 * Declares the shared shape of a comment-item binding: a CommentsBean slot plus final references
 * to the container, the nested comment list, the avatar, and the name, time, content, like and
 * reply views and counters. It adds no binding logic of its own. A concrete subclass supplies the
 * views through the constructor and decides how the bean reaches them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarotra.dkplayer.widget.TkCommentListView;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;

public abstract class CircleCommentBinding extends ViewDataBinding {
  /**
   * Protected and never written in this class, so it stays null until subclass code assigns it.
   */
  protected CommentsBean mCommentsBean;

  public final ConstraintLayout commentContainer;

  public final TkCommentListView commentListView;

  public final ImageView imageView;

  public final CircleImageView avatarView;

  public final LinearLayout contentLayout;

  public final LinearLayout bottomLayout;

  public final ConstraintLayout replyLayout;

  public final ConstraintLayout likeLayout;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  public final TextView likeCountText;

  public final TextView replyCountText;

  public final TextView moreText;

  /**
   * Passes the first three arguments to ViewDataBinding, then stores each view once. The fields
   * are final, so a view cannot be swapped after construction.
   */
  protected CircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentContainer, TkCommentListView commentListView, ImageView imageView,
      CircleImageView avatarView, LinearLayout contentLayout, LinearLayout bottomLayout,
      ConstraintLayout replyLayout, ConstraintLayout likeLayout, TextView nameText,
      TextView timeText, TextView contentText, TextView likeCountText, TextView replyCountText,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.commentListView = commentListView;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.replyLayout = replyLayout;
    this.likeLayout = likeLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.moreText = moreText;
  }
}
