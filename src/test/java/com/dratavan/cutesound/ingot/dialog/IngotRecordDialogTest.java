/*
 * Checks the record button of the ingot box screen. The button should show a dialog whose content
 * view is the view of an IngotRecordFragment, and that fragment's list should be backed by a
 * BaseQuickAdapter. Closing the dialog should hide it and remove the fragment from the activity's
 * fragment manager.
 */
package com.dratavan.cutesound.ingot.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.cutesound.ingot.fragment.IngotRecordFragment;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTest;
import testing.StartedScreens;

public class IngotRecordDialogTest extends AppTest {
    /**
     * Tracks screens started through it, so closeScreens can close them after every test whether
     * it passed or failed.
     */
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void theRecordButtonShowsTheRecordListUntilClosed() {
        signIn("13812000601", "Digger");
        IngotOpenActivity open = screens.start(IngotOpenActivity.class, null);
        open.findViewById(R.id.record).performClick();
        Dialog records = ShadowDialog.getLatestDialog();
        assertTrue(records instanceof IngotRecordDialog);
        IngotRecordFragment list = (IngotRecordFragment) open.getSupportFragmentManager().findFragmentById(R.id.content);
        // The fragment is registered with the activity's fragment manager, but its view is the one
        // inside the dialog.
        assertSame(list.getView(), records.findViewById(R.id.content));
        assertTrue(list.mBinding.recyclerView.getAdapter() instanceof BaseQuickAdapter);

        records.findViewById(R.id.close).performClick();
        assertFalse(records.isShowing());
        // The fragment is not removed at once when the dialog closes, so its removal is polled
        // for.
        pumpUntil(() -> open.getSupportFragmentManager().findFragmentById(R.id.content) == null);
    }
}
