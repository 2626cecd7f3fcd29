/*
 * Hosts the two-step family creation flow. init resets the shared FamilyCreateViewModel singleton,
 * builds both step fragments once and shows the first, and showFragment switches between them by
 * index. Both fragments are kept in fields, so moving back and forth reuses the same instances
 * instead of rebuilding them. The singleton is reset again in onDestroy, so each launch starts
 * from an empty state. Swipe-back is turned off for the whole flow.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.TitleFrameBinding;
import com.dratavan.cutesound.family.fragment.FamilyCreatFragment1;
import com.dratavan.cutesound.family.fragment.FamilyCreatFragment2;
import com.dratavan.cutesound.family.FamilyCreateViewModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * <p> 创建家族申请
 *
 */
@ContentLayout(R.layout.activity_family_creat)
public class FamilyCreateActivity extends BaseVmActivity<TitleFrameBinding, BaseViewModel> {

    private FragmentManager fragmentManager;
    private FamilyCreatFragment1 firstFragment;
    private FamilyCreatFragment2 secondFragment;
    /**
     * Starts as a blank Fragment that is never shown, so the first showFragment call always sees a
     * different target and runs its transaction.
     */
    private Fragment currentFragment = new Fragment();

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    /**
     * Index 0 picks the first step and 1 the second. Any other index returns without touching the
     * screen, and asking for the page already showing does nothing. A fragment that is already
     * added skips the call that takes the family_creat_fragment container id; a new one goes
     * through that call first.
     */
    public void showFragment(int index) {
        Fragment fragment;
        new Fragment();
        switch (index) {
            case 0:
                fragment = firstFragment;
                break;

            case 1:
                fragment = secondFragment;
                break;

            default:

                return;
        }
        if (this.currentFragment != fragment) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.hide(this.currentFragment);
            this.currentFragment = fragment;
            if (fragment.isAdded()) {
                transaction.show(fragment);
                transaction.commit();
                return;
            }
            transaction.add(R.id.family_creat_fragment, fragment);
            transaction.show(fragment);
            transaction.commit();
        }
    }

    @Override
    protected void init() {
        // Clearing the singleton before the fragments are built keeps values from an earlier,
        // unfinished attempt out of this one.
        FamilyCreateViewModel.getInstance().reset();
        initTitleBar("创建家族申请");

        fragmentManager = this.getSupportFragmentManager();
        firstFragment = new FamilyCreatFragment1();
        secondFragment = new FamilyCreatFragment2();
        showFragment(0);
        setSwipeBackEnable(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FamilyCreateViewModel.getInstance().reset();
    }
}
