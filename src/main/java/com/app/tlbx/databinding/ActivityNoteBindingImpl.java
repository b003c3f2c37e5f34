/*
 * Gives the note activity a binding over its root view alone, keeping the usual dirty-flag cycle
 * while binding nothing.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Generated-shape binding of activity_note: no views read, no expressions. */
public class ActivityNoteBindingImpl extends ActivityNoteBinding {

  /**
   * Starts at -1, is set to 1 by invalidateAll and is cleared by executeBindings;
   * hasPendingBindings reports whether it is nonzero.
   */
  private long mDirtyFlags = -1;

  public ActivityNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The root holds no binding slots, so its tag is cleared before setRootTag stores this binding
    // on it.
    root.setTag(null);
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
