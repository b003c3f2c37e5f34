/*
 * setVm stores the view model, caches its hasSelectedCity LiveData and sets bit 0x4. onFieldChange
 * sets the bit of whichever observed LiveData changed. executeBindings takes and clears all the
 * flags at once, then reruns only the blocks whose mask overlaps them.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import app.seldanex.SeldaNexCityLocalizedModel;
import com.app.tlbx.ui.tools.map.urbantransport.selectcity.adapterurbantransportcity.UrbanTransportCityAdapter;

import java.util.List;

/**
 * The city sheet's bindings: the list gets vm.cities (the
 * seldaNexCityAdapter binding adapter, written as its call), the confirm button is enabled once a city is
 * picked (vm.hasSelectedCity) and confirms it. Local fields: 0 the cities, 1 the picked flag.
 */
public class DialogBottomSheetSelectSeldaNexCityBindingImpl extends DialogBottomSheetSelectSeldaNexCityBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.city_recycler_view, 2);
    sViewsWithIds.put(R.id.confirm_button, 3);
    sViewsWithIds.put(R.id.v_guide_start, 4);
    sViewsWithIds.put(R.id.v_guide_end, 5);
  }
  // a mapping made per call: taken once for each view model
  @Nullable
  private LiveData<Boolean> mHasSelectedCity;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogBottomSheetSelectSeldaNexCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root and the five ids in sViewsWithIds. The two guidelines are mapped but not
    // bound here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DialogBottomSheetSelectSeldaNexCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit. Both masks in executeBindings include it, so the first pass
      // fills the list and sets up the button.
      mDirtyFlags = 0x8L;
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
      setVm((com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectUrbanTransportCityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectUrbanTransportCityViewModel vm) {
    this.mVm = vm;
    // Taken once per setVm call. A different LiveData from getHasSelectedCity is only picked up
    // when setVm runs again.
    this.mHasSelectedCity = vm == null ? null : vm.getHasSelectedCity();
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a change of the LiveData value, counts. The shift turns local field 0 into
    // 0x1 (cities) and local field 1 into 0x2 (picked flag).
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
    final com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectUrbanTransportCityViewModel vm = mVm;
    // 0xd is 0x1 | 0x4 | 0x8. For example, after setVm alone the flags are 0x4, so this block and
    // the 0xe block both run. After only the picked flag changes, the flags are 0x2 and this block
    // is skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<List<SeldaNexCityLocalizedModel>> cities = vm == null ? null : vm.getCities();
      updateLiveDataRegistration(0, cities);
      // With no adapter attached, this pass drops the cities. They reach the list on a later pass
      // whose flags overlap 0xd.
      if (this.cityRecyclerView.getAdapter() != null) {
        ((UrbanTransportCityAdapter) this.cityRecyclerView.getAdapter()).submitList(cities == null ? null : cities.getValue());
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      updateLiveDataRegistration(1, mHasSelectedCity);
      // A null LiveData or a null value leaves the button disabled; only an explicit true enables
      // it.
      this.confirmButton.setEnabled(mHasSelectedCity != null && Boolean.TRUE.equals(mHasSelectedCity.getValue()));
      this.confirmButton.setOnClickListener(vm == null ? null : v -> vm.confirmSelection());
    }
  }
}
