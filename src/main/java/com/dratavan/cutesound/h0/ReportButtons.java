/*
 * Builds menu buttons that open the report page in a web view.
 */
package com.dratavan.cutesound.h0;

import android.content.Context;

import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.UriProvider;

public class ReportButtons {
    public static ButtonItem createReportButton(Context context, String title, long reportUid, int reportType) {
        return new ButtonItem(title, () -> {
            // Both ids are numbers, so they are appended to the query string as they are.
            CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + reportUid + "&reportType=" + reportType);
        });
    }
}
