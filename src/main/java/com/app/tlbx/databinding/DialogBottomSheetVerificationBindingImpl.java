/*
 * Binds the verification bottom-sheet layout to a VerificationBottomSheetDialog (ui) and a
 * VerificationViewModel (vm). It maps the inflated views, wires three click listeners, and keeps
 * the resend button and the countdown text in step with three LiveData values from the vm. Setters
 * and LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose inputs changed. Clicks come back through _internalCallbackOnClick by a numeric
 * source id, which reads mUi or mVm at click time, so a null variable makes the click do nothing.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that one dispatch method serves all three listeners, told
 * apart by the id each ClickCallback is built with.
 */
public class DialogBottomSheetVerificationBindingImpl extends DialogBottomSheetVerificationBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 12 hold views reached only by id.
     * Slots 0 to 5 hold the root and the views that carry bindings, which are the ones whose tags
     * are cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 6);
        sViewsWithIds.put(R.id.v_guide_end, 7);
        sViewsWithIds.put(R.id.authenticate_title_text_view, 8);
        sViewsWithIds.put(R.id.otp_constraint_layout, 9);
        sViewsWithIds.put(R.id.otp_view, 10);
        sViewsWithIds.put(R.id.confirm_verification_code_button, 11);
        sViewsWithIds.put(R.id.google_button, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor: 163 has id 1, 164 has id 2 and 165 has id 3. These ids pick
     * the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogBottomSheetVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, one slot for each index from 0 to 12 used in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 in
        // onFieldChange. Each cast takes a fixed slot, so moving a view to another slot means
        // changing both this list and sViewsWithIds.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (androidx.compose.ui.platform.ComposeView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.app.tlbx.core.util.otp.PinView) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
        // Clears the binding tags that mapBindings used, so they do not stay on the views after
        // mapping.
        this.changePhoneNumberButton.setTag(null);
        this.closeButton.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reSendCodeButton.setTag(null);
        this.timerTextView.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback164 = new ClickCallback(this, 2);
        mCallback165 = new ClickCallback(this, 3);
        mCallback163 = new ClickCallback(this, 1);
        // Replaces the initial -1 with the all-bindings bit, so the first pass sets the listeners
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x20, the flag mapped to null, is part of every mask in
            // executeBindings, so this single bit reruns every block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 that stands before the constructor
            // reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 13 and 14 are accepted; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setUi((com.app.tlbx.ui.main.authentication.VerificationBottomSheetDialog) variable);
        } else if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.authentication.VerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable com.app.tlbx.ui.main.authentication.VerificationBottomSheetDialog Ui) {
        this.mUi = Ui;
        synchronized (this) {
            // Bit 0x8 reruns only the description text block (mask 0x28). The click listeners need
            // no rebind because they read mUi when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.authentication.VerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 makes executeBindings fetch all three LiveData from the new vm and register
            // observers on them in place of the old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is visibility, 1 is
        // enabled and 2 is the timer. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsVisibleResendVerificationButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmIsEnableResendVerificationButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmVerificationTimerStatus((androidx.lifecycle.LiveData<com.app.tlbx.ui.main.authentication.TimerState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsVisibleResendVerificationButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisibleResendVerificationButton, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the bit. Returning true lets
        // the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeVmIsEnableResendVerificationButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEnableResendVerificationButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeVmVerificationTimerStatus(androidx.lifecycle.LiveData<com.app.tlbx.ui.main.authentication.TimerState> VmVerificationTimerStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock means a change that lands while
            // the views are updating sets fresh bits and gets its own later pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UiShowProperText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisibleResendVerificationButton = null;
        java.lang.Boolean vmIsEnableResendVerificationButtonGetValue = null;
        com.app.tlbx.ui.main.authentication.VerificationBottomSheetDialog Ui = mUi;
        com.app.tlbx.ui.main.authentication.VerificationViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnableResendVerificationButton = null;
        com.app.tlbx.ui.main.authentication.TimerState vmVerificationTimerStatusGetValue = null;
        java.lang.Boolean vmIsVisibleResendVerificationButtonGetValue = null;
        androidx.lifecycle.LiveData<com.app.tlbx.ui.main.authentication.TimerState> vmVerificationTimerStatus = null;

        // Runs when ui changed or on a full pass. A null ui gives null text.
        if ((dirtyFlags & 0x28L) != 0) {
            // read Ui.showProperText()
            UiShowProperText = Ui != null ? Ui.showProperText() : null;
        }
        // 0x37 combines the three LiveData bits, the vm bit and the all bit. Each inner block
        // narrows this to one LiveData plus vm and all.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                // read Vm.isVisibleResendVerificationButton()
                vmIsVisibleResendVerificationButton = Vm != null ? Vm.isVisibleResendVerificationButton() : null;
                // Registration runs even with null, which drops the observer left on a previous
                // vm's LiveData in slot 0.
                updateLiveDataRegistration(0, vmIsVisibleResendVerificationButton);


                if (vmIsVisibleResendVerificationButton != null) {
                    // read Vm.isVisibleResendVerificationButton().getValue()
                    vmIsVisibleResendVerificationButtonGetValue = vmIsVisibleResendVerificationButton.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (Vm != null) {
                    // read Vm.isEnableResendVerificationButton()
                    vmIsEnableResendVerificationButton = Vm.isEnableResendVerificationButton();
                }
                // Same pattern for slot 1: a null vm registers null, so nothing stays observed
                // from an old vm.
                updateLiveDataRegistration(1, vmIsEnableResendVerificationButton);


                if (vmIsEnableResendVerificationButton != null) {
                    // read Vm.isEnableResendVerificationButton().getValue()
                    vmIsEnableResendVerificationButtonGetValue = vmIsEnableResendVerificationButton.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (Vm != null) {
                    // read Vm.getVerificationTimerStatus()
                    vmVerificationTimerStatus = Vm.getVerificationTimerStatus();
                }
                // Same pattern for slot 2, the timer state.
                updateLiveDataRegistration(2, vmVerificationTimerStatus);


                if (vmVerificationTimerStatus != null) {
                    // read Vm.getVerificationTimerStatus().getValue()
                    vmVerificationTimerStatusGetValue = vmVerificationTimerStatus.getValue();
                }
            }
        }
        // Done only on a full pass, because the listeners are fixed objects that look up ui and vm
        // when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.changePhoneNumberButton.setOnClickListener(mCallback164);
            this.closeButton.setOnClickListener(mCallback163);
            this.reSendCodeButton.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, UiShowProperText);
        }
        // Runs on an enabled change, a vm change or a full pass. A null value unboxes to false,
        // which disables the button and dims it to half alpha.
        if ((dirtyFlags & 0x32L) != 0) {

            // BindingAdapters.bindEnabledBoxed (BindingAdapters comes with the UI parts)
            boolean enabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnableResendVerificationButtonGetValue);
            this.reSendCodeButton.setEnabled(enabled);
            this.reSendCodeButton.setAlpha(enabled ? 1f : 0.5f);
        }
        // Visibility and the enabled state of the same button come from two separate LiveData
        // slots, so either one can change without rereading the other.
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset value hides the button
            // instead of throwing.
            // BindingAdapters.bindVisibility
            this.reSendCodeButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleResendVerificationButtonGetValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // BindingAdapters.bindTimerTime: the seconds left as mm:ss with their unit while the countdown runs
            if (vmVerificationTimerStatusGetValue instanceof com.app.tlbx.ui.main.authentication.TimerState.Running) {
                long left = ((com.app.tlbx.ui.main.authentication.TimerState.Running) vmVerificationTimerStatusGetValue).getTime();
                // The "00" pattern pads to at least two digits but does not cut longer numbers:
                // 6000 seconds prints as 100:00.
                java.text.DecimalFormat format = new java.text.DecimalFormat("00");
                android.content.Context context = this.timerTextView.getContext();
                // The unit is chosen by whole minutes: 60 or more uses the minute string, and
                // anything below 60 uses the second string.
                String unit = context.getString(left / 60 > 0 ? R.string.general_minute : R.string.general_second);
                this.timerTextView.setVisibility(View.VISIBLE);
                // Example: 125 gives 125 / 60 = 2 and 125 % 60 = 5, so the text reads 02:05 with
                // the minute string. 45 gives 00:45 with the second string.
                this.timerTextView.setText(format.format(left / 60) + ":" + format.format(left % 60) + " " + unit + " " + context.getString(R.string.until_resend_code));
            } else {
                // Any other TimerState, or a null value, hides the text rather than leaving an old
                // countdown on screen.
                this.timerTextView.setVisibility(View.GONE);
            }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is the id each ClickCallback got in the constructor: 1 is the close button, 2
        // is the change-phone-number button and 3 is the resend button.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // Ui
                com.app.tlbx.ui.main.authentication.VerificationBottomSheetDialog Ui = mUi;
                // Ui != null
                boolean UiJavaLangObjectNull = false;



                UiJavaLangObjectNull = (Ui) != (null);
                if (UiJavaLangObjectNull) {




                    // Reached from the close button; a null ui ignores the click.
                    Ui.navigateUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Ui
                com.app.tlbx.ui.main.authentication.VerificationBottomSheetDialog Ui = mUi;
                // Ui != null
                boolean UiJavaLangObjectNull = false;



                UiJavaLangObjectNull = (Ui) != (null);
                if (UiJavaLangObjectNull) {




                    // Reached from the change-phone-number button; a null ui ignores the click.
                    Ui.navigateBackToLoginDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Vm
                com.app.tlbx.ui.main.authentication.VerificationViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Resend goes to the vm, unlike the other two clicks, which go to the ui.
                    Vm.reSendCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isVisibleResendVerificationButton
        flag 1 (0x2L): vm.isEnableResendVerificationButton
        flag 2 (0x4L): vm.verificationTimerStatus
        flag 3 (0x8L): ui
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
