/*
 * Wires the routing button to the view model and does nothing else. No observed fields are
 * registered (the superclass gets a count of 0), so executeBindings runs only after invalidateAll
 * or setVm. Each run replaces the button's click listener with one bound to the current view
 * model.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;

/**
 * The routing screen's bindings: the routing button asks the
 * view model for the route between the two stations entered (vm.requestRoute).
 */
public class FragmentSeldaNexRoutingBindingImpl extends FragmentSeldaNexRoutingBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every view is found by id into slots 1 to 7, with slot 0 the root, which gives the 8 slots
    // passed to mapBindings. The constructor reorders them for the superclass, destination fields
    // first.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_guide_start, 1);
    sViewsWithIds.put(R.id.v_guide_end, 2);
    sViewsWithIds.put(R.id.origin_text_input_layout, 3);
    sViewsWithIds.put(R.id.origin_text_input_edit_text, 4);
    sViewsWithIds.put(R.id.destination_text_input_layout, 5);
    sViewsWithIds.put(R.id.destination_text_input_edit_text, 6);
    sViewsWithIds.put(R.id.routing_button, 7);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSeldaNexRoutingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentSeldaNexRoutingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the catch-all bit and 0x1 the view model bit, and the single mask 0x3 in
      // executeBindings covers both.
      mDirtyFlags = 0x2L;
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
    if (16 == variableId) {
      setVm((com.app.tlbx.ui.tools.map.urbantransport.routing.UrbanTransportRoutingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable com.app.tlbx.ui.tools.map.urbantransport.routing.UrbanTransportRoutingViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A whole-value change (field id 0) sets bit 1 << localFieldId. This class makes no
    // updateRegistration or updateLiveDataRegistration call.
    if (fieldId != 0) return false;
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.app.tlbx.ui.tools.map.urbantransport.routing.UrbanTransportRoutingViewModel vm = mVm;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null view model the listener is cleared and clicks do nothing. Otherwise the lambda
      // captures the final local vm, so a click goes to the view model set at bind time until
      // setVm triggers the next rebind.
      this.routingButton.setOnClickListener(vm == null ? null : v -> vm.requestRoute());
    }
  }
}
