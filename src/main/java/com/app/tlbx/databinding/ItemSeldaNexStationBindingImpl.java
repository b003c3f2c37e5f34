/*
 * Maps the station layout's views into the base binding's fields and keeps the dirty-flag cycle
 * that ViewDataBinding expects, though nothing is bound. The constructor maps views by id, clears
 * the root's tag and requests one rebind.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tlbx.R;

/** The station row has no variables: a rebind only clears the dirty flag. */
public class ItemSeldaNexStationBindingImpl extends ItemSeldaNexStationBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Numbers in this table are slots in the bindings array: 1 colour strip, 2 station name, 3
    // line direction; slot 0 is the root, hence the array size 4 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_color_view, 1);
    sViewsWithIds.put(R.id.station_name_text_view, 2);
    sViewsWithIds.put(R.id.line_direction_text_view, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSeldaNexStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemSeldaNexStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes line direction before station name, so slot 3 is passed ahead of
    // slot 2; swapping them would put each text in the other's view.
    super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Slot 0 is the root LinearLayout; its tag is cleared once mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; hasPendingBindings stays true until executeBindings zeroes it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
}
