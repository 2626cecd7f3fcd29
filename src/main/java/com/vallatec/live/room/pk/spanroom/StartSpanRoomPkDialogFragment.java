/*
 * Shows a centered dialog for starting a cross-room PK, either publishing one (pageType 0) or
 * inviting a specific room (pageType 1). newInstance packs the arguments that onCreate reads.
 * onCreateView then binds the views and calls initView, which installs the slider and text-length
 * listeners and picks the texts for the mode. The next button sends the chosen minutes, the
 * filtered topic and the password to startSpanRoomPk. The server's reply decides whether the
 * dialog closes, asks for confirmation or stays open, and ResultListener carries the outcome to
 * the caller if one was set.
 */
package com.vallatec.live.room.pk.spanroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import ui.errorview.ErrorViewFragment;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import app.media.DisplayHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class StartSpanRoomPkDialogFragment extends ErrorViewFragment {
    @BindView(R.id.seekbar_time)
    SeekBar seekBar;
    @BindView(R.id.et_inroom_start_topic)
    EditText etInroomStartTopic;
    @BindView(R.id.tv_inroom_start_topic_num)
    TextView tvInroomStartTopicNum;
    @BindView(R.id.tv_inroom_start_desc)
    TextView tvInroomStartDesc;
    @BindView(R.id.tv_seekbar_time)
    TextView seekbarTime;
    @BindView(R.id.et_inroom_pwd)
    EditText etInroomPwd;
    @BindView(R.id.tv_inroom_start_pwd_num)
    TextView tvInroomStartPwdNum;
    @BindView(R.id.dtv_inroom_start_next)
    TextView dtvStat;
    @BindView(R.id.g_pwd)
    Group gPwd;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it through this reference.
     */
    private Unbinder unbinder;
    /**
     * Optional: every call on it is null-checked, so results are dropped silently when none has
     * been set.
     */
    private ResultListener resultListener;
    private int pageType = 0;//pageType 页面类型 0：发布 1：邀请
    /**
     * Read from the arguments and sent to the server only when pageType is 1; otherwise an empty
     * string goes in its place.
     */
    private String targetRoomUid;
    private Disposable startPkDisposable;

    /**
     * 初始化
     */
    private void initView() {
        // Slider progress counts minutes. The label text is later parsed back into the number sent
        // to the server, so the label must keep the same number-then-unit form.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Zero is refused: progress is pushed back to 1, which fires this listener again
                // with 1, so the smallest choice is one minute.
                if (progress == 0) {
                    seekBar.setProgress(1);
                    seekbarTime.setText("1分钟");
                    return;
                }
                seekbarTime.setText(progress + "分钟");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        etInroomStartTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // The counter shows length out of 12; for example, a three-character topic shows
                // "3/12".
                if (TextUtils.isEmpty(text)) {
                    tvInroomStartTopicNum.setText("0/12");
                    return;
                }
                String topic = etInroomStartTopic.getText().toString();
                tvInroomStartTopicNum.setText(topic.length() + "/12");
            }
        });
        etInroomPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // The same kind of counter for the password, out of 4; for example, two digits
                // show "2/4".
                if (TextUtils.isEmpty(text)) {
                    tvInroomStartPwdNum.setText("0/4");
                    return;
                }
                String pwd = etInroomPwd.getText().toString();
                tvInroomStartPwdNum.setText(pwd.length() + "/4");
            }
        });
        // Any pageType other than 0 takes the invite branch here, but only 1 makes the request
        // carry targetRoomUid. A value such as 2 therefore shows the invite texts while sending an
        // empty target.
        if (pageType == 0) {
            gPwd.setVisibility(View.VISIBLE);
            dtvStat.setText("下一步");
            // Html.fromHtml renders the <br> breaks and font colors in this rules text; the invite
            // text uses plain newlines instead.
            tvInroomStartDesc.setText(Html.fromHtml("1.同一个房间能一个发布跨房PK。<br>2.跨房PK开始后，按整个房间收到礼物值高的一方胜利，<font color='#FFBE19'>如礼物值相同，则为先到达该值的一方获胜。</font><br>3.参与密码为选填项，如设置则为4位且仅为数字。设置后，仅输入正确密码的房间才可以参与该跨房PK，如参与密码不填，则无限制。<br>4.发起跨房PK后不能提前结束PK且不能发起房内PK。<br>5.<font color='#FFBE19'>如发布后，2个小时内没展开，则自动关闭发布信息。</font>"));
        } else {
            gPwd.setVisibility(View.GONE);
            dtvStat.setText("跨房PK邀请");
            tvInroomStartDesc.setText("1.可以邀请对方厅进行PK；\n" +
                    "2.按所收到礼物PK值总和高的一方胜；\n" +
                    "3.发起厅PK后不能提前结束PK并且不能发起其他PK；");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is built, for the theme to
        // apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
        if (getArguments() != null) {
            getArguments().getString("param1");
            targetRoomUid = getArguments().getString("targetRoomUid");
            // pageType falls back to 0 (publish) when the key is missing. With no arguments at
            // all, pageType stays 0 and targetRoomUid stays null.
            pageType = getArguments().getInt("pageType", 0);
            LogUtils.info("StartPkDialogFragment", ": onCreate--");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // A tap outside the dialog does not close it, so the form is left through cancel or a
        // finished request.
        getDialog().setCanceledOnTouchOutside(false);

        // The window content is passed only so the layout params resolve. false keeps the view
        // unattached, because it is returned for DialogFragment to place.
        View dialogView = inflater.inflate(R.layout.fragment_start_span_room_pk_dialog, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is the screen width minus 80 dp. For example, a 1080 px screen with dipToPx(80)
        // giving 240 yields 840 px, leaving 120 px on each side once the dialog is centered.
        int dw = (int) (getResources().getDisplayMetrics().widthPixels - DisplayHelper.getInstance().dipToPx(80.0f));
        window.setLayout(dw, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Binding must come before initView, which uses the bound fields straight away.
        unbinder = ButterKnife.bind(this, dialogView);
        initView();
        // This runs after initView so the listener is already in place. The label is also set
        // directly, because if progress is already 5 no change callback fires.
        seekBar.setProgress(5);
        seekbarTime.setText("5分钟");
        // The group's visibility, set in initView, applies to exactly these four views, so this
        // list decides what the publish/invite toggle shows or hides.
        gPwd.setReferencedIds(new int[]{
                R.id.et_inroom_pwd,
                R.id.tv_inroom_start_pwd_num,
                R.id.textView34,
                R.id.tv_inroom_start_pwd_tips
        });
        return dialogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment no longer keeps the destroyed view
        // hierarchy.
        unbinder.unbind();
        if (startPkDisposable != null) {
            startPkDisposable.dispose();
        }
    }

    @OnClick({R.id.et_inroom_start_topic, R.id.dtv_inroom_start_next, R.id.dtv_inroom_start_cancel})
    public void onViewClicked(View view) {
        // Only cancel and next have branches; a click on the topic field matches neither case and
        // does nothing.
        switch (view.getId()) {
            case R.id.dtv_inroom_start_cancel:
                dismiss();
                break;
            case R.id.dtv_inroom_start_next:
                // Minutes come from the label, not from the slider: "5分钟" split on the unit gives
                // ["5"], and "5" is sent.
                String time = seekbarTime.getText().toString();
                String[] temp = time.split("分钟");
                // Null text becomes an empty string. Topic and password are both trimmed, and only
                // the topic goes through replaceSensitiveWord with "*".
                String topic = etInroomStartTopic.getText() == null ? "" : etInroomStartTopic.getText().toString().trim();
                String pwd = etInroomPwd.getText() == null ? "" : etInroomPwd.getText().toString().trim();
                // Arguments in order: minutes, topic, password, the current room's uid, the target
                // room's uid (empty when not inviting), and the current user's uid.
                ApiServiceHolder.getInstance().getApi().startSpanRoomPk(
                        temp[0],
                        AntiSpamUtil.replaceSensitiveWord(topic, "*"),
                        pwd,
                        AvRoomDataManager.get().getRoomUid(),
                        pageType == 1 ? targetRoomUid : "",
                        AuthModel.get().getCurrentUid()
                ).compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                startPkDisposable = d;
                            }

                            @Override
                            public void onSuccess(ServiceResult<String> result) {
                                // On success the listener is told the mode through onPageChanged,
                                // and then the dialog closes.
                                if (result.isSuccess()) {
                                    if (pageType == 0) {
                                        ToastUtils.showToast("发布成功");
                                    } else {
                                        ToastUtils.showToast("邀请成功");
                                    }
                                    if (resultListener != null) {
                                        resultListener.onPageChanged(pageType);
                                    }
                                    dismiss();
                                } else {
                                    // For code 140006 the dialog stays open behind a confirmation
                                    // prompt, and only confirming passes the result's data to
                                    // onResultData. Any other failure shows the server's message
                                    // and closes the dialog.
                                    if (result.getCode() == 140006) {
                                        getDialogManager().showTypedOkCancelDialog(2, "邀请发送失败？",
                                                "（因本房间已发布了跨房PK\n 确认取消已发布跨房PK？)", "确定",
                                                "取消", () -> handleResult(result));
                                    } else {
                                        ToastUtils.showToast(result.getMessage());
                                        dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors only show a toast; the dialog stays open, so next can be
                                // pressed again.
                                ToastUtils.showToast("网络异常，请重试：" + e);
                            }

                            public void handleResult(ServiceResult result) {
                                if (resultListener != null) {
                                    // The data is cast to String and handed to the listener as the
                                    // pk id.
                                    resultListener.onResultData((String) result.getData());
                                }
                            }
                        });
                break;
        }
    }

    /**
     * The keys must match the ones onCreate reads. pageType takes the meanings given in the field
     * comment: 0 for publish, 1 for invite.
     */
    public static StartSpanRoomPkDialogFragment newInstance(String param1, String targetRoomUid, int pageType) {
        StartSpanRoomPkDialogFragment fragment = new StartSpanRoomPkDialogFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("targetRoomUid", targetRoomUid);
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * onResultData receives the data from a confirmed failure prompt; onPageChanged receives
     * pageType after a successful start.
     */
    interface ResultListener {
        void onResultData(String pkId);

        void onPageChanged(int pageType);
    }
}
