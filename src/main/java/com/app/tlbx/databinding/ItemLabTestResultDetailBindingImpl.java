/*
 * Binds a result card to a LabTestResultDetailViewModel2, showing vm.title and vm.description,
 * which are ObservableField<String>. Changes are kept as bits in mDirtyFlags: 0x1 when title
 * changes, 0x2 when description changes, 0x4 when vm is replaced, and 0x8 when everything is
 * invalidated. setVm and the field callbacks set bits. executeBindings takes and clears them, then
 * re-registers and updates only the text views whose bits are set.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.adapter.LabTestResultDetailViewModel2;

public class ItemLabTestResultDetailBindingImpl extends ItemLabTestResultDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ItemLabTestResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 3 slots: 0 card, 1 title, 2 description. No view is found by id alone, so no id
    // map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLabTestResultDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed as description and slot 1 as title. The argument order follows the
    // constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 2
        , (CardView) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.bottomCardView.setTag(null);
    this.description.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The initial 0x8 passes both masks, so the first pass reads and observes both fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Only property 14 (vm) exists. Any other id returns false and changes nothing.
    if (14 == variableId) {
      setVm((LabTestResultDetailViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LabTestResultDetailViewModel2 Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 is inside both masks 0xd and 0xe, so replacing vm re-reads both fields from the new
      // model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings. fieldId 0 means the
    // whole field value changed, which is how ObservableField.set notifies.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeVmDescription((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDescription(ObservableField<String> VmDescription, int fieldId) {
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
    // The flags are copied and cleared under the lock, so changes made while binding set new bits
    // rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LabTestResultDetailViewModel2 vm = mVm;
    String vmTitleGet = null;
    String vmDescriptionGet = null;
    ObservableField<String> vmTitle = null;
    ObservableField<String> vmDescription = null;

    // For example, if only description is set, the flags are 0x2. Then 0x2 & 0xd is 0, so title is
    // skipped, and 0x2 & 0xe is 0x2, so description is read again and its view updated.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.title and its current value
                    vmTitle = (vm != null) ? vm.getTitle() : null;
                    // If vm or its title is null, slot 0 is registered with null and the title
                    // view receives null.
                    updateRegistration(0, vmTitle);
                    vmTitleGet = (vmTitle != null) ? vmTitle.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.description and its current value
                    vmDescription = (vm != null) ? vm.getDescription() : null;
                    updateRegistration(1, vmDescription);
                    vmDescriptionGet = (vmDescription != null) ? vmDescription.get() : null;
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.description, vmDescriptionGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.title, vmTitleGet);
    }
  }

}
