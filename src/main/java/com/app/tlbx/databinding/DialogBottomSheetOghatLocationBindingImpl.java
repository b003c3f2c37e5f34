/*
 * Concrete binding for the location sheet. It maps four view ids to slots 1–4 of a five-slot
 * array, passes those views to the superclass, and keeps slot 0 as the root ConstraintLayout.
 * setVariable accepts only id 14, which it routes to setVm to store the view model.
 * executeBindings just clears the dirty mask and touches no view, so invalidateAll's 0x2 bit and
 * rebind request end there.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class DialogBottomSheetOghatLocationBindingImpl extends DialogBottomSheetOghatLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices must match the casts in the private constructor: progress at 3 is cast to
        // ImageView.
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.choose_name, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets all bits, so hasPendingBindings is true until invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogBottomSheetOghatLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 is the array length, slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetOghatLocationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange returning false. Arguments
        // follow the superclass order: choose_name from slot 4 first, then the end guide before
        // the start guide.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings clears this bit without testing it; it only keeps hasPendingBindings
            // true until that pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel)variable);
        }
        else {
            // Only id 14 is accepted; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel Vm) {
        // Only stores the value; nothing is marked dirty and no rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock hasPendingBindings reads makes it report false once
            // this pass has run.
            mDirtyFlags = 0;
        }
    }
}
