/*
 * Lists the users who signed up for a blind-date room. For a host (isBlindAuth) each row carries a
 * check box: tapping a row toggles it and the listener gets every checked entry. Other users see
 * the list without check boxes.
 */
package com.dratavan.cutesound.avroom.blind_date;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class BlindDateJoinListAdapter extends BaseQuickAdapter<BlindDateJoinListAdapter.JoinItem, BaseViewHolder> {
    private final boolean isBlindAuth;
    private OnJoinListChangeListener listener;

    public BlindDateJoinListAdapter(boolean isBlindAuth) {
        super(R.layout.item_blind_date_join_list);
        this.isBlindAuth = isBlindAuth;
        setOnItemClickListener((adapter, view, position) -> {
            if (!this.isBlindAuth) {
                return;
            }
            JoinItem item = getItem(position);
            item.selected = !item.selected;
            notifyItemChanged(position + getHeaderLayoutCount());
            notifyJoinListChanged();
        });
    }

    /**
     * One entry per user of the list; a user already in selected (same uid) comes back checked.
     * A null list of users gives an empty list.
     */
    public static List<JoinItem> mergeSelection(List<JoinItem> selected, List<UserInfo> users) {
        List<JoinItem> result = new ArrayList<>();
        if (users == null) {
            return result;
        }
        for (UserInfo user : users) {
            JoinItem item = new JoinItem(user);
            if (selected != null) {
                for (JoinItem s : selected) {
                    if (s.selected && s.userInfo != null && s.userInfo.getUid() == user.getUid()) {
                        item.selected = true;
                        break;
                    }
                }
            }
            result.add(item);
        }
        return result;
    }

    public void setListener(OnJoinListChangeListener listener) {
        this.listener = listener;
    }

    /** Checks every row shown and tells the listener. */
    public void selectAll() {
        for (JoinItem item : getData()) {
            item.selected = true;
        }
        notifyDataSetChanged();
        notifyJoinListChanged();
    }

    public List<JoinItem> getSelectedItems() {
        List<JoinItem> selected = new ArrayList<>();
        for (JoinItem item : getData()) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    private void notifyJoinListChanged() {
        if (listener != null) {
            listener.onJoinListChanged(getSelectedItems());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinItem item) {
        UserInfo user = item.userInfo;
        helper.setText(R.id.tv_join_nick, user.getNick())
                .setImageResource(R.id.iv_join_gender, user.getGender() == 1 ? R.drawable.ic_male : R.drawable.ic_female)
                .setImageResource(R.id.iv_join_check, item.selected ? R.drawable.ic_checkbox_checked : R.drawable.ic_check);
        helper.getView(R.id.iv_join_check).setVisibility(isBlindAuth ? View.VISIBLE : View.GONE);
        ImageLoadUtils.loadAvatar(mContext, user.getAvatar(), (ImageView) helper.getView(R.id.iv_join_avatar));
    }

    public static class JoinItem {
        public final UserInfo userInfo;
        public boolean selected;

        public JoinItem(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }

    public interface OnJoinListChangeListener {
        void onJoinListChanged(List<JoinItem> joinList);
    }
}
