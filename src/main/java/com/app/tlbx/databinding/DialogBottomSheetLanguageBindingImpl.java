/*
 * Keeps the language sheet in step with LanguageViewModel. setVm stores the model and sets a dirty
 * bit, and onFieldChange sets the languages or selection bit whenever an observed LiveData
 * changes. executeBindings then reads the latest values, re-registers both LiveData, enables
 * confirm from the selection and pushes the list into the existing LanguageAdapter. The confirm
 * click arrives through ClickCallback with source id 1 and goes to the model's
 * onConfirmButtonClick.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.language.LanguageModel;
import com.app.tlbx.ui.main.language.LanguageAdapter;
import com.app.tlbx.ui.main.language.LanguageViewModel;

import java.util.List;

import callback.ClickCallback;

/**
 * Binds the language sheet:
 * vm languages fill the list, vm hasSelection enables the confirm button, whose click confirms
 * through the view model. The list is handed to the adapter as BindingAdapters.bindLanguages
 * ("languageAdapter") does (BindingAdapters comes with the UI parts): update the list's
 * LanguageAdapter.
 */
public class DialogBottomSheetLanguageBindingImpl extends DialogBottomSheetLanguageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close button is found by id; the root, list and confirm button come from their
        // binding tags into slots 0, 1 and 2.
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogBottomSheetLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 list, 2 confirm button, 3 close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 the languages, slot 1 the selection state.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnConfirm.setTag(null);
        this.rvLanguages.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all bit 0x8, which both masks 0xd and 0xe contain, so the next
                // rebind refreshes the list, the enabled state and the click listener.
                mDirtyFlags = 0x8L;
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
        // 14 is the binding id of the "vm" variable
        if (14 == variableId) {
            setVm((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model makes the rebind fetch both
            // LiveData again and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for the languages
        // LiveData and 1 for the selection LiveData, each with its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLanguages(fieldId, 0x1L);
            case 1 :
                return onChangeVmHasSelection(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeVmLanguages(int fieldId, long flag) {
        // Only field id 0 sets the bit; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSelection(int fieldId, long flag) {
        return onChangeVmLanguages(fieldId, flag);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageViewModel vm = mVm;
        LiveData<List<LanguageModel>> vmLanguages = null;
        List<LanguageModel> vmLanguagesGetValue = null;
        LiveData<Boolean> vmHasSelection = null;
        boolean vmHasSelectionGetValue = false;

        // 0xd is languages, vm or all.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                vmLanguages = vm.getLanguages();
            }
            // Called even with a null LiveData, so that a replaced or removed model stops being
            // observed in slot 0.
            updateLiveDataRegistration(0, vmLanguages);
            if (vmLanguages != null) {
                vmLanguagesGetValue = vmLanguages.getValue();
            }
        }
        // 0xe is the selection state, vm or all.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                vmHasSelection = vm.hasSelection();
            }
            updateLiveDataRegistration(1, vmHasSelection);
            if (vmHasSelection != null) {
                // safeUnbox turns a null value into false, so the button stays disabled until the
                // selection LiveData holds true.
                vmHasSelectionGetValue = ViewDataBinding.safeUnbox(vmHasSelection.getValue());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: with no vm, or with a selection LiveData that is still empty, the value
            // stays false and confirm is disabled.
            this.btnConfirm.setEnabled(vmHasSelectionGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // BindingAdapters.bindLanguages: the list's adapter takes the languages
            RecyclerView view = this.rvLanguages;
            if (view != null && vmLanguagesGetValue != null) {
                // The cast assumes the caller installed a LanguageAdapter; with no adapter yet,
                // the languages are skipped until the next change.
                LanguageAdapter adapter = (LanguageAdapter) view.getAdapter();
                if (adapter != null) {
                    adapter.update(vmLanguagesGetValue);
                }
            }
        }
    }

    // Confirm click: only with a view model set
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LanguageViewModel vm = mVm;
        // A click before setVm, or after setVm(null), is ignored.
        if (vm != null) {
            vm.onConfirmButtonClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getLanguages()
        flag 1 (0x2L): vm.hasSelection()
        flag 2 (0x4L): vm
        flag 3 (0x8L): all
    flag mapping end*/
}
