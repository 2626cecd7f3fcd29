/*
 * Binds a recommended-user row and its follow toggle. The button starts from the user's isLike
 * value. A tap in state 0 asks AttentionModel to follow the user on behalf of the current uid, and
 * a tap in state 1 asks it to unfollow. The button changes state only inside the Consumer
 * callbacks, not at the moment of the tap.
 */
package com.dratavan.cutesound.ui.login.recommend;

import android.view.View;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.VisitorStateBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import io.reactivex.functions.Consumer;

public class RecommendUserListAdapter extends BaseAdapter<UserInfo> {
    public RecommendUserListAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder holder, final UserInfo item) {
        super.convert(holder, item);
        final VisitorStateBinding binding = (VisitorStateBinding) holder.getBinding();
        binding.setUserInfo(item);
        binding.stateButton.setState(item.getIsLike());
        binding.stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own state is read here rather than item.getIsLike(), so repeated
                // taps follow the last state a callback set. This code never writes back to item,
                // so a rebind resets the button to isLike. States other than 0 and 1 do nothing.
                switch (binding.stateButton.getState()) {
                    case 0:
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(),
                                item.getUid()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                if (binding.getUserInfo() == item) {
                                    binding.stateButton.setState(1);
                                }
                            }
                        });
                        break;
                    case 1:
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(),
                                item.getUid()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                if (binding.getUserInfo() == item) {
                                    binding.stateButton.setState(0);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }
}
