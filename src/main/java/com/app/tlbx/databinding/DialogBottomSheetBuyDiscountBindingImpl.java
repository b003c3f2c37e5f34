/*
 * Maps the buy-discount sheet's root and six views into a seven-slot array. On each rebind it
 * copies amount, title and subtitle from the view model and routes the close icon to vm.close().
 * Nothing is observed: there are zero local fields and onFieldChange always returns false. The
 * views therefore refresh only when setVm or invalidateAll requests a rebind. The description and
 * confirm views are not written here.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The coupon's title, provider and cost from the view model; close goes to the view model.
 */
public class DialogBottomSheetBuyDiscountBindingImpl extends DialogBottomSheetBuyDiscountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_text_view, 1);
        sViewsWithIds.put(R.id.close_image_view, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.subtitle_text_view, 5);
        sViewsWithIds.put(R.id.title_text_view, 6);
    }

    public DialogBottomSheetBuyDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetBuyDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 follow sViewsWithIds and match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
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
            setVm((com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0 is the only bit this binding uses, the same one that invalidateAll sets.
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
        // The flags are cleared before the view model is read, so a setVm arriving during this
        // pass still leaves a rebind pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel vm = mVm;
        // With a null view model nothing is written, so the views keep the text and listener from
        // an earlier pass.
        if (vm != null) {
            // Each get() reads the field's current value once. A getter returning null here would
            // throw NullPointerException.
            amount.setText(vm.getAmount().get());
            title.setText(vm.getTitle().get());
            subtitle.setText(vm.getSubtitle().get());
            // The lambda captures this pass's view model. After setVm(null), clicks keep reaching
            // that old view model until a rebind with a new one.
            close.setOnClickListener(v -> vm.close());
        }
    }

    /**
     * All bits start set so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
