/*
 * Shows an incoming in-room PK invitation and answers it by sending a new invite payload with one
 * of two codes. onCreate restores the serialized invite from the arguments. onCreateView sizes the
 * window, binds the views and calls initView, which fills in the invite and starts a one-second
 * countdown. The countdown's disposable is shared with onDestroyView, which stops it once the
 * views are unbound. If the count reaches eight without a click, the cancel path runs by itself,
 * so an ignored invite is still answered.
 */
package com.vallatec.live.room.pk.inroom;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.widget.DrawableTextView;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import ui.errorview.ErrorViewFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class InvitePkDialogFragment extends ErrorViewFragment {

    private Unbinder unbinder;

    @BindView(R.id.tv_invite_pk_nick)
    TextView tvInvitePkNick;
    @BindView(R.id.tv_invite_pk_title)
    TextView tvInvitePkTitle;
    @BindView(R.id.tv_invite_pk_team)
    TextView tvInvitePkTeam;
    @BindView(R.id.tv_seekbar_time)
    TextView tvSeekbarTime;
    @BindView(R.id.tv_inroom_start_time_desc)
    TextView tvInroomStartTimeDesc;
    @BindView(R.id.dtv_inroom_start_next)
    TextView dtvInroomStartNext;
    @BindView(R.id.tv_inroom_start_time_desc_tips)
    TextView tvDescTips;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.dtv_inroom_start_cancel)
    DrawableTextView dtvCancel;

    /**
     * Invite read from the arguments in onCreate; null when no arguments were set, in which case
     * initView returns without filling any view.
     */
    private InvitePkAttachment.DataInfo pkInfo;
    /**
     * Handle to the countdown subscription, set in onSubscribe and disposed in onDestroyView.
     */
    private Disposable disposable;

    /**
     * Stores the invite as a Serializable argument under "pkInfo" so a fragment rebuilt by the
     * framework gets the same data; onCreate reads it back with the same key.
     */
    public static InvitePkDialogFragment newInstance(InvitePkAttachment.DataInfo pkInfo) {
        InvitePkDialogFragment invitePkDialogFragment = new InvitePkDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pkInfo", pkInfo);
        invitePkDialogFragment.setArguments(bundle);
        return invitePkDialogFragment;
    }

    public void initView() {
        if (pkInfo == null) {
            return;
        }
        tvInvitePkNick.setText(pkInfo.getCreatePKNick());
        // Type 0 shows the ranked title and hides the team group; any other type shows the team
        // title, with 1 labelled red and every other value blue.
        if (pkInfo.getPkType() == 0) {
            tvInvitePkTitle.setText("请您参与房内PK-排位赛");
            group.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
            tvInvitePkTitle.setText("请您参与房内PK-组队赛");
            if (pkInfo.getPkType() == 1) {
                tvInvitePkTeam.setText("(红队)");
            } else {
                tvInvitePkTeam.setText("蓝队");
            }
        }
        tvSeekbarTime.setText(pkInfo.getPkDuration());
        // The topic text and its tip label are shown only for a non-empty topic, and are hidden
        // together otherwise.
        if (!TextUtils.isEmpty(pkInfo.getPkTopic())) {
            tvInroomStartTimeDesc.setText(pkInfo.getPkTopic());
            tvInroomStartTimeDesc.setVisibility(View.VISIBLE);
            tvDescTips.setVisibility(View.VISIBLE);
        } else {
            tvInroomStartTimeDesc.setVisibility(View.GONE);
            tvDescTips.setVisibility(View.GONE);
        }
        // 启动定时器
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    // Ticks come every second, starting at once, with values 0, 1, 2 and so on, so
                    // the label counts down from 拒绝(8s) to 拒绝(0s), which appears on tick 8.
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Long aLong) {
                        dtvCancel.setText("拒绝(" + (8 - aLong) + "s)");
                        // On tick 8 the cancel click handler is called directly, sending the same
                        // answer a tap on cancel would, and then the dialog is dismissed.
                        if (aLong.longValue() == 8) {
                            onViewClicked(dtvCancel);
                            dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can stop the ticks, which otherwise keep writing
                        // to dtvCancel after unbinding.
                        disposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.ErbanBottomSheetDialog);
        if (getArguments() != null) {
            pkInfo = (InvitePkAttachment.DataInfo) getArguments().getSerializable("pkInfo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        //设置弹窗外是否可以点击
        getDialog().setCanceledOnTouchOutside(false);
        // Inflated against the window's content frame so its layout params resolve, but not
        // attached; the dialog attaches the returned view itself.
        View contentView = inflater.inflate(R.layout.fragment_invite_pk_dialog, window.findViewById(Window.ID_ANDROID_CONTENT),false);
        // Transparent background, full width, content height, centred, with no dimming behind the
        // dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0.0f);
        unbinder = ButterKnife.bind(this, contentView);
        // initView writes to the bound views, so it must run after ButterKnife.bind.
        initView();

        // Returning true for every back-key event consumes it, so the back button cannot close the
        // invite; only the two buttons or the end of the countdown do.
        this.getDialog().setOnKeyListener((dialog,keyCode,event)->{
            return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
        });
        
        // The group ties the two image views and the team label together, so the visibility set in
        // initView applies to all three.
        group.setReferencedIds(new int[]{R.id.imageView24, R.id.imageView19, R.id.tv_invite_pk_team});
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields; disposing right after stops the ticks that would
        // otherwise reach the cleared dtvCancel.
        unbinder.unbind();
        disposable.dispose();
    }

    @OnClick({R.id.dtv_inroom_start_cancel, R.id.dtv_inroom_start_next})
    public void onViewClicked(View view) {
        // Both buttons build a fresh payload from the invite's PK id, sender and target ids plus
        // the current room id from AvRoomDataManager, copy the PK type, send it through
        // InroomJoinData and close the dialog.
        switch (view.getId()) {
            case R.id.dtv_inroom_start_cancel:
                InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(pkInfo.getPkId(), AvRoomDataManager.get().getRoomId(), pkInfo.getSendUid(), pkInfo.getTargetUid());
                dataInfo.setPkType(pkInfo.getPkType());
                // Cancel, and the countdown's automatic call, send with code 7002.
                InroomJoinData.getInstance().sendInvite(7002, dataInfo);
                dismiss();
                break;
            case R.id.dtv_inroom_start_next:
                InvitePkAttachment.DataInfo dataInfo2 = new InvitePkAttachment.DataInfo(pkInfo.getPkId(), AvRoomDataManager.get().getRoomId(), pkInfo.getSendUid(), pkInfo.getTargetUid());
                dataInfo2.setPkType(pkInfo.getPkType());
                // Next sends the same payload with code 7003.
                InroomJoinData.getInstance().sendInvite(7003, dataInfo2);
                dismiss();
                break;
        }
    }

}
