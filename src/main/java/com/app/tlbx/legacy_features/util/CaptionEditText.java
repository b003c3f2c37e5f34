/*
 * Compound view that inflates a layout holding a label, an EditText and a suffix label into
 * itself, then styles them from the CustomeEditTextItem XML attributes. Subclasses choose the
 * layout through getLayout and read extra attributes through onReadAttributes, and both are called
 * from the constructor before any subclass constructor body runs. getText, setText and
 * setSelection pass through to the inner EditText, and setLabelBackground colors both labels.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.app.tlbx.legacy_features.R;

public class CaptionEditText extends LinearLayout {
    /**
     * The three child views are public and stay null when the view is built without attributes or
     * in the layout editor, since the lookup comes after those early returns.
     */
    public TextView label;
    public EditText editText;
    public TextView suffixLabel;
    Context context;

    public CaptionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        // These statements simply inflate the correct view and get a reference to the EditText.
        View.inflate(context, getLayout(), this);
        // Inflation comes first so the layout editor still shows the layout; the returns below
        // skip only the lookup and the styling.
        if (attrs == null) {
            return;
        }
        if (isInEditMode()) {
            return;
        }

        label = (TextView) findViewById(R.id.ItemLabel);
        editText = (EditText) findViewById(R.id.ItemEditText);

        Typeface typeface = ResourcesCompat.getFont(context, com.app.tlbx.R.font.font_medium);
        editText.setTypeface(typeface);

        // Taps on the inner field are forwarded as a click on the whole compound view, so
        // listeners set on it fire.
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptionEditText.this.performClick();
            }
        });

        suffixLabel = (TextView) findViewById(R.id.ItemSuffixLable);
        //Read style attributes.
        TypedArray a = null;
        try {

            a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomeEditTextItem);

            // ItemTextSize is read as a plain integer and applied as sp to all three views: 16
            // gives 16sp, while 0 or a missing value keeps the layout's sizes.
            int dimensionTextSize = a.getInt(R.styleable.CustomeEditTextItem_ItemTextSize, 0);

            if (dimensionTextSize > 0) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimensionTextSize);
                suffixLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimensionTextSize);
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimensionTextSize);
            }

            // The fallbacks passed to the guarded reads here and below, such as 110 and 60, are
            // never reached, since each read sits behind hasValue.
            if (a.hasValue(R.styleable.CustomeEditTextItem_android_minWidth)) {
                int dimenionMinWidth = (int) a.getDimension(R.styleable.CustomeEditTextItem_android_minWidth, 110);
                label.setMinWidth(dimenionMinWidth);
            }

            if (a.hasValue(R.styleable.CustomeEditTextItem_ItemSuffixMinWidth)) {
                int dimenionMinWidth = (int) a.getDimension(R.styleable.CustomeEditTextItem_ItemSuffixMinWidth, 60);
                suffixLabel.setMinWidth(dimenionMinWidth);
            }

            if (a.hasValue(R.styleable.CustomeEditTextItem_android_textColor)) {
                int textColor = a.getColor(R.styleable.CustomeEditTextItem_android_textColor, Color.BLACK);
                editText.setTextColor(textColor);
            }
            if (a.hasValue(R.styleable.CustomeEditTextItem_android_hint)) {
                String hintText = a.getString(R.styleable.CustomeEditTextItem_android_hint);
                editText.setHint(hintText);
            }
            if (a.hasValue(R.styleable.CustomeEditTextItem_android_inputType)) {
                int inputType = a.getInt(R.styleable.CustomeEditTextItem_android_inputType, 1);
                editText.setInputType(inputType);
            }
            if (a.hasValue(R.styleable.CustomeEditTextItem_ItemLabelBackgroundColor)) {
                int labelBG = a.getColor(R.styleable.CustomeEditTextItem_ItemLabelBackgroundColor, getResources().getColor(R.color.colorWidgetPrimary));
                setLabelBackground(labelBG);
            }
            if (a.hasValue(R.styleable.CustomeEditTextItem_android_text)) {
                String txt = a.getString(R.styleable.CustomeEditTextItem_android_text);
                editText.setText(txt);
            }
            if (a.hasValue(R.styleable.CustomeEditTextItem_ItemLabelText)) {
                String labelText = a.getString(R.styleable.CustomeEditTextItem_ItemLabelText);
                label.setText(labelText);
            }

            // The suffix label is shown only when its text attribute exists; otherwise it is GONE
            // and takes no space.
            if (a.hasValue(R.styleable.CustomeEditTextItem_ItemSuffixLabelText)) {
                suffixLabel.setVisibility(VISIBLE);
                String suffixLabelText = a.getString(R.styleable.CustomeEditTextItem_ItemSuffixLabelText);
                suffixLabel.setText(suffixLabelText);
            } else {
                suffixLabel.setVisibility(GONE);
            }

            // Called before recycle, so an override must read what it needs from a now and keep no
            // reference to it.
            onReadAttributes(a);

        } finally {
            // Recycles the TypedArray even if a lookup throws; a stays null if
            // obtainStyledAttributes itself fails.
            if (a != null)
                a.recycle();
        }
    }

    // Hook for subclasses to read their own attributes.
    protected void onReadAttributes(TypedArray a) {

    }


    /**
     * Expects label and suffixLabel to be set, that is, the view was built with attributes outside
     * the layout editor.
     */
    public void setLabelBackground(int labelBackgroundColor) {
        label.setBackgroundColor(labelBackgroundColor);
        suffixLabel.setBackgroundColor(labelBackgroundColor);
    }


    /**
     * Called from the constructor chain, so an override runs before its own class's fields are
     * initialized and must not rely on them.
     */
    protected int getLayout() {
        return R.layout.layout_material_edittext_caption;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setSelection(int selectionpos) {
        editText.setSelection(selectionpos);
    }

    public void setText(String txt) {
        editText.setText(txt);
    }
}
