/*
 * Offers a new version of the app (the UpdateInfo in extra "updateInfo") in the update dialog:
 * "update" opens the download address in the browser; closing the dialog closes this screen,
 * which a required update does not allow.
 */
package com.dratavan.cutesound;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dratavan.cutesound.ui.widget.dialog.MXUpdateDialog;

import update.library.core.data.model.UpdateInfo;

public class BuglyUpgradeActivity extends AppCompatActivity {
    /**
     * The extra key shared by start and both reads in this class, so the writer and the readers
     * must agree on it.
     */
    private static final String KEY_UPDATE = "updateInfo";

    public static void start(Context context, UpdateInfo updateInfo) {
        Intent intent = new Intent(context, BuglyUpgradeActivity.class);
        intent.putExtra(KEY_UPDATE, updateInfo);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateInfo updateInfo = (UpdateInfo) getIntent().getSerializableExtra(KEY_UPDATE);
        // Without update data there is nothing to offer, so the screen closes at once instead of
        // staying blank.
        if (updateInfo == null) {
            finish();
            return;
        }
        MXUpdateDialog dialog = new MXUpdateDialog(this, updateInfo, new MXUpdateDialog.OnInstallClick() {
            @Override
            public void onUpdateClick(Dialog dialog) {
                // A null or empty address makes the update tap do nothing, and the dialog stays
                // open.
                if (!TextUtils.isEmpty(updateInfo.getUrl())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.getUrl())));
                }
            }

            @Override
            public void onCloseClick(Dialog dialog) {
                // Dismissing here also finishes the activity, through the dismiss listener set
                // below.
                dialog.dismiss();
            }
        });
        // Every dismissal of the dialog ends the screen, whichever button caused it, so no empty
        // activity is left behind.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The extra is read again here because onCreate keeps no field for it.
        UpdateInfo updateInfo = (UpdateInfo) getIntent().getSerializableExtra(KEY_UPDATE);
        // Back works as usual when the data is missing or the update is optional, and it is
        // swallowed only for a forced update.
        if (updateInfo == null || !updateInfo.isForceUpdate()) {
            super.onBackPressed();
        }
    }
}
