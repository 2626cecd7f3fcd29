/*
 * Shows the installed version name under an about title bar, prefixed with V. The version is read
 * from the package manager for the app's own package.
 */
package com.dratavan.cutesound.ui.user;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;

/**
 * The about page: the app's name and the installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initTitleBar("关于我们");
        // If the own-package lookup throws, the version stays blank and the label reads V alone.
        String version = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.tv_version)).setText("V" + version);
    }
}
