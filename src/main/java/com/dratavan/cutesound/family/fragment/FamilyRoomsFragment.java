/*
 * Shows a family's rooms in a two-column vertical staggered grid and opens a room when it is
 * tapped. The list is handed in through setRooms and passed to the adapter once, in initiate, so
 * it must be set before the view is built.
 */
package com.dratavan.cutesound.family.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RecyclerBinding2;
import com.dratavan.cutesound.family.FamilyRoomListViewModel;
import com.dratavan.cutesound.family.adapter.FamilyRoomAdapter;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.mellador.siyu.circle.adapter.GridSpacingItemDecoration2;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_family_rooms)
public class FamilyRoomsFragment extends BaseVmFragment<RecyclerBinding2, FamilyRoomListViewModel> {

    FamilyRoomAdapter roomAdapter;
    List<FamilyRoomsBean> rooms;

    public static FamilyRoomsFragment newInstance() {
        new Bundle();
        return new FamilyRoomsFragment();
    }

    @Override
    public void initiate() {
        // Two vertical columns; the item decoration is given the same column count of 2 plus a
        // spacing value of 7.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration2(getContext(), 2, 7));

        roomAdapter = new FamilyRoomAdapter(R.layout.item_family_room,BR.familyRoomsBean);
        mBinding.recyclerView.setAdapter(roomAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        // Passes whatever rooms holds now. A later setRooms call does not update the adapter.
        roomAdapter.setNewData(rooms);

        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            FamilyRoomsBean bean = (FamilyRoomsBean) adapter.getData().get(position);
            // Opens the tapped room by the bean's uid with a source value of 0.
            AVRoomActivity.startWithSource(mContext, bean.getUid(), 0);
        });
    }

    /**
     * Only stores the list, so this must be called before initiate to have any effect.
     */
    public void setRooms(List<FamilyRoomsBean> rooms) {
        this.rooms = rooms;
    }

    @Override
    protected FamilyRoomListViewModel creatModel() {
        return new FamilyRoomListViewModel();
    }
}
