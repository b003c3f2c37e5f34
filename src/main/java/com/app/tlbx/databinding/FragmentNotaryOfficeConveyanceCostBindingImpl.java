/*
 * Binds the conveyance cost form both ways. Four observable fields of the view model (title,
 * subtitle, value, enabled) are watched as local fields 0 to 3, and each one has its own dirty
 * bit. Bit 0x10 marks a new view model and 0x20 marks a full invalidate. executeBindings pushes
 * into the views only the fields whose bits, or the view model or invalidate bits, are set. Typing
 * into the amount writes back to vm.value through the inverse listener. The three click callbacks
 * all come back to _internalCallbackOnClick, which calls the matching view model action.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModel;

import callback.ClickCallback;

/**
 * Binding of fragment_notary_office_conveyance_cost: the
 * document type shows vm.title and opens its picker (vm.onNextClick), the sub-type shows vm.subtitle and
 * opens its picker (vm.onHelpClick), the amount is two-way bound to vm.value and enabled by vm.enabled,
 * and the button calls vm.onSubmit.
 */
public class FragmentNotaryOfficeConveyanceCostBindingImpl extends FragmentNotaryOfficeConveyanceCostBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 5);
        sViewsWithIds.put(R.id.v_guide_end, 6);
        sViewsWithIds.put(R.id.doc_type_text_input_layout, 7);
        sViewsWithIds.put(R.id.financial_doc_type_text_input_layout, 8);
        sViewsWithIds.put(R.id.document_value_text_input_layout, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries the id (1 to 3) that _internalCallbackOnClick switches on. The three
     * are created once in the constructor and attached on full rebinds.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * Runs on each text change in the amount field and copies the text into vm.value. That in turn
     * fires field 2's change notice and a rebind of the amount text.
     */
    private androidx.databinding.InverseBindingListener documentValueEditTextandroidTextAttrChanged = () -> {
        NotaryOfficeConveyanceCostViewModel vm = mVm;
        // With no view model the typed text is dropped, because there is nowhere to store it.
        if (vm != null) vm.getValue().set(TextViewBindingAdapter.getTextString(documentValueEditText));
    };

    public FragmentNotaryOfficeConveyanceCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the four bound views at 1 to 4 and the id-mapped views at 5 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotaryOfficeConveyanceCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: title, subtitle, value, enabled at local ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clearing the tags of the four bound views and the root marks them as resolved, so a
        // later bind call on this tree does not treat them as unmapped.
        this.docTypeEditText.setTag(null);
        this.financialDocTypeEditText.setTag(null);
        this.documentValueEditText.setTag(null);
        this.calculateButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first rebind attaches them.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set. It matches every field mask in executeBindings, so the first pass
            // binds all four fields and installs the text watcher and click listeners.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The one variable id this binding accepts. Any other id returns false and leaves the
        // binding unchanged.
        if (14 == variableId) {
            setVm((NotaryOfficeConveyanceCostViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable NotaryOfficeConveyanceCostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The view model bit is part of every field mask (0x30), so a new view model rebinds
            // all four fields. It does not match the 0x20 check, so the listeners stay as they
            // are.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under the same variable id that setVariable checks.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field i sets flag 1 << i (0 is BR._all, the whole-value notice ObservableField.set sends)
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            // Raises only the changed field's bit, for example 0x4 for value at local id 2. Other
            // property ids return false and cause no rebind.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotaryOfficeConveyanceCostViewModel vm = mVm;
        // With a null view model all four stay null, so registrations are dropped, the texts are
        // cleared and the amount field is disabled.
        ObservableField<?>[] fields = new ObservableField<?>[4];
        if (vm != null) {
            fields[0] = vm.getTitle();
            fields[1] = vm.getSubtitle();
            fields[2] = vm.getValue();
            fields[3] = vm.getEnabled();
        }
        // Indexes 0 to 2 line up with title, subtitle and value, so field i's text goes into
        // views[i]. Index 3, enabled, has no text view and is handled in the else branch.
        android.widget.TextView[] views = { docTypeEditText, financialDocTypeEditText, documentValueEditText };
        for (int i = 0; i < 4; i++) {
            // Each field's mask is its own bit plus 0x10 (vm) and 0x20 (all).
            if ((dirtyFlags & ((1L << i) | 0x30L)) != 0) {
                // Moves this local field's observer onto the current ObservableField, or drops it
                // when the field is null, so later set calls reach onFieldChange.
                updateRegistration(i, fields[i]);
                if (i < 3) {
                    // After typing sets vm.value, this writes the same string back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches.
                    TextViewBindingAdapter.setText(views[i], fields[i] != null ? (String) fields[i].get() : null);
                } else {
                    // A null field or a null value disables the amount field, and only Boolean
                    // true enables it.
                    Boolean enabled = fields[3] != null ? (Boolean) fields[3].get() : null;
                    this.documentValueEditText.setEnabled(enabled != null && enabled);
                }
            }
        }
        // Installs the amount's text watcher and the three click listeners only on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the after-change listener is given, so the inverse listener fires after each
            // edit. The before and on change callbacks are unused.
            TextViewBindingAdapter.setTextWatcher(this.documentValueEditText, null, null, null, documentValueEditTextandroidTextAttrChanged);
            this.docTypeEditText.setOnClickListener(mCallback1);
            this.financialDocTypeEditText.setOnClickListener(mCallback2);
            this.calculateButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        NotaryOfficeConveyanceCostViewModel vm = mVm;
        // Clicks before a view model is set, or after it is cleared, do nothing.
        if (vm == null) return;
        // Ids follow the callbacks made in the constructor. 1 is the document type field, 2 the
        // sub-type field and 3 the calculate button.
        switch (sourceId) {
            case 1: vm.onNextClick(); break;
            case 2: vm.onHelpClick(); break;
            case 3: vm.onSubmit(); break;
        }
    }
    // flags 0 to 3: vm.title, vm.subtitle, vm.value, vm.enabled; 0x10: vm; 0x20: all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
