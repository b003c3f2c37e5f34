/*
 * Binds the internet-package view model to the phone-number form. LiveData changes and setVm set
 * bits in mDirtyFlags, which is guarded by synchronized(this), and requestRebind schedules
 * executeBindings. executeBindings snapshots those bits, re-reads only the values whose bits are
 * set, and pushes them into the views and the included loading layout. The contact image, SIM card
 * image and continue button get ClickCallback listeners that come back through
 * _internalCallbackOnClick to the view model. Invalidation, lifecycle owner and pending-binding
 * checks are all forwarded to the included loading binding so it stays in step.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import callback.ClickCallback;

public class FragmentInternetPackageBindingImpl extends FragmentInternetPackageBinding implements ClickCallback.Listener {

    /**
     * Describes the one include: under root slot 0, the layout_loading include is stored at
     * binding slot 8, out of 15 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {8},
            new int[] {R.layout.layout_loading});
        // These views are looked up by their android:id instead of being bound, and they fill
        // slots 9 to 14 of the 15-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.v_guide_start, 10);
        sViewsWithIds.put(R.id.v_guide_end, 11);
        sViewsWithIds.put(R.id.phone_number_info_card_view, 12);
        sViewsWithIds.put(R.id.phone_number_text_input_layout, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the binding of the included loading layout. It gets isLoading from this binding and
     * is executed after this binding's own view updates.
     */
    @Nullable
    private final com.app.tlbx.databinding.LayoutLoadingBinding mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentInternetPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array by tag, include and
        // id. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInternetPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, which matches cases 0 to 4 of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not left on the views.
        this.draveTorGroup.setTag(null);
        this.completeProfileGroup.setTag(null);
        this.contactImageView.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[8];
        // Links the included loading binding to this one as a contained child binding.
        setContainedBinding(this.mboundView8);
        this.operatorRecyclerView.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.simCardImageView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        // Marks everything dirty so the first executeBindings pushes every value and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit and is part of every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, and 0x40 alone), so every view
                // update runs. Plain assignment also replaces the all-ones value the field starts
                // with.
                mDirtyFlags = 0x40L;
        }
        // The included loading binding is invalidated as well, so its own views refresh on the
        // next pass.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id accepted. Any other id returns false and leaves mVm
        // unchanged.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel Vm) {
        // The vm bit 0x20 is part of all five value masks, so the next pass re-reads and
        // re-registers every LiveData from the new view model. A null vm unregisters every
        // LiveData slot.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInternetPackageDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSelectedOperator((androidx.lifecycle.LiveData<com.app.tlbx.domain.model.payment.PaymentOperatorModel>) object, fieldId);
            case 2 :
                return onChangeVmOperators((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.payment.PaymentOperatorModel>>) object, fieldId);
            case 3 :
                return onChangeVmDraveTorItems((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.dravetor.DraveTorItemModel>>) object, fieldId);
            case 4 :
                return onChangeVmPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the loading bit 0x1 and returns true so a rebind follows. The four
     * handlers below do the same with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmInternetPackageDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmInternetPackageDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedOperator(androidx.lifecycle.LiveData<com.app.tlbx.domain.model.payment.PaymentOperatorModel> VmSelectedOperator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperators(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.payment.PaymentOperatorModel>> VmOperators, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDraveTorItems(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.dravetor.DraveTorItemModel>> VmDraveTorItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmDraveTorItemsViewVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmInternetPackageDataLoading = null;
        boolean vmInternetPackageDataLoadingViewIsLoading = false;
        boolean vmSelectedOperatorViewModel = false;
        int vmInternetPackageDataLoadingViewIsLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.app.tlbx.domain.model.payment.PaymentOperatorModel> vmSelectedOperator = null;
        androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.dravetor.DraveTorItemModel>> vmDraveTorItems = null;
        com.app.tlbx.domain.model.payment.PaymentOperatorModel vmSelectedOperatorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPhoneNumber = null;
        androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.payment.PaymentOperatorModel>> vmOperators = null;
        java.util.List<com.app.tlbx.domain.model.payment.PaymentOperatorModel> vmOperatorsGetValue = null;
        java.lang.String vmPhoneNumberGetValue = null;
        java.util.List<com.app.tlbx.domain.model.dravetor.DraveTorItemModel> vmDraveTorItemsValue = null;
        boolean vmDraveTorItemsIsEmpty = false;
        com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel vm = mVm;

        // 0x7f is the union of the five value bits, the vm bit and the full-invalidation bit. If
        // none of them is set, nothing is read and only executeBindingsOn at the end runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The loading state is re-read on its own change (0x1), on a new vm (0x20) or on full
            // invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.internetPackageDataLoading
                        vmInternetPackageDataLoading = vm.getInternetPackageDataLoading();
                    }
                    // Registering on each read moves the observer to whatever LiveData the current
                    // vm exposes. With a null vm the slot is unregistered.
                    updateLiveDataRegistration(0, vmInternetPackageDataLoading);


                    // safeUnbox turns a null value into false, so a LiveData with no value yet
                    // counts as not loading.
                    if (vmInternetPackageDataLoading != null) {
                        // read vm.internetPackageDataLoading.getValue()
                        vmInternetPackageDataLoadingViewIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmInternetPackageDataLoading.getValue());
                    }

                if((dirtyFlags & 0x61L) != 0) {
                    if(vmInternetPackageDataLoadingViewIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.internetPackageDataLoading.getValue() ? View.GONE : View.VISIBLE
                    vmInternetPackageDataLoadingViewIsLoadingViewGONEViewVISIBLE = ((vmInternetPackageDataLoadingViewIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only whether an operator is present matters here. For example, a null from a missing
            // vm or an unset LiveData gives false, which later disables the continue button.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.selectedOperator
                        vmSelectedOperator = vm.getSelectedOperator();
                    }
                    updateLiveDataRegistration(1, vmSelectedOperator);


                    if (vmSelectedOperator != null) {
                        // read vm.selectedOperator.getValue()
                        vmSelectedOperatorGetValue = vmSelectedOperator.getValue();
                    }


                    // read vm.selectedOperator.getValue() != null
                    vmSelectedOperatorViewModel = (vmSelectedOperatorGetValue) != (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmSelectedOperatorViewModel) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The operators list is taken as-is and stays null when the vm, the LiveData or its
            // value is missing.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.operators
                        vmOperators = vm.getOperators();
                    }
                    updateLiveDataRegistration(2, vmOperators);


                    if (vmOperators != null) {
                        // read vm.operators.getValue()
                        vmOperatorsGetValue = vmOperators.getValue();
                    }
            }
            // The items are reduced to one visibility value. For example, a list of 3 items gives
            // View.VISIBLE for draveTorGroup.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.draveTorItems
                        vmDraveTorItems = vm.getDraveTorItems();
                    }
                    updateLiveDataRegistration(3, vmDraveTorItems);


                    if (vmDraveTorItems != null) {
                        // read vm.draveTorItems.getValue()
                        vmDraveTorItemsValue = vmDraveTorItems.getValue();
                    }


                    // a missing or empty list counts as empty
                    vmDraveTorItemsIsEmpty = (vmDraveTorItemsValue == null) || (vmDraveTorItemsValue.size() == 0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmDraveTorItemsIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // hide the adviser group while there are no items
                    vmDraveTorItemsViewVisibility = (vmDraveTorItemsIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The phone-number text is passed on unchanged, including null when the vm or its
            // value is missing.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    updateLiveDataRegistration(4, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.getValue()
                        vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                    }
            }
        }
        // View updates run after all reads, each gated by the same mask as its read, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0x68L) != 0) {

            this.draveTorGroup.setVisibility(vmDraveTorItemsViewVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // While loading is true the profile group gets View.GONE and the loading layout gets
            // setIsLoading(true). When loading is false it gets View.VISIBLE and false.
            this.completeProfileGroup.setVisibility(vmInternetPackageDataLoadingViewIsLoadingViewGONEViewVISIBLE);
            this.mboundView8.setIsLoading(vmInternetPackageDataLoadingViewIsLoading);
        }
        // Listeners are attached only when bit 0x40 is set, which invalidateAll does, including
        // the call at the end of the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.contactImageView.setOnClickListener(mCallback1);
            this.continueButton.setOnClickListener(mCallback2);
            this.simCardImageView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The continue button is enabled exactly when a selected operator value exists.
            this.continueButton.setEnabled(vmSelectedOperatorViewModel);
        }
        // The adapter is updated only when both a list and an adapter exist; otherwise the
        // RecyclerView keeps its current items. Any adapter set on it must be an OperatorAdapter,
        // or the cast throws.
        if ((dirtyFlags & 0x64L) != 0) {

            // A null list is passed through to bindOperators unchanged whenever the vm or its
            // value is missing.
            // the operatorAdapter binding adapter's one call, inline (BindingAdapters.kt is not in the build)
            if (vmOperatorsGetValue != null && this.operatorRecyclerView.getAdapter() != null) {
                ((com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter) this.operatorRecyclerView.getAdapter()).update(vmOperatorsGetValue);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, vmPhoneNumberGetValue);
        }
        // The included binding runs its pending bindings after setIsLoading above, so its views
        // reflect the value set in this pass.
        executeBindingsOn(mboundView8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was built with: 1 is the contact image, 2 is the
        // SIM card image and 3 is the continue button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local so the null check and the call see the same view
                // model. With no vm the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onContactButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The SIM card image uses the same null-guarded call.
                    vm.onSimCardButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The continue button is reached through mCallback2, whose source id is 3.
                    vm.onContinueButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
