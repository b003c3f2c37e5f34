/*
 * Maps the update dialog's root and six views into a seven-slot array and hands the views to the
 * superclass. Nothing is bound: setVariable refuses every id and a rebind only resets the dirty
 * flag. Callers therefore fill the texts and set the button listeners themselves.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/** Generated-shape binding of dialog_app_update: views only, no expressions. */
public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.update_title, 1);
    sViewsWithIds.put(R.id.update_description, 2);
    sViewsWithIds.put(R.id.update_version, 3);
    sViewsWithIds.put(R.id.update_changes, 4);
    sViewsWithIds.put(R.id.dismiss_button, 5);
    sViewsWithIds.put(R.id.update_button, 6);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true before the first rebind; invalidateAll narrows
   * it to bit 0 and executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public DialogAppUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses zero local fields. Slots 1 to 6 come from the id table above, in the same order as the
    // superclass constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells data binding that the id names no variable of this layout.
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
