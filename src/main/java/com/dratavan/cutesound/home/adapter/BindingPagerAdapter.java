/*
 * Pages a rolling view pager from an observable list using data binding. Each page inflates the
 * same item layout, binds one list item as a variable and returns the root view. On construction
 * the adapter registers a callback on the list, so a change of any kind refreshes the whole pager
 * through notifyDataSetChanged. The callback holds the adapter only weakly, so the list does not
 * keep it alive, and callbacks arriving after collection do nothing.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

import java.lang.ref.WeakReference;
import com.dratavan.xchat_android_core.BR;

/**
 * DataBinding模式PagerAdapter
 */

public class BindingPagerAdapter<T> extends com.jude.rollviewpager.adapter.StaticPagerAdapter {

    /**
     * The constructor registers on this list at once, so it must be non-null when passed in.
     */
    final private ObservableList<T> list;
    private Context context;

    public BindingPagerAdapter(Context context, ObservableList<T> list) {
        this.context = context;
        this.list = list;
        // Each adapter registers once, and nothing here removes the callback; the weak reference
        // is what lets the adapter be collected while the list lives on.
        list.addOnListChangedCallback(new ListChangeCallback<T>(this));
    }

    /**
     * Each call returns a new factory, and each create call builds a new adapter that registers
     * its own callback on the given list.
     */
    public static <T> PagerAdapterFactory<T> createFactory() {
        return new PagerAdapterFactory<T>() {
            @Override
            public BindingPagerAdapter<T> create(Context context, ObservableList<T> list) {
                return new BindingPagerAdapter<T>(context, list);
            }
        };
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        T item = list.get(position);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_find_adv, container, false);
        binding.setVariable(BR.viewmodel, item);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    private static class ListChangeCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        /**
         * Weak, so the list, which holds this callback, does not pin the adapter and its context.
         */
        final WeakReference<BindingPagerAdapter<T>> outerRef;

        public ListChangeCallback(BindingPagerAdapter<T> outer) {
            this.outerRef = new WeakReference<BindingPagerAdapter<T>>(outer);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            // Every change callback follows this pattern: fetch the adapter, return if it was
            // collected, otherwise refresh all pages. Range arguments are ignored.
            com.jude.rollviewpager.adapter.StaticPagerAdapter outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            com.jude.rollviewpager.adapter.StaticPagerAdapter outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            com.jude.rollviewpager.adapter.StaticPagerAdapter outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            com.jude.rollviewpager.adapter.StaticPagerAdapter outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            com.jude.rollviewpager.adapter.StaticPagerAdapter outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.notifyDataSetChanged();
        }

    }

    /**
     * Lets callers create adapters for a context and list without calling the constructor
     * directly.
     */
    public interface PagerAdapterFactory<T> {
        BindingPagerAdapter<T> create(Context context, ObservableList<T> list);
    }
}
