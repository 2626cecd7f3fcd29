/*
 * Walks the audio recorder through its three states by clicking its buttons and checking which
 * labels and controls are shown: record, then recording with a stop button, then listen back with
 * save and redo.
 */
package com.dratavan.cutesound.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

public class AudioRecordActivityTest extends AppTest {

    @Test
    public void theRecorderShowsTheRecordThenStopThenListenRedoAndSaveControls() {
        AudioRecordActivity recorder = Robolectric.buildActivity(AudioRecordActivity.class).setup().get();
        View root = recorder.getWindow().getDecorView();
        assertTrue(shown(root, "点击录音") != null && recorder.findViewById(R.id.iv_record).isShown());
        assertFalse(withText(root, "保存").isShown() || withText(root, "重录").isShown());

        // Starting a recording swaps the record button for the stop button.
        recorder.findViewById(R.id.iv_record).performClick();
        assertTrue(shown(root, "录制中") != null && recorder.findViewById(R.id.iv_stop_record).isShown());
        assertFalse(recorder.findViewById(R.id.iv_record).isShown());

        // Stopping brings up the listen control together with save and redo, which were hidden
        // before.
        recorder.findViewById(R.id.iv_stop_record).performClick();
        assertTrue(shown(root, "试听") != null && recorder.findViewById(R.id.iv_try_listen).isShown());
        assertTrue(withText(root, "保存").isShown() && withText(root, "重录").isShown());
    }
}
