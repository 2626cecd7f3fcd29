/*
 * Binds a title-bar form layout to a CirclePublishViewModel and to one shared click listener. Four
 * observable string fields of the view model (durationMinutes, orderRangeStart, locationName,
 * orderRangeEnd) each own one bit in mDirtyFlags. The observable callbacks and the two setters
 * only set bits and request a rebind. executeBindings later takes the bits, re-reads only the
 * affected values and pushes them into text views. The constructor has to end with invalidateAll
 * so that the first pass sets every text and every listener.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.donkingliang.labels.LabelsView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;

import app.circle.moments.CirclePublishViewModel;
import com.dratavan.xchat_android_core.BR;

public class LabelsTitleBarBinding extends LabelsPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views carry an android id rather than a binding tag. mapBindings stores the title
        // bar at slot 11 and the labels view at slot 12 of the 13-slot array; slots 0 to 10 are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.labels_view, 12);
        sViewsWithIds.put(R.id.fl_order, 13);
        sViewsWithIds.put(R.id.fl_price, 14);
        sViewsWithIds.put(R.id.fl_play_time, 15);
        sViewsWithIds.put(R.id.fl_valid_time, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
    }
    /**
     * Bit layout: 0x1 durationMinutes, 0x2 orderRangeStart, 0x4 locationName, 0x8 orderRangeEnd,
     * 0x10 click listener, 0x20 view model, 0x40 full invalidation. The field starts at -1 (every
     * bit set) until the constructor's invalidateAll replaces it with 0x40.
     */
    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    private long mDirtyFlags = -1L;
    
    private final LinearLayout layoutRoot;
    private final TextView tvAmount;
    private final TextView tvUnit;
    private final FrameLayout flFooter;

    public LabelsTitleBarBinding(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));

	}
    private LabelsTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (local field ids 0 to 3) that updateRegistration
        // may use. Slots 1, 5, 3 and 7 become the four tappable frames, and slots 2, 4 and 10
        // become the three text views passed to the base constructor.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (LabelsView) bindings[12]
            , (TitleBar) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        // The tags were needed only so mapBindings could locate these views, and they are reset to
        // null once the views are held.
        this.flOne.setTag(null);
        this.flTwo.setTag(null);
        this.flThree.setTag(null);
        this.flFour.setTag(null);
        // Slots 0, 6, 8 and 9 are not passed to the base constructor, so this class keeps them
        // itself.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAmount = (TextView) bindings[6];
        this.tvAmount.setTag(null);
        this.tvUnit = (TextView) bindings[8];
        this.tvUnit.setTag(null);
        this.flFooter = (FrameLayout) bindings[9];
        this.flFooter.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        // Here root is the View parameter, not a field; this links the root view back to this
        // binding.
        this.clickViews = new View[]{(View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17]};
        setRootTag(root);
        // Sets bit 0x40, which every mask in executeBindings includes, so the first pass binds all
        // text and all listeners.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a value or variable changed after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 durationMinutes, 1
        // orderRangeStart, 2 locationName, 3 orderRangeEnd. An unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnit((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // fieldId 0 signals that the whole field value changed, and returning true makes the base
        // class schedule a rebind. Notifications for any other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 20 routes to setClickListener and id 110 routes to setViewModel. Any other
        // id returns false, which tells the caller that this layout has no such variable.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CirclePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 is checked only by the 0x50 mask, so a new listener is reattached to the
            // six views without re-reading any text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(CirclePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the 0x61, 0x62, 0x64 and 0x68 masks. Replacing the view model
            // therefore re-reads and re-registers all four fields, but leaves the click listeners
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being set marks fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        CirclePublishViewModel ViewModel = mViewModel;
        java.lang.String viewModelValueJavaLangObjectRTrueMinJavaLangString = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelUnitGet = null;
        ObservableField viewModelValue = null;
        ObservableField<java.lang.String> viewModelAmount = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelUnit = null;

        // 0x61 combines the durationMinutes bit, the view model bit and full invalidation. For
        // example, flags of 0x1 (only durationMinutes changed) run this block and the tvUnit
        // update, while 0x1 & 0x62, 0x64 and 0x68 are all 0, so the other reads are skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.durationMinutes
                    viewModelValue = ViewModel.durationMinutes;
                }
                // Registers slot 0 on the current field. When the view model is null this passes
                // null, which drops any listener left on an earlier view model's field.
                updateRegistration(0, viewModelValue);

                // read viewModel.durationMinutes.get() + @string/min
                viewModelValueJavaLangObjectRTrueMinJavaLangString = (viewModelValue != null ? (java.lang.String) viewModelValue.get() : null) + tvUnit.getResources().getString(R.string.min);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.orderRangeStart
                    viewModelAmount = ViewModel.orderRangeStart;
                }
                updateRegistration(1, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.orderRangeStart.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.locationName
                    viewModelTitle = ViewModel.locationName;
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.locationName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.orderRangeEnd
                    viewModelUnit = ViewModel.orderRangeEnd;
                }
                updateRegistration(3, viewModelUnit);


                if (viewModelUnit != null) {
                    // read viewModel.orderRangeEnd.get()
                    viewModelUnitGet = viewModelUnit.get();
                }
        }
        // 0x50 is the listener bit or full invalidation. All six views receive the same listener,
        // including null when none has been set.
        if ((dirtyFlags & 0x50L) != 0) {

            this.flOne.setOnClickListener(ClickListener);
            for (View view : clickViews) {
                view.setOnClickListener(ClickListener);
            }
            this.flTwo.setOnClickListener(ClickListener);
            this.flThree.setOnClickListener(ClickListener);
            this.flFour.setOnClickListener(ClickListener);
            this.flFooter.setOnClickListener(ClickListener);
            this.tvThree.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // By the 0x68 mask, tvAmount shows the text of orderRangeEnd; tvUnit gets the duration
            // text, tvOne gets locationName and tvTwo gets orderRangeStart.
            TextViewBindingAdapter.setText(this.tvAmount, viewModelUnitGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnit, viewModelValueJavaLangObjectRTrueMinJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvOne, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvTwo, viewModelAmountGet);
        }
    }
}
