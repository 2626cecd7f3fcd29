/*
 * Builds a share and action sheet with fixed rows (in-app share, report, delete, cancel) and a
 * four-column grid of OptAction cells. Both are built once in onCreate from the type and the two
 * show flags, so those setters must run before the dialog is first shown. onCreate inflates the
 * layout, finds the views, wires clicks and fills the grid, then stretches the window to full
 * screen with a transparent background and no dim. Row taps go through onClick, and cell taps run
 * the cell's action and then dismiss. Callbacks go to OnShareDialogItemClick, except refresh and
 * back, which go to ShareDialogClickListener.
 */
package com.dratavan.cutesound.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.OptAction;

import java.util.List;

/**
 * 类描述：分享的dialog
 *
 */
public class ShareDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * 通用
     */
    public static final int TYPE_SHARE_NORMAL = 0;

    /**
     * 房间
     */
    public static final int TYPE_SHARE_ROOM = 1;

    /**
     * 家族
     */
    public static final int TYPE_SHARE_FAMILY = 2;

    /**
     * 群组
     */
    public static final int TYPE_SHARE_TEAM = 3;

    /**
     * h5
     */
    public static final int TYPE_SHARE_H5 = 4;
    /**
     * The types from here on are only compared in setListeners and onCreate; for example,
     * TYPE_SHARE_TOPIC_SQUARE gets neither the friend cell nor the report cell, which leaves the
     * grid empty.
     */
    public static final int TYPE_SHARE_CIRCLE = 5;
    public static final int TYPE_DYNAMIC_MYSELF = 6;//主态
    public static final int TYPE_SHARE_H5_REFRESH = 7;
    public static final int TYPE_SHARE_TOPIC_SQUARE = 8;//话题广场

    private static final String TAG = "ShareDialog";
    /**
     * Read only when onCreate runs, so calling setType after the first show changes neither the
     * grid nor the rows.
     */
    private int type = TYPE_SHARE_NORMAL;
    private Context context;
    /**
     * Besides setting the row's visibility in onCreate, this flag gates forwarding in onClick, so
     * a report-row tap with the flag off only dismisses.
     */
    private boolean isShowReportItem = false;//举报按钮
    /**
     * Works the same way for the delete row as isShowReportItem does for the report row.
     */
    private boolean isShowDeleteItem = false; //删除按钮
    private int width = ScreenUtil.getDialogWidth();
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private TextView title;

    private TextView tvWeixin;
    private TextView tvWeixinpy;
    private TextView tvQq;
    private TextView tvQqZone;
    private TextView tvInAppShare;
    private TextView tvReport;
    private TextView tvDelete;
    private TextView tvCancel;
    private RecyclerView recyclerView;
    /**
     * Receives only the refresh and back cells, and onDetachedFromWindow does not clear it, unlike
     * onShareDialogItemClick.
     */
    ShareDialogClickListener shareDialogClickListener;
    private LinearLayout ll_dialog_share;

    public void setShowReportItem(boolean showReportItem) {
        isShowReportItem = showReportItem;
    }

    public void setShowDeleteItem(boolean showDeleteItem) {
        isShowDeleteItem = showDeleteItem;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Target for every other row and cell tap; each call site checks it for null, so if it is
     * unset a tap only dismisses.
     */
    private OnShareDialogItemClick onShareDialogItemClick;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        // findViews must come before setListeners, which registers clicks on the views that
        // findViews stores.
        findViews();
        setListeners();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The lookup may return null, hence the check; when the view is found, its background is
        // cleared as well, so no sheet colour shows around the layout's content.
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
        // The window covers the whole screen, and setDimAmount(0) below removes any darkening of
        // what lies behind it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0);
        // 有底部转发给 隐藏好友分享
        if (type == TYPE_SHARE_H5 || type == TYPE_SHARE_ROOM) {
            // Room and H5 types already get the 站内好友 cell from addShareFriend, so hiding this row
            // avoids offering the same action twice.
            tvInAppShare.setVisibility(View.GONE);
        }
        // Rows follow the flag values at creation time; the same flags gate the callbacks in
        // onClick.
        tvReport.setVisibility(isShowReportItem ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(isShowDeleteItem ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the layout's views; setListeners, setTitle and setBackGround all depend on this
     * having run in onCreate.
     */
    private void findViews() {
        ll_dialog_share = (LinearLayout) findViewById(R.id.ll_dialog_share);
        title = findViewById(R.id.tv_title);

        tvWeixin = findViewById(R.id.tv_weixin);
        tvWeixinpy = findViewById(R.id.tv_weixinpy);
        tvQq = findViewById(R.id.tv_qq);
        tvQqZone = findViewById(R.id.tv_qq_zone);
        tvInAppShare = findViewById(R.id.tv_in_app_share);
        tvReport = findViewById(R.id.tv_report);
        tvDelete = findViewById(R.id.tv_delete);
        tvCancel = findViewById(R.id.tv_cancel);

        recyclerView = findViewById(R.id.recycler_view);
    }

    /**
     * Created in setListeners, so the public add*Item methods, which append to it, may only be
     * called after onCreate; each call adds one more cell at the end of the grid.
     */
    private OptAdapter optAdapter;

    /**
     * Grid cells are appended in a fixed order (friend, report, private, delete, blank, refresh,
     * back), each step guarded by type. TYPE_SHARE_H5 gives friend, no report, a blank cell, then
     * refresh and back: four cells filling one row. TYPE_DYNAMIC_MYSELF gives report, private and
     * delete, and TYPE_SHARE_NORMAL gives report alone.
     */
    private void setListeners() {
        tvWeixin.setOnClickListener(this);
        tvWeixinpy.setOnClickListener(this);
        tvQq.setOnClickListener(this);
        tvQqZone.setOnClickListener(this);
        tvInAppShare.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        optAdapter = new OptAdapter(null);
        if (type != TYPE_SHARE_TOPIC_SQUARE) {
            addShareFriend(optAdapter);
        }
        if (TYPE_SHARE_H5_REFRESH != type
                && TYPE_SHARE_H5 != type
                && TYPE_SHARE_CIRCLE != type
                && TYPE_SHARE_TOPIC_SQUARE != type) {
            addReport(optAdapter);
        }
        if (type == TYPE_DYNAMIC_MYSELF) {
            addSetPrivate();
            addDeleteItem();
        }
        if (type == TYPE_SHARE_H5) {
            // With the H5 friend cell first, this blank cell puts refresh and back in the third
            // and fourth columns.
            addEmptyItem();
        }
        if (type == TYPE_SHARE_H5 || type == TYPE_SHARE_H5_REFRESH) {
            addRefreshItem();
            addBackItem();
        }
        recyclerView.setAdapter(optAdapter);

    }

    /**
     * 添加分享到房间 首页
     *
     * @param optAdapter
     */
    private void addShareHome(OptAdapter optAdapter) {
        // Appends 发布到首页 only for room shares, and only when AvRoomDataManager reports a room that
        // is not a license room and a current user who is a manager.
        if (type == TYPE_SHARE_ROOM && AvRoomDataManager.get().isLicenseRoom() == false && AvRoomDataManager.get().isManager()) {
            optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_home, "发布到首页", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onInShareHomeClick();
                        dismiss();
                    }
                }
            }));
        }
    }

    /**
     * 添加分享给好友
     *
     * @param optAdapter
     */
    private void addShareFriend(OptAdapter optAdapter) {
        // Only circle, room and H5 shares get the 站内好友 cell; the action does not dismiss by itself
        // because OptAdapter's click handler dismisses after it.
        if (type == TYPE_SHARE_CIRCLE || type == TYPE_SHARE_ROOM || type == TYPE_SHARE_H5) {
            optAdapter.addData(new OptAction(R.mipmap.ic_share_ms, "站内好友", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onInAppSharingItemClick();
                    }
                }
            }));
        }
    }

    /**
     * 添加举报
     */
    private void addReport(OptAdapter optAdapter) {
        // Adds the cell unconditionally; setListeners decides by type whether to call this, and
        // isShowReportItem plays no part, since it affects only the row.
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_report, "举报", new OptAction.OnAction() {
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
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_private, "设为私有", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSetPrivateItemClick();
                }
            }
        }));
    }

    /**
     * 添加空按钮
     */
    public void addEmptyItem() {
        // A placeholder with icon -1, an empty name and a null action; OptAdapter.convert returns
        // before binding it, so that binding never wires the null action to a click.
        optAdapter.addData(new OptAction(-1, "", null));
    }

    /**
     * 添加刷新按钮
     */
    public void addRefreshItem() {
        // Forwarded to shareDialogClickListener instead of onShareDialogItemClick; the grid's
        // click handler dismisses after this runs.
        optAdapter.addData(new OptAction(R.mipmap.ic_share_dialog_refresh, "刷新", () -> {
            if (shareDialogClickListener != null) {
                shareDialogClickListener.onRefresh();
            }
        }));
    }

    /**
     * 添加返回按钮
     */
    public void addBackItem() {
        optAdapter.addData(new OptAction(R.mipmap.ic_share_dialog_back, "返回", () -> {
            if (shareDialogClickListener != null) {
                shareDialogClickListener.onBack();
            }
        }));
    }

    /***
     * 添加删除
     */
    public void addDeleteItem() {
        // In the grid this cell depends only on the TYPE_DYNAMIC_MYSELF type; isShowDeleteItem
        // governs only the separate row.
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_delete, "删除", new OptAction.OnAction() {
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
        // Each handled row dismisses whether or not a listener is set, and report and delete
        // forward only when their show flag is true, so a hidden row never fires its callback.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_in_app_share:
                if (onShareDialogItemClick != null)
                    onShareDialogItemClick.onInAppSharingItemClick();
                dismiss();
                break;
            case R.id.tv_report:
                if (onShareDialogItemClick != null && isShowReportItem == true)
                    onShareDialogItemClick.onReportItemClick();
                dismiss();
                break;
            case R.id.tv_delete:
                if (onShareDialogItemClick != null && isShowDeleteItem == true) {
                    onShareDialogItemClick.onDeleteItemClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, taps reach no item callback, even if the dialog is shown again, until
        // setOnShareDialogItemClick is called once more.
        onShareDialogItemClick = null;
    }

    public void setShareDialogClickListener(ShareDialogClickListener shareDialogClickListener) {
        this.shareDialogClickListener = shareDialogClickListener;
    }

    public void setOnShareDialogItemClick(OnShareDialogItemClick onShareDialogItemClick) {
        this.onShareDialogItemClick = onShareDialogItemClick;
    }

    /**
     * Needs onCreate to have run, because ll_dialog_share and tvCancel are found there; it also
     * forces the cancel row visible.
     */
    public void setBackGround(int backgroundRes, int cancelColor, int mCancelTextColor) {
        ll_dialog_share.setBackgroundResource(backgroundRes);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setBackgroundColor(cancelColor);
        tvCancel.setTextColor(mCancelTextColor);
    }

    /**
     * onInShareHomeClick is reached only from the 发布到首页 cell and onSetPrivateItemClick only from
     * the 设为私有 cell; the other methods have both a row and a cell source.
     */
    public interface OnShareDialogItemClick {

        default void onInAppSharingItemClick() {
        }

        default void onInShareHomeClick() {
        }

        default void onReportItemClick() {
        }

        default void onDeleteItemClick() {
        }

        default void onSetPrivateItemClick() {
        }
    }

    /**
     * Needs the title view found in onCreate; it also forces the title visible.
     */
    public void setTitle(String title, int mNameColor) {
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
        this.title.setTextColor(mNameColor);
    }

    /**
     * An inner class so that each cell's click can call the dialog's dismiss after running the
     * cell's action.
     */
    private class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        OptAdapter(List<OptAction> data) {
            super(R.layout.item_share, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item) {
            // The blank placeholder has an empty name, so it gets no text, icon or click listener
            // from this call.
            if (TextUtils.isEmpty(item.name)) return;
            helper.setText(R.id.tv_name, item.name).setImageResource(R.id.iv_icon, item.icon);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every named cell built in this class carries an action, and the dialog
                    // closes after it runs, so actions need not dismiss themselves.
                    item.onAction.onAction();
                    dismiss();
                }
            });
        }
    }
}
