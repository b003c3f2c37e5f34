/*
 * Binds the menu builder fragment layout, which has no variables or expressions. The static table
 * gives five view ids their slots in the array that mapBindings fills, and the private constructor
 * casts those slots into the superclass's typed view fields. The dirty flag records whether a
 * rebind is pending: invalidateAll sets it and asks for a rebind, and executeBindings only clears
 * it, since there is nothing to bind.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/** Generated-shape binding of menu_builder_fragment: views only, no expressions. */
public class MenuBuilderFragmentBindingImpl extends MenuBuilderFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so these ids take slots 1 to 5, which is why mapBindings is sized 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 1);
    sViewsWithIds.put(R.id.menu_builder_recycler_view, 2);
    sViewsWithIds.put(R.id.menu_builder_tab, 3);
    sViewsWithIds.put(R.id.menu_builder_view_pager, 4);
    sViewsWithIds.put(R.id.loading_view, 5);
  }

  /**
   * Starts at -1 so a new binding reports pending work even before invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  public MenuBuilderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MenuBuilderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observed local fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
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
