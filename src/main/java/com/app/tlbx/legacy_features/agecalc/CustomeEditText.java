/*
 * Compound input widget that inflates a label, an EditText and an optional arrow image from one
 * layout and configures them from XML attributes. Clicks on the edit field or the arrow are passed
 * on to performClick of the whole widget, so one click listener set on the compound view handles
 * all of them. When an animation attribute is given, every text change replays it on the edit
 * field. Callers get and set the text and cursor through the inner EditText.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.app.tlbx.legacy_features.R;

public class CustomeEditText extends LinearLayoutCompat {
    public ImageView imageViewArrow ;
    Animation animation;
    /**
     * Registered only after the animation has loaded, so animation is non-null whenever this runs.
     */
    TextWatcher tw = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            editText.startAnimation(animation);

        }
        public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

    };

    Context mContext;
    public TextView lable;
    public EditText editText;
    public CustomeEditText(Context context) {
        super(context);
        this.mContext=context;
        init(null);


    }

    public CustomeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init(attrs);
    }

    public CustomeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        init(attrs);
    }
    /**
     * Inflates into this view itself. In the layout editor it returns before any lookups, leaving
     * the fields null. Code-built instances with null attrs still get the click forwarding but no
     * font or attributes.
     */
    private void init(AttributeSet attrs) {

        inflate(mContext, R.layout.material_edittext_layout, this);
        if (isInEditMode()) {
            return;
        }
        lable=(TextView) findViewById(R.id.ItemLabel);
        editText=(EditText) findViewById(R.id.ItemEditText);
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
        imageViewArrow=(ImageView) findViewById(R.id.imageViewArrow);
        imageViewArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
        if (attrs == null) {
            return;
        }
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomeEditTextItem);
        // The font and every attribute below are applied only when attributes were supplied.
        Typeface myTypeface=null;
        try{
            myTypeface = ResourcesCompat.getFont(mContext,R.font.sans);
            editText.setTypeface(myTypeface);
            lable.setTypeface(myTypeface);
            // The size is read as a plain number of sp units; 14 sets both label and field to
            // 14sp, and 0 or a missing value keeps the layout's sizes.
            int textSize = a.getInt(R.styleable.CustomeEditTextItem_ItemTextSize, 0);
            if(textSize>0)
            {
                lable.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize );
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize );
            }


            if (a.hasValue(R.styleable.CustomeEditTextItem_android_minWidth)) {
                // getDimension returns pixels, and the cast truncates the fraction.
                final int minWidth = (int) a.getDimension(
                        R.styleable.CustomeEditTextItem_android_minWidth,110.0f);
                lable.setMinWidth(minWidth);
            }

            if (a.hasValue(R.styleable.CustomeEditTextItem_android_hint)) {
                final  String hint = a.getString(
                        R.styleable.CustomeEditTextItem_android_hint);
                editText.setHint(hint);
            }
            if (a.hasValue(R.styleable.CustomeEditTextItem_android_inputType)) {
                final  int inputType = a.getInt(
                        R.styleable.CustomeEditTextItem_android_inputType,InputType.TYPE_CLASS_TEXT);
                editText.setInputType(inputType);
            }
            if (a.hasValue(R.styleable.CustomeEditTextItem_ItemLabelBackgroundColor)) {
                int backColor = a.getColor(
                        R.styleable.CustomeEditTextItem_ItemLabelBackgroundColor,getResources().getColor(R.color.colorWidgetPrimary));
                SetBackgroundcolor(backColor);
            }

            if (a.hasValue(R.styleable.CustomeEditTextItem_android_text)) {
                final  String value = a.getString(
                        R.styleable.CustomeEditTextItem_android_text);
                editText.setText(value);
            }
            if (a.hasValue(R.styleable.CustomeEditTextItem_ItemLabelText)) {
                final  String lvalue = a.getString(
                        R.styleable.CustomeEditTextItem_ItemLabelText);
                lable.setText(lvalue);

            }

            // The arrow is shown only when a drawableLeft attribute is present, using that
            // drawable.
            if (a.hasValue(R.styleable.CustomeEditTextItem_android_drawableLeft)) {
               imageViewArrow.setVisibility(View.VISIBLE);
                imageViewArrow.setImageResource(a.getResourceId(
                        R.styleable.CustomeEditTextItem_android_drawableLeft,R.drawable.charge_arrow));
            }
            lable.refreshDrawableState();
            // A resource id of 0 means no animation attribute was given.
            int aniId = a.getResourceId(R.styleable.CustomeEditTextItem_ItemAnimation, 0);
            // Make sure we successfully retrieved a valid resource ID
            if (aniId > 0) {

                animation = AnimationUtils.loadAnimation(getContext(), aniId);
                if (animation!=null) {
                    editText.addTextChangedListener(tw);

                }

            }
        } finally {
            // Recycling in finally returns the TypedArray even if loading the font throws.
            a.recycle();
        }


    }

    public void SetBackgroundcolor(int color)
    {
        lable.setBackgroundColor(color);
    }
    public void SetMinWidth(int imw)
    {
        lable.setMinWidth(imw);
    }

    /**
     * Returns the EditText's live Editable, so edits to it change the field directly.
     */
    public Editable getText()
    {
        return  editText.getText();
    }
    public void setSelection(int ix)
    {
        editText.setSelection(ix);
    }

    public void setText(String str)
    {
        editText.setText(str);
    }
}
