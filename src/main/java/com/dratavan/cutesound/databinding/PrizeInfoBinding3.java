/*
 * Binds a PrizeInfo to a row made of a root LinearLayout, an image and a text view. setPrizeInfo
 * stores the value, raises dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2
 * to force a full refresh. executeBindings takes and clears the dirty bits under the instance
 * lock. When either bit is set, it passes the prize image URL to ViewAdapter.setNomalUrl and
 * writes a resource string followed by the prize count into the text view.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.BR;

public class PrizeInfoBinding3 extends PrizeBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView prizeImage;
    private final TextView prizeText;

    public PrizeInfoBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the three tagged views of the inflated layout into an array indexed
        // by their tag positions; no included layouts and no id-only views are mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private PrizeInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags on these views only serve mapBindings, so each is cleared once its view has
        // been collected.
        this.rootLayout.setTag(null);
        this.prizeImage = (ImageView) bindings[1];
        this.prizeImage.setTag(null);
        this.prizeText = (TextView) bindings[2];
        this.prizeText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings runs every binding even before any
        // PrizeInfo is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 13 is accepted; any other id returns false, telling the caller this
        // binding does not hold that variable.
        if (BR.boxInfo == variableId) {

            setPrizeInfo((PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setPrizeInfo(com.dratavan.xchat_android_core.room.bean.PrizeInfo prizeInfo) {
        this.prizeInfo = prizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 13 that setVariable accepts.
        notifyPropertyChanged(BR.boxInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int prizeInfoPrizeNum = 0;
        java.lang.String javaLangStringXesprizeTextGetResourcesGetStringRStringX = null;
        java.lang.String prizeInfoPrizeImgUrl = null;
        com.dratavan.xchat_android_core.room.bean.PrizeInfo prizeInfo = this.prizeInfo;

        // Mask 0x3 covers both the prizeInfo bit and the full-refresh bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the views refresh; after
        // setPrizeInfo alone they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null PrizeInfo the count stays 0 and the URL stays null, so the text
                // still shows the resource string followed by "0".
                if (prizeInfo != null) {
                    // read prizeInfo.prizeNum
                    prizeInfoPrizeNum = prizeInfo.getPrizeNum();
                    // read prizeInfo.prizeImgUrl
                    prizeInfoPrizeImgUrl = prizeInfo.getPrizeImgUrl();
                }


                // read prizeText.getResources().getString(R.string.x) + prizeInfo.prizeNum
                javaLangStringXesprizeTextGetResourcesGetStringRStringX = prizeText.getResources().getString(R.string.x) + prizeInfoPrizeNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.prizeImage, prizeInfoPrizeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, javaLangStringXesprizeTextGetResourcesGetStringRStringX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
