/*
 * Shows a centred dialog with the image and name of a turntable prize, and closes when its button
 * is tapped. newInstance stores the prize in the fragment's arguments. onCreate picks the dialog
 * style, and onCreateView inflates the layout, sizes the window and binds the views. onViewCreated
 * then reads the prize back and fills the views, and onDestroyView releases the bindings. The
 * bound fields are therefore valid only between onCreateView and onDestroyView.
 */
package com.vallatec.live.room.turntable;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

import ui.errorview.ErrorViewFragment;

public class TtOpenSkillDialogFragment extends ErrorViewFragment {

    @BindView(R.id.tv_tt_skill_desc)
    TextView tvTtSkillDesc;
    @BindView(R.id.iv_tt_skill_img)
    ImageView ivTtSkillImg;
    @BindView(R.id.tv_tt_skill_name)
    TextView tvTtSkillName;
    private Unbinder unbinder;

    /**
     * The prize is passed as a Parcelable argument rather than a field, so it is still there if
     * the system recreates the fragment.
     */
    public static TtOpenSkillDialogFragment newInstance(TurntablePrize bean) {
        TtOpenSkillDialogFragment fragment = new TtOpenSkillDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("prizeSkillBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, because a style set after the
        // dialog exists would not apply to it.
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // The content frame is passed only so the root's layout params are resolved. attachToRoot
        // is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_dialog_open_skill_turntable,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        // The window is full width and as tall as its content, and sits centred on the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setAttributes(windowParams);
        // Binding must follow inflation, and the Unbinder is kept so onDestroyView can release the
        // fields and the button listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.dtv_tt_get)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads back the prize that newInstance stored. If it is null, the image and the name keep
        // what the layout shows.
        TurntablePrize turntableBean = getArguments().getParcelable("prizeSkillBean");
        if (turntableBean != null) {
            ImageLoadUtils.loadImage(ivTtSkillImg, turntableBean.getSkillPointedPrize().getPrizeImgUrl());
            tvTtSkillName.setText(turntableBean.getSkillPointedPrize().getPrizeName());
        }
    }
}
