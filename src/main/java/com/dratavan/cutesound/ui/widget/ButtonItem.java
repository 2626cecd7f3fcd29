/*
 * One button of the bottom sheet menus and of the user card: its text, what a tap does, the
 * layout it is inflated from (a TextView root for menus; layoutId, with text and image views,
 * for the card), the card icon, whether a tap leaves the card open, and an optional text
 * appearance (-1 keeps the layout's). title and listener are the text and action under the
 * card's names.
 */
package com.dratavan.cutesound.ui.widget;

import com.tiaopi.live.R;

public class ButtonItem {
    public String mText;
    public OnClickListener mClickListener;
    public int resourceID = R.layout.layout_common_popup_dialog_button;
    public int mTheme = -1;
    /**
     * The menu row's text colour; 0 keeps the layout's.
     */
    public int mTextColor;
    public final String title;
    public final OnClickListener listener;
    public int layoutId = R.layout.layout_user_card_mic_item;
    public int imageId;
    public boolean notDismiss;

    public ButtonItem(String text, OnClickListener clickListener) {
        mText = text;
        mClickListener = clickListener;
        title = text;
        listener = clickListener;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    public interface OnClickListener {
        void onClick();
    }
}
