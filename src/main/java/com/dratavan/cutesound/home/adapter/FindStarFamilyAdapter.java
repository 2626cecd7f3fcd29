/*
 * Shows room item view models from an ObservableList with data binding and keeps the RecyclerView
 * in step with that list. The constructor registers a callback on the list that turns each list
 * change into the matching adapter notification. getItemView inflates a binding for each row, and
 * convert pushes the item into it. createFactory exposes the constructor through the
 * AdapterFactory interface.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.home.viewmodel.RoomItemViewModel;

import java.lang.ref.WeakReference;
import com.dratavan.xchat_android_core.BR;

public class FindStarFamilyAdapter extends BaseQuickAdapter<RoomItemViewModel, BindingViewHolder> {

    public interface AdapterFactory {
        public FindStarFamilyAdapter create(
                Context context,
                ObservableList<RoomItemViewModel> list);
    }

    /**
     * The list becomes the adapter's data and is also observed, so later edits to it reach the
     * RecyclerView without manual notify calls; the context argument is not stored.
     */
    public FindStarFamilyAdapter(Context context, ObservableList<RoomItemViewModel> list) {
        super(R.layout.list_item_find_star_family_list, list);
        list.addOnListChangedCallback(new FindStarFamilyAdapter.AdapterListChangedCallback<>(this));
    }

    public static FindStarFamilyAdapter.AdapterFactory createFactory() {
        return new FindStarFamilyAdapter.AdapterFactory() {
            @Override
            public FindStarFamilyAdapter create(Context context, ObservableList<RoomItemViewModel> list) {
                return new FindStarFamilyAdapter(context, list);
            }
        };
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // This returns null when the layout is not a data-binding layout; the base inflation is
        // then used and no binding is tagged.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is kept on the root view under this tag id, so it can be found again from
        // the row's view.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomItemViewModel item) {
        ViewDataBinding binding = helper.getBinding();
        // 111 is the generated binding variable id for the item
        binding.setVariable(BR.viewmodel, item);
        binding.executePendingBindings();
    }

    private static class AdapterListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        /**
         * The adapter is held weakly so the list's reference to this callback does not keep it
         * reachable; every callback returns quietly once the reference is cleared.
         */
        final WeakReference<RecyclerView.Adapter> adapterRef;

        public AdapterListChangedCallback(RecyclerView.Adapter adapter) {
            adapterRef = new WeakReference<RecyclerView.Adapter>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            // A moved range is reported one item at a time: moving 2 items from 3 to 7 sends (3,
            // 7) and then (4, 8).
            for (int i = 0; i < itemCount; i++) {
                adapter.notifyItemMoved(fromPosition + i, toPosition + i);
            }
        }
    }
}
