/*
 * Edits one text field of the current family, either the intro or the name, chosen by the title
 * extra given to start. onCreate finds the views; init then shows the matching input block with
 * its live length counter and builds the title bar; initData then pre-fills the old value. The
 * submit action sends the new text with the old value through applyUnchecked, using type 3 for the
 * intro and 2 for the name, and closes the screen when the server reports success. The title is
 * compared against the same two literals in init, initData and submit, so callers must pass one of
 * them exactly.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.utils.KeyboardUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class ModifyFamilyInfoActivity extends BaseActivity {

    private TextView titleView;
    private LinearLayout contentLayout;
    private TextView contentSizeView;
    private EditText contentEdit;
    private LinearLayout nickLayout;
    private TextView nickSizeView;
    private EditText nickEdit;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Original value from the content extra. It pre-fills the editor and is sent back as the last
     * applyUnchecked argument.
     */
    String content;
    private String title;


    private ModifyFamilyInfoActivity activity;

    /**
     * Needs a non-null title extra, because equals is called on it. Both blocks are hidden first,
     * so a title matching neither literal leaves both hidden while the title bar is still built.
     */
    private void init() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        nickLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        if (title.equals("家族简介")){
            contentLayout.setVisibility(View.VISIBLE);

            contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The counter shows the current length over 300, for example "45/300". This
                    // listener only displays the limit and does not cut the input.
                    contentSizeView.setText(s.length() + "/300");
                }
            });
        } else if (title.equals("家族名称")){
            nickLayout.setVisibility(View.VISIBLE);
            nickEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The same kind of counter for the name, against 12.
                    nickSizeView.setText(s.length() + "/12");
                }
            });
        }
        initTitleBar(title);

    }

    /**
     * Pre-fill is skipped when the title is empty or content is null, which leaves the editor
     * blank. Any title other than the intro literal is treated as the name, unlike init's explicit
     * check. For example, an intro of "abc" sets the counter to "3/300".
     */
    private void initData() {

        String title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        if (StringUtil.isEmpty(title))
            return;
        if (content == null)
            return;
        if (title.equals("家族简介")){
            contentEdit.setText(content);
            // Moves the cursor to the end so typing continues after the old value.
            contentEdit.setSelection(contentEdit.length());
            contentSizeView.setText(content.length() + "/300");
        } else {
            nickEdit.setText(content);
            nickEdit.setSelection(nickEdit.length());
            nickSizeView.setText(content.length() + "/12");
        }
    }

    private void onFindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        contentSizeView = (TextView) findViewById(R.id.et_content_size);
        contentEdit = (EditText) findViewById(R.id.et_content);
        nickLayout = (LinearLayout) findViewById(R.id.ll_content_nick);
        nickSizeView = (TextView) findViewById(R.id.et_content_nick_size);
        nickEdit = (EditText) findViewById(R.id.et_content_nick);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.layout_coordinator);

    }

    private void onSetListener() {
    }

    /**
     * title picks the field and must be one of the two literals; content is the current value and
     * may be null to start blank.
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ModifyFamilyInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_modify_info);
        activity = this;
        // The order matters: views must be found before init and initData use them, and init must
        // show the right block before initData fills it.
        onFindViews();
        onSetListener();
        init();
        initData();
    }

    @Override
    public boolean isValid() {
        // Valid only while the intro editor holds at most 60 characters; the name editor is not
        // checked here. For example, 61 characters returns false.
        if (contentEdit.length() > 60) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mTitleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                // Both editors are read although only one is visible; the hidden one's text is
                // ignored.
                String content = contentEdit.getText().toString();
                String nickContent = nickEdit.getText().toString();
                if (title.equals("家族简介")){
                    KeyboardUtils.hideKeyboard(getApplicationContext(),contentEdit);
                    // Sends the new text, the family id, type 3 and the old content. Unlike the
                    // name path, this path sends the text even when it is empty.
                    mCompositeDisposable.add(FamilyRepository.get().applyUnchecked(content,FamilyRepository.get().getCurrentFamily().getFamilyId(),
                            3,ModifyFamilyInfoActivity.this.content)
                            .subscribe(new Consumer<ServiceResult<String>>() {
                        @Override
                        public void accept(ServiceResult<String> result) throws Exception {
                            // Both branches show the server's message; only success closes the
                            // screen.
                            if (result.isSuccess()) {
                                Toast.makeText(getApplicationContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                                finish();
                            }else {
                                Toast.makeText(getApplicationContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }));
                } else if (title.equals("家族名称")) {
                    KeyboardUtils.hideKeyboard(getApplicationContext(),nickEdit);
                    // Text that is only whitespace is rejected here with a Snackbar and never
                    // sent; for example, "  " trims to empty.
                    if (!nickContent.trim().isEmpty()) {
                        // The subscription is kept in the base class's mCompositeDisposable; type
                        // 2 marks a name change.
                        mCompositeDisposable.add(FamilyRepository.get().applyUnchecked(nickContent
                                ,FamilyRepository.get().getCurrentFamily().getFamilyId(),
                                        2,ModifyFamilyInfoActivity.this.content).subscribe(new Consumer<ServiceResult<String>>() {
                                    @Override
                                    public void accept(ServiceResult<String> result) throws Exception {
                                        if (result.isSuccess()) {
                                            Toast.makeText(getApplicationContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                                            finish();
                                        }else {
                                            Toast.makeText(getApplicationContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                            // Errors on this path are shown with ToastUtils, using
                                            // the throwable's message.
                                            ToastUtils.showToast(e.getMessage());
                                    }
                                }));
                    }else {
                        Snackbar.make(coordinatorLayout, "所填内容为空！", Snackbar.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }
}
