/*
 * Shows two ranking pages in a ViewPager and keeps them in step with a two-button RadioGroup.
 * Three header text tabs report their clicks to an index listener as 0, 1 and 2. The radio group's
 * listener moves the pager, and the pager's page-selected callback checks the matching button, so
 * a tap or a swipe leaves both controls on the same page. Dismiss calls that reach onDismiss are
 * handed on to a held DismissListener.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomFragmentPagerAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsidePresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import java.util.ArrayList;
import java.util.List;

@BindPresenter(RoomRankRoomInsidePresenter.class)
public class RoomRankRoomInsideFragment extends BaseMvpFragment<RankEmptyView, RoomRankRoomInsidePresenter>
        implements RankEmptyView, View.OnClickListener, DismissListener {

    @BindView(R.id.tv_room_rank_half_hour_tab)
    TextView mHalfHourTab;
    @BindView(R.id.tv_room_rank_week_star_tab)
    TextView mWeekStarTab;
    @BindView(R.id.tv_room_rank_in_room_tab)
    TextView mInsideRoomTab;
    @BindView(R.id.rg_room_rank_inside_room)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_room_rank_contribution)
    RadioButton mRadioButtonContribution;
    @BindView(R.id.rb_room_rank_charm)
    RadioButton mRadioButtonCharm;
    @BindView(R.id.vp_room_rank)
    ViewPager mViewPager;

    /**
     * Receives the header tab index from dispatchTabSelected; while it is null, tab clicks have no
     * effect.
     */
    private IndexChangeListener tabListener;
    private DismissListener dismissListener;

    public void setTabListener(IndexChangeListener tabListener) {
        this.tabListener = tabListener;
    }

    /** The outer listener (the rank dialog) that onDismiss hands its sub-pages' dismiss on to. */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private void dispatchTabSelected(int index) {
        if (tabListener != null) {
            tabListener.onIndexChanged(index);
        }
    }

    /**
     * Passes the dismiss straight on, so the outer listener reacts to it and this fragment does
     * not; it does nothing while dismissListener is null.
     */
    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room;
    }

    @Override
    public void onFindViews() {
    }

    /**
     * Only the header tabs are wired here; the radio group and pager listeners are set in
     * initiate.
     */
    @Override
    public void onSetListener() {
        mHalfHourTab.setOnClickListener(this);
        mWeekStarTab.setOnClickListener(this);
        mInsideRoomTab.setOnClickListener(this);
    }

    @Override
    public void initiate() {
        // Contribution maps to page 0 and charm to page 1; any other id leaves the pager alone.
        // Passing false jumps to the page without the slide animation.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rb_room_rank_contribution) {
                mViewPager.setCurrentItem(0, false);
            } else if (checkedRadioButtonId == R.id.rb_room_rank_charm) {
                mViewPager.setCurrentItem(1, false);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both buttons are set so that the group shows the page that was swiped to.
                // Checking a button fires the group listener above, which asks for the page
                // already shown, so nothing more changes.
                if (position == 0) {
                    mRadioButtonContribution.setChecked(true);
                    mRadioButtonCharm.setChecked(false);
                } else if (position == 1) {
                    mRadioButtonContribution.setChecked(false);
                    mRadioButtonCharm.setChecked(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        List<Fragment> list = new ArrayList<>();
        // Reuse the child fragments the fragment manager already holds (e.g. after a restore)
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() != 0) {
            // Pages are used in the order the manager returns them, so a second pair of
            // sub-fragments is not added on top of ones it already holds.
            list = getChildFragmentManager().getFragments();
        } else {
            // The instance made with false sits at page 0 (contribution button), and the one made
            // with true sits at page 1 (charm button).
            list.add(RoomRankRoomInsideSubFragment.newInstance(false, this));
            list.add(RoomRankRoomInsideSubFragment.newInstance(true, this));
        }
        mViewPager.setAdapter(new RoomFragmentPagerAdapter(getChildFragmentManager(), list));
        // A limit of 2 covers both pages, so neither sub-fragment is torn down while the other
        // page is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0, false);

    }

    @Override
    public void onClick(View v) {
        // The half-hour, week-star and in-room tabs map to 0, 1 and 2; clicks from any other view
        // are ignored.
        switch (v.getId()) {
            case R.id.tv_room_rank_half_hour_tab:
                dispatchTabSelected(0);
                break;
            case R.id.tv_room_rank_week_star_tab:
                dispatchTabSelected(1);
                break;
            case R.id.tv_room_rank_in_room_tab:
                dispatchTabSelected(2);
                break;
        }
    }
}
