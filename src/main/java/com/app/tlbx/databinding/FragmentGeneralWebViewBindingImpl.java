/*
 * Binds the web view screen through three dirty bits: 0x1 for the vm.loading LiveData, 0x2 for a
 * new view model and 0x4 for a full rebind. A change sets its bit and schedules executeBindings.
 * That pass snapshots and clears the bits, updates the toggle's visibility or click listener as
 * the bits require, and then runs the included message layout's own binding. The child binding
 * also shares this binding's invalidation, pending check and lifecycle owner, so it is driven as
 * part of this one.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel;

/**
 * Binds the web view screen: the full-screen toggle shows while vm.loading is true (allow_rotate mode) and a click on
 * it calls vm.toggleError().
 */
public class FragmentGeneralWebViewBindingImpl extends FragmentGeneralWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the bound toggle, slot 2 the included message layout, 3 and 4 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_message"},
            new int[] {2},
            new int[] {com.app.tlbx.R.layout.layout_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.general_web_view, 3);
        sViewsWithIds.put(com.app.tlbx.R.id.progress_bar, 4);
    }
    /**
     * The root ConstraintLayout, kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so any check made before the constructor's invalidateAll sees pending
     * work.
     */
    private long mDirtyFlags = -1;

    public FragmentGeneralWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: vm.loading, in local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            );
        // Clears the tag that identified the toggle to mapBindings.
        this.fullScreenImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers messageLayout as a child binding of this one.
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit alone; because executeBindings tests 0x7 and 0x6,
                // this bit covers both the loading and the vm work.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so both rebind in the same pass.
        messageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        return messageLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 14 is the id of the vm variable.
        if (14 == variableId) {
            setVm((GeneralWebViewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable GeneralWebViewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next pass re-read vm.loading and rebuild the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's LiveData observe with the same owner.
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.loading and field id 0 means its value changed; anything else is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GeneralWebViewViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        // GONE is the default. It is used when there is no model, no LiveData, or a null or false
        // value.
        int fullScreenImageVisibility = android.view.View.GONE;

        // 0x7 = loading, vm or full rebind; the visibility depends on all three.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.loading
                vmLoading = vm.getLoading();
            }
            updateLiveDataRegistration(0, vmLoading);
            // safeUnbox turns a null Boolean into false. For example, if loading holds null the
            // toggle stays GONE; if it holds true, the toggle turns VISIBLE.
            if (vmLoading != null && androidx.databinding.ViewDataBinding.safeUnbox(vmLoading.getValue())) {
                fullScreenImageVisibility = android.view.View.VISIBLE;
            }
            this.fullScreenImage.setVisibility(fullScreenImageVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click reads the vm set at bind time; clicks are dropped while no vm is set.
            this.fullScreenImage.setOnClickListener(vm == null ? null : v -> vm.toggleError());
        }
        // Runs the included layout's pending bindings after this one's, in the same pass.
        executeBindingsOn(messageLayout);
    }
}
