/*
 * Shows an empty-data or error state inside a host's layout rather than in a window of its own.
 * The host must call setRootView first, because the first showErrorOrNoData looks up the ViewStub
 * vs_error_or_no_data_container in that root, inflates it once and keeps the result in errorView.
 * Later calls reuse that view, and upDateErrorView switches its image, two labels and refresh
 * button on or off from the arguments. show adds the fragment through its own transaction, and
 * getDialogManager creates a DialogManager lazily.
 */
package ui.errorview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

/**
 * 默认错误显示
 * setRootView
 */

public class ErrorViewFragment extends DialogFragment {
    /**
     * Stays null until the stub is inflated, and is reused from then on, so hideErrorOrNoData does
     * nothing before the first show call.
     */
    View errorView;
    /**
     * showErrorOrNoData reads this while errorView is still null, so it must be set before the
     * first show call.
     */
    View rootView;
    DialogManager dialogManager;

    /**
     * Adds the fragment with an open transition and puts it on the back stack, so the back key
     * pops it instead of finishing the host.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mFragmentTransaction.add(this, tag);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public DialogManager getDialogManager() {
        // Built on first use with the Context held at that moment, and it defaults to not
        // cancelling on an outside touch.
        if (dialogManager == null) {
            dialogManager = new DialogManager(getContext());
            dialogManager.setCanceledOnTouchOutsideDefault(false);
        }
        return dialogManager;
    }

    public void hideErrorOrNoData() {
        if (null != errorView) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void showNoData(String text) {
        // An empty or null text falls back to the default message. For example, showNoData("")
        // passes a null errorTips, which hides the error label, and a null listener, which hides
        // the refresh button.
        showErrorOrNoData(R.drawable.content_empty, null, TextUtils.isEmpty(text) ? "暂时没有数据" : text, null);
    }

    public void showError(String text, View.OnClickListener onClickListener) {
        // The text goes into the errorTips slot, so the no-data label is hidden, and the refresh
        // button appears only when onClickListener is non-null.
        showErrorOrNoData(R.drawable.content_empty, TextUtils.isEmpty(text) ? "网络异常,请检查" : text, null, onClickListener);
    }

    public void showErrorOrNoData(int imageRes, String errorTips, String noDataTips, View.OnClickListener onClickListener) {
        if (null != this.errorView) {
            this.errorView.setVisibility(View.VISIBLE);
            upDateErrorView(imageRes, errorTips, noDataTips, onClickListener);
        } else {
            // Once inflated, a ViewStub leaves the hierarchy. If this lookup finds nothing or
            // finds a non-stub view, nothing is shown and errorView stays null.
            View vs = this.rootView.findViewById(R.id.vs_error_or_no_data_container);
            if (vs instanceof ViewStub) {
                this.errorView = ((ViewStub) vs).inflate();
                upDateErrorView(imageRes, errorTips, noDataTips, onClickListener);
            }
        }
    }

    private void upDateErrorView(int imageRes, String errorTips, String noDataTips, View.OnClickListener onClickListener) {
        ImageView imageView = errorView.findViewById(R.id.noContentImage);
        TextView tv_error_tips = errorView.findViewById(R.id.tv_error_tips);
        TextView tv_no_data_tips = errorView.findViewById(R.id.tv_no_data_tips);
        TextView btnRefresh = errorView.findViewById(R.id.btn_refresh);

        //空布局
        if (imageRes > 0) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
        //出错提示
        if (!TextUtils.isEmpty(errorTips)) {
            tv_error_tips.setVisibility(View.VISIBLE);
            tv_error_tips.setText(errorTips);
        } else {
            tv_error_tips.setVisibility(View.GONE);
        }
        //无数据
        if (!TextUtils.isEmpty(noDataTips)) {
            tv_no_data_tips.setVisibility(View.VISIBLE);
            tv_no_data_tips.setText(noDataTips);
        } else {
            tv_no_data_tips.setVisibility(View.GONE);
        }
        //刷新
        if (null != onClickListener) {
            btnRefresh.setVisibility(View.VISIBLE);
            btnRefresh.setOnClickListener(onClickListener);
        } else {
            btnRefresh.setVisibility(View.GONE);
        }
    }
}
