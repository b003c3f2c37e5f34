/*
 * Connects the login-required bottom sheet's layout to its dialog object. The constructor maps the
 * root and five views into a bindings array, hands the five views to the superclass and schedules
 * a first pass. setUi stores the dialog, marks it dirty and asks for a rebind. executeBindings
 * then takes and clears the dirty bits under the lock and, when the dialog or a full rebind is
 * marked, replaces both buttons' click listeners using the dialog current at that pass.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.authentication.loginconfirmation.LoginToolsConfirmationBottomSheetDialog;

/**
 * Binds the login-required sheet: its ui variable (id 13) takes the two buttons' clicks, the login button to the
 * login sheet and the other back to the tool with a failed login.
 */
public class DialogBottomSheetLoginToolsConfirmationBindingImpl extends DialogBottomSheetLoginToolsConfirmationBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root, and slots 1 to
        // 5 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complete_information_button, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
        sViewsWithIds.put(R.id.reset_button, 3);
        sViewsWithIds.put(R.id.v_guide_end, 4);
        sViewsWithIds.put(R.id.v_guide_start, 5);
    }

    /**
     * Bit 0x1 marks a new ui and 0x2 a full rebind; this all-ones start value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBottomSheetLoginToolsConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetLoginToolsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root so this binding can be fetched from the view later.
        setRootTag(root);
        // Schedules the first executeBindings, so the listeners are set even if setUi is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only 0x2, which the 0x3 mask in executeBindings still catches.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller it was not handled.
        if (13 == variableId) {
            setUi((LoginToolsConfirmationBottomSheetDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUi(@Nullable LoginToolsConfirmationBottomSheetDialog Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying then zeroing under the lock means a setUi arriving during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas capture this local, so a listener keeps calling the dialog it was built with
        // until a later pass replaces it.
        final LoginToolsConfirmationBottomSheetDialog ui = mUi;
        // 0x3 covers both a new ui (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null ui both listeners are cleared, so the buttons do nothing.
            completeInformationButton.setOnClickListener(ui == null ? null : v -> ui.navigateToLogin());
            resetButton.setOnClickListener(ui == null ? null : v -> ui.returnLoginFailure());
        }
    }
}
