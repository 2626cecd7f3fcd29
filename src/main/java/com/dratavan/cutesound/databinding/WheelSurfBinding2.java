/*
 * Binds a wheel-draw screen layout: the constructor finds 25 views in the inflated tree, hands
 * them to WheelSurfBinding and schedules a first bind. setClickListener stores one
 * View.OnClickListener, marks it dirty and requests a rebind. executeBindings later attaches that
 * same listener to twelve views: icons, their text labels and two radio buttons. mDirtyFlags is
 * the state shared between the setters and executeBindings, guarded by synchronizing on this
 * binding, and hasPendingBindings reports whether a bind is still owed.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.marqueeview.BetterMarqueeView;
import com.mellador.siyu.wheelsurf.view.PrizeWheelRealView;
import com.mellador.siyu.wheelsurf.view.WheelSurfProgressBar;
import com.dratavan.xchat_android_core.BR;

public class WheelSurfBinding2 extends WheelSurfBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that only need lookup. The static block gives each one a slot, so slots 13–24
     * come from ids while slots 0–12 are the tagged views cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that only have an id, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.root_view, 13);
        sViewsWithIds.put(R.id.tv_available_count, 14);
        sViewsWithIds.put(R.id.layout_text_hint, 15);
        sViewsWithIds.put(R.id.tv_key_price_tips, 16);
        sViewsWithIds.put(R.id.rg_count, 17);
        sViewsWithIds.put(R.id.rb_open_once, 18);
        sViewsWithIds.put(R.id.fl_wheel, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.bmv_marquee_view, 21);
        sViewsWithIds.put(R.id.mWheelSurfProgressBarSVGA, 22);
        sViewsWithIds.put(R.id.mWheelSurfProgressBar, 23);
        sViewsWithIds.put(R.id.tv_count, 24);
    }

    /**
     * Pending-change bits: 0x2 is set by setClickListener and 0x4 by invalidateAll. The
     * constructor's call to invalidateAll replaces the -1 start value before any bind runs.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mClickListener;

    public WheelSurfBinding2(androidx.databinding.DataBindingComponent sc, View root) {
        // mapBindings walks root and fills a 25-slot array whose indices match the numbers cast in
        // the private constructor and stored in sViewsWithIds.
        this(sc, root, mapBindings(sc, root, 25, sIncludes, sViewsWithIds));
    }
    private WheelSurfBinding2(androidx.databinding.DataBindingComponent sc, View root, Object[] bindings) {
        super(sc, root, 0
            , (BetterMarqueeView) bindings[21]
            , (FrameLayout) bindings[0]
            , (PrizeWheelRealView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (WheelSurfProgressBar) bindings[23]
            , (SVGAImageView) bindings[22]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[17]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then links root to
        // this binding.
        this.frameLayout.setTag(null);
        this.imageView4.setTag(null);
        this.imageView6.setTag(null);
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton.setTag(null);
        this.imageView5.setTag(null);
        this.imageView2.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Queues the first bind so the listener currently held is applied to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable id 103 to setCount and id 20 to setClickListener. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(Integer Count) {
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set before the rebind is requested, so executeBindings sees 0x2 even if
            // it runs right after on another thread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under one lock, so a setter that runs during this pass sets
        // new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 combines the listener bit 0x2 and the invalidateAll bit 0x4. After setClickListener
        // the flags are 0x2, and 0x2 & 0x6 = 2, so all twelve views get the listener; a null
        // listener is applied the same way.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView4.setOnClickListener(clickListener);
            this.imageView6.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.imageView3.setOnClickListener(clickListener);
            this.radioButton3.setOnClickListener(clickListener);
            this.radioButton.setOnClickListener(clickListener);
            this.imageView5.setOnClickListener(clickListener);
            this.imageView2.setOnClickListener(clickListener);
            this.textView3.setOnClickListener(clickListener);
            this.textView6.setOnClickListener(clickListener);
            this.textView7.setOnClickListener(clickListener);
            this.textView2.setOnClickListener(clickListener);
        }
    }
}
