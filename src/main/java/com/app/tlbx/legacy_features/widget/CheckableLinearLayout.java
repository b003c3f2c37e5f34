/*
 * Linear layout that holds a checked flag and mirrors it onto a child check box with id
 * item_checked, so rows can be checked through the Checkable interface.
 */
package com.app.tlbx.legacy_features.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.app.tlbx.legacy_features.R;

public class CheckableLinearLayout extends LinearLayout implements Checkable
{
  public CheckableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  boolean checked;
  @Override
  public boolean isChecked() {
    return this.checked;
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    // The flag is stored even when no such child exists.
    CheckBox chkBox = (CheckBox) this.findViewById(R.id.item_checked);
    if(chkBox != null){
      chkBox.setChecked(checked);
    }
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }
}
