/*
 * Binds a banner layout whose RelativeLayout root holds a BannerViewPager. setVariable routes
 * variable ids 9 and 20 to setItem and setClickListener. No observables are registered, and
 * executeBindings only clears the flag set by invalidateAll.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.home.bean.HomePageBannerEntity;
import com.zhpan.bannerview.BannerViewPager;
import com.dratavan.xchat_android_core.BR;

public class HomeBannerBinding extends BannerBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The banner view is found by id at slot 1 of the 2-slot array, and the root is at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 1);
    }
    private long mDirtyFlags = -1L;
    
    private final RelativeLayout root;

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

	}
    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 and requests a rebind. executeBindings clears the whole field
            // regardless of which bit is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 20 are reported as handled; any other id falls through and returns false.
        if (BR.banner == variableId) {
            setItem((com.dratavan.cutesound.home.bean.HomePageBannerEntity) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.dratavan.cutesound.home.bean.HomePageBannerEntity Item) {
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view to update, so the next hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
