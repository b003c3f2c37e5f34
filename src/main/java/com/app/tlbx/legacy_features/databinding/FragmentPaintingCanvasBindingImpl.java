/*
 * Supplies the concrete painting-canvas binding. It locates the layout's views into an 18-slot
 * array, hands them to the base constructor and tracks a dirty flag that drives rebinding. Slot 0
 * is the root FrameLayout, and slots 1 to 17 come from the id table in the static block. The
 * layout binds no variables or observable fields, so executeBindings only clears the flag.
 */
package com.app.tlbx.legacy_features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.legacy_features.R;

public class FragmentPaintingCanvasBindingImpl extends FragmentPaintingCanvasBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each layout view id to its slot in the array that mapBindings fills; for example,
    // R.id.undoButton lands in slot 4, which the constructor passes as the last argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawlayout, 1);
    sViewsWithIds.put(R.id.canvasDrawView, 2);
    sViewsWithIds.put(R.id.chooseBgButton, 3);
    sViewsWithIds.put(R.id.undoButton, 4);
    sViewsWithIds.put(R.id.modeButton, 5);
    sViewsWithIds.put(R.id.choosePenButton, 6);
    sViewsWithIds.put(R.id.clearButton, 7);
    sViewsWithIds.put(R.id.saveButton, 8);
    sViewsWithIds.put(R.id.shareButton, 9);
    sViewsWithIds.put(R.id.sym2Button, 10);
    sViewsWithIds.put(R.id.sym4Button, 11);
    sViewsWithIds.put(R.id.sym5Button, 12);
    sViewsWithIds.put(R.id.sym6Button, 13);
    sViewsWithIds.put(R.id.sym8Button, 14);
    sViewsWithIds.put(R.id.sym9Button, 15);
    sViewsWithIds.put(R.id.sym10Button, 16);
    sViewsWithIds.put(R.id.sym12Button, 17);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentPaintingCanvasBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the root slot plus the 17 ids mapped above; sIncludes is null, so no included layouts
    // are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentPaintingCanvasBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which matches onFieldChange never observing anything; slots are cast in
    // the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (com.app.tlbx.legacy_features.view.GraphicsView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags' initializer ran when super returned and set all 64 bits; invalidateAll replaces
    // that with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is only read and written under this object's lock; requestRebind runs after the
    // lock is released.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is pending: true after construction or invalidateAll, false
        // once executeBindings has reset the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
