/*
 * Implements the map fragment's binding: it hides the map WebView and turns on the included
 * loading layout whenever the view model reports that either the city list or the map is loading.
 * State moves through a dirty-flag bit mask. setVm, invalidateAll and the two LiveData callbacks
 * set bits under a lock, and requestRebind schedules a pass. executeBindings then clears the mask
 * and recomputes visibility only from the bits that were set. The included loading binding is kept
 * in step by forwarding invalidation, pending checks, the lifecycle owner and bindings to it.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.map.UrbanTransportMapViewModel;

public class FragmentSeldaNexMapBindingImpl extends FragmentSeldaNexMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the root FrameLayout at 0, the WebView at 1, and the
        // included layout_loading binding at 2, which is nested under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {2},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = null;
    }
    @Nullable
    private final LayoutLoadingBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public FragmentSeldaNexMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSeldaNexMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the LiveData sources observed through
        // updateLiveDataRegistration: slot 0 for map loading and slot 1 for city loading.
        super(bindingComponent, root, 2
            , (WebView) bindings[1]
            );
        this.mapWebView.setTag(null);
        this.mboundView0 = (LayoutLoadingBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones
        // starting mask with the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means everything is stale, 0x4 marks a new view model, and 0x2 and 0x1 mark
            // changes from the city and map loading LiveData.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and it is routed to setVm. Any other id returns false,
        // so the caller knows the variable does not belong to this layout.
        if (14 == variableId) {
            setVm((UrbanTransportMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable UrbanTransportMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMapLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetSeldaNexCityLoading((LiveData<Boolean>) object, fieldId);
        }
        // Only local fields 0 and 1 are observed, so any other id changes nothing.
        return false;
    }
    private boolean onChangeVmMapLoading(LiveData<Boolean> VmMapLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetSeldaNexCityLoading(LiveData<Boolean> VmGetSeldaNexCityLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UrbanTransportMapViewModel vm = mVm;
        LiveData<Boolean> vmMapLoading = null;
        LiveData<Boolean> vmGetSeldaNexCityLoading = null;
        boolean vmGetSeldaNexCityLoadingGetValue = false;
        boolean vmMapLoadingGetValue = false;
        boolean isLoading = false;
        int mapWebViewVisibility = 0;

        // Any of the four input bits triggers a full recompute. The city flag then sets helper bit
        // 0x20 when true or 0x10 when false, which decides whether map loading is read at all.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                vmGetSeldaNexCityLoading = vm.getGetSeldaNexCityLoading();
            }
            updateLiveDataRegistration(1, vmGetSeldaNexCityLoading);

            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData counts as not loading.
            vmGetSeldaNexCityLoadingGetValue = ViewDataBinding.safeUnbox(vmGetSeldaNexCityLoading != null ? vmGetSeldaNexCityLoading.getValue() : null);
            if(vmGetSeldaNexCityLoadingGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // map loading is only read while the city list is not loading
        if ((dirtyFlags & 0x10L) != 0) {
            if (vm != null) {
                vmMapLoading = vm.getMapLoading();
            }
            updateLiveDataRegistration(0, vmMapLoading);

            vmMapLoadingGetValue = ViewDataBinding.safeUnbox(vmMapLoading != null ? vmMapLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, city true gives isLoading true without reading the map. City false with
            // map true also gives true. Both false gives false, and the WebView becomes visible.
            isLoading = vmGetSeldaNexCityLoadingGetValue ? true : vmMapLoadingGetValue;
            if(isLoading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // INVISIBLE hides the WebView while it still takes up its place in the layout.
            mapWebViewVisibility = isLoading ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.mapWebView.setVisibility(mapWebViewVisibility);
            this.mboundView0.setIsLoading(isLoading);
        }
        // Runs the included loading layout's pending bindings in this same pass, so the isLoading
        // value set above is applied to it here.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
