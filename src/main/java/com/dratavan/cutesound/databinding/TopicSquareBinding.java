/*
 * Holds the views of the item_topic_square layout that CircleTopicSquareAdapter reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellador.siyu.circle.widget.VoteLineView;

/**
 * Abstract base that keeps eight view references. A subclass finds the views and passes them in,
 * and this class only stores them.
 */
public abstract class TopicSquareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llVote;
    @NonNull
    public final TextView tvMomentCount;
    @NonNull
    public final TextView tvNoCount;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvYesCount;
    @NonNull
    public final VoteLineView voteProgress;

    /**
     * The arguments after _localFieldCount must come in this exact order, since each goes to the
     * field of the same name. Swapping two of the same type, such as tvNoCount and tvYesCount,
     * still compiles but connects the wrong view.
     */
    protected TopicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCategory,
            ImageView ivCover,
            LinearLayout llVote,
            TextView tvMomentCount,
            TextView tvNoCount,
            TextView tvText,
            TextView tvYesCount,
            VoteLineView voteProgress) {
        // The superclass has to be built first, as Java requires, before the final view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategory = ivCategory;
        this.ivCover = ivCover;
        this.llVote = llVote;
        this.tvMomentCount = tvMomentCount;
        this.tvNoCount = tvNoCount;
        this.tvText = tvText;
        this.tvYesCount = tvYesCount;
        this.voteProgress = voteProgress;
    }
}
