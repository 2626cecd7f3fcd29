/*
 * Shows whether five runtime permissions and notifications are currently granted, and sends the
 * user to this app's system details screen to change them. onCreate wires each row's button and
 * the web links to handlers. onResume then calls initState, so every status label is recomputed
 * each time the user comes back from the settings screen. stateText turns an index into the
 * permissions list into a label through PermissionChecker. areNotificationsEnabled picks a check
 * by API level, using reflection for API 19 to 25 and for 26 and up.
 */
package com.dratavan.cutesound.ui.setting

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.tiaopi.live.R
import com.dratavan.cutesound.base.BaseActivity
import com.dratavan.cutesound.base.TitleBar
import com.dratavan.cutesound.common.permission.PermissionChecker
import com.dratavan.cutesound.databinding.ActivityPermissionListBinding
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity
import com.dratavan.xchat_android_core.UriProvider

class PermissionListActivity : BaseActivity() {
    /**
     * Order matters: index i here must match the permissionN button and the permissionNStatus view
     * wired in onCreate and initState, so index 1 is CAMERA and feeds permission1Status.
     */
    private val permissions = arrayListOf("android.permission.READ_PHONE_STATE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION")

    private lateinit var mBinding: ActivityPermissionListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_permission_list)
        mBinding.permission0Button.setOnClickListener { isPermission(0) }
        mBinding.permission1Button.setOnClickListener { isPermission(1) }
        mBinding.permission2Button.setOnClickListener { isPermission(2) }
        mBinding.permission3Button.setOnClickListener { isPermission(3) }
        mBinding.permission4Button.setOnClickListener { isPermission(4) }
        // The notification row only leaves the app while the check reports notifications as off;
        // once they are on, tapping it does nothing.
        mBinding.notificationButton.setOnClickListener { if (!areNotificationsEnabled()) gotoAppDetailIntent() }
        // The number is passed straight to UriProvider.getPermissionUrl, so each link picks its
        // page by that number and not by its position in the layout.
        mBinding.webLink6.setOnClickListener { startWeb(6) }
        mBinding.webLink2.setOnClickListener { startWeb(2) }
        mBinding.webLink4.setOnClickListener { startWeb(4) }
        mBinding.webLink3.setOnClickListener { startWeb(3) }
        mBinding.webLink5.setOnClickListener { startWeb(5) }
        mBinding.webLink1.setOnClickListener { startWeb(1) }
        initTitleBar()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than in onCreate lets changes made in the system settings screen
        // show up as soon as the user returns.
        initState()
    }

    private fun initState() {
        mBinding.permission0Status.text = stateText(0)
        mBinding.permission1Status.text = stateText(1)
        mBinding.permission2Status.text = stateText(2)
        mBinding.permission3Status.text = stateText(3)
        mBinding.permission4Status.text = stateText(4)

        // Uses the same two labels as stateText: the first when enabled, the second prompting the
        // user to go to settings.
        mBinding.notificationStatus.text = if (areNotificationsEnabled()) "已开启" else "去设置"
    }

    private fun startWeb(i: Int) {
        CommonWebViewActivity.start(context, UriProvider.getPermissionUrl(i))
    }

    override fun initTitleBar() {
        mTitleBar = findViewById<View>(R.id.title_bar) as TitleBar
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT)
        mTitleBar.setDividerColor(Color.TRANSPARENT)
        mTitleBar.setTitle("隐私权限设置")
        mTitleBar.setTitleColor(Color.parseColor("#FFFFFF"))
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white)
        mTitleBar.setLeftClickListener { finish() }
    }

    /**
     * Index i must lie in 0..4 because permissions holds five entries; any other value throws
     * IndexOutOfBoundsException.
     */
    private fun stateText(i: Int) = if (PermissionChecker.isGranted(this, permissions[i])) "已开启" else "去设置"

    //    跳转去设置界面
    private fun gotoAppDetailIntent() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The URI is package: followed by this app's package name, which makes the settings action
        // open this app's own details page.
        val uri = Uri.parse("package:$packageName")
        intent.data = uri
        startActivity(intent)
    }

    private fun isPermission(i: Int) {
        // Every permission row lands on the same app details screen, whatever index it passes.
        gotoAppDetailIntent()
    }

    private fun areNotificationsEnabled(): Boolean {
        val mNotificationManager = NotificationManagerCompat.from(context)
        val isOpened = mNotificationManager.areNotificationsEnabled()

        val currentApiVersion = android.os.Build.VERSION.SDK_INT

        // Below API 19 notifications are always reported as enabled; API 19 to 25 use the AppOps
        // check and 26 and up use the notification service check.
        if (currentApiVersion < 19) {
            return true
        } else if (currentApiVersion < 26) {
            return isEnableV19(context)
        } else {
            return isEnableV26(context)
        }
    }

    private fun isEnableV19(context: Context): Boolean {
        val CHECK_OP_NO_THROW = "checkOpNoThrow"
        val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"

        val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.getApplicationInfo()
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid

        try {
            // Reads the OP_POST_NOTIFICATION op code from a static field and calls the int-based
            // checkOpNoThrow by reflection. The argument given to get is ignored because the field
            // is static.
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String::class.java)
            val opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION)
            val value = opPostNotificationValue.get(Int::class.java) as Int
            // Notifications count as enabled only when the returned mode equals MODE_ALLOWED; any
            // reflection failure falls through to false below.
            return checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED

        } catch (e: Exception) {
        }
        return false
    }

    private fun isEnableV26(context: Context): Boolean {
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        try {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Gets the manager's internal service object through getService, then calls
            // areNotificationsEnabledForPackage on it with this app's package name and uid.
            val sServiceMethod = mNotificationManager.javaClass.getDeclaredMethod("getService")
            sServiceMethod.isAccessible = true
            val sINotificationManager = sServiceMethod.invoke(mNotificationManager)
            val method = sINotificationManager.javaClass.getDeclaredMethod(
                    "areNotificationsEnabledForPackage"
                    , String::class.java, Integer.TYPE)
            method.isAccessible = true
            return method.invoke(
                    sINotificationManager, pkg, uid) as Boolean
        } catch (e: Exception) {
        }
        // Unlike the API 19 path, a reflection failure here falls back to the public compat check.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
