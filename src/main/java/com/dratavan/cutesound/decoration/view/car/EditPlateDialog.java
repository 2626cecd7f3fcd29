package com.dratavan.cutesound.decoration.view.car;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.EditTextInfoBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;

import ui.errorview.ErrorViewFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class EditPlateDialog extends ErrorViewFragment {
    /**
     * Not enforced while typing; it appears in the hint and is checked only on confirm.
     */
    public int maxLength = 4;
    public String originalText = "";
    public OnPlateConfirmListener listener;
    private EditTextInfoBinding binding;

    /**
     * Removes every character outside the allowed sets, so "A b-1" becomes "Ab1".
     */
    public String filterInput(String string) throws PatternSyntaxException {
        String regEx = "[^A-Za-z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        return m.replaceAll("").trim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style has to be chosen here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.MainDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_my_plate_content, null, false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // A fixed 280 by 192 dp window, centred, with a transparent background and no dimming
        // behind it.
        window.setLayout(UIUtil.dip2px(getContext(), 280), UIUtil.dip2px(getContext(), 192));
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0f);

        binding.inputEdit.setText(originalText);
        binding.inputEdit.setHint("输入"+maxLength+"位字符（中文/大小写字母/数字）");
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text and filters all of it, not just the inserted span.
                String text = binding.inputEdit.getText().toString();
                String filtered = filterInput(text);
                // setText fires this listener again, but on that pass the text is already filtered
                // and equal, so the recursion stops after one round. For example, typing "a!"
                // becomes "a" with the cursor at 1.
                if (!text.equals(filtered)) {
                    binding.inputEdit.setText(filtered);
                    binding.inputEdit.setSelection(filtered.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.titleText.setOnClickListener(view -> dismiss());
        binding.subtitleText.setOnClickListener(view -> {
            String input = binding.inputEdit.getText().toString();
            // The checks run in order, so with maxLength 4 the entry "ABCDE" passes the first two
            // checks and fails only on length.
            if (input == null || input.length() <= 0) {
                Toast.makeText(getContext(),"内容不能为空",Toast.LENGTH_SHORT).show();
            } else if (input.equals(originalText)) {
                Toast.makeText(getContext(), "内容不能与旧内容相同", Toast.LENGTH_SHORT).show();
            } else if (input.length() > maxLength) {
                Toast.makeText(getContext(), "超过本铭牌字数", Toast.LENGTH_SHORT).show();
            } else {
                if (listener != null) {
                    listener.onConfirm(input);
                }
                // The dialog closes on every valid confirm, even when no listener is set.
                dismiss();
            }
        });
        return binding.getRoot();
    }

    public interface OnPlateConfirmListener {
        void onConfirm(String text);
    }

}
