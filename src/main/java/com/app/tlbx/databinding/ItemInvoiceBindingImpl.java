/*
 * Binds an invoice row to an InvoiceItemViewModel: titleTextView shows vm.title and valueTextView
 * shows vm.amount, both LiveData<String>. Changes are kept as bits in mDirtyFlags: 0x1 when amount
 * changes, 0x2 when title changes, 0x4 when vm is replaced, and 0x10 when everything is
 * invalidated. setVm and the two LiveData callbacks set bits. executeBindings takes and clears the
 * bits to decide which LiveData to re-observe and which text view to update. selected is stored
 * but never reaches a view.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceItemViewModel;

public class ItemInvoiceBindingImpl extends ItemInvoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_guide_start, 3);
    sViewsWithIds.put(R.id.v_guide_end, 4);
  }
  /**
   * Starts at -1 until invalidateAll in the constructor sets it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: 0 container, 1 title, 2 value, 3 start guideline, 4 end guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves observer slot 0 for vm.amount and slot 1 for vm.title.
    // bindings[4] becomes vGuideEnd and bindings[3] becomes vGuideStart, matching the id map.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (Guideline) bindings[4]
        , (Guideline) bindings[3]
        , (TextView) bindings[2]
        );
    this.itemConstraintLayout.setTag(null);
    this.titleTextView.setTag(null);
    this.valueTextView.setTag(null);
    setRootTag(root);
    // The initial 0x10 passes both masks in executeBindings, so the first pass reads and observes
    // both LiveData values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the vm property id and 8 the selected property id. Any other id returns false and
    // changes nothing. A null value for id 8 cannot unbox to boolean.
    if (14 == variableId) {
      setVm((InvoiceItemViewModel) variable);
    }
    else if (8 == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
  }

  @Override
  public void setVm(@Nullable InvoiceItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 is inside both masks 0x15 and 0x16, so a new vm refreshes both text views and moves
      // both observer slots to its LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 for amount, 1 for
    // title. Returning true marks the change as one that needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmValue((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeVmKey((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmValue(LiveData<String> Vmvalue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmKey(LiveData<String> Vmkey, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvoiceItemViewModel vm = mVm;
    String vmKeyGetValue = null;
    String vmValueGetValue = null;
    LiveData<String> vmValue = null;
    LiveData<String> vmKey = null;

    // 0x17 covers amount, title, vm and invalidate. For example, if only title changes, the flags
    // are 0x2. Then 0x2 & 0x15 is 0, so amount is skipped, and 0x2 & 0x16 is 0x2, so the title is
    // read again and titleTextView is set.
    if ((dirtyFlags & 0x17L) != 0) {
        if ((dirtyFlags & 0x15L) != 0) {
                    // read vm.amount and its current value
                    vmValue = (vm != null) ? vm.getAmount() : null;
                    // If vm or its amount is null, slot 0 is registered with null and
                    // valueTextView receives null.
                    updateLiveDataRegistration(0, vmValue);
                    vmValueGetValue = (vmValue != null) ? vmValue.getValue() : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
                    // read vm.title and its current value
                    vmKey = (vm != null) ? vm.getTitle() : null;
                    updateLiveDataRegistration(1, vmKey);
                    vmKeyGetValue = (vmKey != null) ? vmKey.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x16L) != 0) {
        TextViewBindingAdapter.setText(this.titleTextView, vmKeyGetValue);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.valueTextView, vmValueGetValue);
    }
  }

}
