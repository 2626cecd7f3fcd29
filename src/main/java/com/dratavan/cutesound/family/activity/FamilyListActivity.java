/*
 * Shows the family ranking list with a live keyword filter. The first load and every edit of the
 * search box both go through searchFamilies. It stores the keyword in MyFamilyViewModel, calls
 * loadData(false), and then switches between the no-data state and the list depending on whether
 * any families came back. Tapping a row opens MyFamilyActivity for that family.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ActivityFamilyListBinding;
import com.dratavan.cutesound.family.adapter.FamilyAdapter;
import com.dratavan.cutesound.family.MyFamilyViewModel;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.dratavan.xchat_android_core.BR;

/**
 * <p> 家族榜单，可按关键字搜索
 *
 */
@ContentLayout(R.layout.activity_family_list)
public class FamilyListActivity extends BaseVmActivity<ActivityFamilyListBinding, MyFamilyViewModel> {

    FamilyAdapter adapter;

    private CompositeDisposable searchDisposables;

    /**
     * The keyword is set on the view model before loadData(false) runs. An empty result shows the
     * no-data state, and anything else clears the status view.
     */
    private void searchFamilies(String keyword) {
        getViewModel().setSearchKeyword(keyword);
        searchDisposables.clear();
        searchDisposables.add(getViewModel().loadData(false)
                .subscribe(families -> {
                    if (CollectionUtils.isEmpty(families)) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                }, throwable -> showNoData()));
    }

    @Override
    protected void init() {
        initTitleBar("家族榜单");
        searchDisposables = new CompositeDisposable();
        adapter = new FamilyAdapter(R.layout.item_family_rank, BR.familyListItemBean);
        // Opens the tapped family with false as the second argument, passing the MyFamilyInfo at
        // that position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MyFamilyActivity.start(this, false, (MyFamilyInfo) adapter.getData().get(position));
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // The first load uses an empty keyword, the same value an empty search box would produce.
        searchFamilies("");
        mBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs a new search after every change to the box, so each keystroke issues its
                // own load.
                searchFamilies(s.toString());
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyListActivity.class));
    }

    @Override
    protected MyFamilyViewModel creatModel() {
        return new MyFamilyViewModel();
    }

    @Override
    protected void onDestroy() {
        if (searchDisposables != null) {
            searchDisposables.dispose();
        }
        super.onDestroy();
    }

}
