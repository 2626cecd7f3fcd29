/*
 * Holds the views of the activity_account_day layout for the binding that the data binding runtime
 * creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.TitleBar;

/**
 * Abstract holder whose generated subclass passes in the views and implements setViewModel. The
 * fields are final, so each view reference stays fixed for the binding's life.
 */
public abstract class FamilyAccountBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutTimeRange;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTimeCenter;

    @Bindable
    protected com.dratavan.cutesound.family.FamilyAccountDayViewModel mViewModel;

    protected FamilyAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutTimeRange,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            TitleBar titleBar,
            TextView tvDate,
            TextView tvEndTime,
            TextView tvStartTime,
            TextView tvTimeCenter) {
        // ViewDataBinding uses _localFieldCount to size the slots it keeps for observed fields, so
        // the value must match what the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTimeRange = layoutTimeRange;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTimeCenter = tvTimeCenter;
    }

    /**
     * Callers pass the view model here, and the subclass decides how it reaches these views.
     */
    public abstract void setViewModel(@Nullable com.dratavan.cutesound.family.FamilyAccountDayViewModel viewModel);
}
