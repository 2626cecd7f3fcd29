/*
 * A bottom sheet for entering a topic name and a description. onCreate sets the content view,
 * binds it, sizes the window and wires a character counter. The OK button passes both texts to a
 * TopicSubmitListener but leaves the sheet open, so the caller chooses whether to dismiss it or
 * call showError. Because binding is only created in onCreate, setTopicName and showError work
 * only after the dialog has been created.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.EditPanelBinding;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;

public class CreateTopicDialog extends BottomSheetDialog implements
        View.OnClickListener {

    private EditPanelBinding binding;
    /**
     * Kept for reading screen metrics and navigation bar state when the window is sized.
     */
    private Context context;

    private TopicSubmitListener submitListener;

    public interface TopicSubmitListener {
        void onSubmit(String name, String desc);
    }

    public CreateTopicDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    /**
     * Writes into editText2, the same field that onSubmit later reports as the name.
     */
    public void setTopicName(String name) {
        binding.editText2.setText(name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            // OK does not dismiss the sheet; if no listener is set, the press has no effect.
            case R.id.btn_ok:

                if (submitListener != null) {
                    // The name comes from editText2 and the description from editText, matching
                    // the order of onSubmit(name, desc).
                    submitListener.onSubmit(binding.editText2.getText().toString(),
                            binding.editText.getText().toString());
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_topic);
        View bottomSheet = findViewById(R.id.fl_content);

        // The binding is made from the fl_content view, not the whole window, so it covers only
        // the views under that container.
        binding = DataBindingUtil.bind(bottomSheet);
        binding.setClickListener(this);
        setCanceledOnTouchOutside(true);
        FrameLayout container = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        // If that container is not present, the behavior setup is skipped and only the window
        // sizing below applies.
        if (container != null) {
            BottomSheetBehavior<FrameLayout> behavior
                    = BottomSheetBehavior.from(container);
            behavior.setSkipCollapsed(false);
            behavior.setPeekHeight(-1);
        }
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is the screen height minus the navigation bar when soft keys are present. For
            // example, a 2340 px screen with a 126 px bar gives 2214.
            params.height = context.getResources().getDisplayMetrics().heightPixels
                    - (Utils.hasSoftKeys(context) ? Utils.getNavigationBarHeight(context) : 0);
            getWindow().setAttributes(params);
        }

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full current length, so the counter shows the total after each
                // edit. The 200 is only displayed here and is not enforced by this code.
                int length = binding.editText.getText().length();
                binding.textView3.setText(length + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void showError(String message) {

        // Nothing in this class hides textView4 again once it is shown.
        binding.textView4.setText(message);
        binding.textView4.setVisibility(View.VISIBLE);
    }

    public void setSubmitListener(TopicSubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
