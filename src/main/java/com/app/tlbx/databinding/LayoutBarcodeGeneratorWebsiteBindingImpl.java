/*
 * Ties a website text input to a BarcodeGeneratorWebsiteTypeViewModel. setVm, and each value
 * change of the model's text LiveData, set bits in mDirtyFlags and request a rebind;
 * executeBindings then reads the current value into websiteEditText. The binding only writes into
 * the edit text and attaches no listener that reads edits back.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

/**
 * Binds the website LiveData to websiteEditText and sets the hint from a resource on the first pass.
 */
public class LayoutBarcodeGeneratorWebsiteBindingImpl extends LayoutBarcodeGeneratorWebsiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutBarcodeGeneratorWebsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the TextInputLayout and index 1 the TextInputEditText,
        // as cast below. super receives 1 because only the text LiveData is tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBarcodeGeneratorWebsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.websiteEditText.setTag(null);
        this.websiteTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and it is the only bit that triggers the hint lookup
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true as long as any bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of vm
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so a new model has its text re-read without the hint being
            // reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.LiveData<java.lang.String> VmText, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and requests nothing.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock lets an update that arrives mid-pass
            // set bits for another pass.
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel Vm = mVm;
        java.lang.String websiteEditTextHintFromResourceStringBarcodeGeneratorWebsiteHint = null;
        java.lang.String VmTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmText = null;

        // 0x7 covers all three bits. Example: flags of 0x1 from a LiveData update re-read getValue
        // and set the text, but skip the hint block.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (Vm != null) {
                        // read Vm.text
                        VmText = Vm.getText();
                    }
                    // This registers the LiveData as local field 0 so its updates reach
                    // onChangeVmText. With a null model VmText is null and the edit text is set to
                    // null.
                    updateLiveDataRegistration(0, VmText);


                    if (VmText != null) {
                        // read Vm.text.getValue()
                        VmTextGetValue = VmText.getValue();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The hint is read from resources only on a full pass, since it does not depend on
                // the model.
                websiteEditTextHintFromResourceStringBarcodeGeneratorWebsiteHint = websiteEditText.getResources().getString(R.string.barcode_generator_website_hint);
                this.websiteEditText.setHint(websiteEditTextHintFromResourceStringBarcodeGeneratorWebsiteHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteEditText, VmTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
