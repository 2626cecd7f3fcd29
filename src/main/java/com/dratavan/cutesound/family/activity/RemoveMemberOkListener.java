/*
 * Confirm callback for removing one member from FamilyMemberManagerListActivity's list. onOk kicks
 * the member; on success it toasts and reloads the list by calling searchMembers with an empty
 * query, so the removed member drops out. A failed result or an error only toasts its message and
 * leaves the list unchanged.
 */
package com.dratavan.cutesound.family.activity;

import android.widget.Toast;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

class RemoveMemberOkListener extends DialogManager.LeaveMessageCallback {

    final FamilyMemberManagerListActivity activity;
    final MyFamilyInfo.FamilyMemberVosBean member;

    RemoveMemberOkListener(FamilyMemberManagerListActivity activity,
                                  MyFamilyInfo.FamilyMemberVosBean member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onOk() {
        // The request is keyed by the member's uid, unlike SetManagerOkListener, which sends the
        // member record's id.
        activity.disposables.add(FamilyRepository.get().kickMember(member.getUid())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        Toast.makeText(activity.getApplication(), "操作成功！", Toast.LENGTH_SHORT).show();
                        activity.searchMembers("");
                    } else {
                        Toast.makeText(activity.getApplication(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Toast.makeText(activity.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

}
