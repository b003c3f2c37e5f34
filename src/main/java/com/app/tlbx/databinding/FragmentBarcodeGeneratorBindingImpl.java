/*
 * Concrete binding for the barcode generator layout. Construction maps twelve slots: the
 * NestedScrollView root, the ViewFlipper, six included form bindings and four views with ids. It
 * then registers each form binding as contained, so this parent drives their updates. A dirty mask
 * records which included binding reported a change, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to all six children. The model variable
 * is only stored, and executeBindings binds nothing of its own.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

public class FragmentBarcodeGeneratorBindingImpl extends FragmentBarcodeGeneratorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The six forms are included inside the view at slot 1 (the ViewFlipper) and take slots 2
        // to 7 in the listed order, so slot 2 is text and slot 7 is WhatsApp. The three arrays
        // must stay aligned index by index.
        sIncludes.setIncludes(1, 
            new String[] {"layout_barcode_generator_text", "layout_barcode_generator_website", "layout_barcode_generator_contact", "layout_barcode_generator_wifi", "layout_barcode_generator_instagram", "layout_barcode_generator_whatsapp"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_barcode_generator_text, R.layout.layout_barcode_generator_website, R.layout.layout_barcode_generator_contact, R.layout.layout_barcode_generator_wifi, R.layout.layout_barcode_generator_instagram, R.layout.layout_barcode_generator_whatsapp});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views with ids follow the includes at slots 8 to 11; slot 0 remains the root.
        sViewsWithIds.put(R.id.types_card_view, 8);
        sViewsWithIds.put(R.id.types_recycler_view, 9);
        sViewsWithIds.put(R.id.content_card_view, 10);
        sViewsWithIds.put(R.id.create_barcode_button, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBarcodeGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, numbered 0 to 5 by onFieldChange. That
        // numbering differs from the slot order: the contact form sits at slot 4 but is local
        // field 5.
        super(bindingComponent, root, 6
            , (com.app.tlbx.databinding.LayoutBarcodeGeneratorContactBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.app.tlbx.databinding.LayoutBarcodeGeneratorInstagramBinding) bindings[6]
            , (com.app.tlbx.databinding.LayoutBarcodeGeneratorTextBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ViewFlipper) bindings[1]
            , (com.app.tlbx.databinding.LayoutBarcodeGeneratorWebsiteBinding) bindings[3]
            , (com.app.tlbx.databinding.LayoutBarcodeGeneratorWhatsappBinding) bindings[7]
            , (com.app.tlbx.databinding.LayoutBarcodeGeneratorWifiBinding) bindings[5]
            );
        // Makes the child treat this binding as its container, so the child's rebind requests are
        // routed through this parent instead of being scheduled on their own.
        setContainedBinding(this.contactIncludedLayout);
        setContainedBinding(this.instagramIncludedLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on the root and the flipper are cleared once both views are in the bindings
        // array.
        this.mboundView0.setTag(null);
        setContainedBinding(this.textIncludedLayout);
        this.viewFlipper.setTag(null);
        setContainedBinding(this.websiteIncludedLayout);
        setContainedBinding(this.whatsappIncludedLayout);
        setContainedBinding(this.wifiIncludedLayout);
        setRootTag(root);
        // Replaces the all-ones starting mask and marks every child dirty, so the first scheduled
        // pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) stands for a full refresh. Bits 0 to 5 stay clear because every
                // child is invalidated directly below.
                mDirtyFlags = 0x80L;
        }
        textIncludedLayout.invalidateAll();
        websiteIncludedLayout.invalidateAll();
        contactIncludedLayout.invalidateAll();
        wifiIncludedLayout.invalidateAll();
        instagramIncludedLayout.invalidateAll();
        whatsappIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in include order, and stops
            // at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textIncludedLayout.hasPendingBindings()) {
            return true;
        }
        if (websiteIncludedLayout.hasPendingBindings()) {
            return true;
        }
        if (contactIncludedLayout.hasPendingBindings()) {
            return true;
        }
        if (wifiIncludedLayout.hasPendingBindings()) {
            return true;
        }
        if (instagramIncludedLayout.hasPendingBindings()) {
            return true;
        }
        if (whatsappIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, and a value that is not a BarcodeGeneratorViewModel makes the
        // cast throw ClassCastException. Any other id returns false with nothing stored.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel Vm) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change reported by observed field localFieldId to the handler for that form. Ids
        // outside 0 to 5 return false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeTextIncludedLayout((com.app.tlbx.databinding.LayoutBarcodeGeneratorTextBinding) object, fieldId);
            case 1 :
                return onChangeWebsiteIncludedLayout((com.app.tlbx.databinding.LayoutBarcodeGeneratorWebsiteBinding) object, fieldId);
            case 2 :
                return onChangeWifiIncludedLayout((com.app.tlbx.databinding.LayoutBarcodeGeneratorWifiBinding) object, fieldId);
            case 3 :
                return onChangeWhatsappIncludedLayout((com.app.tlbx.databinding.LayoutBarcodeGeneratorWhatsappBinding) object, fieldId);
            case 4 :
                return onChangeInstagramIncludedLayout((com.app.tlbx.databinding.LayoutBarcodeGeneratorInstagramBinding) object, fieldId);
            case 5 :
                return onChangeContactIncludedLayout((com.app.tlbx.databinding.LayoutBarcodeGeneratorContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextIncludedLayout(com.app.tlbx.databinding.LayoutBarcodeGeneratorTextBinding TextIncludedLayout, int fieldId) {
        // Only fieldId 0 sets this form's bit, for example turning flags of 0x0 into 0x1.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebsiteIncludedLayout(com.app.tlbx.databinding.LayoutBarcodeGeneratorWebsiteBinding WebsiteIncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiIncludedLayout(com.app.tlbx.databinding.LayoutBarcodeGeneratorWifiBinding WifiIncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Follows the same pattern with bit 0x4. Because the bits are ORed, changes
                    // from Wi-Fi and text together leave 0x5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatsappIncludedLayout(com.app.tlbx.databinding.LayoutBarcodeGeneratorWhatsappBinding WhatsappIncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstagramIncludedLayout(com.app.tlbx.databinding.LayoutBarcodeGeneratorInstagramBinding InstagramIncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactIncludedLayout(com.app.tlbx.databinding.LayoutBarcodeGeneratorContactBinding ContactIncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, then each child gets the same owner so its
        // lifecycle-aware observers follow it too.
        super.setLifecycleOwner(lifecycleOwner);
        textIncludedLayout.setLifecycleOwner(lifecycleOwner);
        websiteIncludedLayout.setLifecycleOwner(lifecycleOwner);
        contactIncludedLayout.setLifecycleOwner(lifecycleOwner);
        wifiIncludedLayout.setLifecycleOwner(lifecycleOwner);
        instagramIncludedLayout.setLifecycleOwner(lifecycleOwner);
        whatsappIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each call runs a child's bindings only if that child has pending work, in the same text,
        // website, contact, wifi, instagram, whatsapp order used elsewhere.
        executeBindingsOn(textIncludedLayout);
        executeBindingsOn(websiteIncludedLayout);
        executeBindingsOn(contactIncludedLayout);
        executeBindingsOn(wifiIncludedLayout);
        executeBindingsOn(instagramIncludedLayout);
        executeBindingsOn(whatsappIncludedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textIncludedLayout
        flag 1 (0x2L): websiteIncludedLayout
        flag 2 (0x4L): wifiIncludedLayout
        flag 3 (0x8L): whatsappIncludedLayout
        flag 4 (0x10L): instagramIncludedLayout
        flag 5 (0x20L): contactIncludedLayout
        flag 7 (0x80L): null
    flag mapping end*/
}
