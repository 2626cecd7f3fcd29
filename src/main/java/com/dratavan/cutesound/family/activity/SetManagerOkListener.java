/*
 * Confirm callback that switches one member's role in FamilyMemberManagerListActivity's list. onOk
 * sends the change keyed by the member record's id. On success it toasts and reloads the list with
 * searchMembers(""); a failed result or an error only toasts its message.
 */
package com.dratavan.cutesound.family.activity;

import android.widget.Toast;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

import io.reactivex.functions.Consumer;

class SetManagerOkListener extends DialogManager.LeaveMessageCallback {

    final FamilyMemberManagerListActivity activity;
    final MyFamilyInfo.FamilyMemberVosBean member;

    SetManagerOkListener(FamilyMemberManagerListActivity activity,
                                MyFamilyInfo.FamilyMemberVosBean member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onOk() {
        // A member at position 3 is sent flag 1, and any other position is sent 0; a position-2
        // member, for example, gets 0. The toast text follows the same test on the member record,
        // which is not changed here.
        activity.disposables.add(FamilyRepository.get()
                .setManager(member.getId(), member.getFamilyPosition() == 3 ? 1 : 0)
                .subscribe((Consumer<ServiceResult>) result -> {
                    if (result.isSuccess()) {
                        Toast.makeText(activity.getApplication(), member.getFamilyPosition() == 3 ? "设为管理员成功！" : "设为普通用户成功！", Toast.LENGTH_SHORT).show();
                        activity.searchMembers("");
                    } else {
                        Toast.makeText(activity.getApplication(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, (Consumer<Throwable>) e -> {
                    Toast.makeText(activity.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }
}
