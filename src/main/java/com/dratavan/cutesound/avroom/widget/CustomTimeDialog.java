/*
 * Dialog that binds an EditText field through ButterKnife annotations and implements TextWatcher,
 * with all three text callbacks left empty.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import com.tiaopi.live.R;
import butterknife.OnClick;

public class CustomTimeDialog extends AppCompatDialog implements TextWatcher {


    @BindView(R.id.edit_time)
    EditText editTime;

    protected CustomTimeDialog(Context context) {
        super(context);
    }



    @OnClick
    public void onViewClicked(View view) {
        throw null;
    }

    /**
     * These callbacks do nothing, so registering this class as a watcher on editTime has no effect
     * on input.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
