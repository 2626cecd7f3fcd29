/*
 * Binds a person's room card from a PersonKaiheiModel: the user's avatar and headwear on
 * avatarView, plus four text fields. setModel stores the model in mModel and raises bit 0x1.
 * invalidateAll raises bit 0x2, and executeBindings recomputes every value under either bit.
 * Values come from two levels, the model and its userGeneralVo, and each level is read only when
 * it is non-null.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class PersonKaiheiBinding extends KaiheiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The room id, room master and living view have no binding expressions, so they are found by
     * id in slots 6, 7 and 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_room_id, 6);
        sViewsWithIds.put(R.id.tv_room_master, 7);
        sViewsWithIds.put(R.id.living_view, 8);
    }

    // views
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1;
    private com.dratavan.xchat_android_core.home.PersonKaiheiModel mModel;


    public PersonKaiheiBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0, bound views at 1 to 5, and id-mapped views at 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PersonKaiheiBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The argument order must match the parent constructor. bindings[8] is the living
        // ImageView, and the rest are TextViews whose slots are not in sequence.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.avatarView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.dateText.setTag(null);
        this.tagText.setTag(null);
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
        // 49 is the id of the model variable. Other ids return false.
        if (BR.kaiheiModel == variableId) {
            setModel((com.dratavan.xchat_android_core.home.PersonKaiheiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.dratavan.xchat_android_core.home.PersonKaiheiModel model) {
        // The field is stored before the flag is raised, so the scheduled pass binds this model.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kaiheiModel);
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
        java.lang.String dateTextBeanErbanNoString = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo beanUserGeneralVo = null;
        java.lang.String beanUserGeneralVoNickJavaLangString = null;
        long beanErbanNo = 0;
        java.lang.String ageTextStringValueOfBeanOnlineNum = null;
        java.lang.String beanUserGeneralVoAvatarJavaLangString = null;
        com.dratavan.xchat_android_core.home.PersonKaiheiModel model = mModel;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo beanUserGeneralVoUserHeadwear = null;
        int beanOnlineNum = 0;
        java.lang.String beanText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves onlineNum at 0 and userGeneralVo null, so every user-level value
            // also falls back to its default.
            if (model != null) {
                // read model.onlineNum
                beanOnlineNum = model.getOnlineNum();
                // read model.userGeneralVo
                beanUserGeneralVo = model.getUserGeneralVo();
                // read model.text
                beanText = model.getText();
            }


            // read String.valueOf(model.onlineNum)
            ageTextStringValueOfBeanOnlineNum = String.valueOf(beanOnlineNum);
            // Without userGeneralVo, erbanNo stays 0, so dateText shows "0", while the avatar,
            // nickname and headwear are null.
            if (beanUserGeneralVo != null) {
                // read model.userGeneralVo.avatar
                beanUserGeneralVoAvatarJavaLangString = beanUserGeneralVo.getAvatar();
                // read model.userGeneralVo.nick
                beanUserGeneralVoNickJavaLangString = beanUserGeneralVo.getNick();
                // read model.userGeneralVo.userHeadwear
                beanUserGeneralVoUserHeadwear = beanUserGeneralVo.getUserHeadwear();
                // read model.userGeneralVo.erbanNo
                beanErbanNo = beanUserGeneralVo.getErbanNo();
            }

            // read String.valueOf(model.userGeneralVo.erbanNo)
            dateTextBeanErbanNoString = String.valueOf(beanErbanNo);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Headwear is applied before the avatar URL on the same view. The trailing
                // live-related arguments are always fixed at 0L and 0.
                ViewAdapter.setHeadWearAndLive(this.avatarView, beanUserGeneralVoUserHeadwear, 0L, 0, 0, 0, 0);
                ViewAdapter.setAvatarUrl(this.avatarView, beanUserGeneralVoAvatarJavaLangString, 0);
                // The text fields are not filled by their names: nameText gets model.text, ageText
                // the online count, dateText the erbanNo and tagText the user's nickname.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanText);
                // String.valueOf turns the count into text, so an onlineNum of 12 shows "12" and a
                // null model shows "0".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, ageTextStringValueOfBeanOnlineNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextBeanErbanNoString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, beanUserGeneralVoNickJavaLangString);
        }
    }
}
