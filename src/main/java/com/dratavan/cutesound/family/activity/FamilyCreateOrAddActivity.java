/*
 * Shows the agreement step that comes before either joining or creating a family, chosen by the
 * "type" extra. The user must tick the agreement, by the icon or its text, before the continue
 * button opens the matching protocol page in DialogWebViewActivity. The EventBus calls in init and
 * onDestroy are paired on this activity, and onUserCommit is its @Subscribe handler for
 * WebUserCommitEvent on the main thread.
 */
package com.dratavan.cutesound.family.activity;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.TitleBarLayoutBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.DialogWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.im.event.WebUserCommitEvent;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 创建家族申请和加入家族申请
 *
 * @type 0:加入 1：创建
 */
@ContentLayout(R.layout.activity_family_create_add)
public class FamilyCreateOrAddActivity extends BaseVmActivity<TitleBarLayoutBinding, BaseViewModel> {
    /**
     * Read from the "type" extra with a default of 0, so a missing extra means join. Every value
     * other than 0 takes the create branch.
     */
    int type = 0;    //类型
    /**
     * Flipped on every tap of the agreement icon or its label. The continue button stays blocked
     * while it is false.
     */
    private boolean isAgreeMent = false;    //是否同意协议

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initTitleWhiteBar("家族");

        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            //加入家族
            ImageLoadUtils.loadImage(this, R.drawable.bg_add_family, mBinding.leftIcon, true);
            mBinding.rightText.setText("加入家族");
        } else {
            //创建家族
            ImageLoadUtils.loadImage(this, R.drawable.bg_create_family, mBinding.leftIcon);
            mBinding.rightText.setText("创建家族");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_select_agreement:  //选择协议
            case R.id.textView21:
                isAgreeMent = !isAgreeMent;
                // The right icon is the only visible cue of the agreement state, so it is reset on
                // every flip to match the new value.
                mBinding.rightIcon.setImageResource(isAgreeMent ? R.drawable.iv_select_agreement_family
                        : R.drawable.iv_unselect_agreement_family);
                break;
            case R.id.tv_family_create_add:  //继续下一步
                if (!isAgreeMent) {
                    ToastUtils.showToast("请先同意相关条例");
                    return;
                }
                // Type 0 opens the join protocol URL; any other type opens the create protocol
                // URL.
                DialogWebViewActivity.start(
                        context, type == 0 ? UriProvider.getGroupJoinProtocalUrl() : UriProvider.getGroupProtocalUrl(),
                        true);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCommit(WebUserCommitEvent webUserCommitEvent) {
        if (webUserCommitEvent.mCommit) {
            // Only a committed event acts. The follow-up is posted through the right text view and
            // runs on the UI thread after a 500 ms delay.
            mBinding.rightText.postDelayed(()-> onCommitSuccess(), 500);
        }
    }

    private void onCommitSuccess(){

    }
}
