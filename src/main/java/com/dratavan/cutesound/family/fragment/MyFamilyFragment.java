/*
 * Shows the current user's family page from a MyFamilyInfo. It uses the copy already held by the
 * host MyFamilyActivity, or fetches one through the view model. It then binds that data to the
 * layout and fills in the check-in button, two five-slot avatar rows, the name plate and a short
 * member list. The sign-in and dedicate actions both end by calling loadFamilyInfo, which replaces
 * familyInfo, rebuilds every view and passes the new data to the activity through bindExperience.
 * The fragment assumes its host is MyFamilyActivity and casts to it without checking.
 */
package com.dratavan.cutesound.family.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.FamilyInfoBinding2;
import com.dratavan.cutesound.family.activity.FamilyMemberActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.adapter.FamilyMemberAdapter;
import com.dratavan.cutesound.family.bean.FamilyCheckInBean;
import com.dratavan.cutesound.family.dialog.FamilyDedicateDialog;
import com.dratavan.cutesound.family.dialog.FamilySignInDialog;
import com.dratavan.cutesound.family.FamilyActionViewModel;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.util.DensityUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_my_family_content)
public class MyFamilyFragment extends BaseVmFragment<FamilyInfoBinding2, FamilyActionViewModel> {

    /**
     * Created at the start of initiate, so it exists before loadFamilyInfo can hand it a
     * subscription.
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Read by every refresh method and by onClick. It starts as the activity's copy and is
     * replaced by each successful load, so it must be non-null before initView runs.
     */
    MyFamilyInfo familyInfo;
    MyFamilyActivity activity;
    FamilyMemberAdapter memberAdapter;

    /**
     * Filled with keys 0 to 4 in initiate. The refresh code looks a slot up by the index of the
     * sign-in avatar list, so that list's indexes must stay within these keys.
     */
    SparseArray<RoundedImageView> avatarViews = new SparseArray<>();
    SparseArray<RoundedImageView> dedicationAvatarViews = new SparseArray<>();

    /**
     * Passes no arguments, because all data comes from the host activity or from a load.
     */
    public static MyFamilyFragment newInstance() {
        Bundle args = new Bundle();
        MyFamilyFragment fragment = new MyFamilyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All three steps read familyInfo, so this runs only after a bound or loaded info is present.
     */
    private void initView() {
        setupMemberList();
        refreshCheckinState();
        refreshDedicationAvatars();
    }

    /**
     * On success the new data replaces familyInfo, is rebound and rebuilds all views, then goes to
     * the activity. On error nothing happens, so the previous state stays on screen.
     */
    private void loadFamilyInfo() {
        disposables.add(getViewModel().getMyFamily().subscribe((Consumer<ServiceResult<MyFamilyInfo>>) result -> {
            if (!result.isSuccess() || result.getData() == null) {
                return;
            }
            familyInfo = result.getData();
            mBinding.setFamilyInfo(familyInfo);

            initView();
            activity.bindExperience(familyInfo);
        }, error -> {

        }));
    }

    /**
     * A checked-in user gets a disabled grey button; otherwise the button is enabled and coloured
     * so it can be tapped.
     */
    private void refreshCheckinState() {
        if (familyInfo.isCheckin()) {
            mBinding.btnSignIn.setEnabled(false);
            mBinding.btnSignIn.setText("已签到");
            mBinding.btnSignIn.setTextColor(Color.parseColor("#999999"));
        } else {
            mBinding.btnSignIn.setEnabled(true);
            mBinding.btnSignIn.setText("签到");
            mBinding.btnSignIn.setTextColor(Color.parseColor("#FFF45E22"));
        }
        // Hides every slot first, so a shorter list than last time leaves no stale avatars. For
        // example, 4 entries before and 2 now leaves slots 2 and 3 hidden.
        for (int i = 0; i < avatarViews.size(); i++) {
            avatarViews.get(i).setVisibility(View.GONE);
        }
        // Entries fill the slots in order; each element is cast to String and used as the avatar
        // URL.
        for (int i = 0; i < familyInfo.getSignInAvatars().size(); i++) {
            avatarViews.get(i).setVisibility(View.VISIBLE);
            // the fifth slot is shown without loading an avatar into it
            if (i!=4) {
                String avatarUrl = familyInfo.getSignInAvatars().get(i);
                ImageLoadUtils.loadAvatar(avatarViews.get(i), avatarUrl);
            }


        }
    }

    /**
     * Uses the same hide-then-show scheme as the sign-in row, with the same special fifth slot,
     * but reads the dedication member avatars.
     */
    private void refreshDedicationAvatars() {
        for (int i = 0; i < dedicationAvatarViews.size(); i++) {
            dedicationAvatarViews.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < familyInfo.getDedicationMemberAvatars().size(); i++) {
            dedicationAvatarViews.get(i).setVisibility(View.VISIBLE);
            if(i!=4) {
                String        avatarUrl = familyInfo.getDedicationMemberAvatars().get(i);
                ImageLoadUtils.loadAvatar(dedicationAvatarViews.get(i), avatarUrl);
            }

        }
    }

    /**
     * The name plate is touched only when both getMine() and its plate are non-null; otherwise the
     * layout keeps whatever visibility it had.
     */
    private void setupMemberList() {
        if (familyInfo.getMine()!=null &&  familyInfo.getMine().getUserNamePlate() != null) {
            MyFamilyInfo.UserNamePlate namePlate = familyInfo.getMine().getUserNamePlate();
            if (!TextUtils.isEmpty(namePlate.getTextDesc())) {
                mBinding.namePlateLayout.setVisibility(View.VISIBLE);
                mBinding.namePlateText.setText(namePlate.getTextDesc());
                com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(requireContext(), namePlate.getNameplatePic(), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Keeps the layout's fixed height and scales the width to the bitmap's
                        // aspect ratio. For example, a 300×60 bitmap in a 40 px high layout gives
                        // a width of 300 × 40 / 60 = 200 px.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.namePlateLayout.getLayoutParams();
                        layoutParams.width = resource.getWidth() * layoutParams.height / resource.getHeight();
                        mBinding.namePlateLayout.setLayoutParams(layoutParams);
                        mBinding.namePlateImage.setImageBitmap(resource);
                    }
                });
            } else {
                mBinding.namePlateLayout.setVisibility(View.GONE);
            }
        }
        // Each call builds a new adapter and click listener, so every reload replaces the previous
        // ones.
        memberAdapter = new FamilyMemberAdapter(R.layout.item_family_member_item,BR.familyMemberVosBean);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyFamilyInfo.FamilyMemberVosBean bean = (MyFamilyInfo.FamilyMemberVosBean) adapter.getData().get(position);
            // Tapping a row opens the profile of that member's uid.
            UserProfileLauncher.openUserPage((Context) getActivity(), (long) bean.getUid());
        });

        mBinding.memberList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.memberList.setAdapter(memberAdapter);
        // Nested scrolling is off and the height is set explicitly below, sized to the rows
        // actually shown.
        mBinding.memberList.setNestedScrollingEnabled(false);



        ArrayList<MyFamilyInfo.FamilyMemberVosBean> membersToShow;

        // More than three members shows a copy of the first three at 186 dp, which is 3 rows of 62
        // dp. Seven members still show three rows.
        if (familyInfo.getFamilyMemberVos().size() > 3) {
            membersToShow = new ArrayList<>(familyInfo.getFamilyMemberVos().subList(0, 3));
            ViewGroup.LayoutParams lp = mBinding.memberList.getLayoutParams();
            lp.height = DensityUtil.dpToPx(mContext, 186);
            mBinding.memberList.setLayoutParams(lp);

        } else {
            // Otherwise the member list itself is used, which requires it to be an ArrayList at
            // run time. The height is 62 dp per member, so 2 members give 124 dp and none gives 0.
            membersToShow = (ArrayList) familyInfo.getFamilyMemberVos();
            ViewGroup.LayoutParams lp = mBinding.memberList.getLayoutParams();
            lp.height = DensityUtil.dpToPx(mContext, 62 * familyInfo.getFamilyMemberVos().size());
            mBinding.memberList.setLayoutParams(lp);
        }
        memberAdapter.setNewData(membersToShow);
    }

    @Override
    public void initiate() {
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // The host must be MyFamilyActivity; its familyInfo is reused if it has already been
        // loaded.
        activity = (MyFamilyActivity) getActivity();
        familyInfo = activity.familyInfo;
        // Slots are registered in screen order, so key i is the i-th avatar in each row.
        avatarViews.append(0, mBinding.signInAvatar1);
        avatarViews.append(1, mBinding.signInAvatar2);
        avatarViews.append(2, mBinding.signInAvatar3);
        avatarViews.append(3, mBinding.signInAvatar4);
        avatarViews.append(4, mBinding.signInAvatar5);

        dedicationAvatarViews.append(0, mBinding.dedicationAvatar1);
        dedicationAvatarViews.append(1, mBinding.dedicationAvatar2);
        dedicationAvatarViews.append(2, mBinding.dedicationAvatar3);
        dedicationAvatarViews.append(3, mBinding.dedicationAvatar4);
        dedicationAvatarViews.append(4, mBinding.dedicationAvatar5);

        // Reuses the activity's data to skip a request. Without it the views are filled
        // asynchronously when the load returns.
        if (familyInfo != null) {
            mBinding.setFamilyInfo(familyInfo);
            initView();
        } else {
            loadFamilyInfo();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.more_family_person:
                // The family id is read from the activity's info, not from this fragment's field.
                int familyId = ((MyFamilyActivity) getActivity()).familyInfo.getFamilyId();
                FamilyMemberActivity.start(getActivity(), familyId);
                break;
            case R.id.cl_my_info:
                UserProfileLauncher.openUserPage((Context) getActivity(), familyInfo.getMine().getUid());
                break;
            case R.id.cl_im:
                NimTeamMessageActivity.start(mContext, familyInfo.getTid());
                break;
            case R.id.btn_sign_in:
                // On success, shows a dialog with the check-in amount taken from the info loaded
                // before this check-in, then reloads to update the button and avatars. A failed
                // result or an error shows its message in a toast.
                disposables.add(getViewModel().checkIn().subscribe((Consumer<ServiceResult<FamilyCheckInBean>>) result -> {
                    if (result.isSuccess()) {
                        new FamilySignInDialog(getActivity(), familyInfo.getCheckinAmount()).show();
                        loadFamilyInfo();
                    } else {
                        Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
                break;
            case R.id.btn_dedicate:
                // The dialog receives the member's remaining dedication, and the page reloads only
                // when the listener gets a non-null result.
                FamilyDedicateDialog dialog = new FamilyDedicateDialog(getActivity(), familyInfo.getMine().getRemainingDedication());
                dialog.setOnDedicateListener(dedicationBean -> {
                    if (dedicationBean != null) {
                        loadFamilyInfo();
                    }
                });
                dialog.show();
                break;
        }

    }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroyView();
    }

    @Override
    protected FamilyActionViewModel creatModel() {
        return new FamilyActionViewModel();
    }
}
