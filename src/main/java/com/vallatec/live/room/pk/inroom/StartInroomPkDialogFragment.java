/*
 * Lets a host set up an in-room PK before choosing players: ranked or team mode, a duration in
 * minutes chosen with a seek bar, and an optional topic. onCreate reads the starting duration,
 * topic and mode from the arguments. onCreateView sizes the bottom-anchored window, binds the
 * views, calls initView and registers a cancel callback with SpanRoomManager. initView fills the
 * controls and adds listeners, one of which lifts the window above the soft keyboard. The next
 * button passes mode, duration text and topic to StartJoinDialogFragment and closes this dialog.
 */
package com.vallatec.live.room.pk.inroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.room.pk.spanroom.SpanRoomManager;
import com.tiaopi.live.R;

import ui.errorview.ErrorViewFragment;

import com.dratavan.xchat_android_library.utils.LogUtils;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class StartInroomPkDialogFragment extends ErrorViewFragment {
    /**
     * Holds 0 for ranked and 1 for team; the tab handlers in onViewClicked keep it in step with
     * the highlighted tab.
     */
    private int pageType = 0;//组队pk 为1  排位pk为0

    @BindView(R.id.tv_inroom_rank_start)
    TextView tvInroomRankStart; //排位赛
    @BindView(R.id.tv_inroom_rank_start_line)
    TextView tvInroomRankStartLine;
    @BindView(R.id.tv_inroom_team_start)
    TextView tvInroomTeamStart; //组队赛
    @BindView(R.id.tv_inroom_team_start_line)
    TextView tvInroomTeamStartLine;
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

    /**
     * pkDuration must be a decimal integer string, because initView parses it with
     * Integer.parseInt, which throws on null or other text.
     */
    private String pkDuration, pkTopic;
    private Unbinder unbinder;

    public static StartInroomPkDialogFragment newInstance(String param1, String param2, int pageType) {
        StartInroomPkDialogFragment invitePkDialogFragment = new StartInroomPkDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        bundle.putInt("pageType", pageType);
        invitePkDialogFragment.setArguments(bundle);
        return invitePkDialogFragment;
    }

    /**
     * Hides the soft keyboard for the window holding the given view; any exception is swallowed so
     * closing the dialog still goes ahead.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }

    public void initView() {
        LogUtils.info("StartPkDialogFragment", ": initView--");
        // The parsed minutes become the seek bar's progress; this happens before the change
        // listener is attached, so the label is set separately just below.
        seekBar.setProgress(Integer.parseInt(pkDuration));
        if (!TextUtils.isEmpty(pkTopic)) {
            etInroomStartTopic.setText(pkTopic);
        }
        seekbarTime.setText(pkDuration + "分钟");
        // Mode 1 or 2 opens the team tab and is stored as 1; any other value opens the ranked tab,
        // whose handler sets pageType to 0.
        if (pageType != 1 && pageType != 2) {
            onViewClicked(tvInroomRankStart);
        } else {
            onViewClicked(tvInroomTeamStart);
            pageType = 1;
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is pushed back to 1, so the shortest selectable duration is one
                // minute: dragging to the left end shows 1分钟, while progress 5 shows 5分钟.
                if (progress == 0) {
                    seekBar.setProgress(1);
                    seekbarTime.setText("1分钟");
                } else {
                    seekbarTime.setText(progress + "分钟");
                }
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the topic's character count out of 12; a five-character topic reads 5/12,
                // and an empty field reads 0/12.
                if (TextUtils.isEmpty(editable)) {
                    tvInroomStartTopicNum.setText("0/12");
                } else {
                    String topic = etInroomStartTopic.getText().toString();
                    tvInroomStartTopicNum.setText(topic.length() + "/12");
                }
            }
        });
        //监听软键盘的
        layoutListener = () -> {
            // The first layout pass records the visible height, taken as having no keyboard, as a
            // baseline; each later pass treats the drop from that baseline as the keyboard height.
            Rect r = new Rect();
            getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            final int visibleDisplayHeight = r.height();
            if (lastWindowHeight == 0) {
                lastWindowHeight = visibleDisplayHeight;
            } else {
                this.keyboardHeight = lastWindowHeight - visibleDisplayHeight;
                // More than 100 px counts as shown and less than 5 as hidden; heights in between
                // change nothing, and the keyboardShown flag keeps the window from being moved
                // again on every pass.
                if (!this.keyboardShown && this.keyboardHeight > 100) {
                    if (this.getDialog() == null) return;
                    LogUtils.info("StartPkDialogFragment", ":----show--- ");
                    // layout for keyboard visible状态
                    Window window = getDialog().getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams wl = window.getAttributes();
                    // With bottom gravity, y lifts the window off the bottom edge: a 2000 px
                    // baseline and a 1200 px visible frame give a keyboard height of 800 and an
                    // offset of 790.
                    wl.y = keyboardHeight - 10;
                    window.setAttributes(wl);
                    this.keyboardShown = true;

                    //layout for keyboard invisible
                } else if (this.keyboardShown && this.keyboardHeight < 5) {
                    LogUtils.info("StartPkDialogFragment", ": ----hide");
                    Window window = getDialog().getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams wl = window.getAttributes();
                    // Puts the window back on the bottom edge once the keyboard is gone.
                    wl.y = 0;
                    window.setAttributes(wl);
                    this.keyboardShown = false;
                }
            }
        };

        // Attached to the dialog's decor view, whose visible frame shrinks when the keyboard
        // opens.
        this.getDialog().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Visible window height from the first layout pass; 0 until that pass has run.
     */
    int lastWindowHeight;
    int keyboardHeight = 0;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * True while the window is lifted for the keyboard.
     */
    private boolean keyboardShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.ErbanBottomSheetDialog);
        if (getArguments() != null) {
            pkDuration = getArguments().getString("param1");
            pkTopic = getArguments().getString("param2");
            pageType = getArguments().getInt("pageType", 0);
            LogUtils.info("StartPkDialogFragment", ": onCreate--");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Touching outside closes this dialog; the layout is inflated against the content frame
        // without being attached, and the dialog takes the returned view.
        Window window = getDialog().getWindow();
        //设置弹窗外是否可以点击
        getDialog().setCanceledOnTouchOutside(true);
        //调整底部弹窗位置
        View contentView = inflater.inflate(R.layout.fragment_start_inroom_pk_dialog, window.findViewById(Window.ID_ANDROID_CONTENT), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.0f);

        unbinder = ButterKnife.bind(this, contentView);
        // initView needs the bound views and the dialog window, so it runs after binding.
        initView();
        // Lets SpanRoomManager close this dialog from elsewhere.
        SpanRoomManager.getInstance().setCancelCallback(()->{
            this.dismiss();
        });
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.dtv_inroom_start_cancel, R.id.iv_inroom_start_back, R.id.dtv_inroom_start_next,
            R.id.tv_inroom_rank_start, R.id.tv_inroom_team_start, R.id.et_inroom_start_topic})
    public void onViewClicked(View view) {
        // Clicks on the topic field also arrive here but match no case, so they do nothing.
        switch (view.getId()) {
            case R.id.dtv_inroom_start_cancel:
            case R.id.iv_inroom_start_back:
                // The keyboard is hidden first so it doesn't stay up after the window closes.
                hideKeyboard(etInroomStartTopic);
                dismiss();
                break;
            case R.id.dtv_inroom_start_next:
                // The duration is passed as the label text with its unit, for example 5分钟, not as
                // a number; the topic is trimmed, and is empty when unset.
                StartJoinDialogFragment joinDialogFragment =
                        StartJoinDialogFragment.newInstance(pageType,
                                seekbarTime.getText().toString(),
                                etInroomStartTopic.getText() == null ? "" : etInroomStartTopic.getText().toString().trim());
                // The next dialog is shown on the same fragment manager before this one is
                // dismissed.
                joinDialogFragment.show(getFragmentManager(), "join");
                dismiss();
                break;
            case R.id.tv_inroom_rank_start:
                // Each tab sets pageType, swaps the rule text rendered from HTML, colours the
                // chosen tab yellow and the other translucent white, and shows only the chosen
                // tab's underline.
                pageType = 0;
                tvInroomStartDesc.setText(Html.fromHtml("1.请至少选择2个玩家，最多选择8位玩家。<br>2.PK期间收到礼物值最高的用户获胜，<font color='#FFBE19'>如多个玩家礼物值相同，则为先到达该值的一方获胜。</font>"));
                tvInroomRankStart.setTextColor(getResources().getColor(R.color.color_ffffbe19));
                tvInroomTeamStart.setTextColor(getResources().getColor(R.color.white_transparent_80));
                tvInroomRankStartLine.setVisibility(View.VISIBLE);
                tvInroomTeamStartLine.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_inroom_team_start:
                pageType = 1;
                String desc = "1.一共分红/蓝2队PK，每队最少1个人，最多4个人，双方人数可不相等。<br>2.PK期间收到礼物值最高的队伍获胜，<font color='#FFBE19'>如2个队伍收到的礼物值相同，则为先到达该值的一方获胜。</font>";
                tvInroomStartDesc.setText(Html.fromHtml(desc.replace("\n", "<br>")));
                tvInroomRankStart.setTextColor(getResources().getColor(R.color.white_transparent_80));
                tvInroomTeamStart.setTextColor(getResources().getColor(R.color.color_ffffbe19));
                tvInroomRankStartLine.setVisibility(View.INVISIBLE);
                tvInroomTeamStartLine.setVisibility(View.VISIBLE);
                break;
        }
    }
}
