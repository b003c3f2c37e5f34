/*
 * Fills the verification binding's six view fields in one pass over the view tree and keeps a
 * single dirty bit, since the layout binds nothing. The constructor maps the views, clears the
 * root's layout tag, stores itself on the root and schedules a first pass. executeBindings then
 * only clears the flag, so setVariable and onFieldChange refuse every id.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binds the verification screen's layout: no
 * variables, its views found by id.
 */
public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot of the bindings array it lands in. Slot 0 is the root, so
        // mapBindings below needs 7 slots for these six views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_text_view, 1);
        sViewsWithIds.put(R.id.change_phone_number_button, 2);
        sViewsWithIds.put(R.id.otp_view, 3);
        sViewsWithIds.put(R.id.timer_text_view, 4);
        sViewsWithIds.put(R.id.re_send_code_button, 5);
        sViewsWithIds.put(R.id.confirm_verification_code_button, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.app.tlbx.core.util.otp.PinView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever used; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets hasPendingBindings on another thread see the pass as
            // finished.
            mDirtyFlags = 0;
        }
    }
}
