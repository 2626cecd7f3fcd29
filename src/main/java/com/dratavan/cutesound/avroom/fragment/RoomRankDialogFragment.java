/*
 * Shows the in-room ranking lists as a full-screen dialog whose view pager holds one child
 * fragment per tab: wealth, charm, PK and online users, plus a guard list in radio-channel rooms.
 * Titles and fragments are appended in matching order, so tab i always pairs with
 * fragments.get(i). The child rank fragments get this dialog as their DismissListener and close it
 * through onDismiss, and taps on the root or back view close it as well. The window animation
 * slides in on start and is swapped for a fade on stop.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.databinding.TabLayoutBinding2;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import java.util.ArrayList;
import java.util.List;

public class RoomRankDialogFragment extends  DialogFragment implements View.OnClickListener, DismissListener {
    private TabLayoutBinding2 binding;
    private Dialog dialog;
    private Window window;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public static RoomRankDialogFragment newInstance() {
        return new RoomRankDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_room_rank,container));

        // The window is stretched to full screen with no dimming, so the root view covers the
        // screen and tapping it stands in for tapping outside.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().getAttributes().dimAmount = 0f;
        binding.setClickListener(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        titles.add("财富榜");
        titles.add("魅力榜");
        titles.add("PK榜");
        titles.add("在线用户");
        fragments.add(RoomRankRoomInsideSubFragment.newInstance(false, this));
        fragments.add(RoomRankRoomInsideSubFragment.newInstance(true, this));
        fragments.add(RoomRankRoomInsidePKSubFragment.newInstance(true, this));
        fragments.add(new OnlineUserFragment());
        // The guard tab is appended last and only for radio channels, so the tab count is 4 or 5.
        if (AvRoomDataManager.get().isRadioChannel()){
            titles.add("守护榜");
            fragments.add(new RoomGuardFragment());
        }
        String[] title = new String[titles.size()];
        titles.toArray(title);
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, title));
        // The offscreen limit equals the page count, so every tab is kept alive once created; with
        // 5 tabs none is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setViewPager(binding.viewPager, title);
        StatisticManager.Instance().onEvent("Btn_Room_Rank", "直播间-房内排行榜");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is cached here so onStop can change its exit animation; it stays null if no
        // dialog exists, which the check in onStop covers.
        dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            window = dialog.getWindow();
            window.setWindowAnimations(R.style.RightAnimation);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        if (window != null) {
            window.setWindowAnimations(R.style.alphaAnimation);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (null == fragment) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the full-screen root and the back icon close the dialog.
            case R.id.ll_root:
            case R.id.iv_back:
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
