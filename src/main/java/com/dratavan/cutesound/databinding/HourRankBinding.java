/*
 * Shows the current room's own hour-ranking entry (the `me` part of a GetHourRankingBean) in a
 * rank image and three text views. setData stores the bean and sets dirty bit 0x2, and
 * invalidateAll sets bit 0x4; both only schedule a rebind. executeBindings later takes and clears
 * the flags under the instance lock. If either bit was set, it reads rank, avatar, gap and title
 * from `me` and pushes them through MyBindingAdapter and TextViewBindingAdapter. A null bean or
 * null `me` still pushes the defaults: rank 0, gap 0, and a null avatar and title.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatec.live.room.hourRank.HourRankFragment;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.MyBindingAdapter;
import com.mellador.siyu.circle.bean.GetHourRankingBean;
import com.dratavan.xchat_android_core.BR;

/**
 * 小时榜
 */
public class HourRankBinding extends HourRankingBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the array that mapBindings
     * returns. Slots 5–9 are these id-only views; slots 0–4 are the tagged views that expressions
     * write to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_question, 5);
        sViewsWithIds.put(R.id.textView37, 6);
        sViewsWithIds.put(R.id.tv_timeleft, 7);
        sViewsWithIds.put(R.id.recyclerView2, 8);
        sViewsWithIds.put(R.id.ln_bottom, 9);
    }
    // views
    private final ConstraintLayout mboundView0;

    public HourRankBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated root and fills a 10-slot array (indices 0–9), which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HourRankBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 is the number of local observable fields this binding watches; there are none,
        // which is why onFieldChange always returns false. Each cast must match the view type at
        // that slot, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        // Clears the layout tag that mapBindings used to find each expression-bound view, leaving
        // the tag free for other code.
        this.ivOne.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        this.tvFour.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up again
        // from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the default values even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a setter or invalidation has happened that executeBindings
            // has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit. The 0x6 mask in executeBindings includes it, so a
            // full rebind redraws every view without pretending the bean changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 goes to setRankInfo and id 10 to setData. Any other id returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setRankInfo((HourRankFragment) variable);
        }
        else if (BR.bean == variableId) {
            setData((GetHourRankingBean) variable);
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


public void setRankInfo(HourRankFragment RankInfo) {
}
    @Override
    public void setData(GetHourRankingBean Ranking) {
        // The bean is stored before the flag is raised, so the rebind that this triggers reads the
        // new reference.
        this.mRankingBean = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        // Notifies property observers with the same id that setVariable uses for this variable,
        // then schedules the rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during
            // binding raises a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ranking = 0;
        String avatar = null;
        GetHourRankingBean rankingBean = mRankingBean;
        int gapAmount = 0;
        GetHourRankingBean.MeBean me = null;
        String roomTitle = null;

        // 0x6 is 0x2 (bean replaced) or 0x4 (invalidateAll); either one makes the bean fields be
        // read again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (rankingBean != null) {
                    // read ranking.me
                    me = rankingBean.me;
                }


            if (me != null) {
                // read ranking.me.ranking
                ranking = me.ranking;
                // read ranking.me.roomAvatar
                avatar = me.roomAvatar;
                // read ranking.me.gapAmount
                gapAmount = me.gapAmount;
                // read ranking.me.roomTitle
                roomTitle = me.roomTitle;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivOne gets two adapters in this order: first the rank, then the avatar with the
            // constant 10. For example, with me.ranking = 3 and gapAmount = 120, rankingDistance
            // receives (tvThree, 120, 3) and RankingDrawable receives (tvFour, 3).
            MyBindingAdapter.rankingBack(this.ivOne, ranking);
            MyBindingAdapter.displayImage(this.ivOne, avatar,  10);
            TextViewBindingAdapter.setText(this.tvTwo, roomTitle);
            MyBindingAdapter.rankingDistance(this.tvThree, gapAmount, ranking);
            MyBindingAdapter.RankingDrawable(this.tvFour, ranking);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
