/* Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (no registry here serves 2.x;
 * 3.x has another API): a RecyclerView adapter over a list of items bound by convert() into one
 * row layout, with an optional header, footer and empty view, item and child click listeners,
 * and a "load more" row that asks a RequestLoadMoreListener for the next page. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final String TAG = BaseQuickAdapter.class.getSimpleName();
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;
    /** Animation type of openLoadAnimation: rows fade in. */
    public static final int ALPHAIN = 0x00000001;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;
    private boolean mHeadAndEmptyEnable;

    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;
    private SpanSizeLookup mSpanSizeLookup;
    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        // Every data change here refreshes the whole list with notifyDataSetChanged. That covers
        // all the addData overloads and remove. The library's versions notify only the rows
        // inserted or removed, so they animate those rows and leave the others alone.
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData != null) {
            mData.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void addData(int position, Collection<? extends T> newData) {
        if (newData != null) {
            mData.addAll(position, newData);
        }
        notifyDataSetChanged();
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void remove(int position) {
        // This stub ignores an out-of-range position and returns. The library's remove passes the
        // position straight to List.remove, which throws IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    // ---- header, footer, empty view ----

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newWrapper(header.getContext());
        }
        // This stub first detaches a view that already has a parent, so the view can still be
        // added. The library's addHeaderView adds the view as it is, and so do addFooterView and
        // setEmptyView. In that case ViewGroup.addView throws IllegalStateException because the
        // child already has a parent.
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
        return mHeaderLayout.getChildCount() - 1;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newWrapper(footer.getContext());
        }
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        if (mHeaderLayout != null) {
            mHeaderLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        mIsUseEmpty = true;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    public void isUseEmpty(boolean isUseEmpty) {
        mIsUseEmpty = isUseEmpty;
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
    }

    public int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !mIsUseEmpty) {
            return 0;
        }
        return mData.isEmpty() ? 1 : 0;
    }

    private LinearLayout newWrapper(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setLoadMoreView(LoadMoreView loadingView) {
        this.mLoadMoreView = loadingView;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
        notifyDataSetChanged();
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END && mLoadMoreView.isLoadEndGone()) {
            return 0;
        }
        return 1;
    }

    public void loadMoreComplete() {
        mLoading = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        mLoading = false;
        mLoadMoreView.setLoadMoreEndGone(gone);
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        mLoading = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyDataSetChanged();
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1
                || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            // With header-and-empty on, this stub also counts the footer row beside the empty
            // view. In the library, setHeaderAndEmpty turns the footer off for the empty state.
            // For example, with one header, one footer and no items this returns 3, where the
            // library returns 2.
            return mHeadAndEmptyEnable ? 1 + getHeaderLayoutCount() + getFooterLayoutCount() : 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (getEmptyViewCount() == 1) {
            if (!mHeadAndEmptyEnable) {
                return EMPTY_VIEW;
            }
            return position < headers ? HEADER_VIEW : position == headers ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (position < headers) {
            return HEADER_VIEW;
        }
        int adjPosition = position - headers;
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        return adjPosition - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    private boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createBaseViewHolder(getItemView(mLoadMoreView.getLayoutId(), parent));
                holder.itemView.setOnClickListener(v -> {
                    if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                        notifyDataSetChanged();
                    }
                });
                break;
            case HEADER_VIEW:
                detach(mHeaderLayout);
                holder = createBaseViewHolder(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                detach(mFooterLayout);
                holder = createBaseViewHolder(mFooterLayout);
                break;
            case EMPTY_VIEW:
                detach(mEmptyLayout);
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            mLoadMoreView.convert(holder);
        } else if (!isFixedViewType(viewType)) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** Makes a holder of the adapter's own holder class K when it has a (View) constructor. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass(getClass());
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class);
                    constructor.setAccessible(true);
                    return (K) constructor.newInstance(this, view);
                }
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // This stub throws when the holder class has no usable (View) constructor. The
                // library catches the reflection failure instead and falls back to a plain
                // BaseViewHolder.
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<?>) raw;
                    }
                }
            }
        }
        return null;
    }

    private void bindViewClickListener(final K holder) {
        // Both row listeners are always set, and each click reads the adapter's current listener,
        // so a listener set after the rows exist still works. The library sets a row's click and
        // long-click listeners only if the matching item listener already exists when the holder
        // is created.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            return mOnItemLongClickListener != null && position >= 0
                    && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return mSpanSizeLookup == null ? 1
                            : mSpanSizeLookup.getSpanSize(gridManager, position - getHeaderLayoutCount());
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (isFixedViewType(holder.getItemViewType()) && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Binding a second time just rebinds in this stub. The library's bindToRecyclerView throws
        // a RuntimeException when a RecyclerView is already bound.
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** Chooses the animation rows enter with; the stand-in shows rows without one. */
    public void openLoadAnimation(int animationType) {
    }

    /** The view viewId of the row shown at position in recyclerView, or null when that row is not laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.mSpanSizeLookup = spanSizeLookup;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
