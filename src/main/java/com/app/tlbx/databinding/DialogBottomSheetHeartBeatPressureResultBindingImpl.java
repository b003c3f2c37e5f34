/*
 * Wires the heart-rate result sheet. The constructor maps the tagged views into slots and marks
 * everything dirty, and each later setFragment call marks it dirty again and asks for a rebind.
 * The rebind, executeBindings, clears the flag and gives the close button a listener that calls
 * navigateBack on the current fragment. With no fragment set, it removes the listener.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.health.heartbeat.dialog.HeartBeatPressureResultDialogFragment;

/**
 * Binds dialog_bottom_sheet_heart_beat_pressure_result: the close button calls fragment.navigateBack().
 */
public class DialogBottomSheetHeartBeatPressureResultBindingImpl extends DialogBottomSheetHeartBeatPressureResultBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 holds the result text and slot 2 the close button; slot 0 is the root, which is why
    // mapBindings is asked for three slots.
    sViewsWithIds.put(R.id.result_text, 1);
    sViewsWithIds.put(R.id.close_button, 2);
  }

  private long mDirtyFlags = 1;

  public DialogBottomSheetHeartBeatPressureResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogBottomSheetHeartBeatPressureResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.Button) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted by id, so callers must use setFragment directly.
    return false;
  }

  @Override
  public void setFragment(@Nullable HeartBeatPressureResultDialogFragment fragment) {
    mFragment = fragment;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Copied to a local so the lambda captures the fragment set at this rebind rather than reading
    // the field when clicked.
    HeartBeatPressureResultDialogFragment fragment = mFragment;
    closeButton.setOnClickListener(fragment == null ? null : v -> fragment.navigateBack());
  }
}
