/*
 * Binds a screen with a list of DraveTorItemModel entries, a profile group, a continue button and
 * an included loading layout to an InternetPackageViewModel and an
 * InternetPackageDraveTorFragment. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, reads the view model's
 * loading and item LiveData, re-registers observers on them, and pushes visibility, list data and
 * loading state into the views. The continue button's clicks come back through ClickCallback into
 * _internalCallbackOnClick, which forwards them to the fragment. Every read and write of the flags
 * is done while synchronized on this.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.BundleAdviserBindingAdapter;
import callback.ClickCallback;

public class FragmentInternetPackageDraveTorBindingImpl extends FragmentInternetPackageDraveTorBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in total; the loading layout included at the root (slot 0)
        // takes slot 5, so its binding object is found at bindings[5].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {5},
            new int[] {com.app.tlbx.R.layout.layout_loading});
        // Views that carry an id but no expression still get slots 6 to 9, so the base class can
        // hand them out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.nested_scroll_view, 6);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_start, 7);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_end, 8);
        sViewsWithIds.put(com.app.tlbx.R.id.bundle_adviser_title_text_view, 9);
    }
    // views
    @Nullable
    private final com.app.tlbx.databinding.LayoutLoadingBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 means the loading LiveData changed, 0x2 the item list LiveData changed, 0x4
     * ui was set, 0x8 vm was set and 0x10 a full refresh is needed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInternetPackageDraveTorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInternetPackageDraveTorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots: slot 0 for the loading flag and slot
        // 1 for the item list, the same ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.draveTorGroup.setTag(null);
        this.draveTorItemRecyclerView.setTag(null);
        this.completeProfileGroup.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView01 = (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[5];
        // The included loading binding is kept in mboundView01; its pending work is run at the end
        // of executeBindings, and setLifecycleOwner forwards its lifecycle owner to it.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // invalidateAll runs last, after every field including mCallback1 is assigned, so the
        // first binding pass finds the views and the listener ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them, and 0x10 lies in every mask
                // used by executeBindings (0x1b, 0x19, 0x1a and 0x10), so the next pass recomputes
                // all views.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or the included loading binding
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 14 are the variable ids for ui and vm; any other id returns false so the
        // caller knows this layout does not declare it.
        if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser.InternetPackageDraveTorFragment) variable);
        }
        else if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which no mask in executeBindings contains, because the fragment is only read when
     * the button is clicked; changing it updates no view.
     */
    public void setUi(@Nullable com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser.InternetPackageDraveTorFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which all three value masks include, so a new view model re-reads both LiveData
     * values and moves the observers to it; a null vm unregisters both and shows the empty state.
     */
    public void setVm(@Nullable com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is the loading LiveData and
     * 1 the item list; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInternetPackageDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDraveTorItems((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.dravetor.DraveTorItemModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInternetPackageDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmInternetPackageDataLoading, int fieldId) {
        // fieldId 0 means the observed LiveData emitted a new value; only then is the matching bit
        // set and true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDraveTorItems(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.dravetor.DraveTorItemModel>> VmDraveTorItems, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmInternetPackageDataLoadingGetValue = false;
        com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel vm = mVm;
        java.util.List<com.app.tlbx.domain.model.dravetor.DraveTorItemModel> vmDraveTorItemsGetValue = null;
        java.lang.Boolean vmInternetPackageDataLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmInternetPackageDataLoading = null;
        int draveTorGroupVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.dravetor.DraveTorItemModel>> vmDraveTorItems = null;
        int completeProfileGroupVisibility = 0;

        // 0x1b covers loading (0x1), items (0x2), vm (0x8) and full refresh (0x10); a pass with
        // only ui (0x4) set skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            // A null vm, a null LiveData or a null value all unbox to false, which leaves the
            // profile group VISIBLE; a value of true makes it GONE while the loading layout is
            // told to load.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.internetPackageDataLoading
                        vmInternetPackageDataLoading = vm.getInternetPackageDataLoading();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer a
                    // previous view model left in slot 0.
                    updateLiveDataRegistration(0, vmInternetPackageDataLoading);

                    if (vmInternetPackageDataLoading != null) {
                        // read vm.internetPackageDataLoading.getValue()
                        vmInternetPackageDataLoadingValue = vmInternetPackageDataLoading.getValue();
                    }

                    // read safeUnbox(vm.internetPackageDataLoading.getValue())
                    vmInternetPackageDataLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmInternetPackageDataLoadingValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmInternetPackageDataLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read safeUnbox(vm.internetPackageDataLoading.getValue()) ? View.GONE : View.VISIBLE
                completeProfileGroupVisibility = ((vmInternetPackageDataLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The draveTor group is GONE when the list is null or has size 0 and VISIBLE
            // otherwise; for example, a list of 3 items gives VISIBLE, and those 3 items are
            // handed to the recycler below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.draveTorItems
                        vmDraveTorItems = vm.getDraveTorItems();
                    }
                    updateLiveDataRegistration(1, vmDraveTorItems);

                    if (vmDraveTorItems != null) {
                        // read vm.draveTorItems.getValue()
                        vmDraveTorItemsGetValue = vmDraveTorItems.getValue();
                    }

                // read (vm.draveTorItems.getValue()) == (null) || vm.draveTorItems.getValue().size() == 0
                boolean vmDraveTorItemsEmpty = vmDraveTorItemsGetValue == null || vmDraveTorItemsGetValue.size() == 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmDraveTorItemsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                draveTorGroupVisibility = ((vmDraveTorItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The click listener never changes after construction, so it is attached only on a full
        // refresh (0x10), not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.continueButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.draveTorGroup.setVisibility(draveTorGroupVisibility);
            // The recycler receives the raw list value, which is null when vm, its LiveData or the
            // value itself is null.
            BundleAdviserBindingAdapter.bindDraveTor(this.draveTorItemRecyclerView, vmDraveTorItemsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.completeProfileGroup.setVisibility(completeProfileGroupVisibility);
            // The same loading value drives the included layout's isLoading, so the profile group
            // is hidden exactly while the loading layout is told to load.
            this.mboundView01.setIsLoading(vmInternetPackageDataLoadingGetValue);
        }
        // Runs the included binding's pending updates in this same pass, after its isLoading has
        // been set.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui != null
        boolean uiJavaLangObjectNull = false;
        // ui
        com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser.InternetPackageDraveTorFragment ui = mUi;

        // mUi is read once into a local, and when no fragment is set the click does nothing; only
        // one ClickCallback (source id 1) is created, so sourceId is not examined.
        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull) {

            ui.onAddNewNumberClick();
        }
    }
}
