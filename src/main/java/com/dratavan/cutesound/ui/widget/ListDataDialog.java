/*
 * Dialog fragment that shows a titled panel for one mic user and hosts a
 * RoomRankRoomInsideDataFragment inside it. newInstance stores the uid and nick in the arguments,
 * and onCreate reads them back. onCreateView builds a transparent wrap-content window with the
 * nick as its title, and onViewCreated then adds the child fragment into fl_container. The close
 * icon dismisses the dialog, and show adds this fragment through the caller's FragmentManager.
 */
package com.dratavan.cutesound.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.fragment.RoomRankRoomInsideDataFragment;

/**
 * 列表信息界面
 */

public class ListDataDialog extends AppCompatDialogFragment implements View.OnClickListener {

    public static final String NICK = "nick";
    public static final String MIC_UID = "mic_uid";

    private String mNick;
    private String mMicUid;

    /**
     * The values travel in the arguments Bundle so they survive the system recreating the
     * fragment.
     */
    public static ListDataDialog newInstance(String micUid, String nick) {
        ListDataDialog fragment = new ListDataDialog();
        Bundle args = new Bundle();
        args.putString(MIC_UID, micUid);
        args.putString(NICK, nick);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                // Allowing state loss lets the close tap dismiss the dialog even after the host
                // has saved its state.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle params = getArguments();
        // Without arguments both fields stay null; a null nick leaves the layout's title text in
        // place.
        if (params != null) {
            mMicUid = params.getString(MIC_UID);
            mNick = params.getString(NICK);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Inflating against the window's content view gives the root its layout params without
        // attaching it.
        View contentView = inflater.inflate(R.layout.dialog_list_data, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A transparent window background means only the inflated layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        if (mNick != null) {
            tvTitle.setText(mNick);
        }
        contentView.findViewById(R.id.iv_close_dialog).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips adding the child fragment while the host activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }

        // The child gets mMicUid as read in onCreate, which is null when no arguments were set.
        RoomRankRoomInsideDataFragment fragment = RoomRankRoomInsideDataFragment.newMicInstance(4, mMicUid);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, fragment, ListDataDialog.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Overload that uses the class's simple name as the tag.
     */
    public void show(FragmentManager manager) {
        show(manager, ListDataDialog.class.getSimpleName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds this fragment under tag in a new transaction on the given manager.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
