/*
 * Fills a place row's name, address and distance texts from its PlaceItemViewModel. Two dirty bits
 * are kept under the instance lock: bit 0x1 marks a new view model and bit 0x2 marks a full
 * invalidate. executeBindings takes a snapshot of both bits, clears them, and rewrites the texts
 * if either was set. The image is mapped but not bound.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.adapteraroundmeplace.PlaceItemViewModel;

/** The place row: its three texts from the row's viewModel (variable id 16). */
public class ItemAroundMePlaceBindingImpl extends ItemAroundMePlaceBinding {
  /**
   * Only the image is found by id; the three texts fill slots 2 to 4 through their binding tags,
   * which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.place_image, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bit 0x1 means the view model changed and bit 0x2 means invalidate all; all bits set at
   * creation makes the first executeBindings write the texts.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemAroundMePlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemAroundMePlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.placeNameText.setTag(null);
    this.placeAddressText.setTag(null);
    this.placeDistanceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops any pending 0x1, which is harmless because 0x2 alone
      // also passes the 0x3 check.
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
    // 16 is the variable id this binding accepts for viewModel; any other id returns false so that
    // the caller knows it was not set.
    if (16 == variableId) {
      setViewModel((PlaceItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PlaceItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The flag is raised under the lock before the rebind request, so executeBindings is sure to
      // see the new model.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the binding that property 16 changed, then schedules the rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaceItemViewModel viewModel = mViewModel;
    // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the texts are
    // rewritten; when both bits are clear, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model sets all three texts to null, which empties them.
      this.placeNameText.setText(viewModel == null ? null : viewModel.getName());
      this.placeAddressText.setText(viewModel == null ? null : viewModel.getAddress());
      this.placeDistanceText.setText(viewModel == null ? null : viewModel.getDistance());
    }
  }
}
