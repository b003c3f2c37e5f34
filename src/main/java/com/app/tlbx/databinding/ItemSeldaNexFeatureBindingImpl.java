/*
 * Binds a feature row's text view to its item view model. setVm marks a dirty bit and asks for a
 * rebind; executeBindings later reads and clears the bits under the object's lock and writes the
 * title resource into the text view. The image view is looked up but never written here.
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
 * One feature row: its title from vm.titleResourceId.
 */
public class ItemSeldaNexFeatureBindingImpl extends ItemSeldaNexFeatureBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_image_view, 1);
    sViewsWithIds.put(R.id.view_text_view, 2);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, the
   * full-rebind bit, while setVm adds 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSeldaNexFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3: slot 0 for the root, and slots 1 and 2 for the image and
    // text views as numbered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemSeldaNexFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 16 is the vm variable id; any other id is refused with false, so the caller knows nothing
    // was bound.
    if (16 == variableId) {
      setVm((com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature.UrbanTransportFeatureItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature.UrbanTransportFeatureItemViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Taking and zeroing the flags in one locked step means a setVm that lands during this pass
      // sets a fresh bit and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature.UrbanTransportFeatureItemViewModel vm = mVm;
    // 0x3 covers both a new vm and invalidateAll; a null vm leaves the text as it was. Example:
    // setVm(x) sets 0x1, 0x1 & 0x3 is nonzero, so the next pass calls setText with x's title
    // resource id.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      this.viewTextView.setText(vm.getTitleResourceId());
    }
  }
}
