/*
 * Shows one user medal as a lit image, a grey image and a lit or unlit label. Setting the medal
 * marks bit 0x1 and requests a rebind. executeBindings reads picUrl and isLightUp and gives the
 * same URL to both images. It pairs the normal one with isLightUp and the grey one with its
 * negation, then picks string_lit or string_unlit for descText.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.BR;

public class UserMedalItemBinding extends UserMedalBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // medal_name is the only id'd view, at slot 4; slots 1 to 3 are the tagged views bound
        // below.
        sViewsWithIds.put(R.id.medal_name, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final ImageView medalImageView;
    private final ImageView grayMedalImageView;

    public UserMedalItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserMedalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medalImageView = (ImageView) bindings[1];
        this.medalImageView.setTag(null);
        this.grayMedalImageView = (ImageView) bindings[2];
        this.grayMedalImageView.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass bind every view even before any medal is set.
                mDirtyFlags = 0x2L;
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
        // Other ids return false; this one must equal the id used by notifyPropertyChanged.
        if (BR.userMedalInfo == variableId) {
            setMedalInfo((UserDetailMedalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedalInfo(UserDetailMedalInfo medalInfo) {
        this.medalInfo = medalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userMedalInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a set during binding triggers another pass.
            mDirtyFlags = 0;
        }
        UserDetailMedalInfo medalInfo = this.medalInfo;
        boolean medalInfoIsLightUp = false;
        String medalInfoGetPicUrl = null;
        long changedFlags = dirtyFlags & 0x3L;
        String lightUpText;
        boolean notLightUp;

        if (changedFlags != 0) {
            // With a null medal the URL stays null and isLightUp stays false, so the label reads
            // string_unlit and notLightUp is true.
            if (medalInfo != null) {
                // read medalInfo.picUrl
                medalInfoGetPicUrl = medalInfo.getPicUrl();
                // read medalInfo.isLightUp
                medalInfoIsLightUp = medalInfo.isLightUp();
            }
            if (changedFlags != 0) {
                if (medalInfoIsLightUp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            lightUpText = descText.getResources().getString(medalInfoIsLightUp ? R.string.string_lit : R.string.string_unlit);
            // The two images always get opposite flags: isLightUp true gives the normal image true
            // and the grey image false, and false gives the reverse.
            notLightUp = !medalInfoIsLightUp;
        } else {
            lightUpText = null;
            notLightUp = false;
        }
        // Bit 0x1 or 0x2 writes all the views; with neither set, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setNomalUrl(this.medalImageView, medalInfoGetPicUrl);
            ViewAdapter.setAvatarUrl(this.medalImageView, medalInfoIsLightUp);
            ViewAdapter.setGrayUrl(this.grayMedalImageView, medalInfoGetPicUrl);
            ViewAdapter.setAvatarUrl(this.grayMedalImageView, notLightUp);
            TextViewBindingAdapter.setText(this.descText, lightUpText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a new setMedalInfo call refreshes the views.
        return false;
    }
}
