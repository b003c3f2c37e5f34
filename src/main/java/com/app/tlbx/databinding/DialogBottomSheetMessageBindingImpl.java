/*
 * Concrete binding for the message bottom sheet: it copies four LiveData strings from the view
 * model (title, message and the two button labels) into their views, and routes both button clicks
 * to the dialog. A seven-bit mask records what changed: bits 0 to 3 stand for the four LiveData,
 * 0x10 for ui, 0x20 for vm and 0x40 for a full refresh. Setters and LiveData callbacks set bits
 * and request a rebind. executeBindings clears the mask and updates only the views whose bits are
 * set. Clicks arrive in _internalCallbackOnClick, tagged 1 for positive and 2 for negative.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that both buttons go through one listener method, keyed by a source
 * id.
 */
public class DialogBottomSheetMessageBindingImpl extends DialogBottomSheetMessageBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the guidelines and the image, which have no expressions, to slots 5 to 7. Slots 1 to
     * 4 hold the title, message, positive and negative views, which are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 5);
        sViewsWithIds.put(R.id.v_guide_end, 6);
        sViewsWithIds.put(R.id.main_image, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Click listener for the positive button, carrying source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback184;

    /**
     * Click listener for the negative button, carrying source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback185;

    /**
     * -1 sets every bit, so the binding counts as fully dirty until its first pass.
     */
    private long mDirtyFlags = -1;

    public DialogBottomSheetMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData values observed, as local field ids 0 to 3. Each view is
        // cast from its slot: 7 is the image, 2 the message, 4 and 3 the negative and positive
        // buttons, and 1 the title.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new ClickCallback(this, 1);
        // Both listeners are built once, here. Because the click handler reads mUi when the click
        // happens, a later setUi takes effect without replacing them.
        mCallback185 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, yet every mask tested in executeBindings includes 0x40. A full
                // refresh therefore rebinds all four texts and also attaches the click listeners.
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
        // 13 is the ui variable id and 14 is the vm variable id. Any other id returns false.
        if (13 == variableId) {
            setUi((com.app.tlbx.ui.main.message.MessageBottomSheetDialog) variable);
        }
        else if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.app.tlbx.ui.main.message.MessageBottomSheetDialog Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // 0x10 is in none of the masks executeBindings tests, so a ui change alone rebinds
            // nothing; clicks read mUi directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.message.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of each per-text mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // makes all four LiveData values be fetched and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local ids 0 to 3 match the updateLiveDataRegistration indexes used for
                // title, message, positive and negative in executeBindings.
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPositiveButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNegativeButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // A LiveData update reports field id 0. Setting 0x1 limits the next pass to the title,
        // since only the 0x61 mask contains that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositiveButton(androidx.lifecycle.MutableLiveData<java.lang.String> VmPositiveButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNegativeButton(androidx.lifecycle.MutableLiveData<java.lang.String> VmNegativeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the mask under the lock, so updates arriving mid-pass set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmPositiveGetValue = null;
        java.lang.String vmMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmPositiveButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle = null;
        java.lang.String vmTitleGetValue = null;
        com.app.tlbx.ui.main.message.MessageViewModel Vm = mVm;
        java.lang.String vmNegativeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmNegativeButton = null;

        // 0x6f covers bits 0 to 3, vm and refresh. A pass caused only by setUi (0x10) skips every
        // read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a title update sets 0x1. Then 0x1 & 0x61 is non-zero, so the title is
            // re-read, while 0x1 & 0x62 is zero, so the message is left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Vm != null) {
                        // read Vm.title
                        VmTitle = Vm.getTitle();
                    }
                // Registering even a null value drops the observer on the previous view model's
                // title LiveData.
                updateLiveDataRegistration(0, VmTitle);


                    if (VmTitle != null) {
                        // read Vm.title.getValue()
                        vmTitleGetValue = VmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (Vm != null) {
                        // read Vm.message
                        VmMessage = Vm.getMessage();
                    }
                updateLiveDataRegistration(1, VmMessage);


                    if (VmMessage != null) {
                        // read Vm.message.getValue()
                        vmMessageGetValue = VmMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (Vm != null) {
                        // read Vm.positiveButton
                        VmPositiveButton = Vm.getPositiveButton();
                    }
                updateLiveDataRegistration(2, VmPositiveButton);


                    if (VmPositiveButton != null) {
                        // read Vm.positiveButton.getValue()
                        vmPositiveGetValue = VmPositiveButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (Vm != null) {
                        // read Vm.negativeButton
                        VmNegativeButton = Vm.getNegativeButton();
                    }
                updateLiveDataRegistration(3, VmNegativeButton);


                    if (VmNegativeButton != null) {
                        // read Vm.negativeButton.getValue()
                        vmNegativeGetValue = VmNegativeButton.getValue();
                    }
            }
        }
        // Each view is written under the same mask used to read its value, so a view is touched
        // only when its value was fetched in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, vmMessageGetValue);
        }
        // Listeners are attached only on a full refresh (0x40), which invalidateAll sets in the
        // constructor, so they are in place after the first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.negativeButton.setOnClickListener(mCallback185);
            this.positiveButton.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, vmNegativeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, vmPositiveGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmTitleGetValue);
        }
    }
    /**
     * Source id 1 comes from the positive button and 2 from the negative button. mUi is copied
     * into a local once, so both branches use the same value even if setUi runs concurrently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui.onOkClick()
        com.app.tlbx.ui.main.message.MessageBottomSheetDialog uiOnOkClick = null;
        // ui.onCancelClick()
        com.app.tlbx.ui.main.message.MessageBottomSheetDialog uiOnCancelClick = null;
        // ui
        com.app.tlbx.ui.main.message.MessageBottomSheetDialog ui = mUi;



        switch(sourceId) {
            case 1: {
                // ui.onOkClick()

                    uiOnOkClick = ui;
                // A click before setUi, or after ui is set to null, is ignored.
                if (uiOnOkClick != null) {


                    uiOnOkClick.onOkClick();
                }
                break;
            }
            case 2: {
                // ui.onCancelClick()

                    uiOnCancelClick = ui;
                // As with the positive button, a missing dialog makes the negative click do
                // nothing.
                if (uiOnCancelClick != null) {


                    uiOnCancelClick.onCancelClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.message
        flag 2 (0x4L): vm.positiveButton
        flag 3 (0x8L): vm.negativeButton
        flag 4 (0x10L): ui
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
