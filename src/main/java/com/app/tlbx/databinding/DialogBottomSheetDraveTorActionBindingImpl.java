/*
 * Binds the bundle adviser action dialog to its view model through three observed values.
 * vm.subscriptionNumber and vm.previousTitle, both ObservableField of String, fill valueTextView
 * and the title edit field. vm.isLoading, a MutableLiveData of Boolean, hides completeProfileGroup
 * and drives the included layout_loading binding. Each value owns a dirty bit (0x1, 0x2, 0x4),
 * with 0x8 for a new view model and 0x10 for full invalidation, so executeBindings re-reads only
 * what changed. setLifecycleOwner is needed for isLoading updates and is passed on to the included
 * binding.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBottomSheetDraveTorActionBindingImpl extends DialogBottomSheetDraveTorActionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are thirteen slots in all. The layout_loading include inside the root at slot 0 is
    // bound into slot 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_loading"},
        new int[] {4},
        new int[] {com.app.tlbx.R.layout.layout_loading});
    // These views are located by id, each with the bindings slot it fills; slots 1, 2 and 3 are
    // found by tag instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.app.tlbx.R.id.v_guide_start, 5);
    sViewsWithIds.put(com.app.tlbx.R.id.v_guide_end, 6);
    sViewsWithIds.put(com.app.tlbx.R.id.title_text_view, 7);
    sViewsWithIds.put(com.app.tlbx.R.id.edit_title_text_input_layout, 8);
    sViewsWithIds.put(com.app.tlbx.R.id.description_constraint_layout, 9);
    sViewsWithIds.put(com.app.tlbx.R.id.phone_number_title_text_view, 10);
    sViewsWithIds.put(com.app.tlbx.R.id.save_button, 11);
    sViewsWithIds.put(com.app.tlbx.R.id.delete_button, 12);
  }
  /**
   * Stays all ones until the constructor's invalidateAll sets it to 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  private final com.app.tlbx.databinding.LayoutLoadingBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

  public DialogBottomSheetDraveTorActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogBottomSheetDraveTorActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots, one per observed value, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.completeProfileGroup.setTag(null);
    this.editTitleTextInputEditText.setTag(null);
    this.mboundView0 = (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[4];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.valueTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings, so it forces all three values to be
        // re-read and every bound view to be written.
        mDirtyFlags = 0x10L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included loading binding also counts, since executeBindings runs it.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 14 goes to setVm; any other id returns false.
    if (14 == variableId) {
      setVm((com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x8 is also in every mask, so a new view model causes all three values to be re-read and
        // re-registered.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the registration calls in executeBindings, and the casts rely on each
    // slot holding the type it registered.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSubscriptionNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmPreviousTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSubscriptionNumber(androidx.databinding.ObservableField<java.lang.String> VmSubscriptionNumber, int fieldId) {
    // Only field id 0 sets the bit. Returning true is what makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPreviousTitle(androidx.databinding.ObservableField<java.lang.String> VmPreviousTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next run.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      androidx.databinding.ObservableField<java.lang.String> vmSubscriptionNumber = null;
    java.lang.String vmSubscriptionNumberGet = null;
    java.lang.String vmPreviousTitleGet = null;
    int vmIsLoadingViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingValue = false;
    java.lang.Boolean vmIsLoadingGetValue = null;
    androidx.databinding.ObservableField<java.lang.String> vmPreviousTitle = null;
    com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Mask 0x19 combines 0x10, 0x8 and 0x1. Example: if only isLoading changed, dirtyFlags is
        // 0x2, so this block and the previousTitle block are skipped and only the 0x1a block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.subscriptionNumber
                    vmSubscriptionNumber = vm.getSubscriptionNumber();
                }
                // Registers slot 0, so later set calls on this field come back as onFieldChange
                // with local field 0.
                updateRegistration(0, vmSubscriptionNumber);


                if (vmSubscriptionNumber != null) {
                    // read vm.subscriptionNumber.get()
                    vmSubscriptionNumberGet = vmSubscriptionNumber.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(1, vmIsLoading);


                // safeUnbox below maps null, a missing vm or a missing LiveData to false. In that
                // case the group shows as View.VISIBLE and the loading layout is told false; true
                // gives View.GONE.
                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue()) ? View.GONE : View.VISIBLE
                vmIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.previousTitle
                    vmPreviousTitle = vm.getPreviousTitle();
                }
                updateRegistration(2, vmPreviousTitle);


                if (vmPreviousTitle != null) {
                    // read vm.previousTitle.get()
                    vmPreviousTitleGet = vmPreviousTitle.get();
                }
        }
    }
    // The write phase mirrors the read masks, so a view is touched only when one of its inputs, or
    // a full refresh, is flagged.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.completeProfileGroup.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
      this.mboundView0.setIsLoading(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitleTextInputEditText, vmPreviousTitleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, vmSubscriptionNumberGet);
    }
    // Runs the included binding last, after setIsLoading may have marked it dirty.
    executeBindingsOn(mboundView0);
  }
}
