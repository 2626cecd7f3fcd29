/*
 * Lists pending requests to leave the current family and lets the user accept or reject each one.
 * loadData writes the family id and type 2 into the view model's query fields, runs its load, and
 * switches between the empty view and the normal view. If the repository has no cached family yet,
 * init first fetches one with getMyFamily and caches it, because loadData reads the family id from
 * that cache. Each successful accept or reject reloads the list, and all subscriptions are cleared
 * in onDestroy.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RefreshListBinding9;
import com.dratavan.cutesound.family.adapter.FamilyApplyAdapter;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.cutesound.family.FamilyApplyListViewModel;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_family_member)
public class FamilyQuitActivity extends BaseVmActivity<RefreshListBinding9, FamilyApplyListViewModel> {

    /**
     * Collects the list-load, family-fetch and approval subscriptions. They are cleared in
     * onDestroy so that late results do not reach a destroyed screen.
     */
    CompositeDisposable disposables;
    FamilyApplyAdapter applyAdapter;

    public static void launch(Context context){
        Intent intent = new Intent(context, FamilyQuitActivity.class);
        context.startActivity(intent);
    }

    /**
     * Precondition: getCurrentFamily must be non-null, because its id is read directly; init makes
     * sure of this before the first call. The family id goes into familyId and type 2 into
     * applyType. Only emptiness of the emitted list is checked here, to choose the status view.
     */
    private void loadData(){
        getViewModel().familyId = FamilyRepository.get().getCurrentFamily().getFamilyId();
        getViewModel().applyType = 2;
        disposables.add(getViewModel().loadData(false).subscribe(familyApplyListBeans -> {
            if (CollectionUtils.isEmpty(familyApplyListBeans)){
                showNoData();
            }else{
                hideStatus();
            }
        }, e -> showNoData()));
    }

    @Override
    protected void init() {
        initTitleBar("申请退出处理");
        disposables = new CompositeDisposable();

        applyAdapter = new FamilyApplyAdapter(R.layout.item_family_apply_list_item,BR.familyApplyListBean);

        // Handles the accept and reject buttons inside a row. A null item at the position is
        // ignored.
        applyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FamilyApplyListBean info = (FamilyApplyListBean) adapter.getItem(position);
            if (info == null){
                return;
            }
            switch (view.getId()){
                case R.id.accept:
                    // Arguments are the acting uid, the request id, decision 1 for accept, and the
                    // same value 2 that loadData puts in applyType.
                    disposables.add(FamilyRepository.get().approveApply(AuthModel.get().getCurrentUid(),info.getId(),1,2).subscribe((Consumer<ServiceResult<String>>) result -> {
                        if (result.isSuccess()){
                            Toast.makeText(FamilyQuitActivity.this,"操作成功",Toast.LENGTH_SHORT).show();
                            // The list is reloaded instead of the row being removed locally, so it
                            // shows the server state after the decision.
                            loadData();
                        }else {
                            Toast.makeText(FamilyQuitActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }, e -> {
                        Toast.makeText(FamilyQuitActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }));
                    break;
                case R.id.reject:
                    // Same call with decision 0 for reject.
                    disposables.add(FamilyRepository.get().approveApply(AuthModel.get().getCurrentUid(),info.getId(),0,2).subscribe((Consumer<ServiceResult<String>>) result -> {
                        if (result.isSuccess()){
                            Toast.makeText(FamilyQuitActivity.this,"操作成功",Toast.LENGTH_SHORT).show();
                            loadData();
                        }else {
                            Toast.makeText(FamilyQuitActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }, e -> {
                        Toast.makeText(FamilyQuitActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }));
                    break;
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(FamilyQuitActivity.this));
        mBinding.recyclerView.setAdapter(applyAdapter);
        
        // With no cached family, the code fetches it, stores it with updateCurrentFamily and only
        // then loads. An unsuccessful reply or an error shows the empty state, and loadData is
        // never called.
        if (FamilyRepository.get().getCurrentFamily() == null){
            disposables.add(FamilyRepository.get().getMyFamily().compose(RxHelper.handleSchedulers())
                    .subscribe((Consumer<ServiceResult>) result -> {
                        if (result.isSuccess()){
                            FamilyRepository.get().updateCurrentFamily((MyFamilyInfo) result.getData());
                            loadData();
                        }else{
                            showNoData();
                        }
                    }, e -> {
                        showNoData();
                    }));
        }else{
            loadData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but keeps the container usable, unlike dispose.
        disposables.clear();
    }

    @Override
    protected FamilyApplyListViewModel creatModel() {
        return new FamilyApplyListViewModel();
    }
}
