/*
 * Drives the transaction history's visibility from three LiveData booleans of the view model and
 * hosts an included message layout as a child binding. Changes to hasItems, networkAvailable and
 * isLoading, a new view model and invalidateAll all set bits in mDirtyFlags. executeBindings
 * re-registers the three LiveData, recomputes every visibility and then runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the
 * message layout so parent and child stay in step.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryViewModel;

/**
 * Binds the transaction history: the list while there are transactions, the empty note when there are none, the
 * message block (retry) when there is no network.
 */
public class FragmentTransactionHistoryBindingImpl extends FragmentTransactionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 9 binding slots; the root at index 0 holds one
        // include, layout_message, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_message"},
            new int[] {1},
            new int[] {com.app.tlbx.R.layout.layout_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines found by id take slots 7 and 8; slots 2 to 6 are views found through
        // their tags.
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_line_start, 7);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_line_end, 8);
    }

    private long mDirtyFlags = -1;

    public FragmentTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per LiveData at local ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.app.tlbx.databinding.LayoutMessageBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags of the bound views in slots 2 to 6 after mapBindings has found them.
        for (int i = 2; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Makes this binding the message layout's parent, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets all three bits; because setVm also uses 0x4, this counts as a view-model change
            // too.
            mDirtyFlags = 0x7L;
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
        return messageLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14 and 16 both set the view model, but setVm notifies only property 14.
        if (14 == variableId || 16 == variableId) {
            setVm((TransactionHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable TransactionHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the message layout the same owner so its own LiveData bindings follow the screen's
        // lifecycle.
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    /** Fields: 0 vm.hasItems, 1 vm.networkAvailable, 2 vm.isLoading. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Sets bit 1 << localFieldId without checking fieldId; isLoading (local id 2) sets
            // 0x4, the same bit setVm uses.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TransactionHistoryViewModel vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            updateLiveDataRegistration(0, vm == null ? null : vm.getHasItems());
            updateLiveDataRegistration(1, vm == null ? null : vm.getNetworkAvailable());
            updateLiveDataRegistration(2, vm == null ? null : vm.getIsLoading());
            // Counts as online unless networkAvailable is FALSE, so a null value or a missing view
            // model keeps the list side shown; the vm == null test short-circuits before any
            // getter is called.
            boolean online = vm == null || !Boolean.FALSE.equals(vm.getNetworkAvailable().getValue());
            boolean hasItems = vm != null && Boolean.TRUE.equals(vm.getHasItems().getValue());
            boolean loading = vm != null && Boolean.TRUE.equals(vm.getIsLoading().getValue());
            // For example, online with no items and not loading: the message is GONE,
            // transactionGroup is GONE, the list is VISIBLE and the three empty-state views are
            // VISIBLE; offline, only the message block is VISIBLE.
            this.messageLayout.getRoot().setVisibility(online ? View.GONE : View.VISIBLE);
            this.transactionGroup.setVisibility(online && hasItems ? View.VISIBLE : View.GONE);
            this.transactionHistoryRecyclerView.setVisibility(online ? View.VISIBLE : View.GONE);
            // The empty note stays hidden while isLoading is TRUE, even when there are no items.
            this.noTransactionGroup.setVisibility(online && !hasItems && !loading ? View.VISIBLE : View.GONE);
            this.noTransactionImageView.setVisibility(online && !hasItems && !loading ? View.VISIBLE : View.GONE);
            this.noTransactionTextView.setVisibility(online && !hasItems && !loading ? View.VISIBLE : View.GONE);
        }
        // Runs on every pass, after the parent's own bindings, because the child keeps its own
        // dirty state.
        executeBindingsOn(messageLayout);
    }
}
