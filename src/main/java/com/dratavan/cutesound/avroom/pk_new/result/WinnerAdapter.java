/*
 * Binds a list of PK users into a RecyclerView, inflating one item_pk_result_user row per entry
 * and filling its avatar image and nickname from the matching PkUserInfo. The constructor keeps
 * the caller's list reference as is, so the caller owns it and must notify the adapter after
 * changing its contents.
 */
package com.dratavan.cutesound.avroom.pk_new.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

import java.util.List;

public class WinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private List<PkUserInfo> users;

    public WinnerAdapter(Context context, List<PkUserInfo> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a WinnerViewHolder.
        WinnerViewHolder holderView = (WinnerViewHolder) holder;
        ImageLoadUtils.loadAvatar(holderView.avatar, users.get(position).getAvatar());
        holderView.nick.setText(users.get(position).getNick());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_result_user, parent, false);
        return new WinnerViewHolder(view);
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView nick;
        public WinnerViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nick = itemView.findViewById(R.id.tv_nick);
        }
    }
}
