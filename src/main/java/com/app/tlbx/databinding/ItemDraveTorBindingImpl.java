/*
 * Keeps a bundle adviser row in step with a DraveTorViewModel whose title and mobile are
 * ObservableFields, and forwards taps to that model. Changes only set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes the bits, re-reads the model and updates the title
 * and mobile text views. The two ClickCallback listeners are created once in the constructor,
 * attached during the first full binding, and read mVm only at click time, so swapping the model
 * needs no listener change.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Binds one bundle adviser item to a DraveTorViewModel; both clicks route through
 * _internalCallbackOnClick by source id.
 */
public class ItemDraveTorBindingImpl extends ItemDraveTorBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines and the operator image are located by id into slots 5, 6 and 7; no
        // value is bound to them here.
        sViewsWithIds.put(R.id.v_guide_start, 5);
        sViewsWithIds.put(R.id.v_guide_end, 6);
        sViewsWithIds.put(R.id.operator_image_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemDraveTorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDraveTorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots for title (0) and mobile (1), matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.barcodeScanCardView.setTag(null);
        // The inner ConstraintLayout at slot 1 is held in a private field here rather than passed
        // to the base constructor, so the item click listener can be attached to it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileTextView.setTag(null);
        this.moreImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new ClickCallback(this, 1);
        mCallback75 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set; both text masks include it, and it alone triggers
                // attaching the click listeners.
                mDirtyFlags = 8L;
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
        // Only id 14, the same id setVm reports through notifyPropertyChanged, is handled; other
        // ids return false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.DraveTorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.DraveTorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 reruns both text sections because the new model's title and mobile fields must
            // be re-read and re-registered; click listeners are left alone.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only field id 0 marks the title bit; other ids are ignored. Example: the title field
        // changes, 0x1 is set, and the next pass runs just the 0xd sections, updating only
        // titleTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(androidx.databinding.ObservableField<java.lang.String> VmMobile, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        java.lang.String vmMobileGet = null;
        com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.DraveTorViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> VmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> VmMobile = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is title (0x1), model (0x4) and full refresh (0x8); 0xe below is the same
                // with mobile (0x2).
                if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        VmTitle = Vm.getTitle();
                    }
                    // Moves slot 0's listener to the current title field, dropping any listener on
                    // a previous model's field; a null field just unregisters.
                    updateRegistration(0, VmTitle);


                    if (VmTitle != null) {
                        // read Vm.title.get()
                        vmTitleGet = VmTitle.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.mobile
                        VmMobile = Vm.getMobile();
                    }
                    updateRegistration(1, VmMobile);


                    if (VmMobile != null) {
                        // read Vm.mobile.get()
                        vmMobileGet = VmMobile.get();
                    }
                }
        }
        // Listeners are attached only on a full refresh, since they look up mVm when tapped rather
        // than capturing it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback74);
            this.moreImageView.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or field passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTextView, vmMobileGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.DraveTorViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                // With no model set, a tap on either view does nothing.
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.DraveTorViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onMoreClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.mobile
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
