/*
 * A status page laid over a screen's status_layout: an optional picture, a line of text and, where
 * given, a listener run when the page is tapped (reload). The pages are built in code.
 */
package com.dratavan.cutesound.status;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class StatusFragment extends Fragment {
    protected static final String KEY_IMAGE = "image";
    protected static final String KEY_TEXT = "text";
    protected static final String KEY_TEXT_RES = "text_res";

    protected View.OnClickListener mLoadListener;

    public void setLoadListener(View.OnClickListener listener) {
        mLoadListener = listener;
    }

    /**
     * Builds an opaque column with the picture over the text; the whole page forwards taps to the
     * load listener.
     */
    protected LinearLayout buildPage(int imageResource, CharSequence text) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(Color.WHITE);
        page.setClickable(true);
        if (imageResource != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(imageResource);
            page.addView(image);
        }
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 24, 0, 0);
            page.addView(textView);
        }
        page.setOnClickListener(v -> {
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        });
        return page;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int image = args != null ? args.getInt(KEY_IMAGE) : 0;
        CharSequence text = args != null ? args.getCharSequence(KEY_TEXT) : null;
        if (text == null && args != null && args.getInt(KEY_TEXT_RES) != 0) {
            text = getText(args.getInt(KEY_TEXT_RES));
        }
        return buildPage(image, text);
    }
}
