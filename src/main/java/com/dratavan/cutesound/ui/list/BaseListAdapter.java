/*
 * Adapts a list of B items to a RecyclerView, leaving holder creation and binding to subclasses
 * through onCreateHolder and onBindHolder. The item count follows whatever list setDataList last
 * stored. The view type depends only on the row position: the first three rows each get their own
 * type, and every later row shares VIEW_TYPE_OTHER.
 */
package com.dratavan.cutesound.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T extends RecyclerView.ViewHolder, B> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int VIEW_TYPE_ONE = 1;
    protected static final int VIEW_TYPE_TWO = 2;
    protected static final int VIEW_TYPE_THREE = 3;

    protected static final int VIEW_TYPE_OTHER = 4;

    protected Context mContext;
    private List<B> mDataList;

    protected LayoutInflater mLayoutInflater;


    public BaseListAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            throw new IllegalArgumentException("holder is null !!!");
        }
        // The unchecked cast only holds if the subclass's onCreateHolder returns a T for every
        // view type, because each holder passed here came from onCreateViewHolder.
        onBindHolder((T) holder, position);
    }

    @Override
    public int getItemCount() {
        // Before setDataList is called, or after it is given null, the list shows no rows.
        return mDataList == null ? 0 : mDataList.size();

    }

    /**
     * 设置数据
     */
    public void setDataList(List<B> dataList) {
        // The list reference is stored as given, so later changes to that list only appear after
        // another notify call.
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives 1, position 2 gives 3, and position 5 or any higher
        // position gives 4.
        if (position == 0) {
            return VIEW_TYPE_ONE;
        }
        if (position == 1) {
            return VIEW_TYPE_TWO;
        }
        if (position == 2) {
            return VIEW_TYPE_THREE;
        }


        return VIEW_TYPE_OTHER;
    }


    /**
     * 创建holder
     */
    public abstract T onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(T holder, int position);

}
