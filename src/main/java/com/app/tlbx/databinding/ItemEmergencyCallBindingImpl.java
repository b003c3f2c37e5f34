/*
 * Fills one emergency-call row from an EmergencyCallViewModel by putting its name and code into
 * two text views. setVm, called directly or through setVariable, stores the model, raises dirty
 * bit 0x1 and requests a rebind. invalidateAll, which the constructor runs once, raises bit 0x2.
 * When executeBindings runs later, it takes and clears the bits under the object's lock and
 * rewrites both texts if either bit was set. The card and the call icon are only located and
 * handed to the base class.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.R;

/**
 * Binds the row's name and number from its EmergencyCallViewModel; the card and the call icon are
 * looked up by id.
 */
public class ItemEmergencyCallBindingImpl extends ItemEmergencyCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id. The values are their slots in the
        // array that mapBindings fills, after the root at 0 and the two bound text views at 1 and
        // 2.
        sViewsWithIds.put(R.id.item_card_view, 3);
        sViewsWithIds.put(R.id.call_image_view, 4);
    }

    public ItemEmergencyCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEmergencyCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find the bound text views.
        this.codeTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed. The 0x3 mask in
            // executeBindings covers both bits.
            mDirtyFlags = 0x2L;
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
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 14 that setVariable matches, so property observers of this binding hear
        // about the new model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A setVm that lands while the texts are being
            // written sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model both views get null text. For example, right after construction the
            // flags are 0x2 and mVm is still null.
            TextViewBindingAdapter.setText(this.nameTextView, vm != null ? vm.getName() : null);
            TextViewBindingAdapter.setText(this.codeTextView, vm != null ? vm.getCode() : null);
        }
    }
    // flag 0 (0x1L): vm; flag 1 (0x2L): null
    private long mDirtyFlags = 0xffffffffffffffffL;
}
