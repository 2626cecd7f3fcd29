/*
 * Shows a bottom-anchored dialog with the turntable ranking rules; its only interaction is a close
 * button. newInstance stores the height in the arguments, and onCreate sets the style.
 * onCreateView sizes the window to full width by that height and binds the close click, and
 * onDestroyView releases the binding.
 */
package com.vallatec.live.room.turntable;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tiaopi.live.R;

import ui.errorview.ErrorViewFragment;

public class TtRankingRuleDialogFragment extends ErrorViewFragment{
    private Unbinder unbinder;
    /**
     * 获取实例
     *
     * @param height 弹窗的高度
     */
    public static TtRankingRuleDialogFragment newInstance(int height) {
        // Use this instead of the bare constructor. onCreateView reads the "height" argument, and
        // a fragment built without arguments would fail there.
        TtRankingRuleDialogFragment fragment = new TtRankingRuleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // The content view is passed only so the root's layout parameters resolve. attachToRoot is
        // false because the fragment attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_dialog_ranking_rule_turntable, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getArguments().getInt("height"));
        window.setGravity(Gravity.BOTTOM);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_tt_record_close)
    public void onViewClicked() {
        dismiss();
    }
}
