/*
 * Holds 42 views of one editing layout as final fields: an EditText, a height-limited
 * RecyclerView, the image grid, the video, topic and voice parts, the publish and who-can-see
 * texts, and frame, linear, relative and constraint containers.
 * It also has protected slots for a CirclePublishViewModel and a click listener that subclasses
 * assign. A subclass constructor supplies every view once, and the view fields never change
 * afterwards.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.circle.moments.CirclePublishViewModel;

import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class CircleEditBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final FrameLayout flThird;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivSeven;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Typed as MaxHeightRecyclerView rather than RecyclerView, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  /**
   * ivEight comes after the seven texts in the constructor rather than beside the other
   * images, so follow the parameter order, not the numbering.
   */
  @NonNull
  public final ImageView ivEight;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final LinearLayout llTopicSelected;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final TextView tvVoiceLength;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvWhoSee;

  /**
   * Protected with no setter declared in this class, so only subclasses assign the view model; it
   * is null until they do.
   */
  protected CirclePublishViewModel viewModel;

  /**
   * Same pattern as viewModel: only subclasses assign it, and it starts as null.
   */
  protected View.OnClickListener clickListener;

  protected CircleEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clRoot, EditText etContent, FrameLayout flFirst,
      FrameLayout flSecond, FrameLayout flThird, ImageView ivOne, ImageView ivTwo,
      ImageView ivThree, ImageView ivFour, ImageView ivFive, ImageView ivSix, ImageView ivSeven,
      LinearLayout llOne, LinearLayout llTwo, LinearLayout llThree, RelativeLayout rlBottom,
      FrameLayout flBottom, MaxHeightRecyclerView rvList, TextView tvOne, TextView tvTwo,
      TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven,
      ImageView ivEight, FrameLayout flVideo, LinearLayout llImages, RecyclerView rvImages,
      LinearLayout llAddTopic, LinearLayout llTopicSelected, TextView tvTopicName,
      ImageView ivAddVoice, TextView tvVoiceLength, LinearLayout llVoice, ImageView ivVideoCover,
      ImageView ivVideoDelete, ImageView ivVideoPlay, ImageView ivVoicePlay, TextView tvPublish,
      TextView tvWhoSee) {
    // Many adjacent parameters share a type, such as seven ImageViews and seven TextViews in a
    // row, so a swapped argument compiles and silently points a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.flFirst = flFirst;
    this.flSecond = flSecond;
    this.flThird = flThird;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.ivFive = ivFive;
    this.ivSix = ivSix;
    this.ivSeven = ivSeven;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.rlBottom = rlBottom;
    this.flBottom = flBottom;
    this.rvList = rvList;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.ivEight = ivEight;
    this.flVideo = flVideo;
    this.llImages = llImages;
    this.rvImages = rvImages;
    this.llAddTopic = llAddTopic;
    this.llTopicSelected = llTopicSelected;
    this.tvTopicName = tvTopicName;
    this.ivAddVoice = ivAddVoice;
    this.tvVoiceLength = tvVoiceLength;
    this.llVoice = llVoice;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVoicePlay = ivVoicePlay;
    this.tvPublish = tvPublish;
    this.tvWhoSee = tvWhoSee;
  }
}
