/*
 * Keeps the urban transport screen in step with its view model. setVm stores the view model with
 * its city and title LiveData and marks a bit, and LiveData changes add bits through
 * onFieldChange. executeBindings takes and clears the bits under the lock, then redoes only the
 * views whose mask they hit.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.seldanex.SeldaNexFeatureModel;
import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.main.UrbanTransportViewModel;
import com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature.UrbanTransportFeatureAdapter;

import java.util.List;

/**
 * The urban transport screen's bindings: the transport's
 * name (vm.titleRes) and the chosen city (vm.cityName), and the features list (vm.features, through the
 * seldaNexFeatureAdapter binding adapter, written as its call). Local fields: 0 features, 1 city, 2 title.
 */
public class FragmentSeldaNexBindingImpl extends FragmentSeldaNexBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and these ids fill slots 1 to 3, which go to the superclass as list 3,
    // city 2 and type 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.urban_transport_type_text_view, 1);
    sViewsWithIds.put(R.id.urban_transport_city_text_view, 2);
    sViewsWithIds.put(R.id.feature_list, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // mappings made per call: taken once for each view model
  @Nullable
  private LiveData<String> mCityName;
  /**
   * Like mCityName, this is set only in setVm, so executeBindings reads the LiveData taken for the
   * current view model without calling its getters again.
   */
  @Nullable
  private LiveData<Integer> mTitleRes;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSeldaNexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentSeldaNexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the catch-all bit and lies inside all three masks in executeBindings. When called
      // from the constructor, it replaces the all-ones initial value.
      mDirtyFlags = 0x10L;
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
      setVm((UrbanTransportViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable UrbanTransportViewModel vm) {
    this.mVm = vm;
    this.mCityName = vm == null ? null : vm.getCityName();
    this.mTitleRes = vm == null ? null : vm.getTitleRes();
    synchronized(this) {
      // 0x8 also lies inside all three masks, so a new or null view model rebinds the list, the
      // city and the title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 2 become bits 0x1, 0x2 and 0x4. For example, a city change reports local id 1
    // and sets 0x2; only mask 0x1a matches, so only the city text is rewritten.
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
    UrbanTransportViewModel vm = mVm;
    if ((dirtyFlags & 0x19L) != 0) {
      LiveData<List<SeldaNexFeatureModel>> features = vm == null ? null : vm.getFeatures();
      updateLiveDataRegistration(0, features);
      // With no adapter attached yet, the list is skipped until a later rebind hits 0x19. For the
      // cast to work, an attached adapter must be an UrbanTransportFeatureAdapter.
      if (this.featureList.getAdapter() != null) {
        ((UrbanTransportFeatureAdapter) this.featureList.getAdapter()).submitList(features == null ? null : features.getValue());
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      updateLiveDataRegistration(1, mCityName);
      this.urbanTransportCityTextView.setText(mCityName == null ? null : mCityName.getValue());
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      updateLiveDataRegistration(2, mTitleRes);
      Integer titleRes = mTitleRes == null ? null : mTitleRes.getValue();
      // A null title keeps the old text, and a value goes to setText(int) as a string resource id.
      if (titleRes != null) this.urbanTransportTypeTextView.setText(titleRes);
    }
  }
}
