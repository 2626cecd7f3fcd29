/*
 * The search history shown as tappable labels, newest first, kept per account (setSearchName
 * picks the account key) in the app's preferences; at most MAX_COUNT searches are kept. Tapping
 * a label hands its text to the tab click listener.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchLabelLayout extends FlexboxLayout {
    private static final String PREFS = "search_history";
    /**
     * Each key stores all its entries joined by newlines in one string, so insertData turns
     * newlines inside an entry into spaces to keep it from splitting into two.
     */
    private static final String SEPARATOR = "\n";
    private static final int MAX_COUNT = 10;
    /**
     * The preferences key for the history; empty until setSearchName is called, and a null name is
     * also stored as empty.
     */
    private String mSearchName = "";
    private OnTabClickListener mListener;

    public SearchLabelLayout(Context context) {
        this(context, null);
    }

    public SearchLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    public void setSearchName(String searchName) {
        mSearchName = searchName == null ? "" : searchName;
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Splits the saved string back into entries; a missing or empty value gives an empty list, and
     * the copy into an ArrayList allows insertData to add and remove.
     */
    private List<String> history(String searchName) {
        String saved = prefs().getString(searchName, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            list.addAll(Arrays.asList(saved.split(SEPARATOR)));
        }
        return list;
    }

    public boolean isHas() {
        return !history(mSearchName).isEmpty();
    }

    /**
     * Unlike isHas, this checks the key given rather than the current one.
     */
    public boolean hasData(String searchName, String data) {
        return history(searchName).contains(data);
    }

    /**
     * Puts data first in the current account's history (dropping the oldest beyond MAX_COUNT) and
     * shows the labels again.
     */
    public void insertData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<String> list = history(mSearchName);
        // Removing an earlier copy first moves a repeated search to the front instead of keeping
        // it twice.
        list.remove(data);
        list.add(0, data.replace(SEPARATOR, " "));
        // Entries are dropped from the end, the oldest; with 10 saved, a new one makes 11 and the
        // last is removed.
        while (list.size() > MAX_COUNT) {
            list.remove(list.size() - 1);
        }
        // apply updates the in-memory preferences at once, so refreshHistory reads back the new
        // list.
        prefs().edit().putString(mSearchName, TextUtils.join(SEPARATOR, list)).apply();
        refreshHistory(mSearchName);
    }

    public void refreshHistory(String searchName) {
        // Every label is rebuilt from storage, so the display matches what was saved for that key.
        removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (final String item : history(searchName)) {
            TextView label = new TextView(getContext());
            label.setText(item);
            label.setTextColor(Color.parseColor("#666666"));
            label.setPadding(padding * 2, padding, padding * 2, padding);
            // Each label captures its own text, and the listener is checked at tap time, so one
            // set later still receives taps.
            label.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick(item);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            addView(label, params);
        }
    }

    public interface OnTabClickListener {
        void onClick(String data);
    }
}
