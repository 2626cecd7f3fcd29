/*
 * Shows one moment by placing CircleDetailFragment in the container for the given id. It also
 * loads the same moment through CommentViewModel so that a MeCircleBean is available for the
 * more-menu. circleInfo is the state shared by the menu, sharing and deletion, and it is filled
 * asynchronously from init. In-app sharing runs from ShareDialog to onInAppSharingItemClick, then
 * SelectFriendActivity, then onActivityResult, and ends in shareCircleToSession, which sends an IM
 * custom message carrying the moment. Visitors get share and report options. The author gets
 * privacy and delete options, plus share when the moment's legality value allows it.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FrameButtonsBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.h0.ReportButtons;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.circle.dynamic.CircleDetailFragment;
import app.circle.moments.CommentViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@ContentLayout(R.layout.activity_circle_detail)
public class CircleDetailActivity extends BaseVmActivity<FrameButtonsBinding, CommentViewModel> implements ShareDialog.OnShareDialogItemClick {

    /**
     * Read from the "meCircle" extra written by start; it may be null or empty if the caller
     * passed none.
     */
    private String meCircleId;

    /**
     * Stays null until loadMoment delivers a non-null bean; the more-menu, sharing and
     * deleteCircle all read it.
     */
    private MeCircleBean circleInfo;

    /**
     * The extra key "meCircle" must match the one init reads back.
     */
    public static void start(Context context, String meCircleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("meCircle", meCircleId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        meCircleId = getIntent().getStringExtra("meCircle");
        initTitleBar("动态详情");
        loadDetailFragment();
        // This load only fills circleInfo; a null result leaves any earlier value in place, so the
        // menu keeps the last known moment.
        getViewModel().loadMoment(meCircleId)
                .subscribe(it -> {
                    if (it != null) {
                        circleInfo = it;
                    }
                });
        StatisticManager.Instance().onEvent("Page_DynamicIn", "打开动态详情");
    }

    private void loadDetailFragment() {
        // With no id, no fragment is added and the container stays empty, while init still calls
        // loadMoment with that id.
        if (!TextUtils.isEmpty(meCircleId)){
            CircleDetailFragment fragment = CircleDetailFragment.newInstance(meCircleId);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, fragment, CircleDetailFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected CommentViewModel creatModel() {
        return new CommentViewModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            // 解析数据
            final String account;
            final int sessionType;
            int shareWhere = data.getIntExtra("type", 0);
            // The branch is chosen by the result's "type" extra rather than requestCode; only 105,
            // the same value passed to SelectFriendActivity.startForResult, leads to sharing, and
            // any other value does nothing.
            switch (shareWhere) {
                case 105:
                    // Session type defaults to 1 when the extra is missing; the target uid is
                    // passed on as read, even if null.
                    sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", SessionType.P2P);
                    account = data.getStringExtra("EXTRA_TARGET_UID");
                    shareCircleToSession(sessionType, account, circleInfo);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back: {
                finish();
                break;
            }
            case R.id.ib_more: {
                // The menu does nothing until the moment has loaded.
                if (circleInfo == null) return;
                // Compares the author's uid with the logged-in uid to choose owner or visitor
                // options.
                boolean isSelf = circleInfo.getMe().getUid() == AuthModel.get().getCurrentUid();
                ArrayList<ButtonItem> buttonItemLst = new ArrayList<>();
                ButtonItem sharingBtn = new ButtonItem("分享", () -> {
                    ShareDialog dialog = new ShareDialog(this);
                    dialog.setType(5);
                    dialog.setOnShareDialogItemClick(this);
                    dialog.show();
                });
                ButtonItem reportBtn = ReportButtons.createReportButton(this, "举报", circleInfo.me.getUid(), 2);
                // Opens a nested menu mapping each visibility label to the privacy code sent:
                // public 3, followers only 2, friends only 1, self only 0.
                ButtonItem privateBtn = new ButtonItem("设为私密动态", () -> {
                    ArrayList<ButtonItem> buttons = new ArrayList<>();
                    ButtonItem publicBtn = new ButtonItem("公开", () -> {
                        setCirclePrivacy(circleInfo.id, 3);
                    });
                    ButtonItem followerBtn = new ButtonItem("仅关注", () -> {
                        setCirclePrivacy(circleInfo.id, 2);
                    });
                    ButtonItem friendBtn = new ButtonItem("仅好友", () -> {
                        setCirclePrivacy(circleInfo.id, 1);
                    });
                    ButtonItem onlySelfBtn = new ButtonItem("仅自己", () -> {
                        setCirclePrivacy(circleInfo.id, 0);
                    });
                    buttons.add(publicBtn);
                    buttons.add(followerBtn);
                    buttons.add(friendBtn);
                    buttons.add(onlySelfBtn);
                    getDialogManager().showCommonPopupDialog(buttons, "取消", false);
                });
                ButtonItem deleteBtn = new ButtonItem("删除", () -> {
                    // Deletion waits for confirmation; the listener receives this activity.
                    getDialogManager().showOkCancelDialog("确认删除该动态？", true, new CircleDetailDialogListener(this));
                });
                // The author sees Share only when getLegality() returns 2; visitors always see it.
                // Worked: an author with legality 1 gets [private, delete], and a visitor gets
                // [share, report].
                if (isSelf) {
                    if (circleInfo.getLegality() == 2) {
                        buttonItemLst.add(sharingBtn);
                    }
                } else {
                    buttonItemLst.add(sharingBtn);
                }
                if (isSelf) {
                    buttonItemLst.add(privateBtn);
                    buttonItemLst.add(deleteBtn);
                } else {
                    buttonItemLst.add(reportBtn);
                }
                getDialogManager().showCommonPopupDialog(buttonItemLst, "取消", false);
            }
        }
    }

    /**
     * Only success shows a toast; circleInfo is not changed locally.
     */
    private void setCirclePrivacy(String circleId, int privacy) {
        getViewModel().setPrivacy(circleId, privacy)
                .subscribe(it -> toast("修改成功"));
    }

    @Override
    public void onInAppSharingItemClick() {
        SelectFriendActivity.startForResult(this, 105);
    }

    /**
     * Public entry point that reads circleInfo.id, so it must run only after the moment has
     * loaded. On success it toasts and closes the screen.
     */
    public void deleteCircle() {
        getViewModel().deleteMoment(circleInfo.id)
                .subscribe(it -> {
                    toast("删除成功");
                    finish();
                });
    }

    /**
     * Wraps the bean in a ShareCircleAttachment and builds a custom IM message addressed to
     * account, with the session type converted by SessionType.get. It then hands the message to
     * IMNetEaseManager for sending. circleInfo is passed as it stands.
     */
    private void shareCircleToSession(final int sessionTypeVal, final String account, MeCircleBean bean) {
        ShareCircleAttachment attachment = new ShareCircleAttachment();
        attachment.circleInfo = bean;
        IMMessage msg = MessageBuilder.createCustomMessage(account, SessionType.get(sessionTypeVal), attachment);
        IMNetEaseManager.get().sendMessage(msg)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

}
