/*
 * Builds the same kind of bottom sheet as CommonBottomSheetDialog, with its own layout and with
 * row backgrounds chosen by position. onCreate computes a mode for each row so that only the outer
 * edges of the group get the rounded drawables. The title, dividers and rows are appended to
 * buttonContainer in the order onCreate calls setTitle, addDivider and addButton. Every tap runs
 * the item's listener before dismissing, and dividers here are inset 3.5 dp on both sides.
 */
package com.dratavan.cutesound.common.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;

import app.media.DisplayHelper;

import java.util.List;

public class CommonOneBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener {


    protected ViewGroup buttonContainer;
    private Context context;
    private String title;
    private TextView messageView;
    private TextView cancelButton;
    private List<ButtonItem> items;
    private ButtonItem cancelItem;
    private ViewGroup rootView;
    /**
     * True picks the app resources' display height for the window; false picks the real display
     * height.
     */
    private boolean useScreenHeight = true;
    private int mode;

    /**
     * The cancel text becomes a ButtonItem with a null listener, so cancel only dismisses.
     * useScreenHeight is set before onCreate reads it.
     */
    public CommonOneBottomSheetDialog(Context context, String title, List<ButtonItem> items, String cancel, boolean useScreenHeight) {
        this(0, context, title, items, new ButtonItem(cancel, null));
        this.useScreenHeight = useScreenHeight;
    }

    public CommonOneBottomSheetDialog(int mode,
                                      Context context,
                                      String title,
                                      List<ButtonItem> items,
                                      ButtonItem cancel) {

        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.cancelItem = cancel;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_one_dialog, null);
        buttonContainer = rootView.findViewById(R.id.ll_more);
        messageView = rootView.findViewById(R.id.tv_message);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        // The cancel listener runs only if the item and its listener are both non-null; dismiss
        // always follows.
        cancelButton.setOnClickListener(v -> {
            if (cancelItem != null && cancelItem.mClickListener != null) {
                cancelItem.mClickListener.onClick();
            }
            dismiss();
        });

        setContentView(rootView);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getRealMetrics(metrics);
        // For example, a 2340 px height minus a 126 px navigation bar gives 2214 px; nothing is
        // subtracted when Utils.hasSoftKeys is false.
        lp.height = (useScreenHeight ? context.getResources().getDisplayMetrics().heightPixels : metrics.heightPixels) - (Utils.hasSoftKeys(context) ? Utils.getNavigationBarHeight(context) : 0);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);

        // A null list is treated like an empty one, so neither the title nor any rows are added.
        int size = items == null ? 0 : items.size();
        if (size > 0) {
            if (title != null && !title.isEmpty()) {
                setTitle(title);
            }
            buttonContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    // The leading divider appears only under a title; every later row is preceded
                    // by one.
                    if (title != null && !title.isEmpty()) {
                        addDivider();
                    }
                } else {
                    addDivider();
                }
                // 0: a single button, 3: the last button, 1: the first button without a title,
                // 2: any other button
                int buttonMode = size == 1 ? 0 : (i == size - 1 ? 3 : (i == 0 && (title == null || title.isEmpty()) ? 1 : 2));
                // Three items get modes 1, 2, 3 without a title and 2, 2, 3 with one, and a
                // single item gets 0.
                addButton(items.get(i), buttonMode);
            }
        }

        // The cancel button is shown only when its text is non-null and non-empty.
        if (cancelItem != null && cancelItem.mText != null && !cancelItem.mText.isEmpty()) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelItem.mText);
        }

        // The view with id design_bottom_sheet is cast to FrameLayout. When it is not found, the
        // behavior calls are skipped.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            // The value is item height times (2 + size), plus (size - 1) half-dp gaps, plus 5 dp.
            // One item gives three item heights, no gaps and 5 dp.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight((int) context.getResources().getDimension(R.dimen.dialog_common_button_item_height) * (2 + size) + (size - 1) * Utils.dip2px(context,0.5f) + Utils.dip2px(context,5f));

        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return dialog
     */
    public CommonOneBottomSheetDialog setTitle(String title) {
        // Usable only after onCreate has assigned messageView.
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(title);
        return this;
    }

    /**
     * 增加按钮
     *
     * @param btn 按钮信息
     */
    public void addButton(ButtonItem btn, int buttonMode) {
        // The inflated root must be a TextView. It takes the container's layout params but is not
        // attached until addView.
        TextView moreItem = (TextView) LayoutInflater.from(getContext()).inflate(btn.resourceID, buttonContainer, false);
        if (btn.mTheme != -1) {
            moreItem.setTextAppearance(getContext(), btn.mTheme);
        }

        // background by position: 0 all corners, 1 top corners, 2 no corners, 3 bottom corners rounded
        switch (buttonMode) {
            case 0:
                moreItem.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_item_click_all_round_corners);
                break;
            case 1:
                moreItem.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_item_click_top_round_corners);
                break;
            case 2:
                moreItem.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_item_click_no_round_corners);
                break;
            case 3:
                moreItem.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_item_click_bottom_round_corners);
                break;
            // Any other mode leaves the background set by the inflated layout.
            default:
                break;
        }

        moreItem.setText(btn.mText);
        if (btn.mTextColor != 0) {
            moreItem.setTextColor(btn.mTextColor);
        }
        moreItem.setOnClickListener(v -> {
            btn.mClickListener.onClick();
            dismiss();
        });
        // The id is the child count plus a fixed offset, so each row added to the container gets a
        // distinct id.
        moreItem.setId(buttonContainer.getChildCount() + 1629452406);
        buttonContainer.addView(moreItem, buttonContainer.getChildCount());
    }

    /**
     * 增加分隔线
     */
    public void addDivider() {
        View divider = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup_dialog_divider, buttonContainer, false);
        // The cast relies on inflating against buttonContainer producing LinearLayout params. The
        // margins are set before addView, so they apply when the divider is attached.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider.getLayoutParams();
        params.setMarginEnd((int) DisplayHelper.getInstance().dipToPx(3.5f));
        params.setMarginStart((int) DisplayHelper.getInstance().dipToPx(3.5f));
        divider.setVisibility(View.VISIBLE);
        buttonContainer.addView(divider, buttonContainer.getChildCount());
    }

}
