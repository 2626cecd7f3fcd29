/*
 * Binds a BgInfo theme background to a card: the picture into a rounded image, a flag for whether
 * an effect exists into a second image, the name into a text view and the label type into
 * priceText. setInfo stores the value in mBgInfo and raises bit 0x1. invalidateAll raises bit 0x2,
 * and executeBindings rereads all four fields when either bit is set. A null info still binds,
 * with null strings, false and 0.
 */
package com.dratavan.cutesound.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class ThemeCardBinding extends BackgroundItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views that have no binding expressions are found by id in slots 5 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_theme_card, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.theme_play_btn, 7);
        sViewsWithIds.put(R.id.frame, 8);
    }

    // views
    private final android.widget.ImageView mboundView1;
    private final LinearLayout mRootLayout;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1;


    public ThemeCardBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the LinearLayout root at 0, bound views at 1 to 4, and id-mapped views at 5 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ThemeCardBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The parent receives only the id-mapped views and bindings[4]. Slots 1 to 3 are kept in
        // this class's own fields.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each of these views is found through its binding tag, and that tag is cleared once the
        // view is captured.
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the id of the info variable. Other ids return false.
        if (BR.bgInfo == variableId) {
            setInfo((com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo info) {
        // The setter is named setInfo, but the value lands in the inherited mBgInfo field that
        // executeBindings reads.
        this.mBgInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPicJavaLangString = null;
        java.lang.String beanEffectJavaLangString = null;
        boolean beanEffectStringIsEmptyJavaLangStringNoBoolean0 = false;
        com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo bean = mBgInfo;
        int beanLabelTypeInt0 = 0;
        java.lang.String beanNameJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null info leaves pic, name and effect null and labelType 0.
            if (bean != null) {
                // read bean.pic
                beanPicJavaLangString = bean.getPic();
                // read bean.name
                beanNameJavaLangString = bean.getName();
                // read bean.labelType
                beanLabelTypeInt0 = bean.getLabelType();
                // read bean.effect
                beanEffectJavaLangString = bean.getEffect();
            }

            // read !TextUtils.isEmpty(bean.effect)
            beanEffectStringIsEmptyJavaLangStringNoBoolean0 = !TextUtils.isEmpty(beanEffectJavaLangString);

        }
        // TextUtils.isEmpty treats null and "" alike, so the second image receives false for both
        // a null effect and an empty one, and true for any other string.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setRoundUrl(this.mboundView1, beanPicJavaLangString);
            ViewAdapter.setAvatarUrl(this.mboundView2, beanEffectStringIsEmptyJavaLangStringNoBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanNameJavaLangString);
            // The raw labelType is handed to ViewAdapter.setLimiteType, and it is 0 when info is
            // null.
            ViewAdapter.setLimiteType(this.priceText, beanLabelTypeInt0);
        }
    }
}
