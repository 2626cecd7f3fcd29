/*
 * Abstract data-binding holder for a circle item. It holds an ExpandableTextView for the content,
 * name and time texts, a CanClickRecyclerView of images, and a bottom RelativeLayout with likeText
 * and commentText. Two variable slots sit beside the views: mCircleBean for the MeCircleBean and
 * mClickListener for a shared click listener, both assigned by a subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

public abstract class CircleItemBinding extends ViewDataBinding {
  public final ExpandableTextView contentText;

  public final TextView nameText;

  public final TextView timeText;

  public final CanClickRecyclerView imageRecycler;

  public final RelativeLayout bottomLayout;

  public final TextView likeText;

  public final TextView commentText;

  protected MeCircleBean mCircleBean;

  protected View.OnClickListener mClickListener;

  protected CircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, TextView nameText, TextView timeText,
      CanClickRecyclerView imageRecycler, RelativeLayout bottomLayout, TextView likeText,
      TextView commentText) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.imageRecycler = imageRecycler;
    this.bottomLayout = bottomLayout;
    this.likeText = likeText;
    this.commentText = commentText;
  }
}
