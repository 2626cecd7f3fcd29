/*
 * Declares the filter controls of the new-user room screen, which are filled in by view binding,
 * and attaches its presenter through @BindPresenter. No behaviour is defined here.
 */
package com.dratavan.cutesound.room.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.room.presenter.RoomNewUserListPresenter;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

/**
 * 功能：新用户进房
 */
@BindPresenter(RoomNewUserListPresenter.class)
public class RoomNewUserListFragment extends BaseMvpFragment<RoomNewUserListView, RoomNewUserListPresenter> implements RoomNewUserListView {
    /**
     * RoomNewUserListFragment_ViewBinding fills each of these fields from the layout and clears
     * them in unbind.
     */
    @BindView(R.id.rg_filter)
    RadioGroup radioGroup;
    @BindView(R.id.rb_filter_all)
    RadioButton filterAllButton;
    @BindView(R.id.rb_filter_male)
    RadioButton filterMaleButton;
    @BindView(R.id.rb_filter_female)
    RadioButton filterFemaleButton;
}
