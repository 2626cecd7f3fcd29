/*
 * Builds a share-sheet variant that offers only a four-column grid of action cells and a cancel
 * row, filled once in onCreate. Every grid has a report cell; TYPE_DYNAMIC_MYSELF adds a privacy
 * toggle, labelled from circle_type, and a delete cell. setType and set_cur_circle_type must be
 * called before the first show, since only onCreate builds the grid. A cell tap runs its action,
 * which forwards to OnShareDialogItemClick, then dismisses.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.OptAction;

import java.util.List;

/**
 * 类描述：分享的dialog
 *
 */
public class ShareDouyinDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Only TYPE_DYNAMIC_MYSELF is compared in this class; setType accepts the other values, but
     * they all produce the report-only grid.
     */
    public static final int TYPE_SHARE_NORMAL = 0;
    public static final int TYPE_SHARE_ROOM = 1;
    public static final int TYPE_SHARE_FAMILY = 2;
    public static final int TYPE_SHARE_TEAM = 3;
    public static final int TYPE_SHARE_H5 = 4;
    public static final int TYPE_SHARE_CIRCLE = 5;
    public static final int TYPE_DYNAMIC_MYSELF = 6;//主态

    private static final String TAG = "ShareDialog";
    private int type = TYPE_SHARE_NORMAL;
    /**
     * Picks the privacy label in addSetPrivate: 3 gives 设为私有, and any other value, including the
     * default 0, gives 设为公开.
     */
    private int circle_type = 0;
    private Context context;
    private boolean isShowReportItem = false;//举报按钮
    private boolean isShowDeleteItem = false; //删除按钮
    private int width = ScreenUtil.getDialogWidth();
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private LinearLayout ll_dialog_share;
    private RelativeLayout rlCancel;
    private RecyclerView recyclerView;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Cleared in onDetachedFromWindow and checked for null in every cell action, so when it is
     * unset a tap only dismisses.
     */
    private OnShareDialogItemClick onShareDialogItemClick;


    public ShareDouyinDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_douyin);
        setCanceledOnTouchOutside(true);
        findViews();
        // findViews fills rlCancel and recyclerView, which setListeners uses at once.
        setListeners();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The lookup may return null, hence the check; when the view is found, its background is
        // cleared so the layout's own drawable is all that shows.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
            bottomSheet.setBackgroundDrawable(new ColorDrawable(0));
        }

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        // 背景透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A full-screen window with no dim, matching ShareDialog's window setup.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0);
    }

    private void findViews() {
        ll_dialog_share = (LinearLayout) findViewById(R.id.ll_dialog_share);
        rlCancel = findViewById(R.id.rl_cancel);
        recyclerView = findViewById(R.id.recycler_view);
    }

    private OptAdapter optAdapter;

    /**
     * For TYPE_DYNAMIC_MYSELF the grid holds report, privacy and delete, three cells in the first
     * row of the four columns; every other type gets report alone.
     */
    private void setListeners() {
        rlCancel.setOnClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        optAdapter = new OptAdapter(null);
        addReport(optAdapter);
        if (type == TYPE_DYNAMIC_MYSELF) {
            addSetPrivate();
            addDeleteItem();
        }
        recyclerView.setAdapter(optAdapter);

    }


    /**
     * 添加举报
     */
    private void addReport(OptAdapter optAdapter) {
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_report_dy, "举报", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onReportItemClick();
                }
            }
        }));
    }

    /***
     * 添加设置为私有
     */
    public void addSetPrivate() {
        // The label is taken from circle_type when this runs, so a later set_cur_circle_type does
        // not relabel the cell; both labels call the same onSetPrivateItemClick, leaving the
        // direction to the caller.
        String itemName = "";
        if (circle_type == 3) {
            itemName = "设为私有";
        } else {
            itemName = "设为公开";
        }
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_private_dy, itemName, new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSetPrivateItemClick();
                }
            }
        }));
    }

    /***
     * 添加删除
     */
    public void addDeleteItem() {
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_delete_dy, "删除", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onDeleteItemClick();
                }
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Only the cancel row is routed here; grid cells use the listeners set in
        // OptAdapter.convert.
        switch (v.getId()) {
            case R.id.rl_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Taps after detaching reach no callback until setOnShareDialogItemClick is called again.
        onShareDialogItemClick = null;
    }

    public void setOnShareDialogItemClick(OnShareDialogItemClick onShareDialogItemClick) {
        this.onShareDialogItemClick = onShareDialogItemClick;
    }

    public interface OnShareDialogItemClick {

        void onReportItemClick();

        void onDeleteItemClick();

        void onSetPrivateItemClick();
    }

    /**
     * Must be called before the first show to affect the privacy label.
     */
    public void set_cur_circle_type(int circle_type){
        this.circle_type = circle_type;
    }

    private class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        OptAdapter(List<OptAction> data) {
            super(R.layout.item_share_douyin, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item) {

            // Every cell built in this class has a name, icon and action, so binding needs no
            // placeholder check and the action call below always has a target.
            helper.setText(R.id.tv_name, item.name).setImageResource(R.id.iv_icon, item.icon);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.onAction.onAction();
                    dismiss();
                }
            });
        }
    }
}
