/*
 * Makes the reload page shown after a failed load; a tap runs the load listener. Image 0 and
 * text 0 fall back to the common empty picture and a tap-to-retry line.
 */
package com.dratavan.cutesound.status;

import android.os.Bundle;

import com.tiaopi.live.R;

public class ReloadFragmentFactory {

    public static StatusFragment newInstance(int imageResource, int text) {
        Bundle args = new Bundle();
        args.putInt(StatusFragment.KEY_IMAGE, imageResource != 0 ? imageResource : R.drawable.content_empty);
        if (text != 0) {
            args.putInt(StatusFragment.KEY_TEXT_RES, text);
        } else {
            args.putCharSequence(StatusFragment.KEY_TEXT, "加载失败，点击重试");
        }
        StatusFragment fragment = new StatusFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
