/*
 * Lists blacklisted NIM users with avatar and name. The remove button deletes the entry from the
 * adapter's data and refreshes the list, then asks NimFriendModel to take the account off the
 * blacklist and reports the outcome in a toast.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<NimUserInfo, BaseViewHolder> {

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, final NimUserInfo item) {
        ImageView imgAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRemove = helper.getView(R.id.tv_remove);
        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), imgAvatar, true);
        tvName.setText(item.getName());

        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<NimUserInfo> blackList = getData();
                // When CollectionUtils reports the data as empty, the click does nothing.
                if (CollectionUtils.isEmpty(blackList)) {
                    return;
                }
                // The request is sent only when the item was actually in the list, so a second tap
                // on a row already removed sends nothing. The row disappears before the server
                // replies.
                int index = blackList.indexOf(item);
                if (blackList.remove(item)) {
                    notifyDataSetChanged();
                    NimFriendModel.get().removeFromBlackList(item.getAccount())
                            .subscribe((aBoolean, throwable) -> {
                                        if (throwable != null) {
                                            List<NimUserInfo> data = getData();
                                            if (!data.contains(item)) {
                                                data.add(Math.min(index, data.size()), item);
                                                notifyDataSetChanged();
                                            }
                                            ToastUtils.showToast("移除黑名单失败");
                                        } else {
                                            ToastUtils.showToast("移除黑名单成功");
                                        }
                                    }
                            );
                }
            }
        });
    }
}
