/*
 * Keeps the around-me views in step with three view models through a dirty-bit scheme. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * takes and clears those bits under the object's lock, then runs only the blocks whose mask
 * matches. Each pass re-registers the current LiveData in its slot, so a swapped view model drops
 * the old observer.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeCategoriesViewModel;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeLocationViewModel;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMePlacesViewModel;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.adapteraroundmeplace.AroundMePlaceAdapter;

import java.util.List;

/**
 * The around me screen's bindings: the category field
 * shows categoriesViewModel.selectedSubcategoryTitle and opens the subcategory sheet (emitSelection);
 * the location field opens the location search (locationViewModel.navigateToSelected); the places list
 * gets placesViewModel.places. Local fields: 0 the subcategory title, 1 the places.
 */
public class FragmentAroundMeSubcategoryBindingImpl extends FragmentAroundMeSubcategoryBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
   * FrameLayout, and the count of 10 passed below covers slots 0 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.main_layout, 2);
    sViewsWithIds.put(R.id.location_text_input_layout, 3);
    sViewsWithIds.put(R.id.location_edit_text, 4);
    sViewsWithIds.put(R.id.location_button, 5);
    sViewsWithIds.put(R.id.category_edit_text, 6);
    sViewsWithIds.put(R.id.places_swipe_refresh_layout, 7);
    sViewsWithIds.put(R.id.places_recycler_view, 8);
    sViewsWithIds.put(R.id.error_layout, 9);
  }
  @NonNull
  private final FrameLayout mboundView0;
  // the title LiveData is a mapping made per call: taken once for each categories view model
  @Nullable
  private LiveData<String> mSubcategoryTitle;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20 before
   * any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAroundMeSubcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentAroundMeSubcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves the two observer slots that updateLiveDataRegistration uses. The error layout
    // arrives as a raw view and is wrapped by its own binding's bind.
    super(bindingComponent, root, 2
        , (TextInputEditText) bindings[6]
        , LayoutAroundMeErrorBinding.bind((View) bindings[9])
        , (Button) bindings[5]
        , (TextInputEditText) bindings[4]
        , (TextInputLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (RecyclerView) bindings[8]
        , (SwipeRefreshLayout) bindings[7]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is enough, because every mask in executeBindings (0x24, 0x29, 0x32) includes
      // it, so the first pass binds all three groups.
      mDirtyFlags = 0x20L;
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
    boolean variableSet = true;
    // An unknown id returns false. A value of the wrong type for a known id fails the cast.
    if (11 == variableId) {
      setLocationViewModel((AroundMeLocationViewModel) variable);
    } else if (4 == variableId) {
      setCategoriesViewModel((AroundMeCategoriesViewModel) variable);
    } else if (12 == variableId) {
      setPlacesViewModel((AroundMePlacesViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocationViewModel(@Nullable AroundMeLocationViewModel locationViewModel) {
    this.mLocationViewModel = locationViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setCategoriesViewModel(@Nullable AroundMeCategoriesViewModel categoriesViewModel) {
    this.mCategoriesViewModel = categoriesViewModel;
    // The title LiveData is fetched here rather than in executeBindings, so rebinds reuse the same
    // instance. A null model leaves it null, which later sets the field's text to null.
    this.mSubcategoryTitle = categoriesViewModel == null ? null : categoriesViewModel.getSelectedSubcategoryTitle();
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setPlacesViewModel(@Nullable AroundMePlacesViewModel placesViewModel) {
    this.mPlacesViewModel = placesViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) return false;
    synchronized(this) {
      // 0x1 the subcategory title, 0x2 the places
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step means a change that arrives during binding
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final AroundMeLocationViewModel locationViewModel = mLocationViewModel;
    final AroundMeCategoriesViewModel categoriesViewModel = mCategoriesViewModel;
    final AroundMePlacesViewModel placesViewModel = mPlacesViewModel;

    // 0x24 is the location model bit plus the full-invalidate bit. A null model removes the
    // listener.
    if ((dirtyFlags & 0x24L) != 0) {
      this.locationEditText.setOnClickListener(locationViewModel == null ? null : v -> locationViewModel.navigateToSelected());
    }
    // 0x29 covers the title value (0x1), the categories model (0x8) and a full invalidate. For
    // example, a new title posted to the LiveData sets 0x1 in onFieldChange, so the next pass runs
    // only this block and rewrites the text.
    if ((dirtyFlags & 0x29L) != 0) {
      updateLiveDataRegistration(0, mSubcategoryTitle);
      this.categoryEditText.setText(mSubcategoryTitle == null ? null : mSubcategoryTitle.getValue());
      this.categoryEditText.setOnClickListener(categoriesViewModel == null ? null : v -> categoriesViewModel.emitSelection());
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // Unlike the title, the places LiveData is read from the model on every pass that reaches
      // this block. 0x32 is the places value (0x2), the places model (0x10) and a full invalidate.
      LiveData<List<AroundMePlaceModel>> places = placesViewModel == null ? null : placesViewModel.getPlaces();
      // Nothing is submitted while the list value is null or the RecyclerView has no adapter. An
      // adapter of another type fails the cast.
      updateLiveDataRegistration(1, places);
      // the list adapter's binding adapter (BindingAdapters is not in the build), written as its call
      if (places != null && places.getValue() != null && this.placesRecyclerView.getAdapter() != null) {
        ((AroundMePlaceAdapter) this.placesRecyclerView.getAdapter()).submitList(places.getValue());
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): categoriesViewModel.selectedSubcategoryTitle
      flag 1 (0x2L): placesViewModel.places
      flag 2 (0x4L): locationViewModel
      flag 3 (0x8L): categoriesViewModel
      flag 4 (0x10L): placesViewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
