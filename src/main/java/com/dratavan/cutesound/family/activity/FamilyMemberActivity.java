/*
 * Lists the members of the family whose id arrives in the "familyId" extra. init builds the
 * adapter, hands the id to FamilyMemberViewModel and loads once. The result decides between the
 * no-data state and the list. Tapping a member opens that user's profile by uid. The activity
 * keeps its own CompositeDisposable for the load and passes it to its cleanup call in onDestroy.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ActivityFamilyMemberBinding;
import com.dratavan.cutesound.family.adapter.FamilyMemberListAdapter;
import com.dratavan.cutesound.family.FamilyMemberViewModel;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_family_member)
public class FamilyMemberActivity extends BaseVmActivity<ActivityFamilyMemberBinding, FamilyMemberViewModel> {

    /**
     * Set to 0 when the extra is missing, and that 0 is passed to the view model unchanged.
     */
    int familyId = 0;
    CompositeDisposable disposables;
    FamilyMemberListAdapter memberAdapter;

    /**
     * 启动方式
     *
     * @param context  context
     * @param familyId familyId
     */
    public static void start(Context context, int familyId) {
        Intent it = new Intent(context, FamilyMemberActivity.class);
        it.putExtra("familyId", familyId);
        context.startActivity(it);
    }

    /**
     * familyId must be copied to the view model before loadData(false), which is why init reads
     * the extra before calling this. An empty result shows the no-data state.
     */
    private void loadData() {
        getViewModel().familyId = familyId;
        disposables.add(getViewModel().loadData(false).subscribe(members -> {
            if (CollectionUtils.isEmpty(members)) {
                showNoData();
            } else {
                hideStatus();
            }
        }, throwable -> showNoData()));
    }

    @Override
    protected void init() {
        initTitleBar("家族成员");
        familyId = getIntent().getIntExtra("familyId", 0);
        // Must exist before loadData, which hands the load's subscription to it.
        disposables = new CompositeDisposable();
        memberAdapter = new FamilyMemberListAdapter(R.layout.item_family_member_list_item, BR.familyMemberVosBean);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyFamilyInfo.FamilyMemberVosBean memberVosBean = (MyFamilyInfo.FamilyMemberVosBean) adapter.getData().get(position);
            // The member's uid is cast to long for UserProfileLauncher.
            UserProfileLauncher.start((Context) this, (long) memberVosBean.getUid());
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(memberAdapter);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    protected FamilyMemberViewModel creatModel() {
        return new FamilyMemberViewModel();
    }

}
