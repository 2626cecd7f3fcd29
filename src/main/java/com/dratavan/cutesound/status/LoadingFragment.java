/*
 * The loading page: a spinner in the middle of an opaque page.
 */
package com.dratavan.cutesound.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public class LoadingFragment extends StatusFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With image 0 and null text, buildPage adds neither a picture nor text. That leaves an
        // empty, opaque, clickable page, and the spinner added here is centred by the page's
        // gravity.
        LinearLayout page = buildPage(0, null);
        page.addView(new ProgressBar(getContext()));
        return page;
    }
}
