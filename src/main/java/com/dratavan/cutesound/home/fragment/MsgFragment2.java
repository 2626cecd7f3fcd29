package com.dratavan.cutesound.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dratavan.cutesound.ui.im.recent.RecentListFragment;

/**
 * The message tab of the main screen: holds the conversation list (outside a room).
 */
public class MsgFragment2 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentByTag("recent") == null) {
            getChildFragmentManager().beginTransaction()
                    .add(view.getId(), RecentListFragment.newInstance(false), "recent")
                    .commitAllowingStateLoss();
        }
    }
}
