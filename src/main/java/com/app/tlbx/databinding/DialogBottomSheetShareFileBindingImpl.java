/*
 * Keeps shareRecyclerView's adapter in step with the shareFileList LiveData of
 * ShareFileBottomSheetDialogViewModel. Each change sets a bit in mDirtyFlags under the instance
 * lock and leads to a rebind: setVm sets 0x2, a LiveData change sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. executeBindings snapshots and clears the flags, re-reads the list
 * from the current view model, registers that LiveData as observed field 0 and hands a non-null
 * list to ShareFileAdapter.update. The constructor calls invalidateAll, so one pass runs even
 * before a view model is set.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;


public class DialogBottomSheetShareFileBindingImpl extends DialogBottomSheetShareFileBinding {

  /**
   * Maps view ids to slots in the bindings array. The root (slot 0) and the recycler view (slot 1)
   * are not listed here because they are found by their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_guide_start, 2);
    sViewsWithIds.put(R.id.v_guide_end, 3);
    sViewsWithIds.put(R.id.title_text_view, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings fills 5 slots: 0 root layout, 1 recycler view, 2 start guideline, 3 end guideline,
   * 4 title.
   */
  public DialogBottomSheetShareFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogBottomSheetShareFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means one observed field: the share list LiveData, registered as
    // field 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shareRecyclerView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending flags with 0x4 rather than OR-ing them in. This still matches the
        // 0x7 mask in executeBindings, so the next pass re-reads everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the generated id of the "vm" variable
    if (14 == variableId) {
      setVm((com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * mVm is written before the flag is set, so the pass that runs next reads the new view model.
   */
  public void setVm(@Nullable com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmShareFileList((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.filemanager.ShareModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmShareFileList(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.filemanager.ShareModel>> VmShareFileList, int fieldId) {
    // LiveData changes arrive with fieldId 0. Any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are snapshotted and cleared under the lock, so a change flagged while this pass runs
      // is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.filemanager.ShareModel>> vmShareFileList = null;
    java.util.List<com.app.tlbx.domain.model.filemanager.ShareModel> vmShareFileListGetValue = null;
    com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialogViewModel vm = mVm;

    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.shareFileList
                    vmShareFileList = vm.getShareFileList();
                }
                // This also runs with null, which drops the observer on the previous LiveData when
                // vm is null or has been replaced.
                updateLiveDataRegistration(0, vmShareFileList);


                if (vmShareFileList != null) {
                    // read vm.shareFileList.getValue()
                    vmShareFileListGetValue = vmShareFileList.getValue();
                }
    }
    // For example, after setVm the flags are 0x2, and 0x2 & 0x7 is non-zero. The list is then
    // passed to update only if both the list and the adapter are non-null; otherwise the adapter
    // keeps its old items.
    if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty flag, and may pass null when there is no vm or the LiveData holds
            // no value.
            // BindingAdapters.bindShareFiles (the adapters' file comes in with all its screens): the sheet's adapter
            // takes the list
            if (vmShareFileListGetValue != null && this.shareRecyclerView.getAdapter() != null) {
                ((com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapter) this.shareRecyclerView.getAdapter()).update(vmShareFileListGetValue);
            }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.shareFileList
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
