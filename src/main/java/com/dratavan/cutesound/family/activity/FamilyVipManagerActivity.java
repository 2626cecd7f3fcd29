/*
 * Member management hub for the current family. It shows the pending join and quit counts, toggles
 * whether joining needs verification, and links to the join-request, quit-request and member
 * lists. The counts first come from the launch extras; onResume then fetches the operation summary
 * again so they update after returning from a request list. The switch writes to the server
 * through verifyJoin and copies the new verify type into the cached family only on success.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FamilySettingsBinding2;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.activity_family_vip_manager)
public class FamilyVipManagerActivity extends BaseVmActivity<FamilySettingsBinding2, BaseViewModel> {

    /**
     * Pending join and quit counts read from the launch extras; each is 0 when its extra is
     * missing.
     */
    int applyUnread = 0;
    int quitUnread = 0;

    CompositeDisposable disposables;

    /**
     * apply and quit are the starting counts, shown until the fetch in onResume replaces them.
     */
    public static void launch(Context context,int apply,int quit){
        Intent intent = new Intent(context, FamilyVipManagerActivity.class);
        intent.putExtra("applyUnread",apply);
        intent.putExtra("quitUnread",quit);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("成员管理");
        disposables = new CompositeDisposable();
        applyUnread = getIntent().getIntExtra("applyUnread",0);
        quitUnread = getIntent().getIntExtra("quitUnread",0);

        SimpleFamilyInfo info = FamilyRepository.get().getCurrentFamily();
        if (info != null) {
            mBinding.setFamilyInfo(info);
        }
        // In this binding, setPosition carries the join count and setCount carries the quit count.
        mBinding.setPosition(applyUnread);
        mBinding.setCount(quitUnread);

        // Set before the listener is attached, so restoring the state sends no verifyJoin request.
        // The switch is on only when verifyType is 1, and it starts off when there is no cached
        // family.
        mBinding.switchNotify.setChecked(info != null && info.getVerifyType() == 1);
        mBinding.switchNotify.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The request reads the family id from the repository's current family, not from the
            // local info, so toggling needs a cached family. A checked switch sends 1 and an
            // unchecked one sends 0.
            SimpleFamilyInfo current = FamilyRepository.get().getCurrentFamily();
            if (current == null) {
                buttonView.setChecked(false);
                return;
            }
            disposables.add(FamilyRepository.get().verifyJoin(current.getFamilyId(),isChecked? 1 : 0).subscribe(new Consumer<ServiceResult<String>>() {
                @Override
                public void accept(ServiceResult<String> result) throws Exception {
                    if (result.isSuccess()){
                        Toast.makeText(FamilyVipManagerActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                        // The cached family is updated only after the server accepts the change.
                        FamilyRepository.get().getCurrentFamily().setVerifyType(isChecked? 1 : 0);
                    }else{
                        Toast.makeText(FamilyVipManagerActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    Toast.makeText(FamilyVipManagerActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }));
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.apply_family_list:
                FamilyApplyActivity.start(FamilyVipManagerActivity.this);
                break;
            case R.id.quit_family_list:
                FamilyQuitActivity.launch(FamilyVipManagerActivity.this);
                break;

            case R.id.vip_manager:
                FamilyMemberManagerListActivity.start(FamilyVipManagerActivity.this);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null){
            // dispose ends the container permanently. The null check covers destruction before
            // init has run.
            disposables.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the counts from the extras are replaced by
        // server values. An unsuccessful reply leaves them unchanged. This relies on disposables
        // having been created in init.
        disposables.add(FamilyRepository.get().getFamilyOperation().subscribe(new Consumer<ServiceResult<FamilyOperationBean>>() {
            @Override
            public void accept(ServiceResult<FamilyOperationBean> result) throws Exception {
                if (result.isSuccess()){
                    int applyCount = result.getData().getMemberUntreatedCount();
                    int quitCount = result.getData().getMemberQuitUntreatedCount();
                    mBinding.setPosition(applyCount);
                    mBinding.setCount(quitCount);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Toast.makeText(getApplicationContext(),"获取数据失败",Toast.LENGTH_SHORT).show();
            }
        }));
    }

}
