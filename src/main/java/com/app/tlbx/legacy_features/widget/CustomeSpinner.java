/*
 * Compound control made of a label, a spinner and an arrow image, inflated from getLayout() and
 * set up from XML attributes. Tapping the arrow opens the spinner's choices, and the public
 * methods forward selection and adapter calls to the inner spinner. In edit mode nothing is
 * inflated and the fields stay null.
 */
package com.app.tlbx.legacy_features.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.util.ActivityUtils;

public class CustomeSpinner extends LinearLayout {

  Context context;
  private TextView labelView;
  private Spinner spinner;
  private ImageView arrowView;

  public CustomeSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    this.init(attrs);
  }

  private void init(AttributeSet attrs) {
    if (isInEditMode()) {
      return;
    }

    inflate(getContext(), getLayout(), this);

    this.labelView = (TextView) this.findViewById(R.id.ItemLabel);

    this.spinner = (Spinner) this.findViewById(R.id.ItemSpn);

    this.arrowView = (ImageView) this.findViewById(R.id.imageViewArrow);
    arrowView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // getSpinner reads the private spinner field for this anonymous listener; performClick on
        // a Spinner opens its choices.
        getSpinner(CustomeSpinner.this).performClick();
      }
    });

    // Without attributes the children keep their layout defaults and no adapter is set, so callers
    // must call setAdapter.
    if (attrs == null) {
      return;
    }

    TypedArray ta = null;

    try {
      ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomeSpinnerItem);

      int itemLabelMinWidth = R.styleable.CustomeSpinnerItem_ItemLabelMinWidth;
      if (ta.hasValue(itemLabelMinWidth)) {
        labelView.setMinWidth((int) ta.getDimension(itemLabelMinWidth, 110));
      }

      int itemArrowWidth = R.styleable.CustomeSpinnerItem_ItemArrowMinWidth;
      if (ta.hasValue(itemArrowWidth)) {
        // Sets the arrow's exact layout width, not a minimum; 0 or less is ignored.
        int arrowWidth = (int) ta.getDimension(itemArrowWidth, 0);
        if (arrowWidth > 0) {
          this.arrowView.getLayoutParams().width = arrowWidth;
          arrowView.requestLayout();
        }
      }

      int textAttr = R.styleable.CustomeSpinnerItem_ItemText;
      // The same text serves as the label and as the spinner's prompt.
      if (ta.hasValue(textAttr)) {
        this.labelView.setText(ta.getString(textAttr));
        this.spinner.setPrompt(ta.getString(textAttr));
      }

      int backgroundColor = R.styleable.CustomeSpinnerItem_ItemBackgroundColor;
      if (ta.hasValue(backgroundColor)) {
        int color = ta.getColor(backgroundColor, ActivityUtils.getAttrColor(this.getContext(), R.attr.colorWidgetPrimary));
        // Colours the label and the arrow, not the spinner itself.
        this.setBackgroundColorAll(color);
      }

      int androidHoloSpinnerBackgroundId = R.styleable.CustomeSpinnerItem_ItemSpinnerBackground;
      if(ta.hasValue(androidHoloSpinnerBackgroundId)){
        spinner.setBackgroundResource(ta.getResourceId(androidHoloSpinnerBackgroundId,R.drawable.material_bg_control_boarder));
      }

      int doubleDotsAttr = R.styleable.CustomeSpinnerItem_android_entries;
      // android:entries, when given, fills the spinner through an ArrayAdapter using the material
      // item and drop-down layouts; a later setAdapter call replaces it.
      final CharSequence[] items = ta.getTextArray(doubleDotsAttr);
      if (items != null) {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getContext(), R.layout.material_spinner_item, items);
        adapter.setDropDownViewResource(R.layout.material_spinner_dropdown_item);
        spinner.setAdapter(adapter);
      }

      // This subclass hook runs inside the try, so an exception it throws is swallowed, and ta is
      // recycled right after it returns.
      this.onLoadAttributes(ta);
    } catch (Exception ex) {
      // invalid attributes are ignored
    } finally {
      if (ta != null) {
        ta.recycle();
      }
    }
    labelView.refreshDrawableState();
  }

  /**
   * Empty by default; override to read extra attributes from the same array.
   */
  protected void onLoadAttributes(TypedArray ta)
  {

  }

  public void setBackgroundColorAll(int color) {
    this.arrowView.setBackgroundColor(color);
    this.labelView.setBackgroundColor(color);
  }

  /**
   * Subclasses may return another layout, which must contain ItemLabel, ItemSpn and
   * imageViewArrow.
   */
  protected int getLayout() {
    return R.layout.material_spinner_layout;
  }

  public Object getSelectedItem() {
    return this.spinner.getSelectedItem();
  }

  public int getSelectedItemPosition() {
    return this.spinner.getSelectedItemPosition();
  }

  public void setAdapter(SpinnerAdapter adapter) {
    this.spinner.setAdapter(adapter);
  }

  public void setOnItemSelectedListener(android.widget.AdapterView.OnItemSelectedListener listener) {
    this.spinner.setOnItemSelectedListener(listener);
  }

  public void setSelection(int index) {
    this.spinner.setSelection(index);
  }

  static Spinner getSpinner(CustomeSpinner customeSpinner) {
    return customeSpinner.spinner;
  }
}
