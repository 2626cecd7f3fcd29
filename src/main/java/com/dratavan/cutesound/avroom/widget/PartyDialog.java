/*
 * Menu of the blind-date party, opened from the party button above the seats. Everyone can see
 * the list of guests who signed up. The host (blind-date right) can also start the choosing of
 * lovers, show the pairs that chose each other, and end the session.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dratavan.cutesound.avroom.blind_date.BlindDateJoinListDialog;
import com.dratavan.cutesound.avroom.blind_date.ShowLoverEvent;
import com.dratavan.cutesound.roomviewmodel.RoomDatingLoverViewModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.ShowLoverInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

public class PartyDialog {
    private final Context context;
    /**
     * One view model per dialog object, reused every time showDialog opens the menu again.
     */
    private final RoomDatingLoverViewModel loverViewModel = new RoomDatingLoverViewModel();

    public PartyDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        // The item list depends on the blind-date right: a host sees four entries, anyone else
        // only the guest list. So which is 0 for a non-host, and 0 to 3 for a host.
        boolean host = AvRoomDataManager.get().isBlindAuth();
        String[] items = host ? new String[]{"嘉宾列表", "开始选择心动嘉宾", "公布心动结果", "结束相亲"} : new String[]{"嘉宾列表"};
        new AlertDialog.Builder(context)
                .setTitle("相亲派对")
                .setItems(items, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            new BlindDateJoinListDialog(context).show();
                            break;
                        case 1:
                            // The result itself is unused; success or failure is only reported as
                            // a toast.
                            loverViewModel.startLoverChoose().subscribe(result -> ToastUtils.showToast("已开始选择心动嘉宾"),
                                    throwable -> ToastUtils.showToast(throwable.getMessage()));
                            break;
                        case 2:
                            loverViewModel.loadShowLovers().subscribe(lovers -> {
                                // A null or empty result means no pair chose each other in this
                                // round, and only a toast tells so.
                                if (lovers == null || lovers.isEmpty()) {
                                    ToastUtils.showToast("本轮没有互相心动的嘉宾");
                                    return;
                                }
                                for (ShowLoverInfo lover : lovers) {
                                    // Posts one event per pair on the bus, in the order the list
                                    // gives them.
                                    RxBus.get().post(new ShowLoverEvent(lover));
                                }
                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                            break;
                        default:
                            // Reached only by the fourth host entry, which ends the session; its
                            // outcome is shown as a toast.
                            loverViewModel.endDating().subscribe(result -> ToastUtils.showToast("相亲已结束"),
                                    throwable -> ToastUtils.showToast(throwable.getMessage()));
                            break;
                    }
                })
                .show();
    }
}
