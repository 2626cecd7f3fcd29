/*
 * Shows the activity_turnplate_rank layout and nothing else; this code attaches no data and no
 * listeners.
 */
package com.mellador.siyu.wheelsurf.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tiaopi.live.R;

public class TurnplateRankActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnplate_rank);
    }
}
