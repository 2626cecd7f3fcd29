/*
 * Binds visitor rows through data binding and runs the follow button as a four-state toggle. A tap
 * reads the view's current state and calls AttentionModel to add or remove the follow for the
 * current user. The view moves to the next state only when that call emits. mType only picks which
 * statistics event is logged for follow and refollow taps.
 */
package com.dratavan.cutesound.ui.im.adapter;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.VisitorItemBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.visit.VisitBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;

import io.reactivex.functions.Consumer;

public class VisitListAdapter extends BaseAdapter<VisitBean> {
    //1为我看过谁，2为谁看过我
    private int mType;
    // A failed request leaves the toggle in its current state.
    private static final Consumer<Throwable> KEEP_STATE_ON_ERROR = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
        }
    };

    public VisitListAdapter(int layoutResId, int bindingVariableId, int type) {
        super(layoutResId, bindingVariableId);
        mType = type;
    }

    @Override
    protected void convert(BindingViewHolder helper, VisitBean item) {
        super.convert(helper, item);
        VisitorItemBinding binding = (VisitorItemBinding) helper.getBinding();
        // Taps on the avatar go to the adapter's child-click callback.
        helper.addOnClickListener(R.id.imageView);
        // The toggle starts from the item's focusStatus; states 0 to 3 are handled in the click
        // listener below.
        binding.visitorState.setState(item.getFocusStatus());
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // acts on the item it now shows.
        binding.visitorState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Transitions: 1 unfollows to 0, 0 follows to 1, 2 unfollows to 3, and 3 follows
                // to 2. Any other state does nothing.
                switch (binding.visitorState.getState()) {
                    case 1:
                        // The new state is set inside the success consumer, after the request
                        // emits, not at tap time.
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        binding.visitorState.setState(0);
                                    }
                                }, KEEP_STATE_ON_ERROR);
                        break;
                    case 2:
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        binding.visitorState.setState(3);
                                    }
                                }, KEEP_STATE_ON_ERROR);
                        break;
                    case 3:
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        binding.visitorState.setState(2);
                                    }
                                }, KEEP_STATE_ON_ERROR);
                        // The statistics event fires at tap time, before the request completes.
                        // State 3 logs a refollow event and state 0 logs a follow event.
                        if (mType == 1) {
                            StatisticManager.Instance().onEvent("Btn_MyVisitor_MyVisitReFollow",
                                    "我的访客-我看过谁-回粉");
                        } else if (mType == 2) {
                            StatisticManager.Instance().onEvent("Page_MyVisitor_VisitorReFollow",
                                    "我的访客-谁看过我-回粉");
                        }
                        break;
                    case 0:
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        binding.visitorState.setState(1);
                                    }
                                }, KEEP_STATE_ON_ERROR);
                        if (mType == 1) {
                            StatisticManager.Instance().onEvent("Btn_MyVisitor_MyVisitFollow",
                                    "我的访客-我看过谁-关注");
                        } else if (mType == 2) {
                            StatisticManager.Instance().onEvent("Btn_MyVisitor_VisitorFollow",
                                    "我的访客-谁看过我-关注");
                        }
                        break;
                }
            }
        });

    }
}
