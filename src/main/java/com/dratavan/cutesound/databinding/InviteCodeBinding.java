/*
 * Binding that the data binding runtime creates for the activity_addinfo2 layout: it finds each
 * view of AddInfoBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * The view fields come from AddInfoBinding; this class adds only the click variable and one extra
 * view.
 */
public class InviteCodeBinding extends AddInfoBinding {

    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it as it is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the 13 ids take slots 1 to 13 and the array size passed below is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ok_btn, 1);
        sViewsWithIds.put(R.id.btn_female, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.et_nick, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.civ_avatar, 6);
        sViewsWithIds.put(R.id.btn_male, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_birth, 9);
        sViewsWithIds.put(R.id.invite_code_hint, 10);
        sViewsWithIds.put(R.id.et_invite_code, 11);
        sViewsWithIds.put(R.id.invite_code_tip, 12);
        sViewsWithIds.put(R.id.tv_random_name, 13);
    }

    /**
     * The tv_random_name view in slot 13. AddInfoBinding has no field for it, so this class keeps
     * it to set the click listener on.
     */
    @NonNull
    private final View mboundView13;
    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidate. Starting at -1 sets every
     * bit, so hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mClick;

    public InviteCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the order of the AddInfoBinding constructor parameters, so moving an id to
     * another slot in sViewsWithIds needs the same change here.
     */
    private InviteCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[7]
                , (com.dratavan.cutesound.base.TitleBar) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView13 = (View) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can return it from that
        // view later.
        setRootTag(root);
        // Queues the first pass. mClick is still null then, so the six clickable views get a null
        // listener until setClick runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which narrows the initial -1 down to just the invalidate
            // bit.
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
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // this listener.
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // requestRebind only schedules a pass, so several setter calls made before it runs end in
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so there are no observed fields and
        // no change ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter that runs during the
            // pass sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit sets the same listener on all six views. For example, after the constructor
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the views get the current mClick, which is null
        // if setClick has not run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.okBtn.setOnClickListener(mClick);
            this.btnFemale.setOnClickListener(mClick);
            this.civAvatar.setOnClickListener(mClick);
            this.btnMale.setOnClickListener(mClick);
            this.tvBirth.setOnClickListener(mClick);
            this.mboundView13.setOnClickListener(mClick);
        }
    }
}
