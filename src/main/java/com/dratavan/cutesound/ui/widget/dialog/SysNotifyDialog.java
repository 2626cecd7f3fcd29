/*
 * Shows a system notice broadcast to all users: the notice's "title" and "content" (either may be
 * missing) and a button that closes it.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

public class SysNotifyDialog extends BaseDialog {
    private final String title;
    private final String content;

    public SysNotifyDialog(Context context, JSONObject notice) {
        super(context);
        // optString gives an empty string for a missing key, so the emptiness checks in onCreate
        // cover both absent and blank fields; notice must not be null.
        title = notice.optString("title");
        content = notice.optString("content");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base spacing is 20dp, and half of it is used between the parts.
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The bottom padding is halved because the button adds its own half-padding below.
        root.setPadding(padding, padding, padding, padding / 2);
        if (!TextUtils.isEmpty(title)) {
            root.addView(text(title, 17, Color.parseColor("#333333")));
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = text(content, 14, Color.parseColor("#666666"));
            contentView.setPadding(0, padding / 2, 0, padding / 2);
            root.addView(contentView);
        }
        TextView ok = text("知道了", 16, Color.parseColor("#00CFFB"));
        ok.setPadding(0, padding / 2, 0, padding / 2);
        // Tapping the button closes the dialog through the base dialog's dismisDialog.
        ok.setOnClickListener(v -> dismisDialog());
        root.addView(ok);
        // The content is given full width and only as much height as the title, content and button
        // need.
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Makes a centred TextView; setTextSize with a bare number takes sp, so sizeSp is in sp.
     */
    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
