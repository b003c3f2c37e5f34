package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.ui.main.generalresult.adapter.ResultAdapter;

/**
 * Binds the sheet's rows into the list and its close button to the view model. The rows go in as
 * BindingAdapters.bindResults puts them (BindingAdapters is out, it comes with the UI parts): the
 * list's ResultAdapter, when set, is updated with them.
 */
public class DialogBottomSheetResultBindingImpl extends DialogBottomSheetResultBinding {

    public DialogBottomSheetResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogBottomSheetResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's results LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 14 is the generated id of the vm variable.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.generalresult.ResultBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.generalresult.ResultBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        final com.app.tlbx.ui.main.generalresult.ResultBottomSheetViewModel vm = mVm;
        java.util.ArrayList<kotlin.Pair<java.lang.String, java.lang.String>> vmResultsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.util.ArrayList<kotlin.Pair<java.lang.String, java.lang.String>>> vmResults = null;
            if (vm != null) {
                vmResults = vm.getResults();
            }
            updateLiveDataRegistration(0, vmResults);
            if (vmResults != null) {
                vmResultsGetValue = vmResults.getValue();
            }
            ResultAdapter adapter = (ResultAdapter) this.recyclerView.getAdapter();
            if (adapter != null && vmResultsGetValue != null) {
                adapter.update(vmResultsGetValue);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeButton.setOnClickListener(vm == null ? null : v -> vm.onCloseClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.results
        flag 1 (0x2L): vm
        flag 2 (0x3L): null
    flag mapping end*/
}
