/*
 * Concrete heart beat pressure binding whose only expression is the result button's click. Each
 * pass installs a listener that calls navigateToResult on the fragment held at bind time, or
 * clears the listener when no fragment is set. One dirty bit drives this, and setFragment resets
 * it and requests a rebind. setViewModel only stores the model. setVariable rejects every id, so
 * the typed setters are the way to supply either value.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.health.heartbeat.dialog.HeartBeatPressureDialogFragment;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds dialog_bottom_sheet_heart_beat_pressure: the result button calls fragment.navigateToResult().
 */
public class DialogBottomSheetHeartBeatPressureBindingImpl extends DialogBottomSheetHeartBeatPressureBinding {

  /**
   * All seven views are found by id into slots 1 to 7. The 8 in the mapBindings call is the array
   * size, with the root in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.stage1_card, 1);
    sViewsWithIds.put(R.id.stage2_card, 2);
    sViewsWithIds.put(R.id.stage3_card, 3);
    sViewsWithIds.put(R.id.stage4_card, 4);
    sViewsWithIds.put(R.id.stage5_card, 5);
    sViewsWithIds.put(R.id.stage6_card, 6);
    sViewsWithIds.put(R.id.result_button, 7);
  }

  /**
   * Starts dirty. The constructor's invalidateAll writes the same value and schedules the first
   * pass.
   */
  private long mDirtyFlags = 1;

  public DialogBottomSheetHeartBeatPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogBottomSheetHeartBeatPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (MaterialCardView) bindings[2],
        (MaterialCardView) bindings[3], (MaterialCardView) bindings[4], (MaterialCardView) bindings[5],
        (MaterialCardView) bindings[6], (android.widget.Button) bindings[7]);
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
    // Rejects every id, including the ids of fragment and viewModel.
    return false;
  }

  @Override
  public void setFragment(@Nullable HeartBeatPressureDialogFragment fragment) {
    mFragment = fragment;
    // A full invalidate is used because one bit covers the single expression.
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable HeartBeatViewModel viewModel) {
    // Sets no bit and requests no rebind, because executeBindings never reads the view model.
    mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the lock before doing the work, so a setFragment during the pass
    // schedules another.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The local capture keeps the lambda on this fragment, and a later setFragment rebinds with a
    // fresh lambda. For example, setFragment(null) leaves the button with no listener.
    HeartBeatPressureDialogFragment fragment = mFragment;
    resultButton.setOnClickListener(fragment == null ? null : v -> fragment.navigateToResult());
  }
}
