/*
 * A password input with an eye toggle. The constructor reads a hint and a hint colour from XML
 * attributes, and init then inflates the layout and wires up the toggle. Each tap on the eye flips
 * the EditText between hidden and visible text and swaps the icon. Callers read the text through
 * getText or through the EditText itself.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.StyleableAttrs;

public class SuperEditText extends FrameLayout {
    private EditText editText;
    private ImageView imageView;
    private String hint = "";
    private int hintTextColor;
    public SuperEditText(Context context) {
        this(context,null);
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute index 0 is read as the hint and index 1 as its colour, which falls back to
        // #BFBFBF. The array is recycled before init runs because nothing afterwards reads from
        // it.
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.SuperEditText, 0, 0);
        hint = arr.getString(0);
        hintTextColor = arr.getColor(1, Color.parseColor("#BFBFBF"));
        arr.recycle();
        init();
    }

    private void init() {
        FrameLayout.inflate(getContext(),R.layout.layout_edit_eyes,this);
        editText = findViewById(R.id.edit);
        imageView = findViewById(R.id.iv_eyes);
        editText.setHint(hint);
        editText.setHintTextColor(hintTextColor);
        // 切换密码明文/密文显示
        imageView.setOnClickListener(v ->{
            // Only the exact text-plus-password type counts as hidden. Any other type is switched
            // to hidden text, including the numeric type set by setIntegerType, so such a field
            // becomes a text password field on its first tap.
            if(editText.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT)){
                editText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imageView.setImageResource(R.drawable.ic_eyes_open);
            }else{
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                imageView.setImageResource(R.drawable.ic_eyes_close);
            }
            // Puts the cursor back at the end of the current text after the input type has
            // changed.
            editText.setSelection(editText.getText().length());
        });
    }

    public EditText getEditText(){
        return editText;
    }

    public String getText(){
        return editText.getText().toString();
    }

    public void setIntegerType(){
        editText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
