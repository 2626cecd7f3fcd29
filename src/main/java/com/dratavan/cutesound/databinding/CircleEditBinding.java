/*
 * Holds the editing screen for a circle post: a cover image, the content EditText, a container,
 * and a title bar with title, publish and count texts. A MeCircleBean and a click listener are its
 * bindable variables. Each is replaced through its own abstract setter that a subclass implements.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

public abstract class CircleEditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvCount;

    @Bindable
    protected MeCircleBean mCircle;

    /**
     * Replaced through setClickHandler; there is no setter named after this field.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Argument order mirrors the field order. tvTitle, tvPublish and tvCount share a type and are
     * told apart only by position.
     */
    protected CircleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover, EditText etComment, LinearLayout llContainer, RelativeLayout rlTitle,
            TextView tvTitle, TextView tvPublish, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.etComment = etComment;
        this.llContainer = llContainer;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.tvPublish = tvPublish;
        this.tvCount = tvCount;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);

    public abstract void setCircle(@Nullable MeCircleBean circle);
}
