/*
 * Binds PK users into a RecyclerView using item_pk_result_user_lose rows, each showing a circular
 * avatar and a nickname. Every avatar also gets a border whose color comes from the isWinner flag
 * passed to the constructor, so all rows in one adapter share the same border color. The stored
 * context is used only to resolve that color resource at bind time.
 */
package com.dratavan.cutesound.avroom.pk_new.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

import java.util.List;

public class LoserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PkUserInfo> users;
    private Context context;
    /**
     * True selects R.color.color_00D7ff for the avatar border and false selects
     * R.color.color_ff3270; the flag is never changed after construction.
     */
    private boolean isWinner;
    public LoserAdapter(Context context, List<PkUserInfo> users, boolean isWinner) {
        this.context = context;
        this.users = users;
        this.isWinner = isWinner;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never dereferences it.
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a LoserViewHolder.
        LoserViewHolder holderView = (LoserViewHolder) holder;
        ImageLoadUtils.loadAvatar(holderView.avatar, users.get(position).getAvatar());
        holderView.avatar.setBorderColor(context.getResources().getColor(isWinner ? R.color.color_00D7ff : R.color.color_ff3270));
        holderView.nick.setText(users.get(position).getNick());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_result_user_lose, parent, false);
        return new LoserViewHolder(view);
    }

    public class LoserViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nick;
        private View selectView;

        public LoserViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            selectView = itemView.findViewById(R.id.view_select);
            nick = itemView.findViewById(R.id.tv_nick);
        }
    }
}
