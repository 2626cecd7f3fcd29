/*
 * Shows a dialog that cannot be cancelled, where the user picks one mic occupant and sends that
 * pick through RoomDatingPickViewModel. The pick is either the VIP tile or a cell in a four-column
 * grid. onViewCreated binds the views, builds the adapter and fills it through refreshMicData,
 * which reads the shared mic map from AvRoomDataManager. The VIP tile and the grid share one
 * selection slot, selectedInfo, so picking one clears the other. The right button only acts, and
 * only shows full colour, while that slot is filled.
 */
package com.dratavan.cutesound.avroom.blind_date;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.roomviewmodel.RoomDatingPickViewModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 定向配对
 */
public class BlindDataSelectedDialog extends AppCompatDialogFragment implements View.OnClickListener, BlindDataSelectedAdapter.OnVipSelectListener {

    private FrameLayout flVipAvatar;
    private ImageView ivVipAvatar;
    private TextView tvVipNick, tvRight;
    private View ivVipCheck;
    private RecyclerView recyclerView;

    private AvRoomDataManager dataManager;

    private View rootView;
    private BlindDataSelectedAdapter adapter;
    /**
     * Tracks whether the VIP tile is picked. It is kept apart from selectedInfo because grid picks
     * fill selectedInfo too.
     */
    private Boolean isSelected = false;
    /**
     * Holds the one pending choice, from the tile or the grid. While it is null the right button
     * does nothing.
     */
    private RoomQueueInfo selectedInfo = null;
    private RoomDatingPickViewModel inviteManager = new RoomDatingPickViewModel();
    /**
     * Only assigned in the non-VIP branch of refreshMicData, and null when the room has no VIP
     * seat.
     */
    private RoomQueueInfo vipQueueInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        View view = inflater.inflate(R.layout.dialog_blind_data_selected, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        this.rootView = rootView;
        // The lambda given to a ignores both of its values and always dismisses once it is
        // invoked.
        rootView.findViewById(R.id.mBtnLeft).setOnClickListener(v ->
                inviteManager
                        .requestPickStatus()
                        .subscribe((result, error) -> dismiss()));

        // Order matters here. initAdapter needs recyclerView to be bound, and the adapter must
        // exist before refreshMicData hands it data.
        bindViews(rootView);
        initAdapter();
        refreshMicData();
    }

    /**
     * Calls bindViews on the stored rootView, so onViewCreated must already have run. Each call
     * replaces both click listeners but keeps isSelected and selectedInfo.
     */
    public void refreshMicData() {
        bindViews(rootView);
        dataManager = AvRoomDataManager.get();
        SparseArray<RoomQueueInfo> infoMap = dataManager.mMicQueueMemberMap;
        List<BlindDataSelectedAdapter.SelectedItem> boyList = new ArrayList<>();
        List<BlindDataSelectedAdapter.SelectedItem> girlList = new ArrayList<>();
        // Scans keys 0 to size minus 3 with get(i) and skips empty seats and the VIP seat. For 10
        // entries that means keys 0 to 7. Gender 1 goes to boys and every other value, including
        // 0, goes to girls.
        for (int i = 0; i < infoMap.size() - 2; i++) {
            RoomQueueInfo roomQueueInfo = infoMap.get(i);
            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null || roomQueueInfo.mRoomMicInfo.isVip())
                continue;
            if (roomQueueInfo.gender == 1) {
                boyList.add(new BlindDataSelectedAdapter.SelectedItem(roomQueueInfo));
            } else {
                girlList.add(new BlindDataSelectedAdapter.SelectedItem(roomQueueInfo));
            }
        }

        if (dataManager.isVip()) {
            flVipAvatar.setVisibility(View.GONE);

            //女
            if (girlList.size() < 4) {
                // Pads the girls to one full grid row so the boys start on the second row. For
                // example, with 2 girls, 2 empty items are added and the boys begin at position 4.
                int n = 4 - girlList.size();
                for (int i = 0; i < n; i++) {
                    girlList.add(new BlindDataSelectedAdapter.SelectedItem());
                }
            }
            boyList.addAll(0, girlList);

            adapter.setNewData(boyList);
        } else {
            vipQueueInfo = dataManager.getVipInfo();
            if (vipQueueInfo == null) {
                flVipAvatar.setVisibility(View.GONE);
                //没有VIP手动增大距离
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                // Adds 50dp as a top margin to stand in for the hidden VIP tile.
                lp.topMargin = DisplayUtils.dip2px(50.0F, getContext());
                recyclerView.setLayoutParams(lp);
            } else {
                flVipAvatar.setVisibility(View.VISIBLE);

                ChatRoomMember vipMember = vipQueueInfo.mChatRoomMember;
                tvVipNick.setText(vipMember.getNick());
                ImageLoadUtils.loadAvatar(getContext(), vipMember.getAvatar(), ivVipAvatar);
            }

            // The user sees only the other gender: gender 1 gets girls and gender 2 gets boys. Any
            // other gender leaves the adapter data unchanged.
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (userInfo.getGender() == 1) {
                adapter.setNewData(girlList);
            } else if (userInfo.getGender() == 2) {
                adapter.setNewData(boyList);
            }
        }

    }

    private void initAdapter() {
        adapter = new BlindDataSelectedAdapter();
        // Uses four columns, matching the padding row in refreshMicData.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, BlindDataSelectedDialog.class.getSimpleName());
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {

    }

    private void bindViews(View view) {
        flVipAvatar = view.findViewById(R.id.fl_vip_avatar);
        tvRight = view.findViewById(R.id.mBtnRight);

        ivVipAvatar = view.findViewById(R.id.iv_vip_avatar);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        tvVipNick = view.findViewById(R.id.tv_vip_nick);
        ivVipCheck = view.findViewById(R.id.iv_vip_check);
        flVipAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the tile on takes over the shared slot, then sets selectedPosition to -1
                // and redraws to clear the grid highlight. Turning it off only clears
                // selectedInfo.
                isSelected = !isSelected;
                if (isSelected) {
                    ivVipCheck.setVisibility(View.VISIBLE);
                    selectedInfo = vipQueueInfo;
                    adapter.selectedPosition = -1;
                    adapter.notifyDataSetChanged();
                } else {
                    ivVipCheck.setVisibility(View.INVISIBLE);
                    selectedInfo = null;
                }
                updateTitleColor();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends nothing without a choice. The lambda given to e dismisses the dialog.
                if (selectedInfo == null)
                    return;
                inviteManager
                        .requestPickLover(selectedInfo)
                        .subscribe(data -> dismiss(), error -> {
                        });
            }
        });
    }

    private void updateTitleColor() {
        // Uses the dimmed colour while nothing is chosen. It must rerun after every selection
        // change.
        if (selectedInfo == null) {
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4009D1D4));
        } else {
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_09d1d4));
        }
    }

    @Override
    public void onVipSelected(RoomQueueInfo queueInfo) {
        // deselect the VIP first, it clears the current selection
        if (isSelected) {
            flVipAvatar.performClick();
        }
        // Must stay after performClick, because the tile listener sets selectedInfo to null.
        // Swapping the two steps would lose the grid choice.
        selectedInfo = queueInfo;
        updateTitleColor();
    }
}
