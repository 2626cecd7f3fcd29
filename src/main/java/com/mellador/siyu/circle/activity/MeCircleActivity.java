/*
 * Shows one user's moment list: reads the userId extra as a long, titles the screen by comparing
 * it with the signed-in uid, and passes a CircleListFragment for that uid to a fragment
 * transaction for the content container.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FrameTitleBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import app.circle.dynamic.CircleListFragment;

@ContentLayout(R.layout.activity_me_circle)
public class MeCircleActivity extends BaseVmActivity<FrameTitleBinding, BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }


    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        // The extra arrives as a string and is parsed by NumberUtils; this uid decides both the
        // title and the list mode.
        long uid = NumberUtils.parseLong(getIntent().getStringExtra("userId"));
        if (uid == AuthModel.get().getCurrentUid()) {
            initTitleBar("我的动态");
        } else {
            initTitleBar("TA的动态");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Mode 5 is used for the signed-in user's own list and 6 for anyone else's; the tag is the
        // fragment class's simple name.
        CircleListFragment fragment = CircleListFragment.newUidInstance(uid == AuthModel.get().getCurrentUid() ? 5 : 6, uid);
        transaction.add(R.id.content, fragment, CircleListFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }
}
