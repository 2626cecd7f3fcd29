/*
 * Displays a family announcement and, when the caller passes position 1 or 2, lets the user edit
 * and publish it. The screen toggles between a read mode, where tvContent is visible, and an edit
 * mode, where the edit panel, input and counter are visible. The title-bar icon switches to edit
 * mode and replaces itself with a "完成" action; a successful publish switches back and restores the
 * icon. While the input is visible, the back arrow asks for confirmation. After a successful
 * publish, the new text is handed to EventBus.getDefault().post inside a FamilyNameHolder.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.FamilyAnnouncementBinding;
import com.dratavan.cutesound.family.holder.FamilyNameHolder;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 家族公告
 */
@ContentLayout(R.layout.activity_family_announce)
public class FamilyAnnouncementActivity extends BaseVmActivity<FamilyAnnouncementBinding, BaseViewModel> {
    CompositeDisposable disposables;
    String content;
    /**
     * Only 1 and 2 enable editing; 0 or any other value leaves the screen read-only.
     */
    int position = 0;
    /**
     * 0 when the extra is missing; passed unchanged to publishNotice.
     */
    long familyId;

    public static void start(Context context, String content, int position, long id) {
        Intent intent = new Intent(context, FamilyAnnouncementActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("position", position);
        intent.putExtra("familyId", id);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("家族公告");
        // Created here, so the done action relies on init having run first.
        disposables = new CompositeDisposable();
        content = getIntent().getStringExtra("content");
        position = getIntent().getIntExtra("position", 0);
        familyId = getIntent().getLongExtra("familyId", 0);
        if (position == 1 || position == 2) {
            addEditAction();
        }

        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input visibility marks edit mode; in read mode, back simply finishes.
                if (mBinding.etContent.getVisibility() == View.VISIBLE) {
                    // onCancel closes the dialog and leaves the screen, discarding the edits. onOk
                    // only closes the dialog, so editing continues.
                    new DialogManager(FamilyAnnouncementActivity.this).showCancelableOkCancelDialog("退出本次编辑", "继续编辑", "退出", new DialogManager.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                            finish();
                        }

                        @Override
                        public void onOk() {
                            getDialogManager().dismissDialog();
                        }
                    });
                    return;
                }
                finish();
            }
        });

        mBinding.tvContent.setText(content);

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300; this watcher does not enforce the limit
                // itself.
                mBinding.tvCount.setText(s.length() + "/" + 300);
            }
        });
        // Set after the watcher is attached, so the counter already shows the starting length, for
        // example 12/300 for a 12-character announcement.
        mBinding.etContent.setText(content);
        // The screen starts in read mode whatever the position.
        mBinding.editPanel.setVisibility(View.GONE);
        mBinding.etContent.setVisibility(View.GONE);
        mBinding.tvCount.setVisibility(View.GONE);
        mBinding.tvContent.setVisibility(View.VISIBLE);
    }

    public void addEditAction() {
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_announce_edit) {
            @Override
            public void performAction(View view) {
                // Removes the edit icon before adding the done action, so only one of the two
                // actions is ever present.
                mTitleBar.removeAllActions();
                mBinding.editPanel.setVisibility(View.VISIBLE);
                mBinding.etContent.setVisibility(View.VISIBLE);
                mBinding.tvCount.setVisibility(View.VISIBLE);
                mBinding.tvContent.setVisibility(View.GONE);
                addDoneAction();
            }
        });
    }

    public void addDoneAction() {
        mTitleBar.setActionTextColor(Color.parseColor("#FF3DFFF2"));
        mTitleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                // Publishes the input text as it stands at tap time. A response without success
                // leaves edit mode and the done action in place, and an error only shows a failure
                // toast.
                disposables.add(FamilyRepository.get().publishNotice(familyId, mBinding.etContent.getText().toString())
                        .subscribe(data -> {
                            if (data.isSuccess()) {
                                // tvContent changes only after the server accepts, so read mode
                                // then shows the published text.
                                mBinding.tvContent.setText(mBinding.etContent.getText());
                                EventBus.getDefault().post(new FamilyNameHolder(mBinding.etContent.getText().toString()));
                                Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                                mBinding.editPanel.setVisibility(View.GONE);
                                mBinding.etContent.setVisibility(View.GONE);
                                mBinding.tvCount.setVisibility(View.GONE);
                                mBinding.tvContent.setVisibility(View.VISIBLE);
                                // Clears the done action before re-adding the edit icon, returning
                                // the title bar to its read-mode state.
                                mTitleBar.removeAllActions();
                                addEditAction();
                            }
                        }, throwable -> Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_SHORT).show()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }
}
