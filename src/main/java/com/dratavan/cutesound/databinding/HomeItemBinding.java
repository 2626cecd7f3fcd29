/*
 * Binds an EntryItemViewModel to a row with a rounded cover image and forwards taps on that image
 * to the view model's click callback. Three dirty bits drive executeBindings: 0x1 when the
 * observed title field changes, 0x2 when a new view model is set, and 0x4 for a full refresh. Each
 * pass registers the title field as observable slot 0, reads its current string and hands it to
 * ViewAdapter.setNomalUrl for the cover image. The click listener is attached only during a full
 * refresh. Taps arrive through ClickHandler, which calls onClick here.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.generated.callback.ClickHandler;
import com.dratavan.cutesound.home.viewmodel.EntryItemViewModel;
import com.dratavan.xchat_android_core.BR;

public class HomeItemBinding extends HomeViewModelBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final RoundedImageView coverImage;
    // listeners
    private final View.OnClickListener mCallback;

    public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observable fields this binding may register, matching
        // the single slot 0 used for viewModel.title.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (RoundedImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Sets bit 0x4 so the first pass also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {

            setViewModel((EntryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field registered in executeBindings; change events from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the title bit 0x1 and returns true, which requests a rebind; other field
     * ids are reported as not handled.
     */
    private boolean onFieldChanged(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    public void setViewModel(EntryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model; the next pass reads its title and re-registers
            // slot 0 against that view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.home.viewmodel.EntryItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        ObservableField<java.lang.String> viewModelTitle = null;

        // Mask 0x7 accepts any of the three bits. For example, a title change alone gives 0x1, and
        // 0x1 & 0x7 is non-zero, so the image is reloaded.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Called even when viewModelTitle is null, so switching to a view model without a
                // title stops observing the previous title field.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title string itself is what is passed as the image URL.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.coverImage, viewModelTitleGet);
        }
        // Only the full-refresh bit attaches the listener; later view-model or title changes keep
        // the listener already set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.coverImage.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View view) {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.clickListener != null
                boolean viewModelClickListenerJavaLangObjectNull = false;
                // viewModel
                com.dratavan.cutesound.home.viewmodel.EntryItemViewModel viewModel = HomeItemBinding.this.viewModel;
                // viewModel.clickListener
                ObservableField<com.dratavan.cutesound.home.viewmodel.EntryItemViewModel.EntryClickCallback> viewModelClickListener = null;
                // viewModel.clickListener.get()
                com.dratavan.cutesound.home.viewmodel.EntryItemViewModel.EntryClickCallback viewModelClickListenerGet = null;
                // viewModel.clickListener.get() != null
                boolean viewModelClickListenerGetJavaLangObjectNull = false;



        // Each link of viewModel.clickListener.get() is checked for null, so a tap does nothing
        // until a view model with a non-null callback is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelClickListener = viewModel.clickListener;

            viewModelClickListenerJavaLangObjectNull = (viewModelClickListener) != (null);
            if (viewModelClickListenerJavaLangObjectNull) {


                viewModelClickListenerGet = viewModelClickListener.get();

                viewModelClickListenerGetJavaLangObjectNull = (viewModelClickListenerGet) != (null);
                if (viewModelClickListenerGetJavaLangObjectNull) {


                    viewModelClickListenerGet.onClick();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
