/*
 * Holds typed references to the views of a PK live layout, so callers reach them as fields instead
 * of looking them up by id. A subclass passes every view into the protected constructor, which
 * stores each one once in a final field. The subclass also implements setClickHandler, the only
 * route this type exposes for changing the bindable click listener. The ViewDataBinding base keeps
 * the root view and tracks as many observable slots as _localFieldCount says.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.widget.PkLiveView;

public abstract class PkLiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHost;

    @NonNull
    public final RecyclerView leftList;

    @NonNull
    public final RecyclerView rightList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView rightScoreText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final PkLiveView pkLiveView;

    /**
     * Protected and bindable, so a subclass can read it while binding; callers change it only
     * through setClickHandler.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Each argument is assigned to the field of the same name, so call sites must keep this order;
     * swapping two views of the same type still compiles but wires the wrong view.
     */
    protected PkLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLeft, ImageView ivRight, ImageView ivTop, ImageView ivBottom,
            ImageView ivClose, ImageView ivHost, RecyclerView leftList, RecyclerView rightList,
            TextView titleText, TextView scoreText, TextView timeText, TextView rightScoreText,
            TextView nameText, TextView statusText, TextView tipText, TextView rankText,
            PkLiveView pkLiveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.ivBottom = ivBottom;
        this.ivClose = ivClose;
        this.ivHost = ivHost;
        this.leftList = leftList;
        this.rightList = rightList;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.rightScoreText = rightScoreText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.rankText = rankText;
        this.pkLiveView = pkLiveView;
    }

    /**
     * The annotation permits null as the listener.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);
}
