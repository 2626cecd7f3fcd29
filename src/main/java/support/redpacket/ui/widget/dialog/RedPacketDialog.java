/*
 * Lets a user in a room send a red packet to the room: how many packets, how many coins in all
 * (at least 100 and a multiple of 100) and a line to shout. RedPacketSendViewModel checks the
 * input and sends it; the dialog closes once the packet is sent.
 */
package support.redpacket.ui.widget.dialog;

import android.content.Context;
import android.widget.EditText;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogSendRedpacketBinding;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import app.redpacket.viewmodel.RedPacketSendViewModel;

@ContentLayout(R.layout.dialog_send_redpacket)
public class RedPacketDialog extends BaseBindingDialog<DialogSendRedpacketBinding> {

    private static final int MAX_COUNT = 100;
    private static final int MIN_AMOUNT = 100;

    private final RedPacketSendViewModel viewModel = new RedPacketSendViewModel();

    public RedPacketDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        viewModel.maxCount = MAX_COUNT;
        viewModel.minAmount = MIN_AMOUNT;
        EditText countInput = mBinding.getRoot().findViewById(R.id.et_red_packet_count);
        EditText amountInput = mBinding.getRoot().findViewById(R.id.et_red_packet_amount);
        EditText textInput = mBinding.getRoot().findViewById(R.id.et_red_packet_text);
        textInput.setText(viewModel.text.get());
        mBinding.getRoot().findViewById(R.id.iv_red_packet_close).setOnClickListener(v -> closeDialog());
        mBinding.getRoot().findViewById(R.id.tv_red_packet_send).setOnClickListener(v -> {
            viewModel.count.set(countInput.getText().toString());
            viewModel.amount.set(amountInput.getText().toString());
            viewModel.text.set(textInput.getText().toString());
            viewModel.sendRedPacket().subscribe(s -> {
                ToastUtils.showToast("红包已发出");
                closeDialog();
            }, throwable -> {
            });
        });
    }
}
