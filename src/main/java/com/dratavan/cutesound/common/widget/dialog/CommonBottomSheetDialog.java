/*
 * Shows a full-width bottom sheet with one tappable row per ButtonItem, an optional title above
 * the rows and an optional cancel button. The constructors only store their arguments. onCreate
 * inflates the layout, sizes the window, then builds the rows through setTitle, addDivider and
 * addButton, which append to buttonContainer in the order they are called. Every row and the
 * cancel button run their item's listener and then dismiss the dialog, so any tap closes it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;

import java.util.List;

public class CommonBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener {

    private int mode;
    protected ViewGroup buttonContainer;
    private Context context;
    private String title;
    private TextView messageView;
    private TextView cancelButton;
    private List<ButtonItem> items;
    private ButtonItem cancelItem;
    private ViewGroup rootView;
    /**
     * When true, the window height starts from the app resources' display height. When false, it
     * starts from the real display size read in onCreate.
     */
    private boolean useScreenHeight = true;

    /**
     * The cancel text is wrapped in a ButtonItem with a null listener, so tapping cancel only
     * dismisses the dialog.
     */
    public CommonBottomSheetDialog(Context context, String title, List<ButtonItem> items, String cancel) {
        this(0, context, title, items, new ButtonItem(cancel, null));
    }

    public CommonBottomSheetDialog(Context context, String title, List<ButtonItem> items, String cancel, boolean useScreenHeight) {
        this(0, context, title, items, new ButtonItem(cancel, null));
        // Assigned after the delegated constructor returns, which is still before onCreate reads
        // it when the dialog is first shown.
        this.useScreenHeight = useScreenHeight;
    }

    public CommonBottomSheetDialog(int mode,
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
        rootView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_dialog, null);
        buttonContainer = rootView.findViewById(R.id.ll_more);
        messageView = rootView.findViewById(R.id.tv_message);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        // Runs the cancel item's listener only when both the item and its listener exist, then
        // always dismisses.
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
        // The height is the chosen display height minus the navigation bar height when
        // Utils.hasSoftKeys is true. For example, a 2340 px height with a 126 px bar gives 2214
        // px.
        lp.height = (useScreenHeight ? context.getResources().getDisplayMetrics().heightPixels : metrics.heightPixels) - (Utils.hasSoftKeys(context) ? Utils.getNavigationBarHeight(context) : 0);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);

        // A null list counts as empty. In that case no title and no rows are added, and
        // buttonContainer keeps the visibility its layout gives it.
        int size = items == null ? 0 : items.size();
        if (size > 0) {
            // The title is shown only when there is at least one item.
            if (title != null && !title.isEmpty()) {
                setTitle(title);
            }
            buttonContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                // A divider comes before the first row only when there is a title. Three items
                // with a title give title, divider, row, divider, row, divider, row; without a
                // title the first divider is dropped.
                if (i == 0) {
                    if (title != null && !title.isEmpty()) {
                        addDivider();
                    }
                } else {
                    addDivider();
                }
                addButton(items.get(i));
            }
        }

        // The cancel button is made visible only here, when its text is non-null and non-empty.
        if (cancelItem != null && cancelItem.mText != null && !cancelItem.mText.isEmpty()) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelItem.mText);
        }

        // If no view with id design_bottom_sheet_1 is found, the behavior calls are skipped.
        LinearLayout bottomSheet = (LinearLayout) findViewById(R.id.design_bottom_sheet_1);
        if (bottomSheet != null) {
            BottomSheetBehavior<LinearLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            // The value passed is item height times (2 + size), plus (size - 1) half-dp gaps, plus
            // 5 dp. Three items give five item heights, two half-dp gaps and 5 dp; an empty list
            // makes the gap term minus one half-dp.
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
    public CommonBottomSheetDialog setTitle(String title) {
        // Must run after onCreate, which assigns messageView.
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(title);
        return this;
    }

    /**
     * 增加按钮
     *
     * @param btn 按钮信息
     */
    public void addButton(ButtonItem btn) {
        // The layout's root must be a TextView. Inflating with buttonContainer as parent but not
        // attaching gives the row the container's layout params.
        TextView moreItem = (TextView) LayoutInflater.from(getContext()).inflate(btn.resourceID, buttonContainer, false);
        // An mTheme of -1 keeps the text appearance from the inflated layout.
        if (btn.mTheme != -1) {
            moreItem.setTextAppearance(getContext(), btn.mTheme);
        }
        moreItem.setText(btn.mText);
        if (btn.mTextColor != 0) {
            moreItem.setTextColor(btn.mTextColor);
        }
        moreItem.setOnClickListener(v -> {
            btn.mClickListener.onClick();
            dismiss();
        });
        // The id is the current child count, dividers included, plus a fixed offset, so each
        // appended row gets a distinct id within the container.
        moreItem.setId(buttonContainer.getChildCount() + 135798642);
        buttonContainer.addView(moreItem, buttonContainer.getChildCount());
    }

    /**
     * 增加分隔线
     */
    public void addDivider() {
        // Appended at the end like the rows, so dividers and rows keep the order in which onCreate
        // calls them.
        View divider = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup_dialog_divider, buttonContainer, false);
        divider.setVisibility(View.VISIBLE);
        buttonContainer.addView(divider, buttonContainer.getChildCount());
    }

}
