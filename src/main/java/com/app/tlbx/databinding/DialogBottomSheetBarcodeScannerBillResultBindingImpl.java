/*
 * Fills the bill type name from the view model's billTypeStringResId LiveData, treating the
 * integer as a string resource id. The dirty flags use bit 0 for a change in that LiveData, bit 1
 * for a new view model and bit 2 for a full invalidation. Any of the three makes executeBindings
 * re-register the LiveData and reset the text.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel;

/**
 * Binds the scanner's bill sheet: vm.billTypeStringResId names
 * the bill's type; the sheet itself fills the ids and amount.
 */
public class DialogBottomSheetBarcodeScannerBillResultBindingImpl extends DialogBottomSheetBarcodeScannerBillResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent from this table. It belongs to the bill type name view, the one view
        // with a bound expression, which mapBindings finds by its layout tag; the constructor then
        // clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.bill_type_text_view, 2);
        sViewsWithIds.put(com.app.tlbx.R.id.bill_id_text_view, 3);
        sViewsWithIds.put(com.app.tlbx.R.id.bill_amount_text_view, 4);
        sViewsWithIds.put(com.app.tlbx.R.id.add_button, 5);
        sViewsWithIds.put(com.app.tlbx.R.id.copy_button, 6);
    }

    public DialogBottomSheetBarcodeScannerBillResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetBarcodeScannerBillResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed LiveData. Slot 1 goes to billTypeNameTextView and slot 2
        // to billTypeTextView.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatButton) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.billTypeNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No other path sets 0x4, but the 0x7 mask in executeBindings covers it, so a full
            // invalidation still rebinds the text.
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
        // Variable id 14 is the only one accepted, and setVm notifies the same id.
        if (14 == variableId) {
            setVm((BarcodeScannerBillResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable BarcodeScannerBillResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the resource id LiveData) with change id 0 sets bit 0. Other changes
        // are ignored and report that no rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BarcodeScannerBillResultViewModel vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            // read vm.billTypeStringResId
            LiveData<Integer> resId = vm != null ? vm.getBillTypeStringResId() : null;
            // Registers the current LiveData, or none if the view model is null, so onFieldChange
            // follows the view model that is bound now.
            updateLiveDataRegistration(0, resId);
            Integer value = resId != null ? resId.getValue() : null;
            // A null view model, LiveData or value clears the text. Any other value must be a
            // valid string resource id, because getString throws Resources.NotFoundException
            // otherwise.
            this.billTypeNameTextView.setText(value != null ? this.billTypeNameTextView.getResources().getString(value) : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
