/*
 * Supplies the concrete seismograph binding. It locates the layout's views into a 13-slot array,
 * with the root ConstraintLayout in slot 0 and the twelve mapped views in slots 1 to 12, then
 * passes them to the base constructor. A long dirty flag records whether a rebind is pending. With
 * no variables or observable fields, executeBindings just clears it.
 */
package com.app.tlbx.legacy_features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.legacy_features.R;

public class FragmentSeismographBindingImpl extends FragmentSeismographBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-to-slot table read by mapBindings; for example, R.id.WheellistView maps to slot 8, which
    // the constructor passes first because WheellistView leads the base parameter list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linl, 1);
    sViewsWithIds.put(R.id.calibrate, 2);
    sViewsWithIds.put(R.id.reset, 3);
    sViewsWithIds.put(R.id.details_linear, 4);
    sViewsWithIds.put(R.id.radioButton2, 5);
    sViewsWithIds.put(R.id.radioButton1, 6);
    sViewsWithIds.put(R.id.lShowDate, 7);
    sViewsWithIds.put(R.id.WheellistView, 8);
    sViewsWithIds.put(R.id.txL, 9);
    sViewsWithIds.put(R.id.txG, 10);
    sViewsWithIds.put(R.id.txGp, 11);
    sViewsWithIds.put(R.id.txGm, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSeismographBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is root slot 0 plus the 12 mapped ids; sIncludes is null, so there are no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSeismographBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // radioButton1 is slot 6 and radioButton2 is slot 5, so argument positions cannot be read off
    // slot numbers.
    super(bindingComponent, root, 0
        , (com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer ran after super returned and left all 64 bits set; invalidateAll
    // narrows the flag to 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag means a rebind is pending; executeBindings sets it back to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Declared last, but set to -1 (every bit on) as soon as the super call returns, before the rest
   * of the constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
