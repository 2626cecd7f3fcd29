/*
 * Holds the views of the item_pk_rank_result layout that PkRankResultAdapter reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PkUserBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivRank;

    protected PkUserBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRank = ivRank;
    }
}
