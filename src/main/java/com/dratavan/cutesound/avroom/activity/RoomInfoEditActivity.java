/*
 * Edits a single room field — name, welcome text or password — chosen by an intent extra. start
 * picks a request code for the type and opens the screen for a result; init sets the title and
 * length limit, pre-fills the old value, and the "完成" action returns the text under the type key.
 * For both password types the text is first saved through RoomSettingModel, using updateRoomInfo
 * for the owner and updateByAdmin otherwise, with every other field copied from the current room
 * info; the result is returned only from that call's callback.
 */
package com.dratavan.cutesound.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.EditTitleBinding2;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

@ContentLayout(R.layout.activity_room_info_edit)
public class RoomInfoEditActivity extends BaseVmActivity<EditTitleBinding2, BaseViewModel> {

    /**
     * Picks the editor mode and is also the key under which the result text is returned.
     */
    private String infoType;
    /**
     * Filled in by setupEditor before the counter watcher and length filter are built from it.
     */
    private int maxLength = 0;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        infoType = getIntent().getStringExtra("room_info_type_key");
        // A missing or empty type falls back to editing the room name.
        if (infoType == null || TextUtils.isEmpty(infoType)) {
            infoType = "room_name";
        }

        // Must run before the listeners are added, because it fixes maxLength and the title.
        setupEditor();

        // The null check is needed because editor actions can arrive without a key event; those
        // are not consumed.
        getBinding().inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // the room name stays on one line
                if (infoType.equals("room_name") && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        mTitleBar.setActionTextColor(getResources().getColor(R.color.themeMain));
        mTitleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                // Both password types share this path, which saves before returning.
                if (infoType.equals("room_more_pwd") || infoType.equals("room_pwd")) {
                    //房间密码
                    RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    // With no current room the screen closes without calling setResult, so the
                    // caller gets RESULT_CANCELED.
                    if (roomInfo == null) {
                        finish();
                        return;
                    }

                    if (AvRoomDataManager.get().isRoomOwner()) {
                        // Only the fourth argument carries the new text; title, description,
                        // introduction, tag, tagId, animation flag and audio quality are re-sent
                        // from the cached room info.
                        RoomSettingModel.get().updateRoomInfo(roomInfo.title, roomInfo.getRoomDesc(), roomInfo.getIntroduction(),
                                getBinding().inputText.getText().toString(), roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(),
                                "", roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                                .subscribe((v) -> {
                                    // Reached only after the save succeeds; otherwise the screen
                                    // stays open.
                                    Intent data = new Intent();
                                    data.putExtra(infoType, getBinding().inputText.getText().toString());
                                    setResult(Activity.RESULT_OK, data);
                                    finish();
                                });
                    } else {
                        //管理员
                        RoomSettingModel.get().updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc()
                                , roomInfo.getIntroduction(), getBinding().inputText.getText().toString(), roomInfo.getRoomTag()
                                , roomInfo.tagId, AuthModel.get().getCurrentUid(), ""
                                , roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                                .subscribe((v) -> {
                                    Intent data = new Intent();
                                    data.putExtra(infoType, getBinding().inputText.getText().toString());
                                    setResult(Activity.RESULT_OK, data);
                                    finish();
                                });
                    }


                } else {
                    // Other types are not saved here; the caller receives the text and must store
                    // it itself.
                    Intent data = new Intent();
                    data.putExtra(infoType, getBinding().inputText.getText().toString());
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }

            }
        });
    }


    private void setupEditor() {
        switch (infoType) {
            case "room_name":
                initTitleBar("房间名称");
                // Limits by type: name 15, welcome text 250, password 6 characters.
                maxLength = 15;
                break;
            case "room_greeting":
                initTitleBar("进房欢迎语");
                maxLength = 250;
                break;
            case "room_more_pwd":
            case "room_pwd":
                initTitleBar("修改房间密码");
                maxLength = 6;
                break;
            default:
                initTitleBar("房间名称");
                // Any type not listed gets the room-name title and a limit of 0.
                maxLength = 0;
                break;
        }
        // The filter is set before setText, so an old value longer than the limit is cut, e.g. a
        // 20-character name shows its first 15.
        getBinding().inputText.addTextChangedListener(createCountWatcher(maxLength));
        getBinding().inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        getBinding().inputText.setText(getIntent().getStringExtra("room_info_old_data_key"));
        // Sets the starting counter, e.g. an old name "abc" gives "3/15".
        getBinding().actionText.setText(String.format("%d/%d", getBinding().inputText.getText().length(), maxLength));

    }

    /**
     * maxLength is passed in, so the label uses the limit in force when the watcher was made.
     */
    private TextWatcher createCountWatcher(int maxLength) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, keeping the counter in step with the text.
                mBinding.actionText.setText(s.length() + "/" + maxLength);
            }
        };
    }

    public static void start(Activity activity, String type, String oldInfo) {
        Intent i = new Intent(activity, RoomInfoEditActivity.class);
        i.putExtra("room_info_type_key", type);
        i.putExtra("room_info_old_data_key", oldInfo);

        // A distinct request code per type lets the caller tell which field came back; an unknown
        // type gets 0. type must not be null, since a switch on a null String throws
        // NullPointerException.
        int code = 0;
        switch (type) {
            case "room_name":
                code = 1011;
                break;
            case "room_greeting":
                code = 1012;
                break;
            case "room_pwd":
                code = 1013;
                break;
            case "room_more_pwd":
                code = 1014;
                break;
            default:
                code = 0;
                break;
        }
        activity.startActivityForResult(i, code);
    }
}
