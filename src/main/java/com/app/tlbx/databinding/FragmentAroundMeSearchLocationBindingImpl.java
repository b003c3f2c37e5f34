/*
 * Drives the location search screen from its view model's two LiveData values. A LiveData change
 * calls onFieldChange, which sets bit 0 or 1; setViewModel sets bit 2 and invalidateAll sets bit
 * 3. executeBindings then runs each block whose mask shares a bit with the flags.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.AroundMeSearchLocationViewModel;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.adapteraroundmelocation.AroundMeLocationAdapter;

import java.util.List;

/**
 * The location search's bindings: the results list gets
 * viewModel.resultsUi and the "nothing found" text shows while viewModel.loadingState (true when a search
 * found nothing) holds. Local fields: 0 the results, 1 the empty flag.
 */
public class FragmentAroundMeSearchLocationBindingImpl extends FragmentAroundMeSearchLocationBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the edit text is mapped by id; the root and slots 1 and 2 are the views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.search_location_edit_text, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAroundMeSearchLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentAroundMeSearchLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes the empty text from slot 2, the list from slot 1 and the edit text from
    // slot 3.
    super(bindingComponent, root, 2, (TextView) bindings[2], (RecyclerView) bindings[1], (EditText) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyTextView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 is in both masks, so the first pass fills the list and the empty text.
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
      setViewModel((AroundMeSearchLocationViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AroundMeSearchLocationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 counts; any other id is ignored without marking a bit or rebinding.
    if (fieldId != 0) return false;
    synchronized(this) {
      // Example: when the results LiveData changes, localFieldId 0 sets 0x1. Then 0x1 & 0xd is
      // non-zero and 0x1 & 0xe is zero, so only the list block runs.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
    AroundMeSearchLocationViewModel viewModel = mViewModel;
    // 0xd covers the results, the view model and invalidateAll.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<List<AroundMeLocationDomainModel>> results = viewModel == null ? null : viewModel.getResultsUi();
      // Registering with a null view model stops observing the old results. The list is given a
      // new list only when the results, their value and an attached adapter all exist; otherwise
      // it keeps its rows.
      updateLiveDataRegistration(0, results);
      // the results list's binding adapter (BindingAdapters is not in the build), written as its call
      if (results != null && results.getValue() != null && this.recyclerView.getAdapter() != null) {
        ((AroundMeLocationAdapter) this.recyclerView.getAdapter()).submitList(results.getValue());
      }
    }
    // 0xe covers the empty flag, the view model and invalidateAll.
    if ((dirtyFlags & 0xeL) != 0) {
      LiveData<Boolean> empty = viewModel == null ? null : viewModel.getLoadingState();
      updateLiveDataRegistration(1, empty);
      // A null view model, LiveData or value counts as not empty, so the text is hidden.
      boolean nothingFound = empty != null && Boolean.TRUE.equals(empty.getValue());
      this.emptyTextView.setVisibility(nothingFound ? View.VISIBLE : View.GONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.resultsUi
      flag 1 (0x2L): viewModel.loadingState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
