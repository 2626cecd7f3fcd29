/*
 * Holds the fourteen views of a card layout built on a CardView, passed in by a subclass and
 * exposed as public final fields. It declares no bindable variable or listener, so whoever holds
 * the binding sets any content shown in these views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a concrete subclass performs the view lookup and passes each result to the
 * constructor.
 */
public abstract class CardInfoBinding extends ViewDataBinding {
  public final ImageView ivCover;

  public final TextView tvLikeCount;

  public final CardView cardView;

  public final ImageView ivAvatar;

  public final ImageView ivVideo;

  public final ImageView ivVoicePlay;

  public final ImageView ivLike;

  public final LinearLayout llVoice;

  public final LinearLayout rightLayout;

  public final TextView tvTopic;

  public final ImageView ivVoiceWave;

  public final TextView tvNickName;

  public final TextView tvVisitCount;

  public final TextView tvContent;

  /**
   * Parameter order must match the field each view lands in: ivCover, ivAvatar, ivVideo,
   * ivVoicePlay, ivLike and ivVoiceWave are all ImageView, so a swap compiles without error.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvLikeCount, CardView cardView, ImageView ivAvatar,
      ImageView ivVideo, ImageView ivVoicePlay, ImageView ivLike, LinearLayout llVoice,
      LinearLayout rightLayout, TextView tvTopic, ImageView ivVoiceWave, TextView tvNickName,
      TextView tvVisitCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvLikeCount = tvLikeCount;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivVideo = ivVideo;
    this.ivVoicePlay = ivVoicePlay;
    this.ivLike = ivLike;
    this.llVoice = llVoice;
    this.rightLayout = rightLayout;
    this.tvTopic = tvTopic;
    this.ivVoiceWave = ivVoiceWave;
    this.tvNickName = tvNickName;
    this.tvVisitCount = tvVisitCount;
    this.tvContent = tvContent;
  }
}
