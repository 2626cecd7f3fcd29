/*
 * Configures a RecyclerView in one call from three factories: a linear layout manager, a color
 * item decoration and an adapter built over the given data list. All three are created with the
 * RecyclerView's own context.
 */
package com.dratavan.cutesound.bindadapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.home.adapter.FindStarFamilyAdapter;
import com.dratavan.cutesound.home.viewmodel.RoomItemViewModel;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.BindingColorItemDecoration;
import com.dratavan.cutesound.ui.widget.recyclerview.layoutmanager.BindingLinearLayoutManager;

public class BindingAdapterForRecyclerView {
    /**
     * 为了方便，设置layoutManager， itemDecoration，adapter三个属性一次搞定。
     * 已有itemDecoration时不再重复添加。
     */
    public static void setRecyclerViewAdapter(RecyclerView rv, BindingLinearLayoutManager.BindingLinearLayoutManagerFactory layoutManagerFactory,
                                                  BindingColorItemDecoration.BindingColorItemDecorationFactory itemDecorationFactory,
                                                  FindStarFamilyAdapter.AdapterFactory factoryFactory, ObservableList<RoomItemViewModel> data) {
        // The layout manager and the adapter are replaced on every call, but the decoration is
        // not.
        rv.setLayoutManager(layoutManagerFactory.create(rv.getContext()));
        // Decorations pile up with each add, so repeated binding would draw more and more dividers
        // without this count check.
        if (rv.getItemDecorationCount() == 0)
            rv.addItemDecoration(itemDecorationFactory.create(rv.getContext()));
        rv.setAdapter(factoryFactory.create(rv.getContext(), data));
    }
}
