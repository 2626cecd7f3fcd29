/*
 * Holds the views of the dialog_diamond_box_jackpot layout that DiamondBoxJackpotDialog reads, and
 * the variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel;

/**
 * Abstract: a concrete subclass implements setViewModel, and this class fixes the three view
 * fields and the bindable model field.
 */
public abstract class JackpotDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected PrizeListViewModel mViewModel;

    protected JackpotDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backButton,
            Button closeButton,
            RecyclerView recyclerView) {
        // _localFieldCount is passed to the runtime as the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are assigned once here and are final from then on.
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable PrizeListViewModel viewModel);
}
