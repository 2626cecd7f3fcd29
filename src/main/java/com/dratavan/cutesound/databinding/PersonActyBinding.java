/*
 * Fills a person header from a PersonActyModel: signature, a like icon with count and color,
 * avatar with headwear, gender icon, charm and wealth tags, and nickname. setPersonModel stores
 * the model in the base field, sets bit 0x1 and requests a rebind. executeBindings reads the
 * model, its UserInfo and that user's UserLevelVo once, treating null at each level as empty. It
 * writes every view together whenever bit 0x1 or 0x2 (from invalidateAll) is set.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.home.PersonActyModel;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.widget.TTextView;
import com.dratavan.xchat_android_core.BR;

public class PersonActyBinding extends PersonInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit mask of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout contentLayout;
    private final ImageView genderView;
    private final TagsView tagsView;

    static {
        // Only slots 8 and 9 come from ids. Slots 0 to 7 are tagged views.
        viewsWithIds.put(R.id.cl_user_info, 8);
        viewsWithIds.put(R.id.room_tag, 9);
    }

    public PersonActyBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots in total. Slots 0, 3 and 4 stay in this class, and the rest go to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (BR.actyModel == variableId) {
            setPersonModel((PersonActyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private PersonActyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (TTextView) bindings[7]
                , (ImageView) bindings[5]
                , (AvatarView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.tvSignature.setTag(null);
        this.ivGender.setTag(null);
        this.avatarView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.genderView = (ImageView) bindings[3];
        this.genderView.setTag(null);
        this.tagsView = (TagsView) bindings[4];
        this.tagsView.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFans.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPersonModel(PersonActyModel PersonModel) {
        // A null model is allowed. It clears the texts and images, shows "0" likes in the unliked
        // style and the female icon.
        super.mPersonModel = PersonModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actyModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PersonActyModel personModel = super.mPersonModel;
        long changedFlags = dirtyFlags & 0x3L;
        Drawable likeDrawable;
        int thumbsupColor;
        String thumbsupText;
        HeadWearInfo userHeadwear;
        String nick;
        String charmUrl;
        String wealthUrl;
        String personModelGetText;
        Drawable genderDrawable;
        String avatar;
        // 0x3 covers a new model and a full invalidation. The model is not observable, so edits to
        // the same object need another setPersonModel call.
        if (changedFlags != 0L) {
            int personModelGetIsThumbsup;
            long personModelGetThumbsup;
            UserInfo personModelUserGeneralVo;
            if (personModel != null) {
                // read personModel.getIsThumbsup()
                personModelGetIsThumbsup = personModel.getIsThumbsup();
                // read personModel.getThumbsup()
                personModelGetThumbsup = personModel.getThumbsup();
                // read personModel.getText()
                personModelGetText = personModel.getText();
                // read personModel.getUserGeneralVo()
                personModelUserGeneralVo = personModel.getUserGeneralVo();
            } else {
                personModelGetThumbsup = 0L;
                personModelUserGeneralVo = null;
                personModelGetIsThumbsup = 0;
                personModelGetText = null;
            }
            // Only 0 counts as not liked. Any other value, for example 1, selects the liked icon
            // and color.
            boolean notThumbsup = personModelGetIsThumbsup == 0;
            // For example, a count of 42 becomes "42", and a missing model gives "0".
            thumbsupText = String.valueOf(personModelGetThumbsup);
            if (changedFlags != 0L) {
                if (notThumbsup) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            int gender;
            UserLevelVo userLevelVo;
            // A model without a user gives gender 0, no headwear, avatar, nick or level.
            if (personModelUserGeneralVo != null) {
                gender = personModelUserGeneralVo.getGender();
                userHeadwear = personModelUserGeneralVo.getUserHeadwear();
                avatar = personModelUserGeneralVo.getAvatar();
                nick = personModelUserGeneralVo.getNick();
                userLevelVo = personModelUserGeneralVo.getUserLevelVo();
            } else {
                userLevelVo = null;
                gender = 0;
                userHeadwear = null;
                avatar = null;
                nick = null;
            }
            // The like icon is loaded for ivGender and later shown in ivGender: ic_circle_like
            // when not liked, ic_circle_liked otherwise.
            likeDrawable = notThumbsup ? ViewDataBinding.getDrawableFromResource(ivGender, R.drawable.ic_circle_like)
                    : ViewDataBinding.getDrawableFromResource(ivGender, R.drawable.ic_circle_liked);
            // Resolved to a color int now, so setTextColor later receives a real color rather than
            // a resource id.
            thumbsupColor = ViewDataBinding.getColorFromResource(tvFans,
                    notThumbsup ? R.color.color_bfbfbf : R.color.color_00d6f2);
            // Only gender 1 selects ic_male. Any other value, including 0 from a missing user,
            // selects ic_female.
            boolean male = gender == 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (male) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // With no level info, both URLs are null and are still passed to setCharm and
            // setWealth.
            if (userLevelVo != null) {
                charmUrl = userLevelVo.getCharmUrl();
                wealthUrl = userLevelVo.getWealthUrl();
            } else {
                wealthUrl = null;
                charmUrl = null;
            }
            genderDrawable = ViewDataBinding.getDrawableFromResource(genderView, male ? R.drawable.ic_male : R.drawable.ic_female);
        } else {
            avatar = null;
            thumbsupColor = 0;
            genderDrawable = null;
            likeDrawable = null;
            personModelGetText = null;
            charmUrl = null;
            wealthUrl = null;
            nick = null;
            thumbsupText = null;
            userHeadwear = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSignature, personModelGetText);
            ImageViewBindingAdapter.setImageDrawable(this.ivGender, likeDrawable);
            // Only the headwear varies here; the remaining arguments are fixed at zero in this
            // layout.
            ViewAdapter.setHeadWearAndLive(this.avatarView, userHeadwear, 0L, 0, 0, 0, 0);
            // The avatar URL is applied after the headwear, with 0 as the last argument.
            ViewAdapter.setAvatarUrl(this.avatarView, avatar, 0);
            ImageViewBindingAdapter.setImageDrawable(this.genderView, genderDrawable);
            ViewAdapter.setCharm(this.tagsView, charmUrl);
            ViewAdapter.setWealth(this.tagsView, wealthUrl);
            TextViewBindingAdapter.setText(this.tvFollow, nick);
            // tvFans gets the like count and tvFollow (just above) gets the nickname. Both come
            // from this model rather than from follow or fan numbers.
            TextViewBindingAdapter.setText(this.tvFans, thumbsupText);
            this.tvFans.setTextColor(thumbsupColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so nothing here triggers a rebind.
        return false;
    }
}
