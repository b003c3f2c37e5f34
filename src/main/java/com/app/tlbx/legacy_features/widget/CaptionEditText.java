/*
 * Compound field made of a label, an edit box and a suffix label, inflated from getLayout() and
 * set up once from XML attributes. The public view fields are filled only when attributes are
 * given and the view is not in edit mode. Otherwise they stay null, and the accessors, which
 * forward to the edit box, cannot be used.
 */
package com.app.tlbx.legacy_features.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.tlbx.legacy_features.R;

public class CaptionEditText extends LinearLayout {

  public TextView labelView;
  public EditText editText;
  public TextView suffixView;
  Context context;

  public CaptionEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    this.init(attrs);
  }

  private void init(AttributeSet attrs) {
    // Inflation comes before the early returns, so the child views exist even when the fields stay
    // null.
    inflate(context, getLayout(), this);

    if (attrs == null) {
      return;
    }

    if (isInEditMode()) {
      return;
    }

    this.labelView = (TextView) this.findViewById(R.id.ItemLabel);

    this.editText = (EditText) this.findViewById(R.id.ItemEditText);
    // Tapping the edit box runs this layout's performClick, so a listener set on the whole item
    // also fires.
    this.editText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        performClick();
      }
    });

    this.suffixView = (TextView) this.findViewById(R.id.ItemSuffixLable);

    TypedArray ta = null;

    try {
      ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomeEditTextItem);

      // Text size in sp, applied to all three views; 0 or a missing value keeps the layout's
      // sizes.
      int size = ta.getInt(R.styleable.CustomeEditTextItem_ItemTextSize, 0);
      if(size>0){
        this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        this.suffixView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
      }

      int itemSuffixMinWidth = R.styleable.CustomeEditTextItem_ItemSuffixMinWidth;
      if (ta.hasValue(itemSuffixMinWidth)) {
        this.suffixView.setMinWidth((int) ta.getDimension(itemSuffixMinWidth, 60));
      }


      int androidTextColor = R.styleable.CustomeEditTextItem_android_textColor;
      if (ta.hasValue(androidTextColor)) {
        int textColor = ta.getColor(androidTextColor, Color.BLACK);
        this.editText.setTextColor(textColor);
      }

      int androidHint = R.styleable.CustomeEditTextItem_android_hint;
      if (ta.hasValue(androidHint)) {
        String text = ta.getString(androidHint);
        this.editText.setHint(text);
      }
      int androidInputType = R.styleable.CustomeEditTextItem_android_inputType;
      if(ta.hasValue(androidInputType)){
        this.editText.setInputType(ta.getInt(androidInputType, InputType.TYPE_CLASS_TEXT));
      }

      int itemLabelBackgroundColor = R.styleable.CustomeEditTextItem_ItemLabelBackgroundColor;
      if (ta.hasValue(itemLabelBackgroundColor)) {
        int color = ta.getColor(itemLabelBackgroundColor, this.getResources().getColor( R.color.colorWidgetPrimary));
        this.setLabelBackgroundColor(color);
      }

      int textAttr = R.styleable.CustomeEditTextItem_android_text;
      if (ta.hasValue(textAttr)) {
        this.editText.setText(ta.getString(textAttr));
      }

      int labelAttr = R.styleable.CustomeEditTextItem_ItemLabelText;
      if (ta.hasValue(labelAttr)) {
        this.labelView.setText(ta.getString(labelAttr));
      }

      int suffixLabelAttr = R.styleable.CustomeEditTextItem_ItemSuffixLabelText;
      if (ta.hasValue(suffixLabelAttr)) {
        // The suffix is shown only when its text is given, and hidden otherwise.
        this.suffixView.setVisibility(VISIBLE);
        this.suffixView.setText(ta.getString(suffixLabelAttr));
      }else{
        this.suffixView.setVisibility(GONE);
      }

      // The subclass hook runs before the finally block recycles the array, so overrides must read
      // what they need during the call and not keep ta.
      this.onLoadAttributes(ta);
    } finally {
      if (ta != null) {
        ta.recycle();
      }
    }
  }

  /**
   * Empty by default; it receives the same styled array so subclasses can read their own
   * attributes.
   */
  protected void onLoadAttributes(TypedArray ta)
  {

  }

  /**
   * Colours the label and suffix; needs labelView and suffixView set by init.
   */
  public void setLabelBackgroundColor(int color) {
    this.labelView.setBackgroundColor(color);
    this.suffixView.setBackgroundColor(color);
  }

  /**
   * Subclasses may return another layout, which must contain ItemLabel, ItemEditText and
   * ItemSuffixLable.
   */
  protected int getLayout() {
    return R.layout.material_edittext_caption_layout;
  }


  public Editable getText() {
    return this.editText.getText();
  }

  public void setSelection(int start) {
    this.editText.setSelection(start);
  }

  public void setText(String text) {
    this.editText.setText(text);
  }
}
