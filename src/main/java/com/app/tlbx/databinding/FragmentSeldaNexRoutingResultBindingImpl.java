/*
 * Switches the route result screen between the route list and the no-path message, driven by one
 * Boolean LiveData on the view model. setVm and invalidateAll mark dirty bits and request a
 * rebind, and a change to the observed LiveData marks bit 0x1 through onFieldChange.
 * executeBindings then re-reads the value and sets both groups' visibility, so exactly one of the
 * two is shown.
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
 * The route screen's bindings: the "no route" group shows
 * while vm.emptyState holds, the route list otherwise. Local field 0: the empty flag.
 */
public class FragmentSeldaNexRoutingResultBindingImpl extends FragmentSeldaNexRoutingResultBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slots 1 to 7 are found by id. Only the two groups are used in
    // executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_guide_start, 1);
    sViewsWithIds.put(R.id.v_guide_end, 2);
    sViewsWithIds.put(R.id.main_group, 3);
    sViewsWithIds.put(R.id.metro_full_line_recycler_view, 4);
    sViewsWithIds.put(R.id.no_path_group, 5);
    sViewsWithIds.put(R.id.no_path_found_image_view, 6);
    sViewsWithIds.put(R.id.no_path_found_text_view, 7);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSeldaNexRoutingResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentSeldaNexRoutingResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the catch-all bit, 0x2 (set in setVm) is the view model bit and 0x1 is the
      // empty-state field. Mask 0x7 in executeBindings covers all three.
      mDirtyFlags = 0x4L;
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
      setVm((com.app.tlbx.ui.tools.map.urbantransport.routingresult.UrbanTransportRoutingResultViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable com.app.tlbx.ui.tools.map.urbantransport.routingresult.UrbanTransportRoutingResultViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // For example, emptyState turning true arrives as local id 0 with field id 0 and sets 0x1. The
    // next executeBindings then shows the no-path group and hides the main group.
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
    final com.app.tlbx.ui.tools.map.urbantransport.routingresult.UrbanTransportRoutingResultViewModel vm = mVm;
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Boolean> empty = vm == null ? null : vm.getEmptyState();
      // Fetching and registering the LiveData on every pass moves the observation to a new view
      // model's LiveData, and drops it when the view model is null.
      updateLiveDataRegistration(0, empty);
      // A null view model, a null LiveData, or a null or false value all count as having a route,
      // so the main group stays visible.
      boolean noPath = empty != null && Boolean.TRUE.equals(empty.getValue());
      this.noPathGroup.setVisibility(noPath ? View.VISIBLE : View.GONE);
      this.mainGroup.setVisibility(noPath ? View.GONE : View.VISIBLE);
    }
  }
}
