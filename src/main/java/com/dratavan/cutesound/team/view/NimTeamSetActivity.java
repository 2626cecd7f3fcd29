/*
 * Shows the family group chat settings screen. init fetches the user's family info through the
 * view model. On success it stores the info in familyInfo, passes it to FamilyRepository and the
 * binding, then calls initData to wire the controls. initData sets the mute switch from the team's
 * notify type and changes it through TeamService. It sets the push switch from the lowest bit of
 * the recent contact's tag, toggles that bit and writes the contact back. Every onClick branch
 * reads familyInfo, so the clicks rely on the fetch having succeeded first.
 */
package com.dratavan.cutesound.team.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.FamilySettingsBinding;
import com.dratavan.cutesound.family.FamilyActionViewModel;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.family.activity.FamilyAnnouncementActivity;
import com.dratavan.cutesound.family.activity.FamilyMemberActivity;
import com.dratavan.cutesound.team.adapter.FamilySettingInfoAdapter;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

/**
 * <p> 网易云信群组设置页面 </p>
 *
 */
@ContentLayout(R.layout.activity_nim_team_set)
public class NimTeamSetActivity extends BaseVmActivity<FamilySettingsBinding, FamilyActionViewModel> {
    /**
     * Stays null until the first successful fetch; initData dereferences it without a check, so it
     * needs that fetch to have completed, while onClick does nothing until then.
     */
    public MyFamilyInfo familyInfo;
    /**
     * Holds the fetch subscription created in init; onDestroy calls a() on it.
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    public static void start(Context context) {
        Intent intent = new Intent(context, NimTeamSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar("群设置");
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // On success the data is saved before initData runs, because initData reads the tid and
        // member list from familyInfo. On a failed ServiceResult or a thrown error, only a toast
        // with the message appears and the switches and member list are never wired.
        disposables.add(getViewModel().getMyFamily()
                .compose(RxHelper.handleSchedulers())
                .subscribe((io.reactivex.functions.Consumer<ServiceResult<MyFamilyInfo>>) serviceResult -> {
                    if (serviceResult.isSuccess()) {
                        familyInfo = serviceResult.getData();
                        FamilyRepository.get().updateCurrentFamily(familyInfo);
                        mBinding.setFamilyInfo(serviceResult.getData());
                        initData();
                    } else {
                        Toast.makeText(getApplication(), serviceResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(getApplication(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    private void initData() {
        // The team is looked up locally by the family's tid and dereferenced at once, so that tid
        // must already be known to the team provider.
        final Team team = NimUIKit.getTeamProvider().getTeamById(familyInfo.getTid());
        // The checked state is set before the listener is attached, so this initial setChecked
        // does not send a muteTeam request.
        mBinding.muteSwitch.setChecked(team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute);
        mBinding.muteSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Checked maps to Mute and unchecked to All; the outcome of the request is handed to
            // NimTeamSetCallback with this activity.
            NIMClient.getService(TeamService.class)
                    .muteTeam(familyInfo.getTid(), isChecked ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All)
                    .setCallback(new NimTeamSetCallback(this));
        });

        final RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(familyInfo.getTid(), SessionTypeEnum.Team);
        if (recent != null) { // 可能没有最近联系人记录
            // The switch mirrors bit 1 of the tag: a tag of 5 (binary 101) gives 5 & 1 == 1, so it
            // shows checked, while 4 shows unchecked.
            mBinding.pushSwitch.setChecked(hasFlag(recent, 1L));
            mBinding.pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The bit is flipped from the tag's current value rather than from isChecked, for
                // example 4 becomes 5 and 5 becomes 4.
                if (hasFlag(recent, 1L)) {
                    clearFlag(recent, 1L);
                } else {
                    setFlag(recent, 1L);
                }

                // The same contact object captured above is modified and then passed back to
                // updateRecent, so each toggle writes the new tag.
                NIMClient.getService(MsgService.class).updateRecent(recent);
            });
        }

        // The members are shown in a horizontal row with nested scrolling turned off, filled from
        // the fetched member list.
        FamilySettingInfoAdapter mAdapter = new FamilySettingInfoAdapter(R.layout.item_family_setting_item, BR.familyMemberVosBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.membersView.setLayoutManager(layoutManager);
        mBinding.membersView.setAdapter(mAdapter);
        mBinding.membersView.setNestedScrollingEnabled(false);
        mAdapter.setNewData(familyInfo.getFamilyMemberVos());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (familyInfo == null) {
            return;
        }
        // Two ids lead to each destination. The announcement editor gets the current text, the
        // user's own family position and the family id; the member screen gets only the family id.
        switch (v.getId()) {
            // 群公告编辑页面
            case R.id.family_notify:
            case R.id.tv_notify_more:
                FamilyAnnouncementActivity.start(this, familyInfo.getFamilyAnnouncement(),
                        familyInfo.getMine().getFamilyPosition(), familyInfo.getFamilyId());
                break;
            // 群成员页面
            case R.id.my_family_person_size:
            case R.id.tv_person_more:
                FamilyMemberActivity.start(this, familyInfo.getFamilyId());
                break;
            // 清空记录
            case R.id.tv_clear_record:
                getDialogManager().showConfirmDialog("确认删除家族群聊天记录？", true, new DialogManager.LeaveMessageCallback() {
                    @Override
                    public void onOk() {
                        // Runs only after the confirm dialog's OK; the success toast is shown
                        // straight after the call without waiting for any result.
                        NIMClient.getService(MsgService.class).clearServerHistory(familyInfo.getTid(),SessionTypeEnum.Team, false);
                        ToastUtils.showToast("清除消息成功");
                    }
                });
                break;
        }
    }

    private boolean hasFlag(RecentContact recent, long flag) {
        // True only when every bit of flag is set: with tag 6 (binary 110) and flag 1, 6 & 1 is 0,
        // so false.
        return (recent.getTag() & flag) == flag;
    }

    private void clearFlag(RecentContact recent, long flag) {
        long tag = recent.getTag();
        // Clears just the flag bits and keeps the others, so 7 becomes 6 for flag 1.
        tag &= ~flag;
        recent.setTag(tag);
    }

    private void setFlag(RecentContact recent, long flag) {
        long tag = recent.getTag();
        // Sets the flag bits without touching others, so 6 becomes 7 for flag 1.
        tag |= flag;
        recent.setTag(tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    protected FamilyActionViewModel creatModel() {
        // A fresh FamilyActionViewModel is returned; init's fetch goes through getViewModel.
        return new FamilyActionViewModel();
    }
}
