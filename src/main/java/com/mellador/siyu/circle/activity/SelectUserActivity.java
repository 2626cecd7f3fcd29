/*
 * Shows a user-selection screen with two vertical lists, each backed by its own SelectUserAdapter.
 * Both lists are filled from one local list built in init, so neither comes from a request.
 */
package com.mellador.siyu.circle.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.SearchListBinding;
import com.dratavan.xchat_android_core.circle.bean.CommentSelectUserBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.mellador.siyu.circle.adapter.SelectUserAdapter;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.activity_select_user)
public class SelectUserActivity extends BaseVmActivity<SearchListBinding, BaseViewModel> {
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("");
        // The list holds a single bean added six times, so every row in both lists shows the same
        // object.
        List<CommentSelectUserBean> users=new ArrayList<>();
        CommentSelectUserBean bean=new CommentSelectUserBean();
        users.add(bean);
        users.add(bean);
        users.add(bean);
        users.add(bean);
        users.add(bean);
        users.add(bean);

        SelectUserAdapter adapter=new SelectUserAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(users);

        SelectUserAdapter bottomAdapter=new SelectUserAdapter();
        mBinding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewBottom.setAdapter(bottomAdapter);
        // The bottom adapter is given the same list object as the top one.
        bottomAdapter.setNewData(users);
    }
}
