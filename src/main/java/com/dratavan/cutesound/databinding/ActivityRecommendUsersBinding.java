/*
 * Holds the views of the activity_recommend_users layout that RecommendUsersActivity reads, and
 * the variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract: ActivityRecommendUsersBinding2 is the concrete binding that finds these three views by
 * id and passes them to this constructor.
 */
public abstract class ActivityRecommendUsersBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor.
     */
    @NonNull
    public final Button btnFollowAll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTips;

    protected ActivityRecommendUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFollowAll,
            RecyclerView recyclerView,
            TextView tvTips) {
        // _localFieldCount is how many observable slots the subclass may register;
        // ActivityRecommendUsersBinding2 passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollowAll = btnFollowAll;
        this.recyclerView = recyclerView;
        this.tvTips = tvTips;
    }
}
