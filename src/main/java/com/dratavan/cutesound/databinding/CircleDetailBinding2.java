/*
 * Connects a detail screen that has a tab pager to two included sub-layouts, and forwards one
 * click listener to the back button, the count text and both includes. The two include bindings
 * are observed as local fields 0 and 1, and a change reported by either sets its own dirty bit.
 * invalidateAll, hasPendingBindings and executeBindings each carry on into both includes, so the
 * nested bindings stay in step with this one. setClickListener marks bit 2 and schedules a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class CircleDetailBinding2 extends TabPagerBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table has 15 slots, matching the mapBindings size below. The view at index 1
        // holds the chat-hall text include, which lands at slot 5, and the view at index 2 holds
        // the circle info include at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_circle_chat_hall_text"}, new int[]{5}, new int[]{R.layout.layout_circle_chat_hall_text});
        sIncludes.setIncludes(2, new String[]{"layout_circle_info"}, new int[]{6}, new int[]{R.layout.layout_circle_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.rl_comments, 9);
        sViewsWithIds.put(R.id.circle_detail_tab, 10);
        sViewsWithIds.put(R.id.pinglun, 11);
        sViewsWithIds.put(R.id.id_visited, 12);
        sViewsWithIds.put(R.id.circle_detail_vp, 13);
        sViewsWithIds.put(R.id.rl_guide, 14);
        sViewsWithIds.put(R.id.tv_circle_comments_array, 15);
        sViewsWithIds.put(R.id.tv_circle_send, 16);
        sViewsWithIds.put(R.id.send_gift, 17);
        sViewsWithIds.put(R.id.tv_circle_fans, 18);
        sViewsWithIds.put(R.id.iv_close_guide, 19);
        sViewsWithIds.put(R.id.rl_ait, 20);
    }

    /**
     * The LinearLayout at slot 2 that contains the circle info include. In this class it is kept
     * only so that its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    // bit 0: circle info include, bit 1: chat hall include, bit 2: clickListener, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public CircleDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CircleDetailBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 2 reserves two local field observers, one for each include binding, matching cases 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[8]
                , (SlidingTabLayout) bindings[10]
                , (ViewPager) bindings[13]
                , (CoordinatorLayout) bindings[7]
                , (TextView) bindings[12]
                , (ImageView) bindings[4]
                , (CircleEditBinding) bindings[5]
                , (MeCircleItemBinding2) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
        );
        this.ivBack.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.layoutTab3.setTag(null);
        this.tvCount.setTag(null);
        this.clickViews = new View[]{(View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[20]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 3 and then invalidating both includes forces the whole nested tree
            // to rebind, not just this layout.
            mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        layoutBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here, so a caller that checks this
        // binding sees unfinished work in the nested layouts as well.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled; every other id returns false.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // 0x4 is bit 2, which lies inside the 0xc mask that executeBindings uses to re-attach
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the circle info include and 1 is the chat-hall include. Each cast
        // matches the type behind that id.
        switch (localFieldId) {
            case 0:
                return onChangeCircleInfo((MeCircleItemBinding2) object, fieldId);
            case 1:
                return onChangeChatHallText((CircleEditBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleInfo(MeCircleItemBinding2 circleInfo, int fieldId) {
        // Only fieldId 0, the whole-object change signal, marks this include dirty. Other ids
        // return false, so they request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatHallText(CircleEditBinding chatHallText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0xc covers bit 2 (listener) and bit 3 (full rebind). The include bits alone do not
        // re-attach listeners: flags 0x1 & 0xc = 0, so only the two nested passes below run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            for (View view : clickViews) {
                view.setOnClickListener(clickListener);
            }
            this.layoutHeader.setClickHandler(clickListener);
            this.layoutBody.setClickListener(clickListener);
            this.tvCount.setOnClickListener(clickListener);
        }
        // The includes run their own bindings after they have received the handler, so they bind
        // with the current listener in the same pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutBody);
    }
}
