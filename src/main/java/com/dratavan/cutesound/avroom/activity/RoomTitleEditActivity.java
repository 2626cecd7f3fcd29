/*
 * Edits the room's title and description text. The screen is started for a result and prefilled
 * from two intent extras. Two text watchers keep the character-count labels current. The title
 * bar's finish action trims both fields and calls submitRoomInfo, which calls the owner or admin
 * update on RoomSettingModel depending on the user's role. The activity itself is the BiConsumer
 * for the outcome: it closes the progress dialog, then toasts a failure or returns introduction
 * and room_desc with RESULT_OK and finishes.
 */
package com.dratavan.cutesound.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.RoomTitleEditBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;

@ContentLayout(R.layout.activity_room_title_edit)
public class RoomTitleEditActivity extends BaseBindingActivity<RoomTitleEditBinding> implements BiConsumer<RoomInfo, Throwable> {

    private CompositeDisposable disposables;
    private DialogManager loadingDialog;
    /**
     * Only updates the label, for example 7 characters give "7/15". It never trims or blocks input
     * past 15.
     */
    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            getBinding().titleCount.setText(s.length() + "/15");
        }
    };
    /**
     * Same counter for the description, shown over 500, for example "120/500". Longer text is not
     * stopped here.
     */
    private TextWatcher descWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            getBinding().descCount.setText(s.length() + "/500");
        }
    };

    @Override
    protected void init() {
        initTitleBar(getResources().getString(R.string.title_room_title_edit));
        getBinding().setClick(this);
        getBinding().titleEdit.addTextChangedListener(titleWatcher);
        getBinding().descEdit.addTextChangedListener(descWatcher);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");
        // The watchers are attached before the text is set, so the counters already match the
        // prefilled text. A missing extra yields null, which the EditText shows as empty.
        getBinding().titleEdit.setText(title);
        getBinding().descEdit.setText(desc);

        // onDestroy uses both of these objects, so it depends on init having run.
        disposables = new CompositeDisposable();
        loadingDialog = new DialogManager(this);

        getBinding().titleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        getBinding().titleBar.addAction(new TitleBar.TextAction(getResources().getString(R.string.label_finish)) {
            @Override
            public void performAction(View view) {
                // Trimming means a description made only of spaces counts as empty and is rejected
                // in submitRoomInfo.
                submitRoomInfo(getBinding().titleEdit.getText().toString().trim(),
                        getBinding().descEdit.getText().toString().trim());
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog is closed here so it does not outlive the activity if the request is
        // still pending.
        loadingDialog.dismissDialog();
        disposables.clear();
    }



    /**
     * Request code 9999 is what the caller must match in onActivityResult to read the introduction
     * and room_desc extras.
     */
    public static void start(Activity activity, String title, String desc) {
        Intent intent = new Intent(activity, RoomTitleEditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        activity.startActivityForResult(intent, 9999);
    }

    private void submitRoomInfo(String title, String desc) {
        // Only the description is checked; an empty title is still submitted. The toast says the
        // introduction cannot be empty.
        if (TextUtils.isEmpty(desc)) {
            Toast.makeText(this, "介绍不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room the method returns quietly, with no dialog and no message.
        if (roomInfo == null)
            return;
        RoomSettingModel roomSettingModel = new RoomSettingModel();
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // The owner check comes first. A user who is neither owner nor admin gets no request and
        // no feedback. Both calls pass the room's current title, password, tag, tag id, animation
        // flag and audio quality unchanged, along with the edited title and description, the
        // user's uid and the ticket. The admin call also passes the room uid.
        if (AvRoomDataManager.get().isRoomOwner()) {
            loadingDialog.showProgressDialog(this);
            disposables.add(roomSettingModel.updateRoomInfo(roomInfo.title,
                    title, desc, roomInfo.roomPwd,
                    roomInfo.getRoomTag(),
                    roomInfo.tagId,
                    uid,
                    ticket,
                    roomInfo.isHasAnimationEffect(),
                    roomInfo.getAudioQuality()).subscribe(this));
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            loadingDialog.showProgressDialog(this);
            disposables.add(roomSettingModel.updateByAdmin(roomInfo.getUid(),
                    roomInfo.title,
                    title,
                    desc,
                    roomInfo.roomPwd,
                    roomInfo.getRoomTag(),
                    roomInfo.tagId,
                    uid, ticket,
                    roomInfo.isHasAnimationEffect(),
                    roomInfo.getAudioQuality()).subscribe(this));
        }

    }

    @Override
    public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
        // The dialog is closed before the outcome is checked, so it goes away on success and on
        // failure.
        loadingDialog.dismissDialog();
        if (throwable != null) {
            // "Setting failed". The screen stays open, so the user can press finish again.
            Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            // The returned values come from the RoomInfo the server sent back, not from the text
            // fields.
            intent.putExtra("introduction", roomInfo.getIntroduction());
            intent.putExtra("room_desc", roomInfo.getRoomDesc());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
