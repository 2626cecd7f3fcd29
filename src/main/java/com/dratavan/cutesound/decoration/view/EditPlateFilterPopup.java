/*
 * Popup offering four filter choices, mapped to codes 0 to 3, that reports the chosen code to an
 * OnFilterSelectedListener and then closes. The constructor inflates the layout, wires each option
 * to selectFilter and highlights the option matching currentFilter. It also sizes the window to
 * 102 by 146 dp and makes it focusable with a transparent background. A touch listener on the
 * content view dismisses the popup when a touch is released above the ll_root container.
 */
package com.dratavan.cutesound.decoration.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;

public class EditPlateFilterPopup extends PopupWindow {

    private View contentView;
    /**
     * May be null; selectFilter then only dismisses.
     */
    private OnFilterSelectedListener filterListener;

    public EditPlateFilterPopup(Context context, int currentFilter, OnFilterSelectedListener listener) {
        super(context);
        this.filterListener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_window_edit_plate_filter, null);
        // 设置弹窗内点击事件
        contentView.findViewById(R.id.tv_all).setOnClickListener(v -> {
            selectFilter(0);
        });
        contentView.findViewById(R.id.tv_verify_pass).setOnClickListener(v -> {
            selectFilter(1);
        });
        contentView.findViewById(R.id.tv_verify_no_pass).setOnClickListener(v -> {
            selectFilter(2);
        });
        contentView.findViewById(R.id.tv_verifing).setOnClickListener(v -> {
            selectFilter(3);
        });
        // A currentFilter outside 0 to 3 leaves every option in its default color.
        switch (currentFilter) {
            case 0:
                ((TextView)contentView.findViewById(R.id.tv_all)).setTextColor(Color.parseColor("#3FD5DC"));
                break;
            case 1:
                ((TextView)contentView.findViewById(R.id.tv_verify_pass)).setTextColor(Color.parseColor("#3FD5DC"));
                break;
            case 2:
                ((TextView)contentView.findViewById(R.id.tv_verify_no_pass)).setTextColor(Color.parseColor("#3FD5DC"));
                break;
            case 3:
                ((TextView)contentView.findViewById(R.id.tv_verifing)).setTextColor(Color.parseColor("#3FD5DC"));
                break;
        }
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(UIUtil.dip2px(context, 102));
        // 设置弹出窗体的高
        this.setHeight(UIUtil.dip2px(context, 146));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击内容区域上方时关闭弹窗
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top of ll_root in content-view coordinates is the line above which a release
                // closes the popup. For example, with a top of 40px, a release at y 25 dismisses
                // and a release at y 60 keeps it open.
                int height = contentView.findViewById(R.id.ll_root).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes the gesture from the down event onward, so the up event
                // reaches this listener.
                return true;
            }
        });
    }

    /**
     * The listener is called before dismiss, while the popup is still showing.
     */
    private void selectFilter(int filter) {
        if (filterListener != null) {
            filterListener.onFilterSelected(filter);
        }
        dismiss();
    }

    public interface OnFilterSelectedListener{
        void onFilterSelected(int filterType);
    }
}
