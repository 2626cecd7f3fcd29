package com.dratavan.cutesound.bills.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.bills.bean.DiamondWdItem;

/**
 * Diamond withdrawal records. The service WeChat id that comes with the records (setWxCode) is
 * copied to the clipboard when a row is tapped, so the user can ask about a withdrawal.
 */
public class DiamondRecordAdapter extends BaseAdapter<DiamondWdItem> {
    private final BaseActivity activity;
    private String wxCode;

    public DiamondRecordAdapter(int layoutResId, int brid, BaseActivity activity) {
        super(layoutResId, brid);
        this.activity = activity;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    @Override
    protected void convert(BindingViewHolder helper, DiamondWdItem item) {
        super.convert(helper, item);
        helper.itemView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(wxCode)) return;
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("wx", wxCode));
            activity.toast("已复制客服微信号：" + wxCode);
        });
    }
}
