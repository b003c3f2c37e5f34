/*
 * Keeps the WhatsApp form's three texts in step with the view model's LiveData and forwards
 * country field taps to it. LiveData notices set bits 0 to 2 of mDirtyFlags, setVm sets bit 3 and
 * invalidateAll sets bit 4. executeBindings takes and clears them under the lock and rebinds only
 * the views whose mask they hit.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binds layout_barcode_generator_whatsapp: the view model's LiveData texts to their fields, and the clicks to the view model.
 */
public class LayoutBarcodeGeneratorWhatsappBindingImpl extends LayoutBarcodeGeneratorWhatsappBinding implements callback.ClickCallback.Listener {

    /**
     * Both null: the layout includes nothing, and all four views are found through their binding
     * tags rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mCallback1;

    public LayoutBarcodeGeneratorWhatsappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at index 0 and the three bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBarcodeGeneratorWhatsappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per LiveData: 0 country name, 1 dial code, 2 phone number.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.countryEditText.setTag(null);
        this.dialCodeTextView.setTag(null);
        this.whatsappPhoneNumberEditText.setTag(null);
        setRootTag(root);
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 (0x10) is in every mask of executeBindings, so a full bind re-reads all three
            // texts and re-attaches the click listener.
            mDirtyFlags = 0x10L;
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
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 (0x8) is in the three text masks but not 0x10, so a new view model re-reads
            // every text without re-attaching the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each LiveData the bindings read marks its own bit
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // For example, a change in the phone number LiveData (local field 2) sets 1L << 2
                // = 0x4, which only the 0x1c mask contains.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock lets a change made during binding set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel Vm = mVm;
        // 0x19 = bit 4, bit 3 and bit 0 (country name).
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<?> live = Vm != null ? Vm.getSelectedCountryName() : null;
            // Moves the observer for local field 0 onto the current LiveData; with a null view
            // model it only drops the old one.
            updateLiveDataRegistration(0, live);
            Object value = live != null ? live.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEditText, value != null ? value.toString() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<?> live = Vm != null ? Vm.getSelectedDialCode() : null;
            updateLiveDataRegistration(1, live);
            Object value = live != null ? live.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialCodeTextView, value != null ? value.toString() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<?> live = Vm != null ? Vm.getPhoneNumber() : null;
            updateLiveDataRegistration(2, live);
            Object value = live != null ? live.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsappPhoneNumberEditText, value != null ? value.toString() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.countryEditText.setOnClickListener(mCallback1);
        }
    }

    /**
     * Runs for taps on the country field; source 1 is mCallback1's id, and with no view model set
     * the tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.findSelectedCountryIndex();
                break;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
