/*
 * Concrete binding for the prediction screen, which has no bound variable and only hosts the
 * included loading layout. Its work is to keep that nested binding tied to this one. Invalidation,
 * the pending-work check and the lifecycle owner are all forwarded to it, and each executeBindings
 * pass clears this binding's flags and then runs the nested one.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.tlbx.R;

public class FragmentPredictionBindingImpl extends FragmentPredictionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root FrameLayout, 1 the included layout_loading binding and 2 the
    // leagues RecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_loading"},
        new int[] {1},
        new int[] {R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leagues_recycler_view, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;
  // dirty flag bits: 0x1 loadingLayout, 0x2 full rebind
  private  long mDirtyFlags = -1L;
  public FragmentPredictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private FragmentPredictionBindingImpl(DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
    // One local field is tracked, field 0, which is the loading binding handled in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[1]
        );
    setContainedBinding(this.loadingLayout);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root was located by tag, so its tag is cleared; setRootTag then stores this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-rebind bit; the nested binding is invalidated separately because it keeps
        // its own flags.
        mDirtyFlags = 2L;
    }
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // There is pending work if this binding has a dirty bit or the nested loading binding still
    // has work of its own.
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingLayout((com.app.tlbx.databinding.LayoutLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingLayout(LayoutLoadingBinding LoadingLayout, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other field id returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so the values it observes follow this binding's
    // lifecycle.
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // No view here has an expression of its own, so each pass only clears the flags and then runs
    // the nested loading binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(loadingLayout);
  }
}
