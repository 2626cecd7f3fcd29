/*
 * Management screen for the regular members of the current family, with keyword search and two
 * actions on each row: switching a member between manager and ordinary user, and removing a
 * member. Each action first opens an OK/Cancel dialog whose OK listener, SetManagerOkListener or
 * RemoveMemberOkListener, receives this activity and the member. searchMembers needs
 * FamilyRepository's current family, so init fetches and stores it first when it is missing, and
 * only then runs the first search. Later searches come from the search box. Loads go through the
 * activity's own CompositeDisposable, which onDestroy also uses.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.BaseListBinding;
import com.dratavan.cutesound.family.adapter.FamilyMemberManagerListAdapter;
import com.dratavan.cutesound.family.FamilyMemberViewModel;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import com.dratavan.xchat_android_core.BR;

/**
 * <p> 家族正常成员管理
 *
 */
@ContentLayout(R.layout.activity_family_member_manager_list)
public class FamilyMemberManagerListActivity extends BaseVmActivity<BaseListBinding, FamilyMemberViewModel> {
    FamilyMemberManagerListAdapter managerAdapter;
    CompositeDisposable disposables;

    /**
     * Both the keyword and familyId are written to the view model before loadData(false). The
     * family id is read again from FamilyRepository on every call. An empty result shows the
     * no-data state.
     */
    final void searchMembers(String keyword) {
        getViewModel().keyword = keyword;
        getViewModel().familyId = FamilyRepository.get().getCurrentFamily().getFamilyId();

        disposables.add(getViewModel().loadData(false)
                .subscribe(members -> {
                    if (CollectionUtils.isEmpty(members)) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                }, throwable -> showNoData()));
    }

    @Override
    protected void init() {
        initTitleBar("正常成员管理");
        disposables = new CompositeDisposable();
        managerAdapter = new FamilyMemberManagerListAdapter(R.layout.item_family_member_manager_list_item, BR.familyMemberVosBean);
        managerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows whose adapter item is null are ignored.
            MyFamilyInfo.FamilyMemberVosBean memberVosBean = (MyFamilyInfo.FamilyMemberVosBean) adapter.getItem(position);
            if (memberVosBean == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.set_manager:  //普通用户点击，设为管理员   管理员点击，设为普通用户
                    // A member at position 3 is offered promotion and labelled 普通用户; any other
                    // position is offered demotion and labelled 管理员. The nick, the display number
                    // as a string, and the label are passed as extra dialog arguments.
                    getDialogManager().showOkCancelDialog(
                            memberVosBean.getFamilyPosition() == 3 ? "确认将该用户设为管理员?" : "确认将该用户设为普通用户?",
                            "下一步", "取消", true,
                            new SetManagerOkListener(this, memberVosBean),
                            memberVosBean.getNick(), memberVosBean.getErbanNo() + "",
                            memberVosBean.getFamilyPosition() == 3 ? "普通用户" : "管理员");
                    break;
                case R.id.kick_out: //踢出家族
                    // Same dialog layout with the kick prompt. The label follows the same
                    // position-3 rule.
                    getDialogManager().showOkCancelDialog("确认将该用户踢出家族？",
                            "下一步", "取消", true,
                            new RemoveMemberOkListener(this, memberVosBean),
                            memberVosBean.getNick(), memberVosBean.getErbanNo() + "",
                            memberVosBean.getFamilyPosition() == 3 ? "普通用户" : "管理员");
                    break;
                default:
                    break;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(managerAdapter);
        // When no current family is cached, it is fetched and stored through updateCurrentFamily
        // first, because searchMembers reads its id. A failed response or an error shows the
        // no-data state, and no search runs.
        if (FamilyRepository.get().getCurrentFamily() == null) {
            disposables.add(FamilyRepository.get().getMyFamily().compose(RxHelper.handleSchedulers())
                    .subscribe((Consumer<ServiceResult>) result -> {
                        if (result.isSuccess()) {
                            FamilyRepository.get().updateCurrentFamily((MyFamilyInfo) result.getData());
                            searchMembers("");
                        } else {
                            showNoData();
                        }
                    }, e -> {
                        showNoData();
                    }));
        } else {
            searchMembers("");
        }

        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change reruns the search with the full contents of the box.
                searchMembers(s.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyMemberManagerListActivity.class));
    }

    @Override
    protected FamilyMemberViewModel creatModel() {
        return new FamilyMemberViewModel();
    }

}
