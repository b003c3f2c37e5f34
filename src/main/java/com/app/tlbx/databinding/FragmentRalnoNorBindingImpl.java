/*
 * Binds a layout whose root ConstraintLayout includes a loading layout and a message layout, and
 * feeds one value, the view model's isLoading LiveData, into the loading include. Setting the view
 * model, or a change in that LiveData or the message layout, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock, recomputes the
 * loading flag only when a relevant bit is set, and finally runs both included bindings.
 * Invalidation and the lifecycle owner are passed on to both includes.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModel;

public class FragmentRalnoNorBindingImpl extends FragmentRalnoNorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all: slot 0 is the root, which includes layout_loading in slot 1
        // and layout_message in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading", "layout_message"},
            new int[] {1, 2},
            new int[] {R.layout.layout_loading,
                R.layout.layout_message});
        // Views with an id but no include go to slots 3 to 6 of the array that mapBindings fills;
        // for example, the RecyclerView lands in slot 6 and reaches super from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 3);
        sViewsWithIds.put(R.id.v_guide_end, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.video_recycler, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.app.tlbx.databinding.LayoutLoadingBinding mboundView0;
    // all bits set: everything starts dirty
    private long mDirtyFlags = -1L;

    public FragmentRalnoNorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRalnoNorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the message layout and field 1 the isLoading
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // mboundView0 holds the loading include from slot 1, and mboundView01 holds the root from
        // slot 0.
        this.mboundView0 = (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into mboundView0
        // and messageLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so bits set earlier are replaced by 0x8.
                // That bit still falls inside the 0xe mask in executeBindings, so the next pass
                // recomputes the loading flag.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        messageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either include reports pending work;
            // the lock guards only the read of this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (messageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It is ORed in so that bits from other changes
            // survive until the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed source fired. Any id other than 0 or 1 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageLayout((com.app.tlbx.databinding.LayoutMessageBinding) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageLayout(com.app.tlbx.databinding.LayoutMessageBinding MessageLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = false;
        com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;

        // 0xe is 0x2 | 0x4 | 0x8: a LiveData change, a new view model or a full invalidation. A
        // change only to the message layout (0x1) gives 0x1 & 0xe = 0 and skips this block, while
        // 0x4 gives 0x4 and recomputes.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading = vm.isLoading();
                }
                // Runs even when vm is null. It points field 1 at the current LiveData, or at
                // null, so later changes reach onChangeVmIsLoading.
                updateLiveDataRegistration(1, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading().getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setIsLoading(androidxDatabindingViewDataBindingSafeUnboxVmIsLoading);
        }
        // Both includes run on every pass, whatever the mask test gave, so their own pending
        // changes are applied here.
        executeBindingsOn(mboundView0);
        executeBindingsOn(messageLayout);
    }
}
