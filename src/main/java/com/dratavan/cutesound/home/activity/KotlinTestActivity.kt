/*
 * Shows a screen that only inflates activity_kotlin_test and adds no behaviour beyond
 * AppCompatActivity.
 */
package com.dratavan.cutesound.home.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tiaopi.live.R

class KotlinTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kotlin_test)
    }
}
