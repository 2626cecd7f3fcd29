/*
 * Shows the pending cross-room PK invitations held by SpanRoomManager in a bottom dialog and lets
 * the user accept or refuse each one. The adapter starts from the manager's shared invite list,
 * and a registered InviteListener replaces that list on each update or closes the dialog once no
 * invitations remain. Accept and refuse both post a reply through handleInvite. On success the
 * item's status is set to 0 and handed back to the manager with updateInvite, and accepting also
 * closes the dialog. The listener is removed in onDestroyView so the manager stops calling into a
 * destroyed view.
 */
package com.vallatec.live.room.pk.spanroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DisplayHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.room.pk.spanroom.adapter.PkInviteListAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import ui.errorview.ErrorViewFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InviteSpanPkDialogFragment extends ErrorViewFragment {

    @BindView(R.id.rv_pk_list)
    RecyclerView rvPkList;
    private Unbinder unbinder;
    private PkInviteListAdapter adapter;
    /**
     * The click handler reads rows by position from this list, so it must hold the same data the
     * adapter shows; initView and the listener each reassign it together with the adapter data.
     */
    private List<SpanRoomInviteBean> inviteList = new ArrayList<>();
    /**
     * Kept in a field so that the same instance can be passed to removeListener when the view is
     * destroyed.
     */
    private SpanRoomManager.InviteListener inviteListener;


    private void observeInvites() {
        // An update with zero invitations closes the dialog instead of showing an empty list; any
        // other update replaces both the local list and the adapter contents.
        inviteListener = data -> {

            if (data.size() == 0) {
                dismiss();
            } else {
                inviteList = data;
                adapter.setNewData(data);
            }
        };
        // This runs after initView, because the listener writes to the adapter that initView
        // creates.
        SpanRoomManager.getInstance().addListener(inviteListener);

    }


    /**
     * The arguments bundle is attached empty; the dialog takes all its data from SpanRoomManager.
     */
    public static InviteSpanPkDialogFragment newInstance() {
        InviteSpanPkDialogFragment fragment = new InviteSpanPkDialogFragment();
        Bundle args = new Bundle();


        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        adapter = new PkInviteListAdapter(114);

        // Starts from the manager's own list reference rather than a copy, so rows match what the
        // manager currently holds.
        inviteList = SpanRoomManager.getInstance().inviteList;
        adapter.setNewData(inviteList);
        // Only the refuse view maps to status 0; a click on any other child view of a row is
        // treated as accept with status 1.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            SpanRoomInviteBean item = inviteList.get(i);
            if (view.getId() == R.id.dtv_refuse) {
                //拒绝
                handleInvite(0, item);
            } else {
                //接受
                handleInvite(1, item);
            }
        });

        rvPkList.setAdapter(adapter);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is set to a transparent background, full width, a fixed height of 400dp
        // converted to pixels, bottom gravity and no dimming behind it.
        Window window = getDialog().getWindow();

        getDialog().setCanceledOnTouchOutside(true);
        // The window's content view is passed only so the root layout params resolve; attachToRoot
        // is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_invite_span_pk_dialog, window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayHelper.getInstance().dipToPx(400));
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        // Views must be bound before initView sets the adapter on rvPkList, and observeInvites
        // must follow initView because its listener uses that adapter.
        unbinder = ButterKnife.bind(this, view);
        initView();
        observeInvites();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Removing the listener here stops the manager from later calling dismiss or setNewData on
        // a fragment whose views are already unbound.
        SpanRoomManager.getInstance().removeListener(inviteListener);
    }


    @OnClick({R.id.tv_inroom, R.id.iv_cancel})
    public void onViewClicked(View view) {
        // Only the cancel icon has a case in this switch, and it closes the dialog.
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    private void handleInvite(final int status, SpanRoomInviteBean item) {
        // The reply carries the invitation id, the current room uid, the chosen status, the
        // current user uid and a null password.
        ApiServiceHolder.getInstance().getApi().replySpanPkInvite(item.getInvitationId(), AvRoomDataManager.get().getRoomUid(), status, AuthModel.get().getCurrentUid(), null)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult data) {
                        // On success both accept and refuse set the item's status to 0 and push it
                        // back to the manager, whose listener then refreshes or closes this
                        // dialog; accepting also closes it directly.
                        if (data.isSuccess()) {
                            if (status == 1) {
                                item.setStatus(0);
                                SpanRoomManager.getInstance().updateInvite(item);

                                dismiss();

                            } else if (status == 0) {
                                item.setStatus(0);
                                SpanRoomManager.getInstance().updateInvite(item);
                            }

                        } else if (data.getCode() == 140009) {
                            // Error code 140009 is handled like a completed reply: the toast says
                            // the invite was already refused by the owner or an admin, and the
                            // item is still marked 0 and pushed to the manager.
                            item.setStatus(0);
                            ToastUtils.showToast("该条邀请已被房主/管理员拒绝~");
                            SpanRoomManager.getInstance().updateInvite(item);
                        } else {
                            ToastUtils.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures only show a toast with the exception text, so the item
                        // and the list stay unchanged.
                        ToastUtils.showToast("网络异常，请重试：" + e);
                    }
                });
    }
}
