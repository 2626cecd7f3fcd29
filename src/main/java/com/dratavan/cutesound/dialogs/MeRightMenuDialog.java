/*
 * Presents the profile side menu as a full-screen, right-aligned dialog bound to a UserDetail, and
 * routes each tapped entry to another screen. Room entry takes the longest path.
 * checkCertification uses the cached login user and the certification type to decide whether to
 * prompt for real-name verification. joinRoom then asks for the user's own room and either enters
 * it or falls into createRoom when none is valid. One lazily created DialogManager carries both
 * the progress tip and the certification prompts, and its progress dialog is dismissed when the
 * room lookup succeeds.
 */
package com.dratavan.cutesound.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.family.activity.FamilyEmptyActivity;
import com.dratavan.cutesound.family.activity.FamilyVerifyActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.databinding.UserProfileBinding4;
import com.dratavan.cutesound.ui.income.activity.MyIncomeActivity;
import com.dratavan.cutesound.ui.user.AboutActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.user.PersonalMedalActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.certification.CertificationModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.bibi.redpachet.activity.RedRecordActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the constructor's context in a field; most navigation and the DialogManager use it, while
 * a few calls use getContext() instead.
 */
public class MeRightMenuDialog extends AppCompatDialog implements View.OnClickListener {
      UserProfileBinding4 binding;
      UserDetail userDetail;
      Context context;
      /**
       * Created on first use by getDialogManager and reused for every later tip or prompt.
       */
      private DialogManager dialogManager;

      public MeRightMenuDialog(Context context, UserDetail detail) {
            super(context, R.style.ErbanBottomSheetDialog);
            userDetail = detail;
            this.context = context;
      }

      /**
       * Colors the last four characters of the certification tip with appColor; for a 20-character
       * tip the span covers indexes 16 to 19, and the tip must be at least four characters long.
       */
      private SpannableStringBuilder buildCertificationTip() {
            String tipText = getContext().getString(R.string.tips_need_to_certification);
            SpannableStringBuilder styledTip = new SpannableStringBuilder(tipText);
            styledTip.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.appColor)), tipText.length() - 4, tipText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return styledTip;
      }

      /**
       * Decides whether the user may go straight to room entry. A missing cached user or a
       * certified one skips any prompt. Otherwise type 2 offers a prompt whose cancel still joins
       * the room, type 1 offers only the path to the real-name page, and any other type joins
       * directly.
       */
      private void checkCertification() {
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            //未实名认证
            if (userInfo == null || userInfo.isCertified()) {
                  // The progress tip is shown before joinRoom so it covers the room lookup;
                  // joinRoom's success callback dismisses it.
                  showTip("请稍后...");
                  joinRoom();
                  return;
            }
            switch (CertificationModel.get().getCertificationType()) {
                  case 2:
                        getDialogManager().showOkCancelDialog(buildCertificationTip(), getContext().getString(R.string.go_to_certification),
                                new DialogManager.ConfirmCallback() {
                                      @Override
                                      public void onCancel() {
                                            showTip("请稍后...");
                                            joinRoom();
                                      }

                                      @Override
                                      public void onOk() {
                                            //认证
                                            CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                      }
                                });
                        break;
                  // This prompt's only callback opens the real-name page, so no room request is
                  // made from it.
                  case 1:
                        getDialogManager().showOkDialog(buildCertificationTip(), getContext().getString(R.string.go_to_certification),
                                new DialogManager.LeaveMessageCallback() {
                                      @Override
                                      public void onOk() {
                                            CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                      }
                                });
                        break;
                  default:
                        showTip("请稍后...");
                        joinRoom();
                        break;
            }
      }


      @Override
      public void onClick(View v) {
            switch (v.getId()) {
                  case R.id.close:
                        dismiss();
                        break;
                  case R.id.ll_room:
                        checkCertification();
                        break;
                  case R.id.ll_union:
                        // Loads the current user to choose the family screen. Members go to
                        // MyFamilyActivity. Non-members are routed by their apply status: code
                        // 71049 leads to FamilyVerifyActivity and any other code to
                        // FamilyEmptyActivity.
                        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                                .subscribe(userInfo -> {
                                      if (userInfo.getFamilyMember() == null) {
                                            FamilyRepository.get().getApplyStatus().subscribe(checkResult -> {
                                                  if (checkResult.getCode() == 71049) {
                                                        FamilyVerifyActivity.start(context);
                                                  } else {
                                                        FamilyEmptyActivity.start(getContext());
                                                  }
                                            });
                                      } else {
                                            MyFamilyActivity.start(context, true, null);
                                      }
                                });
                        break;
                  case R.id.ll_medal:
                        PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid());
                        break;
                  case R.id.ll_red_paper:
                        RedRecordActivity.start(context);
                        break;
                  case R.id.ll_level:
                        // The uid query is appended directly after getLevelUrl(), so uid 1001
                        // yields the level URL followed by "uid=1001".
                        CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "uid=" + AuthModel.get().getCurrentUid());
                        break;
                  case R.id.ll_invite_friends:
                        // Uses the channel URL from the UserDetail given at construction.
                        CommonWebViewActivity.start(context, userDetail.getChannelUrl());
                        break;
                  case R.id.ll_income:
                        context.startActivity(new Intent(context, MyIncomeActivity.class));
                        break;
                  case R.id.ll_dress_up:
                        MyDecorationActivity.start(context, 0);
                        break;
                  case R.id.ll_editor:
                        UserProfileLauncher.startEditUserInfo(context, AuthModel.get().getCurrentUid());
                        break;
                  case R.id.ll_setting:
                        UserProfileLauncher.startSetting(context);
                        break;
                  case R.id.ll_about:
                        context.startActivity(new Intent(context, AboutActivity.class));
                        break;
            }
      }


      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This background is replaced by a transparent one in the window setup below.
            getWindow().setBackgroundDrawable(new ColorDrawable(0xffffff));
            super.onCreate(savedInstanceState);
            // Inflated with a null parent, then data-bound so the click listener and user detail
            // reach the layout.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_me_right_menu, null);
            setContentView(view.getRootView());
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            binding = DataBindingUtil.bind(view);
            binding.setClickListener(this);
            binding.setUserDetail(userDetail);
            // Gender 1 gets the male icon; every other value, including 0, gets the female icon.
            if (userDetail.getGender() == 1) {
                  binding.ivThirteen.setImageResource(R.drawable.ic_home_me_man);
            } else {
                  binding.ivThirteen.setImageResource(R.drawable.ic_home_me_girl);
            }
            ((ViewGroup) getWindow().getDecorView()).setOnClickListener(v -> dismiss());


            // The window is stretched to the whole screen and aligned to the end edge, so the menu
            // sits on the right. Since no area lies outside the window, taps that no child view
            // handles reach the decor view listener set above, which dismisses the dialog.
            Window win = this.getWindow();
            if (win != null) {
                  WindowManager.LayoutParams params = win.getAttributes();
                  params.width = WindowManager.LayoutParams.MATCH_PARENT;
                  params.height = WindowManager.LayoutParams.MATCH_PARENT;
                  params.gravity = Gravity.END;
                  win.setAttributes(params);
                  win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // clTwelve is always hidden; clFive is shown only when the user is a channel user.
            binding.clTwelve.setVisibility(View.GONE);
            if (userDetail.isChannelUser()) {
                  binding.clFive.setVisibility(View.VISIBLE);
            } else {
                  binding.clFive.setVisibility(View.GONE);
            }
      }

      /**
       * Built on the first call with the constructor's context and with outside-touch cancel off,
       * so the progress and certification dialogs ignore outside taps by default.
       */
      public DialogManager getDialogManager() {
            if (dialogManager == null) {
                  dialogManager = new DialogManager(context);
                  dialogManager.setCanceledOnTouchOutsideDefault(false);
            }
            return dialogManager;
      }

      public void showTip(String strTip) {
            getDialogManager().showProgressDialog(context, strTip);
      }

      public void joinRoom() {
            // Looks up the room for the current uid, passed as a string. A non-null valid room is
            // entered by its uid, while a null or invalid result triggers createRoom; in both
            // cases the progress tip is dismissed first.
            AvRoomModel.get().requestRoomInfoFromService(String.valueOf(AuthModel.get().getCurrentUid()), new HttpCallback<RoomInfo>() {
                  @Override
                  public void onSuccess(RoomInfo data) {
                        getDialogManager().dismissDialog();
                        if (data != null) {
                              if (data.isValid()) {
                                    enterRoom(data.getUid());
                              } else {
                                    createRoom();
                              }
                        } else {
                              // 房间为空创建
                              createRoom();
                        }
                  }

                  @Override
                  public void onFail(int code, String error) {
                        getDialogManager().dismissDialog();
                        ToastUtils.showToast(error);
                  }
            });
      }

      /**
       * Opens a room for the current uid, passing 3 and four empty strings as the remaining
       * arguments.
       */
      private void createRoom() {
            AvRoomModel.get()
                    .openRoom(AuthModel.get().getCurrentUid(), RoomInfo.ROOMTYPE_HOME_PARTY, "", "", "", "")
                    .subscribe(new SingleObserver<RoomResult>() {
                          @Override
                          public void onSubscribe(Disposable d) {

                          }

                          @Override
                          public void onSuccess(RoomResult roomResult) {
                                // Only a successful result with data is entered. A failed result
                                // shows its error unless its code is 1500, which stays silent. A
                                // null result, or a successful one with null data, falls through
                                // to the generic unknown-error toast.
                                if (roomResult != null && roomResult.isSuccess() && roomResult.getData() != null) {
                                      enterRoom(roomResult.getData().getUid());
                                } else if (roomResult != null && !roomResult.isSuccess()) {
                                      if (roomResult.getCode() != 1500) {
                                            ToastUtils.showToast(roomResult.getError());
                                      }
                                } else {
                                      ToastUtils.showToast("未知错误");
                                }
                          }

                          @Override
                          public void onError(Throwable e) {
                                // Errors show the throwable's message as a toast.
                                ToastUtils.showToast(e.getMessage());
                          }
                    });
      }

      /**
       * Both the existing-room path and the newly created path end here, opening the room screen
       * for the given uid.
       */
      public void enterRoom(long uid) {
            AVRoomActivity.start2(context, uid);
      }
}
