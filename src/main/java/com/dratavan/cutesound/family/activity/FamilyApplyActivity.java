/*
 * Lists requests to join the current family and lets the user accept or reject each one. loadData
 * reads the family id from FamilyRepository's current family. For that reason, init first fetches
 * and stores the user's family when none is cached, and only then loads. A failed fetch shows the
 * empty state. Accept and reject both call approveApply with the current user id, the request id
 * and 1 or 0, then reload the list after a successful answer.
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
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_family_member)
public class FamilyApplyActivity extends BaseVmActivity<RefreshListBinding9, FamilyApplyListViewModel> {
    FamilyApplyAdapter adapter;
    CompositeDisposable disposables;

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyApplyActivity.class);
        context.startActivity(intent);
    }

    private void loadData() {
        // Throws when no current family is cached, which is why init makes sure one exists first.
        getViewModel().familyId = FamilyRepository.get().getCurrentFamily().getFamilyId();
        getViewModel().applyType = 1;
        // As in the accept and reject calls, errors are shown in a toast.
        disposables.add(getViewModel().loadData(false).subscribe(data -> {
            if (CollectionUtils.isEmpty(data)) {
                showNoData();
            } else {
                hideStatus();
            }
        }, throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void init() {
        initTitleBar("申请加入处理");
        disposables = new CompositeDisposable();
        adapter = new FamilyApplyAdapter(R.layout.item_family_apply_list_item, BR.familyApplyListBean);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            FamilyApplyListBean item = (FamilyApplyListBean) adapter1.getItem(position);
            // Rows without an item are ignored.
            if (item == null) return;
            switch (view.getId()) {
                case R.id.accept:
                    // The third argument is 1 for accept, while reject passes 0. A response
                    // without success shows its message and leaves the list as it is.
                    disposables.add(FamilyRepository.get().approveApply(AuthModel.get().getCurrentUid(), item.getId(), 1, 1)
                            .subscribe(d -> {
                                if (d.isSuccess()) {
                                    Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                                    loadData();
                                } else {
                                    Toast.makeText(this, d.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }, throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));
                    break;
                case R.id.reject:
                    disposables.add(FamilyRepository.get().approveApply(AuthModel.get().getCurrentUid(), item.getId(), 0, 1)
                            .subscribe(d -> {
                                if (d.isSuccess()) {
                                    Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                                    loadData();
                                } else {
                                    Toast.makeText(this, d.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }, throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));
                    break;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // When nothing is cached, the response data is stored as the current family before
        // loadData runs, so loadData can read its id.
        if (FamilyRepository.get().getCurrentFamily() == null) {
            disposables.add(FamilyRepository.get().getMyFamily().compose(RxHelper.handleSchedulers()).subscribe(d -> {
                if (d.isSuccess()) {
                    FamilyRepository.get().updateCurrentFamily(d.getData());
                    loadData();
                } else {
                    // Both an unsuccessful response and an error leave the screen in the empty
                    // state without loading the list.
                    showNoData();
                }
            }, throwable -> showNoData()));
        } else {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    protected FamilyApplyListViewModel creatModel() {
        return new FamilyApplyListViewModel();
    }
}
