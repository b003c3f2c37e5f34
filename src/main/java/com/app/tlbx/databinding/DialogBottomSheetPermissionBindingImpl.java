/*
 * Keeps the permission sheet's texts and clicks in step with a PermissionViewModel.
 * executeBindings reads each text through read, which registers its ObservableField in a local
 * slot. A later change comes back through onFieldChange as that slot's bit, and the next pass
 * resets only that view's text. A new view model or a full rebind marks every step, rereading all
 * five fields and rebuilding the three click listeners around that view model. Until setVm runs,
 * every text is set to null and no listener is installed.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

/**
 * Shows the view model's five texts (each an ObservableField, local fields 0-4) and sends the
 * three clicks to it: positive, negative (cancel) and the item text.
 */
public class DialogBottomSheetPermissionBindingImpl extends DialogBottomSheetPermissionBinding {

    public DialogBottomSheetPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table: the five bound views are found by the binding tags the layout carries,
        // giving six slots, the root plus five.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private DialogBottomSheetPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed text; view slots run title 1, message 2, item 3,
        // positive 4, negative 5.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Each bound view's binding tag is cleared once the views are mapped.
        this.titleTextView.setTag(null);
        this.messageTextView.setTag(null);
        this.itemTextView.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask, so a full rebind reruns all six steps.
                mDirtyFlags = 0x40L;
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
        // 16 is the id PermissionBottomSheetDialog sets its view model under.
        if (16 == variableId) {
            setVm((com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog.PermissionViewModel) variable);
        }
        else {
            // Any other id reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog.PermissionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is also in every mask, so a new view model rereads all texts and rebuilds the
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports; slots 0 to 4 map to
        // bits 0x1 to 0x10. Example: messageField changes, onFieldChange(1, ..., 0) sets 0x2, and
        // only the 0x62 step reruns.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the library request a rebind.
            return true;
        }
        return false;
    }

    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        // Registering before reading makes slot localFieldId follow this field; a null field drops
        // the old registration and yields null text.
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change during the pass marks a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Final so the click lambdas can capture the view model as it is at this pass.
        final com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog.PermissionViewModel vm = mVm;
        // 0x61 is full rebind 0x40, vm 0x20 and titleField 0x1; the next four masks swap in 0x2,
        // 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x61L) != 0) {
            this.titleTextView.setText(read(0, vm == null ? null : vm.getTitleField()));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.messageTextView.setText(read(1, vm == null ? null : vm.getMessageField()));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.itemTextView.setText(read(2, vm == null ? null : vm.getItemMessageField()));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.positiveButton.setText(read(3, vm == null ? null : vm.getPositiveButtonText()));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.negativeButton.setText(read(4, vm == null ? null : vm.getNegativeButtonText()));
        }
        // Listeners depend only on the view model, not on the texts, so field changes leave them
        // alone.
        if ((dirtyFlags & 0x60L) != 0) {
            // A null view model clears all three listeners; otherwise each lambda calls the view
            // model captured above until a new setVm rebuilds it.
            this.positiveButton.setOnClickListener(vm == null ? null : v -> vm.onPositiveClick());
            this.negativeButton.setOnClickListener(vm == null ? null : v -> vm.onNegativeClick());
            this.itemTextView.setOnClickListener(vm == null ? null : v -> vm.onItemClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-4 (0x1L-0x10L): vm.titleField, messageField, itemMessageField, positiveButtonText, negativeButtonText
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
