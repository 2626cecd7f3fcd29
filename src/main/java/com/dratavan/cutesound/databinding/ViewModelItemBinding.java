/*
 * Binds a RoomItemViewModel to a row with a rounded cover image and a name label, and routes
 * clicks on the root back to the view model. setViewModel sets bit 0x4. The view model's two
 * ObservableField values are registered as local fields 0 and 1, and when either changes,
 * onFieldChange sets bit 0x1 or 0x2. executeBindings then re-reads only the field whose mask is
 * hit (0xd for subtitle, 0xe for title), re-registers it and pushes its value to coverImage or
 * nameText. A click on the root goes through ClickHandler to onClick, which calls the onClick of the
 * current view model.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.binding.callback.ClickHandler;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.home.viewmodel.RoomItemViewModel;
import com.dratavan.xchat_android_core.BR;

/**
 * Implements ClickHandler.Listener so that clickHandler3 can forward root clicks to onClick.
 */
public class ViewModelItemBinding extends RoundAvatarBinding
        implements ClickHandler.Listener
{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created once in the constructor and attached to the root only on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener clickHandler3;
    // pending change bits; -1 marks everything dirty until the first rebind
    private long dirtyFlags = -1L;

    public ViewModelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewModelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observable slots used by updateRegistration(0, ...)
        // and updateRegistration(1, ...).
        super(bindingComponent, root, 2
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that it exists when the first pass attaches it; the 1
        // comes back as the source argument of onClick, which does not read it.
        this.clickHandler3 = new ClickHandler(this,1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((RoomItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RoomItemViewModel viewModel) {
        this.mRoomViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside every mask used in executeBindings, so the first pass binds the image,
            // the text and the root listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is viewModel.subtitle and 1 is
        // viewModel.title; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<java.lang.String> viewModelAvatarUrl, int fieldId) {
        // Only fieldId 0 sets the image bit and reports the change; any other fieldId returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<java.lang.String> viewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelTextGet = null;
        ObservableField<java.lang.String> viewModelText = null;
        ObservableField<java.lang.String> viewModelAvatarUrl = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomItemViewModel viewModel = this.mRoomViewModel;
        // 0xf covers every bit; each inner block then narrows to its own field, so an update to
        // title does not reload the image.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means subtitle changed (0x1), a new view model was set (0x4) or a full
            // invalidation happened (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelAvatarUrl = viewModel.subtitle;
                    }
                    // Called even with null, so a previous view model's subtitle field is
                    // unregistered and stops marking this binding dirty.
                    updateRegistration(0, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.subtitle.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            // 0xe means title changed (0x2), a new view model was set or a full invalidation
            // happened.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelText = viewModel.title;
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.title.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        // The root click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(this.clickHandler3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The subtitle value is loaded into coverImage through ViewAdapter.setNomalUrl; it is
            // null when there is no view model or no field.
            ViewAdapter.setNomalUrl(this.coverImage, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelTextGet);
        }
    }

    @Override
    public final void onClick(int source, View callbackArg_0) {

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            RoomItemViewModel viewModel = this.mRoomViewModel;


            // Reads roomViewModel at click time, so a click after setViewModel(null) does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onClick();
            }
    }
}
