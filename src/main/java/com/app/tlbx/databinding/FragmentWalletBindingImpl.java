/*
 * Binds the wallet layout, which nests a message block from layout_message, and keeps that nested
 * binding in step with its own refresh, lifecycle owner and pending state. The fragment owns dirty
 * bit 0x1 and the view model owns 0x2; each setter marks its bit and requests a pass. A pass
 * clears the bits, hides the message block and the complete profile group, then flushes the nested
 * binding.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.payment.wallet.WalletFragment;
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel;

/**
 * Binds the wallet screen: the banner is compose content the screen sets; the list shows the transactions.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots for the root and its 11 mapped entries. The include entry places
        // layout_message's binding in slot 3 under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_message"},
            new int[] {3},
            new int[] {com.app.tlbx.R.layout.layout_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two guidelines need explicit ids; mapBindings finds the other slots through the
        // layout's own binding tags.
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_container_start, 10);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_container_end, 11);
    }

    private long mDirtyFlags = -1;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (v_guide_container_end) comes ahead of slot 10 (v_guide_container_start) in this
        // argument list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings read on the tagged views. Slot 3 is skipped
        // because it holds the nested binding, not a view.
        for (int i : new int[] {1, 2, 4, 5, 6, 7, 8, 9}) {
            ((View) bindings[i]).setTag(null);
        }
        // Links the nested binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks both variable bits (0x3) and invalidates the nested binding, so the next pass
            // refreshes both levels.
            mDirtyFlags = 0x3L;
        }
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
        // The binding still counts as pending when only the nested message binding has work left.
        return messageLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (13 == variableId) {
            setUi((WalletFragment) variable);
            return true;
        }
        if (14 == variableId) {
            setVm((WalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUi(@Nullable WalletFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the nested block observes the same lifecycle.
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the message block shows only when the screen has a message to give
        this.messageLayout.getRoot().setVisibility(View.GONE);
        this.completeProfileGroup.setVisibility(View.GONE);
        // Runs the nested binding's pass inside this one, after the visibility changes.
        executeBindingsOn(messageLayout);
    }
}
