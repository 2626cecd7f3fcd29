/*
 * Binding that the data binding runtime creates for the activity_ym_more_room layout: it finds
 * each view of BannerHeaderBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class YmMoreRoomBinding extends BannerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven ids take slots 1 to 7, hence length 8 in mapBindings. fl_root in slot 7 is the
        // only view not handed to the parent constructor.
        sViewsWithIds.put(R.id.banner_pager, 1);
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.more_text, 6);
        sViewsWithIds.put(R.id.fl_root, 7);
    }

    /**
     * The fl_root view. executeBindings puts the click listener on it.
     */
    @NonNull
    private final View mboundView7;
    private long mDirtyFlags = -1L;

    public YmMoreRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private YmMoreRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zhpan.bannerview.BannerViewPager) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Assigned after super because the parent constructor takes only the six views in slots 1
        // to 6.
        this.mboundView7 = (View) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, distinct from 0x1, which marks a new click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // mClickListener is not declared here, so it comes from the parent class. It is written
        // before the flag is raised.
        this.mClickListener = clickListener;
        synchronized (this) {
            // The OR keeps a pending 0x2. Setting a listener on a fresh binding before its first
            // rebind gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits, so either a full refresh or a new listener reapplies it. With
        // flags 0x2 from the constructor, the current listener, null if none has been set, is
        // applied. With 0x1 after setClickListener, 0x1 & 0x3 = 1, so it is applied again. With 0
        // it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed through as it is.
            this.mboundView7.setOnClickListener(mClickListener);
        }
    }
}
