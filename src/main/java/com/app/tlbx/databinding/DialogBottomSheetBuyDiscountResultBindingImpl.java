/*
 * Maps the result sheet's root and five views into a six-slot array. On each rebind it lays the
 * sheet out for success or failure from vm.isSuccess() and wires the copy and close buttons to the
 * view model. No fields are observed, so the views change only when setVm or invalidateAll
 * requests a rebind.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The result from the view model: the code and copy button on success, the message on failure; the buttons go to the view model.
 */
public class DialogBottomSheetBuyDiscountResultBindingImpl extends DialogBottomSheetBuyDiscountResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.code_text_view, 2);
        sViewsWithIds.put(R.id.copy_button, 3);
        sViewsWithIds.put(R.id.message_text_view, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
    }

    public DialogBottomSheetBuyDiscountResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five views, found by id, in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetBuyDiscountResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first so a setVm arriving during this pass still leaves a rebind pending.
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel vm = mVm;
        // A null view model skips the whole pass, leaving texts, visibility and listeners as the
        // last pass set them.
        if (vm != null) {
            // A null isSuccess value counts as failure, since only Boolean.TRUE matches.
            boolean success = Boolean.TRUE.equals(vm.isSuccess().get());
            // On success the view model's title is shown; on failure the discount_purchase_failed
            // string replaces it, whatever the title holds.
            titleTextView.setText(success ? vm.getTitle().get() : getRoot().getContext().getString(R.string.discount_purchase_failed));
            // The code text is set on every pass, even on failure, but it is visible only on
            // success.
            codeTextView.setText(vm.getDiscountCode().get());
            codeTextView.setVisibility(success ? View.VISIBLE : View.GONE);
            copyButton.setVisibility(success ? View.VISIBLE : View.GONE);
            // Success and failure layouts are exclusive. For example, isSuccess false gives code
            // GONE, copy GONE and message VISIBLE.
            messageTextView.setText(vm.getMessage().get());
            messageTextView.setVisibility(success ? View.GONE : View.VISIBLE);
            // Listeners are replaced on every pass and capture this pass's view model. With a null
            // view model the earlier listeners stay.
            copyButton.setOnClickListener(v -> vm.onCopyClick());
            closeButton.setOnClickListener(v -> vm.onCloseClick());
        }
    }

    /**
     * Starts fully set so hasPendingBindings is true until the first executeBindings; setVm and
     * invalidateAll use only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
