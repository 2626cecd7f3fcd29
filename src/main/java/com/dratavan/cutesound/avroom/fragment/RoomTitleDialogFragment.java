/*
 * Shows the room's topic and a scrollable description in a full-width popup. The constructor
 * inflates the layout, binds the views and shows either the edit or the report action, depending
 * on whether AvRoomDataManager reports the user as a manager; then it fills in the text.
 * onViewClicked handles the clicks: cancel dismisses, edit opens RoomTitleEditActivity with the
 * current topic and description, and report opens a web page. updateContent lets the caller
 * replace the text while the popup exists.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.RoomTitleEditActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

/**
 * 房间标题展示框
 */
public class RoomTitleDialogFragment extends PopupWindow {
    @BindView(R.id.tv_dialog_desc)
    TextView tvDialogDesc;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_report)
    TextView tvReport;

    /**
     * Kept as fields so that edit passes the latest values and refreshContent can apply them
     * again; refreshContent shows the placeholder text without storing it in desc.
     */
    String topic;
    String desc;
    Activity activity;

    public RoomTitleDialogFragment(Activity activity, String topic, String desc) {
        this.topic = topic;
        this.desc = desc;
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_dialog_room_title, null);
        // Binding must come before the visibility and text calls below, which use the bound views.
        ButterKnife.bind(this, view);
        // Edit and report exclude each other: for a given manager state, exactly one of them is
        // visible.
        tvEdit.setVisibility(AvRoomDataManager.get().isManager() ? View.VISIBLE : View.GONE);
        tvReport.setVisibility(AvRoomDataManager.get().isManager() ? View.GONE : View.VISIBLE);
        //详情模式 滑动
        tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        refreshContent();
        setContentView(view);
        this.setOutsideTouchable(true);
    }

    /**
     * The width and height are set here, not in the constructor, so an instance built directly
     * with the constructor keeps the PopupWindow default size.
     */
    public static RoomTitleDialogFragment create(Activity activity, String topic, String desc) {
        RoomTitleDialogFragment popWindow = new RoomTitleDialogFragment(activity, topic, desc);
        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        return popWindow;
    }

    @OnClick({R.id.tv_edit, R.id.tv_report, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消
            case R.id.tv_cancel:
                dismiss();
                break;
            //编辑
            case R.id.tv_edit:
                StatisticManager.Instance().onEvent("Btn_Room_Play_Edit", "直播间-房间玩法-编辑");
                RoomTitleEditActivity.start(activity, topic, desc);
                break;
            //举报
            case R.id.tv_report:
                StatisticManager.Instance().onEvent("Btn_Room_Play_Report", "直播间-房间玩法-举报");
                // The report address carries the current user's uid as reportUid and a fixed
                // reportType. Edit and report both leave the popup open; only cancel calls
                // dismiss.
                CommonWebViewActivity.start(activity, UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + CurrentUserHelper.getUid() + "&reportType=3");
                break;
        }
    }

    public void refreshContent() {
        // An empty or null description is shown as the placeholder text, while the field keeps
        // its value, so a later edit click passes the real description to RoomTitleEditActivity.
        String shownDesc = desc;
        if (TextUtils.isEmpty(shownDesc)) {
            shownDesc = "这个房主很懒哟...";
        }
        tvDialogDesc.setText(shownDesc);
        // An empty topic leaves tvTopic with the text it already had, whether from the layout or
        // from an earlier call.
        if (!TextUtils.isEmpty(topic)) {
            tvTopic.setText(topic);
        }
    }

    /**
     * Both values are replaced before the refresh, so passing an empty desc again shows the
     * placeholder once more.
     */
    public void updateContent(String topic, String desc) {
        this.topic = topic;
        this.desc = desc;
        refreshContent();
    }
}
