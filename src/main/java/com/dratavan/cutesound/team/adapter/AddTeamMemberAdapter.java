/*
 * Shows family members as selectable rows for adding to a group. Each row's add icon mirrors the
 * member's select flag. A tap on the row only reports a select or deselect to the registered
 * listener and does not change the flag itself, so the listener has to update it and refresh the
 * row.
 */
package com.dratavan.cutesound.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;

/**
 * description：添加群成员adapter
 */
public class AddTeamMemberAdapter extends BaseAdapter<FamilyMemberInfo> {

    /**
     * Receives row taps; when it is null, taps do nothing.
     */
    private MemberSelectListener listener;

    public AddTeamMemberAdapter(Context context) {
        this(R.layout.item_add_team_member, BR.memberInfo, context);
    }

    @Override
    protected void convert(BindingViewHolder holder, FamilyMemberInfo data) {
        super.convert(holder, data);
        ImageView memberAddImage = (ImageView) holder.getView(R.id.iv_member_add);
        memberAddImage.setSelected(data.isSelect());
        // The callback follows the flag at tap time. An unselected member gives onMemberSelected,
        // and a selected one gives onMemberDeselected.
        holder.getView(R.id.ll_member_layout).setOnClickListener(v -> {
            if (listener != null) {
                if (data.isSelect()) {
                    listener.onMemberDeselected(data);
                } else {
                    listener.onMemberSelected(data);
                }
            }

        });
        // indexOf finds the first equal element, so with 4 items only the item found at index 3
        // hides its divider.
        if (mData.indexOf(data) == mData.size() - 1) {
            holder.getView(R.id.diver).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.diver).setVisibility(View.VISIBLE);
        }
    }

    public AddTeamMemberAdapter(int layoutResId, int itemBRKey, Context context) {
        super(layoutResId, itemBRKey);
    }

    public void setListener(MemberSelectListener listener) {
        this.listener = listener;
    }


    public interface MemberSelectListener {
        void onMemberSelected(FamilyMemberInfo selectMember);

        void onMemberDeselected(FamilyMemberInfo selectMember);
    }

}
