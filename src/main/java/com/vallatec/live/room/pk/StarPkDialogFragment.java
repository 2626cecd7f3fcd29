/*
 * Presents a bottom-sheet menu for starting a PK inside the room or across rooms, or, in cancel
 * mode, for ending the current in-room PK early. newInstance packs the mode flag and an optional
 * PK id into arguments, and onCreate reads them back. onCreateView styles the dialog window and
 * trims the menu for cancel mode. A click opens the chosen follow-up dialog and dismisses this
 * menu. Ending a PK first goes through a confirm dialog whose OK calls endPk, and PkEndObserver
 * handles the server's reply.
 */
package com.vallatec.live.room.pk;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.room.pk.inroom.StartInroomPkDialogFragment;
import com.vallatec.live.room.pk.spanroom.SpanRoomMainFragment;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import ui.errorview.ErrorViewFragment;
import com.dratavan.cutesound.net.api.ApiServiceHolder;

public class StarPkDialogFragment extends ErrorViewFragment {

    private static final String KEY_SHOW_CANCEL = "showCancel";
    private static final String KEY_PK_ID = "pkId";

    @BindView(R.id.tv_inroom)
    TextView tvInroom;
    @BindView(R.id.tv_span_room)
    TextView tvSpanRoom;
    @BindView(R.id.tv_span_room_line)
    TextView tvSpanRoomLine;
    private Unbinder unbinder;
    private boolean showCancel;
    /**
     * Null when newInstance got an empty id, because the key is then never written.
     */
    private String pkId;

    /**
     * 构建fragment
     */
    public static StarPkDialogFragment newInstance(boolean showCancel, String pkId){
        StarPkDialogFragment starPkDialogFragment = new StarPkDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_CANCEL,showCancel);
        // Null or empty ids are left out of the bundle, so the key is absent and onCreate reads
        // null.
        if(!TextUtils.isEmpty(pkId)){
            bundle.putString(KEY_PK_ID,pkId);
        }
        starPkDialogFragment.setArguments(bundle);
        return starPkDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定是底部弹出风格
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
        // Without arguments, the fields keep false and null.
        if(getArguments()!=null){
            showCancel = getArguments().getBoolean(KEY_SHOW_CANCEL);
            pkId = getArguments().getString(KEY_PK_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);//点击外部区域关闭
        // The content view is passed as parent only so that layout params resolve. attachToRoot is
        // false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_star_pk_dialog,
                ((ViewGroup) window.findViewById(android.R.id.content)), false);
        //设置 内容区 背景
        window. setBackgroundDrawable(new ColorDrawable(0));
        //通过width和height参数控制对话框显示大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //使对话框底部处于手机屏幕底部
        window.setGravity(Gravity.BOTTOM);
        // With zero dim, the room behind stays fully visible while the sheet is open.
        window.setDimAmount(0);

        unbinder = ButterKnife.bind(this, view);

        // In cancel mode the first option becomes the end-PK action and both cross-room entries
        // are hidden, leaving only it and the cancel button.
        if(showCancel){
            tvInroom.setText("结束当前房内PK");
            tvSpanRoomLine.setVisibility(View.GONE);
            tvSpanRoom.setVisibility(View.GONE);
        }

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView so the view fields don't outlive
        // the view.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_inroom, R.id.tv_span_room, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_inroom:
                if(showCancel){
                        // Confirming runs endPk through StarPkConfirmListener. This menu itself is
                        // dismissed right away, before the user answers.
                        getDialogManager().showTypedOkCancelDialog(2,"确认要立即进行PK结算？","(房内PK立即中止，且按当前PK值计算PK结果)","确定","取消",new StarPkConfirmListener(this));
                }else {
                    StartInroomPkDialogFragment.newInstance("5","",0).show(getFragmentManager(),"startInroom");
                }
                dismiss();
                break;
            case R.id.tv_span_room:
                SpanRoomMainFragment.newInstance("1","2").show(getFragmentManager(),"spanroom");
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Asks the server to finish the PK identified by pkId on behalf of the current user. RxHelper
     * sets the threading, and PkEndObserver either dismisses the menu or shows the error.
     */
    public void endPk(){
        ApiServiceHolder.getInstance().getApi().finishPk(pkId, AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers()).subscribe(new PkEndObserver(this));
    }
}
