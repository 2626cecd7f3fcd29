/*
 * Shows a team's weekly transaction records, one row each. Each row has the user's avatar, nick,
 * source, the amount with the family's money name appended, and a formatted time. Tapping the
 * avatar opens a UserInfoDialog for that record's user.
 */
package com.dratavan.cutesound.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.UserInfoDialog;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.team.bean.TeamTransactionRecordInfo;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TeamWeeklyBillAdapter extends BaseAdapter<TeamTransactionRecordInfo> {

    private Context context;

    /**
     * Built once per adapter and reused for every row. It uses the pattern of month, day and time
     * with Chinese month and day markers, in the device's default locale and time zone.
     */
    private SimpleDateFormat dateFormat;

    public TeamWeeklyBillAdapter(Context context) {
        this(R.layout.item_team_weekly_bill_transcation_record, BR.transactionRecordInfo, context);
    }

    public TeamWeeklyBillAdapter(int layoutResId, int itemBRKey, Context context) {
        super(layoutResId, itemBRKey);
        this.context = context;
        this.dateFormat = new SimpleDateFormat("MM月dd日 HH:mm:ss");
    }

    @Override
    protected void convert(BindingViewHolder holder, TeamTransactionRecordInfo data) {
        // A null record returns early and leaves whatever the recycled view showed before.
        if (data == null) {
            return;
        }
        CircleImageView userAvatar = (CircleImageView) holder.getView(R.id.civ_img);
        TextView userNick = (TextView) holder.getView(R.id.tv_nick);
        TextView transcationFrom = (TextView) holder.getView(R.id.tv_from);
        TextView transcationAmount = (TextView) holder.getView(R.id.tv_data);
        TextView transcationTime = (TextView) holder.getView(R.id.tv_time);
        Glide.with(context)
                .load(data.getAvatar())
                .placeholder(R.drawable.default_user_head)
                .dontAnimate()
                .into(userAvatar);
        // Opens the dialog for the uid captured when the row was bound.
        userAvatar.setOnClickListener(v -> new UserInfoDialog(context, data.getUid(), null).show());
        userNick.setText(data.getNick());
        transcationFrom.setText(data.getSource());
        // The currency name comes from FamilyModel's own family, which must be loaded before rows
        // bind.
        transcationAmount.setText(NumberUtils.format(data.getAmount()) + FamilyModel.Instance().getMyFamily().getMoneyName());
        // getTime() is taken as epoch milliseconds, since that is what Date expects.
        transcationTime.setText(dateFormat.format(new Date(data.getTime())));
        // Hides the divider only on the last row, using the same indexOf lookup as the other
        // adapters.
        if (mData != null && mData.size() > 0 && mData.indexOf(data) == mData.size() - 1) {
            holder.getView(R.id.diver).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.diver).setVisibility(View.VISIBLE);
        }
    }


}
