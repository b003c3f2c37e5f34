/*
 * Binds the bill inquiry dialog to its view model. The only observed value is vm.loading, a
 * LiveData of Boolean; while it is true, the included layout_loading binding shows loading, a
 * Group of views turns invisible and the two term text views are disabled. Changes are recorded as
 * bits in mDirtyFlags (0x1 loading changed, 0x2 view model replaced, 0x4 full invalidation) and
 * applied later in executeBindings. The constructor maps the views, then calls invalidateAll so
 * the first pass writes every view. setLifecycleOwner is needed for LiveData updates to arrive,
 * and it is also passed on to the included binding.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBottomSheetBillInquiryBindingImpl extends DialogBottomSheetBillInquiryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are eight view slots in all. The layout_loading include sits inside the root view at
    // slot 0 and is bound into slot 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_loading"},
        new int[] {4},
        new int[] {com.app.tlbx.R.layout.layout_loading});
    // These views are found by id rather than by tag, each paired with the slot it fills in the
    // bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.app.tlbx.R.id.mid_term_amount_text, 5);
    sViewsWithIds.put(com.app.tlbx.R.id.divider, 6);
    sViewsWithIds.put(com.app.tlbx.R.id.final_term_amount_text, 7);
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  private final com.app.tlbx.databinding.LayoutLoadingBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView1;

  public DialogBottomSheetBillInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogBottomSheetBillInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the vm.loading registration. Slots 6, 7, 3, 5 and 2 become
    // divider, finalTermAmountText, finalTermTextView, midTermAmountText and midTermTextView.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.finalTermTextView.setTag(null);
    this.mboundView0 = (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[4];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
    this.mboundView1.setTag(null);
    this.midTermTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included loading layout keeps its own dirty state, so it has to be invalidated
    // separately.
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
    // Pending work in the included binding also counts here, since executeBindings runs it.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 14 is routed to setVm; any other id is rejected by returning false.
    if (14 == variableId) {
      setVm((com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x2 makes the next executeBindings read vm.loading from the new view model and
        // register on it.
        mDirtyFlags |= 0x2L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
    // Returning true is what makes the base class schedule a rebind; any other field id leaves the
    // flags untouched.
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
      // Copying and clearing under the lock means a change that arrives while the views are being
      // written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
    java.lang.Boolean vmLoadingGetValue = null;
    int vmLoadingViewINVISIBLEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxBoxBoolean = false;
    com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel vm = mVm;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
    boolean vmLoadingGetValueJavaLangObjectNull = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.loading
          vmLoading = vm.getLoading();
        }
        // Registers slot 0 on the current LiveData, so its changes come back through onFieldChange
        // as local field 0.
        updateLiveDataRegistration(0, vmLoading);


        // safeUnbox below turns a null value, a missing vm or a missing LiveData into false.
        // Example: loading true gives View.INVISIBLE for the group and setEnabled(false); null or
        // false gives View.VISIBLE and enabled views.
        if (vmLoading != null) {
          // read vm.loading.getValue()
          vmLoadingGetValue = vmLoading.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
        androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
        vmLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
        vmLoadingGetValueJavaLangObjectNull = !androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue;
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())))
        androidxDatabindingViewDataBindingSafeUnboxBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(vmLoadingGetValueJavaLangObjectNull));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.finalTermTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBoxBoolean);
      this.mboundView0.setIsLoading(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue);
      this.mboundView1.setVisibility(vmLoadingViewINVISIBLEViewVISIBLE);
      this.midTermTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBoxBoolean);
    }
    // Runs the included loading binding after setIsLoading may have marked it dirty, so its views
    // update in the same pass.
    executeBindingsOn(mboundView0);
  }
}
