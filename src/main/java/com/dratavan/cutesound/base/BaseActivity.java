/*
 * Serves as the shared base for the app's screens. onCreate sets up the window, locks portrait and
 * creates the disposable container. A set of status fragments (loading, no data, reload, network
 * error) is placed in a view with id status_layout. Key, menu and activity-result events go first
 * to the visible BaseFragment. While the activity is resumed, it listens for NIM broadcast
 * messages and an RxBus progress signal, queues all-server gift notices in giftList and plays them
 * one dialog at a time through giftDialog. onResume registers these listeners, onPause unregisters
 * them, and isResume gates which notices are accepted.
 */
package com.dratavan.cutesound.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.common.permission.PermissionChecker;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.status.LoadingFragment;
import com.dratavan.cutesound.status.NetworkErrorFragment;
import com.dratavan.cutesound.status.NoDataFragmentFactory;
import com.dratavan.cutesound.status.ReloadFragmentFactory;
import com.dratavan.cutesound.status.StatusFragment;
import com.dratavan.cutesound.reciever.ConnectiveChangedReceiver;
import com.dratavan.cutesound.service.DaemonService;
import com.dratavan.cutesound.service.OpenBoxService;
import com.dratavan.cutesound.ui.login.AddUserInfoActivity;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.widget.dialog.AllServiceFortuneCatDialog;
import com.dratavan.cutesound.ui.widget.dialog.AllServiceGiftDialog;
import com.dratavan.cutesound.ui.widget.dialog.AllServiceGiftLevelOneDialog;
import com.dratavan.cutesound.ui.widget.dialog.SysNotifyDialog;
import com.dratavan.cutesound.utils.activity.ActivityStack;
import com.dratavan.xchat_android_core.bean.BaseProtocol;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ActivityUtils;
import com.dratavan.xchat_android_library.utils.LoginUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.codec.RoomPwdCodec;
import com.dratavan.xchat_android_library.utils.log.AppLogger;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the status, connectivity, permission and click interfaces with defaults, so
 * subclasses override only what they need. Most hooks here are empty or return null.
 */
public abstract class BaseActivity extends UI
        implements IDataStatus,
        ConnectiveChangedReceiver.ConnectivityListener,
        PermissionChecker.PermissionListener, View.OnClickListener {
    /**
     * Request code passed to PermissionChecker.requestPermissions. onRequestPermissionsResult
     * forwards every request code to PermissionChecker, not just this one.
     */
    protected static final int RC_PERM = 123;
    protected static int reSting = R.string.ask_again;
    protected static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Every status fragment is added under this one tag. hideStatus looks the fragment up by the
     * same tag, so all show methods must keep using it.
     */
    private final static String STATUS_TAG = "STATUS_TAG";
    /**
     * Created in onCreate, then disposed and set to null in onDestroy. Anything added to it after
     * onDestroy will meet a null field.
     */
    public CompositeDisposable mCompositeDisposable;
    /**
     * Looked up again by id title_bar whenever setContentView(int) or an initTitle method runs. It
     * stays null for layouts without that view.
     */
    protected TitleBar mTitleBar;
    protected Context context;
    /**
     * 全服守护和全服星球收到消息后显示动画的Dialog
     */
    private AllServiceGiftDialog giftDialog;
    /**
     * Created lazily by getDialogManager, so it is null until first asked for.
     */
    private DialogManager mDialogManager;
    /**
     * Built once and reused, so the register and unregister calls in onResume and onPause pass the
     * same object.
     */
    private BroadcastObserver observer;
    /**
     * 当前页面是否可见
     */
    private boolean isResume;
    /**
     * Stored by checkPermission and run either at once or after every permission is granted. Each
     * new checkPermission call replaces the previous callback.
     */
    private PermissionActivity.PermissionCallback mListener;
    /**
     * Queue of pending gift notices, consumed from index 0 by showGiftDialog. It is created lazily
     * when the first matching broadcast arrives.
     */
    private ArrayList<AllServiceGiftProtocol.DataBean> giftList;

    /**
     * On API 21 and above, lets the window draw the system bar background and colours it with
     * R.color.primary. On API 19–20 it only sets the translucent status flag and passes
     * R.color.primary to a SystemBarTintManager built on this activity. Older versions are left unchanged.
     */
    private void configStatusBar() {
        int sdkVersion;
        if ((sdkVersion = Build.VERSION.SDK_INT) >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary));
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setTintResource(R.color.primary);
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(this);
    }

    /**
     * Gives the same result as isNetworkAvailable and shows a toast only when offline. Callers can
     * use the return value to stop early.
     */
    public boolean checkNetToast() {
        boolean networkAvailable = isNetworkAvailable();
        if (!networkAvailable) {
            ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), R.string.str_network_not_capable);
        }
        return networkAvailable;
    }

    /**
     * Returns a drawable resource id for the window background. onCreate applies it only when it
     * is greater than 0, so the default 0 leaves the window background as it is.
     */
    protected int getWindowBackgroundRes() {
        return 0;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 使用统一的权限管理功能
     */
    public void checkPermission(PermissionActivity.PermissionCallback listener, int permRes, String... perms) {
        // If every permission is already held, the callback runs synchronously here. Otherwise
        // PermissionChecker is given the rationale text from permRes and RC_PERM, and the callback
        // runs later from onPermissionsAllGranted.
        mListener = listener;
        if (PermissionChecker.hasPermissions(this, perms)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            PermissionChecker.requestPermissions(this, getString(permRes), RC_PERM, perms);
        }
    }

    /**
     * Only an all-granted result reaches the stored callback. Partial grants go to
     * onPermissionsGranted, which does nothing, so the callback never fires for them.
     */
    @Override
    public void onPermissionsAllGranted() {
        if (mListener != null) {
            mListener.superPermission();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial, PermissionChecker is asked to show the perm_tip prompt with setting and
        // cancel buttons. The stored callback is not called.
        PermissionChecker.checkDeniedPermissionsNeverAskAgain(this
                , getString(R.string.perm_tip)
                , R.string.setting
                , R.string.cancel
                , null
                , perms);
    }

    /**
     * Dialogs from this manager are not cancelled by an outside touch. The RxBus progress signal
     * and the room block dialog share this instance.
     */
    public DialogManager getDialogManager() {
        if (null == mDialogManager) {
            mDialogManager = new DialogManager(this);
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    @Override
    public void change2NoConnection() {
        // The connectivity callbacks call isTopActive and discard its result, so they have no
        // other effect in this class.
        isTopActive();
    }

    @Override
    public void connectiveMobileData() {
        isTopActive();
    }

    @Override
    public void connectiveWifi() {
        isTopActive();
    }

    protected void updateBottomBar(boolean visiable) {

    }

    public String DESAndBase64(String plainText) {
        // If RoomPwdCodec.encrypt throws, the exception is only printed and the initial empty
        // result is returned.
        String result = "";
        try {
            result = RoomPwdCodec.encrypt(plainText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * True asks for dark status bar icons, for screens with a light top; onCreate applies it.
     */
    public boolean blackStatusBar() {
        return false;
    }

    protected boolean shouldConfigStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first. context and mCompositeDisposable are then set before any
        // subclass code that follows its own super.onCreate call.
        super.onCreate(savedInstanceState);
        context = this;
        mCompositeDisposable = new CompositeDisposable();

        if (getWindowBackgroundRes() > 0) {
            getWindow().setBackgroundDrawableResource(getWindowBackgroundRes());
        }
        // needSteepStateBar returns false here, so setStatusBar runs only for subclasses that
        // override it.
        if (needSteepStateBar()) {
            setStatusBar();
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        // Only on API 21 and 22, the decor view is laid out fullscreen and stable so content can
        // draw under the status bar, and the window draws the bar background. API 23 and above are
        // not touched here.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP && sdkVersion < Build.VERSION_CODES.M) {
            final View view = getWindow().getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            view.setSystemUiVisibility(flags);

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // 不让横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (blackStatusBar() && sdkVersion >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected int getStatusBarHeight() {
        try {
            // Reads the status_bar_height field of the internal dimen class by reflection and
            // treats its value as a resource id to convert to pixels. Any failure, such as a
            // missing class or field, is printed and 0 is returned, so callers must cope with a
            // height of 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object dimenInstance = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(dimenInstance).toString());
            return getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected boolean needSteepStateBar() {
        // Default for both the setStatusBar call in onCreate and the immersive title bar in
        // initTitleBar.
        return false;
    }

    protected boolean checkActivityValid() {
        return ActivityUtils.isActivityValid(this);
    }

    public boolean isTopActive() {
        // Returns true only when the activity is on top and none of its fragments is added. For
        // example, an activity on top that holds one added fragment gets false.
        if (isTopActivity()) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

            if (fragmentList == null || fragmentList.size() == 0) {
                return true;
            } else {
                for (int i = 0, size = fragmentList.size(); i < size; i++) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment != null && fragment.isAdded())
                        return false;
                }
                return true;
            }
        }

        return false;
    }

    public Fragment getTopFragment() {
        // Returns the first visible fragment in the manager's list order, or null if none is
        // visible. Key, home-menu and activity-result forwarding all rely on this choice.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public String getTopFragmentName() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Returns the name of the newest back-stack entry, or null when the back stack is empty.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        }
        return null;
    }

    public boolean isTopActivity() {
        return ActivityUtils.isActivityOnTop(this);
    }

    protected boolean isValid() {
        // Checks finishing and destroyed state directly. The broadcast observer, gift queue and
        // room block handling use this instead of checkActivityValid.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first. While a gift dialog is showing, back only dismisses it and
        // the activity stays. Exceptions from the default back handling are logged rather than
        // thrown.
        hideIME();
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismisDialog();
        } else {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                AppLogger.error(this, e);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The visible BaseFragment gets the first chance. If it returns true, the key is consumed
        // and the activity's default handling is skipped.
        Fragment topFragment = getTopFragment();
        if (topFragment != null && topFragment instanceof BaseFragment) {
            if (((BaseFragment) topFragment).onKeyDown(keyCode, event)) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void start(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void toast(int resId) {
        // The resource-id toasts default to short; the string toasts below default to long.
        toast(resId, Toast.LENGTH_SHORT);
    }

    public void toast(int resId, int duration) {
        ToastUtils.showToast(this, resId, duration);
    }

    public void toast(String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    public void toast(String message, int duration) {
        ToastUtils.showToastSafely(this, message, duration);
    }

    protected void onLeftClickListener() {
        // Runs when the title bar's left arrow is tapped. The default finishes the activity;
        // override it to intercept.
        finish();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Each call builds a new listener that calls onReloadDate. The status fragments use it for
        // their reload action.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadDate();
            }
        };
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    /**
     * Empty by default; override it to fetch data again when a status fragment triggers reload.
     */
    public void onReloadDate() {

    }

    @Override
    public void showLoading() {
        showLoading(0, 0);
    }

    @Override
    public void showLoading(View targetView) {
        showLoading(targetView, 0, 0);
    }

    @SuppressLint("ResourceType")
    @Override
    public void showLoading(int marginTop, int afterTextMargin) {
        // Does nothing once the activity is no longer valid. The marginTop and afterTextMargin
        // arguments are ignored here.
        if (!checkActivityValid()) {
            return;
        }

        View statusLayoutV = findViewById(R.id.status_layout);
        // A status_layout view with a positive id is required; without one, the call is only
        // logged.
        if (statusLayoutV != null && statusLayoutV.getId() > 0) {
            StatusFragment statusFragment = new LoadingFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The container id, the fragment and STATUS_TAG are passed so that hideStatus can find
            // this fragment later. Unlike the other status fragments, the loading fragment gets no
            // load listener.
            ft.replace(statusLayoutV.getId(), statusFragment, STATUS_TAG);
            ft.commitAllowingStateLoss();
        } else {
            AppLogger.info(this, "xuwakao, had not set layout id ");
        }
    }

    /**
     * The targetView, parentView and rootView overloads are empty here; subclasses must override
     * them.
     */
    @Override
    public void showLoading(View targetView, int marginTop, int afterTextMargin) {

    }

    @Override
    public void showNoData() {
        // Passes image 0 and empty text to NoDataFragmentFactory.
        showNoData(0, "");
    }

    @Override
    public void showNoData(CharSequence text) {
        showNoData(0, text);
    }

    @SuppressLint("ResourceType")
    @Override
    public void showNoData(int imageResource, CharSequence text) {
        if (!checkActivityValid()) {
            return;
        }

        View statusLayoutV = findViewById(R.id.status_layout);
        if (statusLayoutV != null && statusLayoutV.getId() > 0) {
            StatusFragment statusFragment = NoDataFragmentFactory.newInstance(imageResource, text);
            // The listener comes from getLoadListener, so its action ends in onReloadDate.
            statusFragment.setLoadListener(getLoadListener());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(statusLayoutV.getId(), statusFragment, STATUS_TAG);
            ft.commitAllowingStateLoss();
        } else {
            AppLogger.info(this, "xuwakao, had not set layout id ");
        }
    }

    @Override
    public void showNoData(View prarentView, int imageResource, CharSequence text) {

    }

    @Override
    public void showReload() {
        // Passes image 0 and text 0 to ReloadFragmentFactory.
        showReload(0, 0);
    }

    @SuppressLint("ResourceType")
    @Override
    public void showReload(int imageResource, int text) {
        if (!checkActivityValid()) {
            return;
        }

        View statusLayoutV = findViewById(R.id.status_layout);
        if (statusLayoutV != null && statusLayoutV.getId() > 0) {
            // Built with the given image and text ids. Its listener also leads to onReloadDate.
            StatusFragment statusFragment = ReloadFragmentFactory.newInstance(imageResource, text);
            statusFragment.setLoadListener(getLoadListener());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(statusLayoutV.getId(), statusFragment, STATUS_TAG);
            ft.commitAllowingStateLoss();
        } else {
            AppLogger.info(this, "xuwakao, had not set layout id ");
        }
    }

    @Override
    public void showReload(View prarentView, int imageResource, int text) {

    }

    @Override
    public void showPageLoading() {
        if (!checkActivityValid()) {
            return;
        }

        // Needs a loading_more view whose parent is a StatusLayout. The cast on the next step
        // fails if the parent is any other type.
        View loadingMoreV = findViewById(R.id.loading_more);
        if (loadingMoreV == null) {
            AppLogger.info(this, "xuwakao, showReload more is NULL");
            return;
        }

        StatusLayout statusLayout = (StatusLayout) loadingMoreV.getParent();

        statusLayout.showPageLoading();
    }

    @Override
    public void showPageError(int text) {
        if (!checkActivityValid()) {
            return;
        }

        View loadingMoreV = findViewById(R.id.loading_more);
        if (loadingMoreV == null) {
            AppLogger.info(this, "xuwakao, showReload more is NULL");
            return;
        }

        StatusLayout statusLayout = (StatusLayout) loadingMoreV.getParent();
        // Uses getLoadMoreListener, which is null in this class, so the error view gets no
        // listener unless a subclass overrides it.
        statusLayout.showPageError(text, getLoadMoreListener());
    }

    @Override
    public void showPageError(View rootView, int text) {

    }

    @Override
    public void showNoLogin() {
    }

    /**
     * Hands the login prompt to LoginUtils with this activity.
     */
    public void showLoginDialog() {
        LoginUtils.showLoginDialog(this);
    }


    @SuppressLint("ResourceType")
    @Override
    public void showNetworkErr() {

        if (!checkActivityValid()) {
            return;
        }

        View statusLayoutV = findViewById(R.id.status_layout);
        if (statusLayoutV != null && statusLayoutV.getId() > 0) {
            // Uses the same status_layout container and STATUS_TAG as the loading, no-data and
            // reload views, and routes its listener to onReloadDate.
            StatusFragment statusFragment = new NetworkErrorFragment();
            statusFragment.setLoadListener(getLoadListener());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(statusLayoutV.getId(), statusFragment, STATUS_TAG);
            ft.commitAllowingStateLoss();
        } else {
            AppLogger.info(this, "xuwakao, had not set layout id ");
        }
    }


    @Override
    public void hideStatus() {
        // Finds the fragment currently under STATUS_TAG and passes it to a new transaction. When
        // no status fragment was ever shown, nothing happens.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isResume makes later gift broadcasts return early. Unregistering the observer
        // stops NIM broadcasts until the next onResume.
        isResume = false;
        registerNimBroadcastMessage(false);
        StatisticManager.Instance().onPause(this);
    }

    @Override
    protected void onResume() {
        try {
            // Any exception from super.onResume is swallowed so the setup below still runs.
            super.onResume();
        } catch (Exception e) {
        }
        isResume = true;
        // A fresh RxBus subscription is made on each resume and ended at PAUSE by bindUntilEvent,
        // so at most one is live. "show" opens a progress dialog, "hide" dismisses it, other
        // strings are ignored and errors are dropped.
        RxBus.get().toObservable(String.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    if ("show".equals(s)) {
                        getDialogManager().showProgressDialog(BaseActivity.this, "请稍后...", true);
                    } else if ("hide".equals(s)) {
                        getDialogManager().dismissDialog();
                    }
                }, e -> {
                });
        registerNimBroadcastMessage(true);
        StatisticManager.Instance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposables are released before super.onDestroy.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        if (giftDialog != null && giftDialog.isShowing()) {
            // The dismiss listener is cleared before dismissing, so no listener runs during
            // teardown. giftDialog is set to null only when it was showing.
            giftDialog.setOnDismissListener(null);
            giftDialog.dismiss();
            giftDialog = null;
        }
        super.onDestroy();
        AbsNimLog.i(getClass().getName(), "onDestroy");
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // For the action bar menu, when the menu class is named MenuBuilder, its
        // setOptionalIconsVisible method is called by reflection so item icons are shown. Any
        // reflection failure is ignored.
        if (featureId == Window.FEATURE_ACTION_BAR && menu != null) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                }
            }
        }

        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button first goes to the visible BaseFragment. If that fragment does not
            // consume it, home behaves like back, including the gift dialog handling.
            case android.R.id.home:
                Fragment topFragment = getTopFragment();
                if (topFragment != null && topFragment instanceof BaseFragment) {
                    if (topFragment.onOptionsItemSelected(item)) {
                        return true;
                    }
                }
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The visible BaseFragment receives the result directly before the default dispatch in
        // super.
        Fragment topFragment = getTopFragment();
        if (topFragment != null && topFragment instanceof BaseFragment) {
            topFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showIME(View view) {
        // A null view falls back to the focused view. If nothing has focus, no keyboard is
        // requested.
        if (view == null) {
            view = getCurrentFocus();
            if (view == null) {
                return;
            }
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideIME(View view) {
        // The view must be non-null; hideIME() checks this before calling here.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideIME() {
        View view = getCurrentFocus();
        if (view != null) {
            hideIME(view);
        }
    }

    public void initTitleBar() {

        // Runs automatically from setContentView(int). It returns quietly when the layout has no
        // title_bar.
        mTitleBar = findViewById(R.id.title_bar);

        if (mTitleBar == null) {
            return;
        }

        // Immersive mode is turned on only on API 19 and above and only when needSteepStateBar
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && needSteepStateBar()) {
            mTitleBar.setImmersive(true);
        }

        mTitleBar.setDividerColor(0);
        mTitleBar.setTitleColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to PermissionChecker
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void popFragment(String tag) {
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void initTitleBar(String title) {
        // White title and white back arrow on a transparent background, not immersive. The arrow
        // routes to onLeftClickListener.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    public void initTitleBarWithoutLeft(String title) {
        // Same look as initTitleBar(String) but sets no left image or listener, so there is no
        // working back arrow.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        }
    }

    public void initTitleWhiteBar(String title) {
        // Same as initTitleBar(String) plus a divider colour of 0.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setDividerColor(0);
            mTitleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    public void initTitle333Bar(String title) {
        // Black title with the dark arrow. No background colour is set, so the title bar keeps its
        // layout background.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setDividerColor(0);
            mTitleBar.setDividerColor(0);
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only this overload calls initTitleBar; the View-based setContentView overloads are not
        // overridden.
        super.setContentView(layoutResID);
        initTitleBar();
    }

    @Override
    public void wifiChange2MobileData() {

    }

    @Override
    public void mobileDataChange2Wifi() {

    }

    private void registerNimBroadcastMessage(boolean register) {
        // register is true from onResume and false from onPause. The observer is made once so both
        // calls use the same instance.
        if (observer == null) {
            observer = new BroadcastObserver(this);
        }
        NIMSDK.getMsgServiceObserve().observeBroadcastMessage(observer, register);
    }

    /**
     * Holds the activity only through a WeakReference. A registered observer therefore does not
     * keep a destroyed activity alive, and messages are dropped once the activity is gone or no
     * longer valid.
     */
    private static class BroadcastObserver implements Observer<BroadcastMessage> {
        private WeakReference<BaseActivity> mReference;

        BroadcastObserver(BaseActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onEvent(BroadcastMessage broadcastMessage) {
            if (broadcastMessage == null) {
                return;
            }
            String content = broadcastMessage.getContent();
            Logger.d("全局广播111:" + content);
            if (TextUtils.isEmpty(content)) {
                return;
            }
            BaseActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            if (!activity.isValid()) {
                return;
            }
            // The content must be a JSON object. Only a non-empty string under "body" is passed
            // on; anything else is silently ignored.
            com.alibaba.fastjson.JSONObject jsonObject = null;
            try {
                jsonObject = JSON.parseObject(content);
            } catch (Exception e) {
            }
            if (jsonObject == null) {//解析出现问题
                return;
            }
            if (jsonObject.containsKey("body")) {
                String body = jsonObject.getString("body");
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                activity.onReceivedNimBroadcastMessage(body);
            }
        }
    }

    /**
     * The body is parsed as a BaseProtocol. getFirst picks the branch and getSecond the sub-type
     * inside it. Unknown first values are ignored.
     */
    protected void onReceivedNimBroadcastMessage(String content) {
        AllServiceGiftProtocol.DataBean dataBean;
        int notifyType; // 消息的类型 second
        BaseProtocol baseProtocol = null;
        try {
            baseProtocol = JSON.parseObject(content, BaseProtocol.class);
        } catch (Exception e) {
        }
        if (baseProtocol == null) {//解析出现问题
            return;
        }
        int notifyId = baseProtocol.getFirst();
        switch (notifyId) {
            case 49:
                // Gift notices are dropped while the activity is not resumed, so they are never
                // queued for later.
                if (!isResume) {
                    return;
                }
                if (giftList == null)
                    giftList = new ArrayList<>();
                // The phone binding and user info screens never show these notices, even though
                // the list was just created.
                if (this instanceof BinderPhoneActivity || this instanceof AddUserInfoActivity) {
                    //只要是绑定手机或者登录界面就不弹出动画
                    return;
                }

                notifyType = baseProtocol.getSecond();
                dataBean = JSON.parseObject(String.valueOf(baseProtocol.getData()), AllServiceGiftProtocol.DataBean.class);
                if (dataBean == null) {
                    return;
                }
                dataBean.setNotifyStaySecond(2);//控制全服通知显示的时间
                // The level string is later turned into a number by generateAllServiceGiftDialog.
                // This fixed value decides the level dialog unless an SVGA url is present.
                dataBean.setLevelNum("4");
                giftList.add(dataBean);
                // Every parsed notice is queued, but playback is started only for this sub-type
                // and only when no gift dialog is showing. Otherwise the item waits until the
                // current chain reaches it.
                if (notifyType == 491) {
                    if (giftDialog != null && giftDialog.isShowing()) {
                        dataBean = giftList.get(0);
                        if (dataBean != null) {
                            //全服飘屏礼物动画播放中++
                            return;
                        } else {
                            //全服飘屏礼物动画播放完毕--
                            if (isValid()) {
                                giftDialog.dismiss();
                            }
                        }
                    } else {
                        showGiftDialog();
                        //全服飘屏礼物动画播放中++
                    }
                }
                break;
            case 3:
            case 44:
                if (!isResume) {
                    return;
                }

                if (giftList == null)
                    giftList = new ArrayList<>();

                if (this instanceof BinderPhoneActivity || this instanceof AddUserInfoActivity) {
                    return;
                }

                notifyType = baseProtocol.getSecond();
                dataBean = JSON.parseObject(String.valueOf(baseProtocol.getData()),
                        AllServiceGiftProtocol.DataBean.class);
                // A notice with neither a gift url nor an SVGA url is dropped before it is queued.
                if (dataBean == null
                        || (dataBean.getGiftUrl() == null && dataBean.getSvgaImgUrl() == null)) {
                    return;
                }

                giftList.add(dataBean);

                // Same start rule as above, applied to the two sub-types handled by this branch.
                if (notifyType == 32 || notifyType == 444) {
                    if (giftDialog != null && giftDialog.isShowing()) {
                        dataBean = giftList.get(0);
                        if (dataBean != null) {
                            //全服飘屏礼物动画播放中++
                            return;
                        } else {
                            //全服飘屏礼物动画播放完毕--
                            if (isValid()) {
                                giftDialog.dismiss();
                            }
                        }
                    } else {
                        showGiftDialog();
                        //全服飘屏礼物动画播放中++
                    }
                }
                break;
            case 46: // 全服广播
                // This branch has no isResume check, so a system notice dialog can be built even
                // while the activity is paused.
                int second = baseProtocol.getSecond();
                switch (second) {
                    case 462: // 系统通知
                        AbsNimLog.e("全局广播" + baseProtocol.getData());
                        try {
                            // The data is turned back into a string and parsed as an org.json
                            // object for SysNotifyDialog. Malformed data is only printed.
                            JSONObject object = new JSONObject(String.valueOf(baseProtocol.getData()));
                            SysNotifyDialog dialog = new SysNotifyDialog(this, object);
                            dialog.showDialog();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
        }
    }

    private void showGiftDialog() {
        // Called only after giftList has been created; an empty list ends the playback chain.
        if (giftList.size() == 0) {
            return;
        }
        AllServiceGiftProtocol.DataBean dataBean = giftList.get(0);
        // The dialog type depends on the head item: see generateAllServiceGiftDialog.
        giftDialog = generateAllServiceGiftDialog(this, dataBean);
        //回调
        Single.timer(dataBean != null ? dataBean.getNotifyStaySecond() : 10,
                TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (isValid()) {
                        showGiftDialog();
                    } else {
                        giftList.clear();
                    }
                });
        // The head is removed only after the next step is scheduled.
        giftList.remove(0);
        if (isValid()) {
            giftDialog.showDialog();
        }
    }

    private Fragment getLastFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (int i = fragmentList.size() - 1; i >= 0; i--) {
                Fragment fragment = fragmentList.get(i);
                if (fragment != null && fragment instanceof BaseFragment) {
                    return fragment;
                }
            }
        }
        return null;
    }

    private AllServiceGiftDialog generateAllServiceGiftDialog(Context mContext, AllServiceGiftProtocol.DataBean dataBean) {
        // A non-empty SVGA url always selects AllServiceFortuneCatDialog. Otherwise
        // AllServiceGiftLevelOneDialog gets the level string converted by NumberUtils.toInteger.
        if (!TextUtils.isEmpty(dataBean.getSvgaImgUrl())) {
            return new AllServiceFortuneCatDialog(mContext, dataBean);
        }
        Integer levelNum = NumberUtils.toInteger(dataBean.getLevelNum());
        return new AllServiceGiftLevelOneDialog(mContext, dataBean, levelNum);
    }

    /**
     * 房间被中断
     */
    protected void roomBlock(ChatRoomMessage message) {
        // Only the activity that ActivityStack reports as current handles the block. The match is
        // made by comparing toString results.
        Activity currentActivity = ActivityStack.getCurrentActivity();
        //当前Activity为主动接收回调的Activity时才去处理
        if (null == currentActivity || !currentActivity.toString().equals(this.toString()))
            return;
        RoomBlockAttachment attachment = (RoomBlockAttachment) message.getAttachment();
        RoomBlockAttachment.ResRoomBlock resRoomBlock = attachment.getResRoomBlock();
        // AVRoomActivity gets no block dialog here; every other activity shows one.
        if (!(this instanceof AVRoomActivity)) {
            showRoomBlockDialog(resRoomBlock);
        }

        //取消声音倒计时
        if (AvRoomDataManager.get().isStartCountdown()) {
            AvRoomModel.get().stopCountdown().subscribe();
        }

        //取消定时领取盒子倒计时弹框
        if (OpenBoxService.isRunning) {
            OpenBoxService.stop(this);
        }

        //取消定时领取后台倒计时
        if (isValid()) {
            // DaemonService is stopped only while this activity is valid, unlike the countdown and
            // OpenBoxService steps above.
            DaemonService.stop(this);
        }

        // Leaves the room. Both success and failure results are ignored.
        AvRoomModel.get().exitRoom(new HttpCallback<String>() {
            @Override
            public void onSuccess(String t) {
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    //房间被封禁
    public void showRoomBlockDialog(RoomBlockAttachment.ResRoomBlock resRoomBlock) {
        // A null block result shows nothing.
        if (resRoomBlock == null) {
            return;
        }
        String blockDesc = resRoomBlock.getBlockDesc();
        String blockEndTime = resRoomBlock.getBlockEndTime();
        try {
            // The end time is parsed as a long and formatted as "yyyy/MM/dd HH:mm". If parsing
            // fails, the raw string is shown unchanged.
            blockEndTime = TimeUtils.formatDate(Long.parseLong(blockEndTime), "yyyy/MM/dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDialogManager().showOkDialog(blockEndTime, "所在房间因涉嫌" + blockDesc + "被封厅");
    }

    /**
     * Declares a single superPermission callback, the same method name that checkPermission calls
     * on PermissionActivity.PermissionCallback.
     */
    public interface CheckPermListener {
        void superPermission();
    }


}
