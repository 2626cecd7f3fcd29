/*
 * Shows the current user's family management page. On start it asks FamilyRepository for the
 * operation summary and binds it, fills the header from the cached current family, and sends taps
 * on the page's entries to the edit, member-management and account screens. operationBean is set
 * only by that request, so the member-management entry does nothing until the request succeeds.
 * familyInfo is read from the repository cache once, in init, and is not refreshed here.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.FamilyOperationBinding;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.activity_family_operation)
public class FamilyOperationActivity extends BaseVmActivity<FamilyOperationBinding, BaseViewModel> {

    /**
     * Holds the summary subscription made in init.
     */
    CompositeDisposable disposables;


    /**
     * Summary from the last successful getFamilyOperation call. It is null until then, which is
     * why onClick checks it before reading the pending counts.
     */
    FamilyOperationBean operationBean;

    SimpleFamilyInfo familyInfo;

    public static void launch(Context context){
        Intent intent = new Intent(context, FamilyOperationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {

        disposables = new CompositeDisposable();
        // The reply is checked with isSuccess: a failed reply shows its error text, and a stream
        // error shows a fixed message. In both failure cases operationBean stays null and the
        // binding keeps its previous operation value.
        disposables.add(FamilyRepository.get().getFamilyOperation().subscribe((Consumer<ServiceResult<FamilyOperationBean>>) result -> {
            if (result.isSuccess()){
                operationBean = result.getData();
                mBinding.setOperation(operationBean);
            }else{
                Toast.makeText(getApplicationContext(),result.getError(),Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            Toast.makeText(getApplicationContext(),"获取数据失败",Toast.LENGTH_SHORT).show();
        }));
        initTitleWhiteBar("我的家族");
        // The contact icon opens an OK-only dialog whose listener argument is null.
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_contact) {
            @Override
            public void performAction(View view) {
                getDialogManager().showOkDialog("温馨提示",
                        "如有任何关于家族的疑问，可以添加平台专属人员：\n微信：family-service-01",
                        "我知道了",null);
            }
        });
        // The header is bound only when the repository already has a cached family; otherwise it
        // stays unbound.
        if (FamilyRepository.get().getCurrentFamily() != null){
            familyInfo = FamilyRepository.get().getCurrentFamily();
            mBinding.setFamilyInfo(FamilyRepository.get().getCurrentFamily());
            // The head-wear URL is read from the family level's experience data, so a family with
            // a level is expected here.
            NobleUtil.loadHeadWear(R.id.ic_family_icon,familyInfo.getFamilyLevel().getLevelExperience().getHeaddressUrl(),70,mBinding.iconOne);
        }

        // Posted so the reset runs after the current layout work on the main thread and overrides
        // padding set while the layout was inflated or bound.
        mBinding.memberLayout.post(new Runnable() {
            @Override
            public void run() {
                mBinding.memberLayout.setPadding(0,0,0,0);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.edit:
                FamilyEditInfoActivity.start(FamilyOperationActivity.this);
                break;
            case R.id.vip_manager:
                // The pending join and quit counts come from operationBean, so this tap is ignored
                // until the summary has loaded.
                if (operationBean != null){
                    FamilyVipManagerActivity.launch(FamilyOperationActivity.this,operationBean.getMemberUntreatedCount(),operationBean.getMemberQuitUntreatedCount());
                }
                break;
            case R.id.family_rule:
                Toast.makeText(getApplicationContext(),"家族守则",Toast.LENGTH_SHORT).show();
                break;
            // money_detail and ll_today_diamond both open the account page with its default start.
            // The monthly entry passes type 1 instead.
            case R.id.money_detail:
                FamilyAccountActivity.start(FamilyOperationActivity.this);
                break;
            case R.id.ll_today_diamond:
                FamilyAccountActivity.start(FamilyOperationActivity.this);
                break;
            case R.id.ll_this_month_diamond:
                FamilyAccountActivity.startWithType(FamilyOperationActivity.this,1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

}
