/*
 * Binds one hourly ranking row from a RankingsBean. mapBindings fills eight tag-located slots:
 * five views go to HourRankingBinding, and the root, the badge row and the distance row are kept
 * here. setRankingsBean stores the bean, sets dirty bit 0x1 and schedules a pass, while
 * invalidateAll sets 0x2. executeBindings reads avatar, title, ranking and gap from the bean and
 * derives the two row visibilities from whether the title is null. It then applies everything
 * through MyBindingAdapter helpers and TextViewBindingAdapter in a single block.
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
import com.dratavan.xchat_android_core.BR;

public class RankingItemBinding extends HourRankingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mRootLayout;

    private final LinearLayout mRankBadgeLayout;

    private final LinearLayout mDistanceLayout;
    private long mDirtyFlags = -1L;

    public RankingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight is the number of binding slots, indices 0 to 7, which the casts in the private
        // constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // These views are located by tag, not id, so each tag is cleared once the view has been
        // captured.
        this.avatarView.setTag(null);
        this.container.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRankBadgeLayout = (android.widget.LinearLayout) bindings[4];
        this.mRankBadgeLayout.setTag(null);
        this.mDistanceLayout = (android.widget.LinearLayout) bindings[7];
        this.mDistanceLayout.setTag(null);
        this.nameView.setTag(null);
        this.rankView.setTag(null);
        this.scoreView.setTag(null);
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
        if (BR.rankingsBean == variableId) {
            setRankingsBean((com.mellador.siyu.circle.bean.GetHourRankingBean.RankingsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRankingsBean(com.mellador.siyu.circle.bean.GetHourRankingBean.RankingsBean RankingsBean) {
        this.rankingsBean = RankingsBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rankingsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomAvatar = null;
        com.mellador.siyu.circle.bean.GetHourRankingBean.RankingsBean rankingsBean = this.rankingsBean;
        int ranking = 0;
        java.lang.String roomTitle = null;
        long gapAmount = 0L;
        int distanceVisibility = 0;
        int visibilityInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves roomAvatar and roomTitle null and ranking and gapAmount 0, and
            // the adapters below still receive these defaults.
            if (rankingsBean != null) {
                // read rankingsBean.roomAvatar
                roomAvatar = rankingsBean.getRoomAvatar();
                // read rankingsBean.roomTitle
                roomTitle = rankingsBean.getRoomTitle();
                // read rankingsBean.ranking
                ranking = rankingsBean.getRanking();
                // read rankingsBean.gapAmount
                gapAmount = rankingsBean.getGapAmount();
            }


            // read (roomTitle) != (null)
            boolean roomTitleJavaLangObjectNull = false;
            // Only null counts as missing: an empty title "" still makes this true, so the badge
            // row is shown and the distance row hidden.
            roomTitleJavaLangObjectNull = (roomTitle) != (null);
            // the badge row shows only with a title, the distance row only without one
            visibilityInt = roomTitleJavaLangObjectNull ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (roomTitleJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // With a null bean the title is null, so this becomes VISIBLE while the badge row is
            // GONE, and ranking 0 and gap 0 go to the adapters.
            distanceVisibility = roomTitleJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // rankingBack and displayImage both act on avatarView, and distanceTextColor and
            // rankingDistance both act on rankView. They run in this fixed order on every pass, so
            // the later call on a shared view always comes after the earlier one.
            com.dratavan.cutesound.bindadapter.MyBindingAdapter.rankingBack(this.avatarView, ranking);
            com.dratavan.cutesound.bindadapter.MyBindingAdapter.displayImage(this.avatarView, roomAvatar, 10);
            com.dratavan.cutesound.bindadapter.MyBindingAdapter.rankingItemBack(this.container, ranking);
            this.mRankBadgeLayout.setVisibility(visibilityInt);
            this.mDistanceLayout.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.nameView, roomTitle);
            com.dratavan.cutesound.bindadapter.MyBindingAdapter.distanceTextColor(this.rankView, ranking);
            com.dratavan.cutesound.bindadapter.MyBindingAdapter.rankingDistance(this.rankView, gapAmount, ranking);
            com.dratavan.cutesound.bindadapter.MyBindingAdapter.RankingDrawable(this.scoreView, ranking);
        }
    }
}
