/*
 * Binds a vote-topic screen layout: it finds 21 views, hands most of them to the parent binding,
 * and keeps the root and one comment TextView for itself. It holds two inputs, a click listener
 * and a NoRankBean. Each setter records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, then updates only the views that depend on
 * what changed. The click listener goes to four views. The bean supplies the comment text and an
 * end-time line, and that line is hidden when expireAt is empty.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TopicSquareVoteBinding extends DynamicTopicSquareBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 7–20 of the bindings array, for views looked up by id. Slots 0–6
     * are views found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_vote, 10);
        sViewsWithIds.put(R.id.double_1, 11);
        sViewsWithIds.put(R.id.tv_support_reason, 12);
        sViewsWithIds.put(R.id.double_2, 13);
        sViewsWithIds.put(R.id.tv_against_reason, 14);
        sViewsWithIds.put(R.id.cl_vote, 15);
        sViewsWithIds.put(R.id.vlv_bar, 16);
        sViewsWithIds.put(R.id.tv_support_count, 17);
        sViewsWithIds.put(R.id.tv_against_count, 18);
        sViewsWithIds.put(R.id.topic_detail_tab, 19);
        sViewsWithIds.put(R.id.viewpager, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public TopicSquareVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array, covering slots 0 through 20. Every index cast in
        // the private constructor must fall inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TopicSquareVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (com.dratavan.cutesound.base.TitleBar) bindings[7]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[20]
                , (com.mellador.siyu.circle.widget.VoteLineView) bindings[16]
        );
        // Tags are cleared on the tagged views once they are found, so the tags don't linger on
        // the live views.
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.thirdCountView.setTag(null);
        this.fourthCountView.setTag(null);
        this.eighthCountView.setTag(null);
        this.clickViews = new View[]{(View) bindings[21]};
        setRootTag(root);
        // Sets only the full-rebind bit 0x4, so the first executeBindings runs both the listener
        // block and the bean block.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 20 and 63 are rejected by returning false, and no state changes for them.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.noRankBean == variableId) {
            setNoRankBean((com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean.NoRankBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener and marks bit 0x1. The views get it only on the next executeBindings,
     * not here.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setNoRankBean(com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean.NoRankBean NoRankBean) {
        // Marks bit 0x2. For example, a bean whose expireAt is "" gives dirty 0x2, which passes
        // the 0x6 mask, so the comment is set and the end-time view becomes GONE.
        this.mNoRankBean = NoRankBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noRankBean);
        super.requestRebind();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int noRankBeanVisibility;
        final java.lang.String noRankBeanComment;
        final java.lang.String noRankBeanEndTimeText;
        java.lang.String java_lang_StringnoRankBeanGetExpireAt = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean.NoRankBean noRankBean = mNoRankBean;

        // 0x6 is the bean bit 0x2 or the full-rebind bit 0x4, so a listener-only change (0x1)
        // skips all bean reads.
        if ((dirtyFlags & 0x6L) != 0) {
            // read noRankBean.comment
            noRankBeanComment = ((noRankBean) != null) ? noRankBean.getComment() : null;
            // read noRankBean.expireAt
            java_lang_StringnoRankBeanGetExpireAt = ((noRankBean) != null) ? noRankBean.getExpireAt() : null;


            // read eighthCountView.resources.getString(@string/vote_end_time) + noRankBean.expireAt
            noRankBeanEndTimeText = eighthCountView.getResources().getString(R.string.vote_end_time) + java_lang_StringnoRankBeanGetExpireAt;
            // read TextUtils.isEmpty(noRankBean.expireAt)
            boolean noRankBeanExpireAtEmpty = android.text.TextUtils.isEmpty(java_lang_StringnoRankBeanGetExpireAt);
            if ((dirtyFlags & 0x6L) != 0) {
                if (noRankBeanExpireAtEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read TextUtils.isEmpty(noRankBean.expireAt) ? View.GONE : View.VISIBLE
            noRankBeanVisibility = noRankBeanExpireAtEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            // These defaults are never applied, because the matching 0x6 block below is skipped in
            // this same case.
            noRankBeanComment = null;
            noRankBeanEndTimeText = null;
            noRankBeanVisibility = 0;
        }

        // 0x5 is the listener bit 0x1 or the full-rebind bit 0x4. A null listener is passed
        // straight through to all four views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatarView.setOnClickListener(clickListener);
            for (View view : clickViews) {
                view.setOnClickListener(clickListener);
            }
            this.badgeView.setOnClickListener(clickListener);
            this.thirdCountView.setOnClickListener(clickListener);
            this.fourthCountView.setOnClickListener(clickListener);
        }
        // Uses the same mask as the read block, so the values computed above are always the ones
        // written here.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noRankBeanComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthCountView, noRankBeanEndTimeText);
            this.eighthCountView.setVisibility(noRankBeanVisibility);
        }
    }
    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: clickListener
        0x2L: noRankBean
        0x4L: full rebind
        0x8L / 0x10L: noRankBean.expireAt not empty / empty
    */
}
