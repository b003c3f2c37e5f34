/*
 * Binds a spinner row to its item view model through two LiveData values. setVm, LiveData changes
 * reported through onFieldChange, and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes the bits under the lock and refreshes only the views whose masks
 * they hit. Each pass re-registers the current LiveData objects so later changes keep arriving.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * item_spinner's binding, in the shape of ItemResultBindingImpl: the row shows vm.displayText and
 * its mark only while vm.selected is true.
 */
public class ItemSpinnerBindingImpl extends ItemSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds the three views, slots 0 to 2, through the binding
        // tags the layout puts on them.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes vm.displayText and slot 1 observes vm.selected.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags once the views are mapped.
        this.imageView.setTag(null);
        this.itemConstraintLayout.setTag(null);
        this.toolsNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, which both update masks in executeBindings include.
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
        // 14 is the vm variable id; other ids leave the binding unchanged and return false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.generalspinner.SpinnerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.generalspinner.SpinnerItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new vm refreshes the text and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two LiveData slots count, and only with fieldId 0. Slot 0 marks 0x1 and slot 1
        // marks 0x2, so a text change never touches the image.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.generalspinner.SpinnerItemViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmDisplayText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSelected = null;
        java.lang.String vmDisplayTextGetValue = null;
        boolean vmSelectedGetValue = false;

        // 0xd is 0x1|0x4|0x8: text, a new vm or a full rebind. Example: only selected changed, so
        // flags are 0x2; 0x2 & 0xd is 0, and the text view is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                vmDisplayText = vm.getDisplayText();
            }
            // Points slot 0 at the current LiveData, dropping the old one when vm changed; with a
            // null vm it unregisters and the text is set to null.
            updateLiveDataRegistration(0, vmDisplayText);
            if (vmDisplayText != null) {
                vmDisplayTextGetValue = vmDisplayText.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolsNameTextView, vmDisplayTextGetValue);
        }
        // 0xe is 0x2|0x4|0x8: selected, a new vm or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                vmSelected = vm.getSelected();
            }
            updateLiveDataRegistration(1, vmSelected);
            if (vmSelected != null) {
                // Boolean.TRUE.equals turns a null value, as well as false, into false.
                vmSelectedGetValue = java.lang.Boolean.TRUE.equals(vmSelected.getValue());
            }
            // INVISIBLE rather than GONE keeps the image's space, so the row's layout does not
            // shift when the selection changes.
            this.imageView.setVisibility(vmSelectedGetValue ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.displayText
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
