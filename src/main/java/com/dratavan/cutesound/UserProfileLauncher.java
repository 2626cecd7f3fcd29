/*
 * Opens the user-related screens from anywhere: a user's home page (every open/start/show variant
 * taking a uid goes there), the profile editor and its single-field editor, the photo editor, the
 * settings, the forget-password and complete-info screens, and the help and contact web pages.
 */
package com.dratavan.cutesound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dratavan.cutesound.ui.login.AddUserInfoActivity;
import com.dratavan.cutesound.ui.login.ForgetPassWordActivity;
import com.dratavan.cutesound.ui.login.ModifyInfoActivity;
import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.user.UserInfoModifyActivity;
import com.dratavan.cutesound.ui.user.UserModifyPhotosActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.user.PersonalHomeOtherUserActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

public class UserProfileLauncher {

    /**
     * The home page of the user uid.
     */
    public static void openUserPage(Context context, long uid) {
        PersonalHomeOtherUserActivity.start(context, uid);
    }

    public static void launch(Context context, long uid) {
        openUserPage(context, uid);
    }

    public static void open(Context context, long uid) {
        openUserPage(context, uid);
    }

    /**
     * The current user's own home page.
     */
    public static void open(Context context) {
        openUserPage(context, AuthModel.get().getCurrentUid());
    }

    public static void openProfile(Context context, long uid) {
        openUserPage(context, uid);
    }

    public static void openUser(Context context, long uid) {
        openUserPage(context, uid);
    }

    public static void openUserInfo(Context context, long uid) {
        openUserPage(context, uid);
    }

    public static void openUserProfile(Context context, long uid) {
        openUserPage(context, uid);
    }

    public static void showUserInfo(Context context, long uid) {
        openUserPage(context, uid);
    }

    public static void start(Context context, long uid) {
        openUserPage(context, uid);
    }

    public static void start2(Context context, long uid) {
        openUserPage(context, uid);
    }

    /**
     * The profile editor of the user uid.
     */
    public static void startEditUserInfo(Context context, long uid) {
        Intent intent = new Intent(context, UserInfoModifyActivity.class);
        intent.putExtra("userId", uid);
        context.startActivity(intent);
    }

    /**
     * Edits one text field (nickname or self-description, told apart by title); the edited text
     * comes back to activity's onActivityResult under requestCode.
     */
    public static void launchEdit(Activity activity, int requestCode, String title) {
        Intent intent = new Intent(activity, ModifyInfoActivity.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startModifyInfo(Activity activity, int requestCode, String title) {
        launchEdit(activity, requestCode, title);
    }

    public static void openAddPhoto(Activity activity, long uid) {
        Intent intent = new Intent(activity, UserModifyPhotosActivity.class);
        intent.putExtra("userId", uid);
        activity.startActivity(intent);
    }

    public static void startSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void openForgetPassword(Context context) {
        context.startActivity(new Intent(context, ForgetPassWordActivity.class));
    }

    public static void openCompleteInfo(Context context) {
        context.startActivity(new Intent(context, AddUserInfoActivity.class));
    }

    public static void openHelp(Context context) {
        CommonWebViewActivity.start(context, UriProvider.getHelp());
    }

    public static void openContactUs(Context context) {
        CommonWebViewActivity.start(context, UriProvider.contactUs());
    }

    /**
     * The animated heat mark beside a room's heat count.
     */
    public static void setupIcon(Context context, ImageView imageView) {
        Glide.with(context).load(R.drawable.anim_tag_hot_1).into(imageView);
    }
}
