/*
 * Makes the no-data page; image 0 and empty text fall back to the common empty picture and text.
 */
package com.dratavan.cutesound.status;

import android.os.Bundle;
import android.text.TextUtils;

import com.tiaopi.live.R;

public class NoDataFragmentFactory {

    public static StatusFragment newInstance(int imageResource, CharSequence text) {
        Bundle args = new Bundle();
        args.putInt(StatusFragment.KEY_IMAGE, imageResource != 0 ? imageResource : R.drawable.content_empty);
        args.putCharSequence(StatusFragment.KEY_TEXT, !TextUtils.isEmpty(text) ? text : "暂无数据");
        StatusFragment fragment = new StatusFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
