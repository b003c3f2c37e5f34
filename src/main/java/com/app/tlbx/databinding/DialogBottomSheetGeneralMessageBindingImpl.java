/*
 * Concrete binding for the general message sheet. It feeds four LiveData strings from vm into the
 * title, message and two button texts, and forwards button taps to ui. The click listeners are set
 * once in the constructor and read mUi only when tapped, so setUi needs no rebind. setVm sets bit
 * 0x20 and schedules executeBindings. Each text step calls text(), which registers its LiveData at
 * a local slot, so later value changes come back through onFieldChange as bits 0x1 to 0x8 and
 * refresh only the matching view.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * dialog_bottom_sheet_general_message's binding, in the shape of the given Impls: the texts come
 * from vm's title, message and button labels; the buttons call ui.onPositiveClick/onNegativeClick.
 */
public class DialogBottomSheetGeneralMessageBindingImpl extends DialogBottomSheetGeneralMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All seven views are looked up by id into slots 1 to 7, and slot 0 is the root
        // ConstraintLayout. 8 is the array size that mapBindings fills.
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.main_image, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.message_text_view, 5);
        sViewsWithIds.put(R.id.positive_button, 6);
        sViewsWithIds.put(R.id.negative_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBottomSheetGeneralMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetGeneralMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 local fields, one per LiveData string. The slot casts must follow the parent's
        // parameter order: image, message, negative, positive, title, end guide, start guide.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // The root is kept so its layout tag can be cleared. setRootTag then ties the root view to
        // this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The listener reads mUi at tap time, so a dialog set later, or cleared to null, takes
        // effect without a rebind. While no dialog is set, a tap does nothing.
        this.positiveButton.setOnClickListener(v -> { if (mUi != null) mUi.onPositiveClick(); });
        this.negativeButton.setOnClickListener(v -> { if (mUi != null) mUi.onNegativeClick(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the rebind-everything bit. Every text mask in executeBindings includes
                // it, so a full pass rewrites all four texts.
                mDirtyFlags = 0x40L;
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
        // 13 selects ui and 14 selects vm. Any other id leaves both untouched and returns false.
        if (13 == variableId) {
            setUi((com.app.tlbx.ui.main.generalmessage.GeneralMessageBottomSheetDialog) variable);
        }
        else if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.app.tlbx.ui.main.generalmessage.GeneralMessageBottomSheetDialog Ui) {
        this.mUi = Ui;
        // Only notifies property observers and sets no dirty bit, since no binding expression
        // reads ui.
        notifyPropertyChanged(13);
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every text mask, so a new vm refreshes all four texts and
            // re-registers their LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only slots 0 to 3 with fieldId 0. For example, a new message value on slot 1
        // sets 1L << 1 = 0x2.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes made during
            // this pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel vm = mVm;
        // local field 0: vm.title, 1: vm.message, 2: vm.positiveButton, 3: vm.negativeButton
        if ((dirtyFlags & 0x61L) != 0) {
            // The mask 0x61 is the title bit 0x1, the vm bit 0x20 and the all bit 0x40. A change
            // to the message alone (0x2) skips this step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, text(0, vm == null ? null : vm.getTitle()));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, text(1, vm == null ? null : vm.getMessage()));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // When vm is null, text() unregisters slot 2 and the button text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, text(2, vm == null ? null : vm.getPositiveButton()));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, text(3, vm == null ? null : vm.getNegativeButton()));
        }
    }

    /**
     * Registers liveData at the slot so its changes reach onFieldChange, replacing whatever that
     * slot watched before. A null liveData clears the slot and yields null text.
     */
    private String text(int localFieldId, @Nullable androidx.lifecycle.LiveData<String> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-3 (0x1L-0x8L): vm.title, vm.message, vm.positiveButton, vm.negativeButton
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
