/*
 * Keeps the note-settings bottom-sheet views in step with a NoteSettingViewModel and sends its
 * button clicks to a NoteSettingDialogFragment. Six LiveData fields of the view model (password,
 * current, new and repeated password, page title, screen state) are observed under local field ids
 * 0 to 5. When one changes, onFieldChange sets a bit in mDirtyFlags and executeBindings later
 * redraws only the views tied to the set bits. The four password fields are two-way: each edit
 * writes the text back into its LiveData, which re-enters the same dirty-bit path. Clicks go
 * through seven ClickCallback instances into _internalCallbackOnClick, which reads the fragment at
 * click time.
 */
package com.app.tlbx.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Binds the dialog layout and also serves as the ClickCallback listener, so each button's click
 * comes back here tagged with a small source id.
 */
public class DialogBottomSheetNoteSettingBindingImpl extends DialogBottomSheetNoteSettingBinding implements ClickCallback.Listener {

    /**
     * Always null, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives binding-array slots 17 to 22 to the views that carry ids but no binding
        // expressions: the two guidelines and the four TextInputLayouts. Slots 0 to 16 come from
        // the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 17);
        sViewsWithIds.put(R.id.v_guide_end, 18);
        sViewsWithIds.put(R.id.password_text_view, 19);
        sViewsWithIds.put(R.id.current_password_text_view, 20);
        sViewsWithIds.put(R.id.new_password_text_view, 21);
        sViewsWithIds.put(R.id.repeat_new_password_text_view, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback112;
    /**
     * Each callback wraps this object and a source id from 1 to 7; the ids match the cases in
     * _internalCallbackOnClick. These ids are separate from the local field ids used by
     * onFieldChange.
     */
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback111;
    /**
     * Called when the current-password field's text changes. It copies the text into
     * vm.currentPassword, which is the reverse direction of the setText in executeBindings. With
     * no view model, or a null LiveData, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener currentPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentPassword.value
            //         is vmCurrentPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordEditText);
            // localize variables for thread safety
            com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentPassword = vm.getCurrentPassword();
                if (vmCurrentPassword != null) {
                    vmCurrentPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassword.value
            //         is vmNewPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // localize variables for thread safety
            com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = vm.getNewPassword();
                if (vmNewPassword != null) {
                    vmNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.value
            //         is vmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener repeatNewPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repeatNewPassword.value
            //         is vmRepeatNewPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatNewPasswordEditText);
            // localize variables for thread safety
            com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatNewPassword = vm.getRepeatNewPassword();
                if (vmRepeatNewPassword != null) {
                    vmRepeatNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry: mapBindings walks the root and fills a 23-slot array. This size must cover the
     * largest index in sViewsWithIds (22) plus one.
     */
    public DialogBottomSheetNoteSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of LiveData slots this binding can observe; it must
     * match the ids 0 to 5 used in updateLiveDataRegistration and onFieldChange. The bindings[n]
     * casts follow the layout's slot order, so a change to the layout changes these indices.
     */
    private DialogBottomSheetNoteSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            );
        // Clears the tags the layout processor placed on bound views so they are not mistaken for
        // binding markers later.
        this.changePasswordButton.setTag(null);
        this.closeImageView.setTag(null);
        this.createPasswordButton.setTag(null);
        this.currentPasswordEditText.setTag(null);
        this.deletePasswordButton.setTag(null);
        this.enterButton.setTag(null);
        this.firstPasswordGroup.setTag(null);
        this.firstSettingGroup.setTag(null);
        // The root ConstraintLayout has no public field in the parent class, so it is kept here as
        // mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.repeatNewPasswordEditText.setTag(null);
        this.returnButton.setTag(null);
        this.secondSettingGroup.setTag(null);
        this.setPasswordButton.setTag(null);
        this.setPasswordGroup.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback112 = new ClickCallback(this, 6);
        // The callbacks are created before invalidateAll. This order matters because the first
        // executeBindings attaches them as click listeners, and a click listener set from a
        // still-null field would be null.
        mCallback108 = new ClickCallback(this, 2);
        mCallback113 = new ClickCallback(this, 7);
        mCallback109 = new ClickCallback(this, 3);
        mCallback110 = new ClickCallback(this, 4);
        mCallback107 = new ClickCallback(this, 1);
        mCallback111 = new ClickCallback(this, 5);
        // Marks everything dirty so the first bind pass attaches listeners and fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100. Every mask tested in executeBindings includes 0x100, so this one bit
     * forces a full rebind, including the listener block that runs only under 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unprocessed. The field starts at all ones, so a fresh
     * instance reports pending work even before invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends variable id 14 to setVm and id 13 to setUi. Any other id is ignored and returns false,
     * so a caller can tell it did not apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel) variable);
        }
        else if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in every per-field mask (0x141, 0x142, and so on). A new view model
     * therefore makes executeBindings re-fetch all six LiveData objects and re-register observers
     * on them.
     */
    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, but no redraw block in executeBindings tests that bit. The fragment is only
     * read inside _internalCallbackOnClick at click time, so swapping it needs no view updates.
     */
    @Override
    public void setUi(@Nullable com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingDialogFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId picks which of the six registered
     * fields fired, following the slot numbers passed to updateLiveDataRegistration. Unknown ids
     * return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRepeatNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the LiveData value itself) sets dirty bit 0x1. The other five handlers below
     * follow the same pattern, using bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmRepeatNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmRepeatNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmPageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending redraw. Each block reads one LiveData, registers for its changes and pushes
     * its value into the matching views, but only when that field's bit, the vm bit (0x40) or the
     * full-rebind bit (0x100) is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A LiveData change that arrives while
        // views are being updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRepeatNewPasswordValue = null;
        com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel vm = mVm;
        int ScreenStateValueInt0 = 0;
        int setPasswordGroupVisibility = 0;
        java.lang.Integer ScreenStateValue = null;
        int secondSettingGroupVisibility = 0;
        boolean currentPasswordNotEmpty = false;
        java.lang.String vmCurrentPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentPassword = null;
        java.lang.String vmPageTitleValue = null;
        int firstSettingGroupVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
        int firstPasswordGroupVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPageTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmScreenState = null;
        java.lang.String vmNewPasswordValue = null;
        java.lang.String vmPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatNewPassword = null;
        boolean firstPasswordGroupVisible = false;
        boolean firstSettingGroupVisible = false;
        boolean secondSettingGroupVisible = false;
        boolean setPasswordGroupVisible = false;

        // 0x17f covers the six field bits, the vm bit and 0x100 but not the ui bit. A setUi alone
        // therefore skips all LiveData reads.
        if ((dirtyFlags & 0x17fL) != 0) {



                // 0x141 is repeatNewPassword (0x1) plus vm (0x40) plus full rebind (0x100). The
                // other blocks use the same layout with their own field bit: 0x142, 0x144, 0x148,
                // 0x150, 0x160.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (vm != null) {
                            // read vm.repeatNewPassword
                            vmRepeatNewPassword = vm.getRepeatNewPassword();
                        }
                    // Runs even when vm is null. In that case it passes null for slot 0, so a
                    // previous view model's LiveData stops driving this binding.
                    updateLiveDataRegistration(0, vmRepeatNewPassword);


                    if (vmRepeatNewPassword != null) {
                        // read vm.repeatNewPassword.value
                        vmRepeatNewPasswordValue = vmRepeatNewPassword.getValue();
                    }
                }
                // currentPasswordNotEmpty is true only for non-null, non-empty text. A null view
                // model or a null value leaves the change and delete buttons disabled.
                if ((dirtyFlags & 0x142L) != 0) {

                        if (vm != null) {
                            // read vm.currentPassword
                            vmCurrentPassword = vm.getCurrentPassword();
                        }
                    updateLiveDataRegistration(1, vmCurrentPassword);


                    if (vmCurrentPassword != null) {
                        // read vm.currentPassword.value
                        vmCurrentPasswordValue = vmCurrentPassword.getValue();
                    }


                    // read !TextUtils.isEmpty(vm.currentPassword.value)
                    currentPasswordNotEmpty = !TextUtils.isEmpty(vmCurrentPasswordValue);
                }
                // The page title LiveData fills the title TextView. A null value is passed on to
                // setText unchanged.
                if ((dirtyFlags & 0x144L) != 0) {

                        if (vm != null) {
                            // read vm.pageTitle
                            vmPageTitle = vm.getPageTitle();
                        }
                    updateLiveDataRegistration(2, vmPageTitle);


                    if (vmPageTitle != null) {
                        // read vm.pageTitle.value
                        vmPageTitleValue = vmPageTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x148L) != 0) {

                        if (vm != null) {
                            // read vm.newPassword
                            vmNewPassword = vm.getNewPassword();
                        }
                    updateLiveDataRegistration(3, vmNewPassword);


                    if (vmNewPassword != null) {
                        // read vm.newPassword.value
                        vmNewPasswordValue = vmNewPassword.getValue();
                    }
                }
                // safeUnbox turns a null Integer into 0, so a missing view model or a null state
                // shows the first setting group. Each state 0 to 3 shows exactly one of the four
                // groups. For example, state 3 gives setPasswordGroup VISIBLE and the other three
                // GONE, while a state such as 5 hides all four.
                if ((dirtyFlags & 0x150L) != 0) {

                        if (vm != null) {
                            // read vm.screenState
                            vmScreenState = vm.getScreenState();
                        }
                    updateLiveDataRegistration(4, vmScreenState);


                    if (vmScreenState != null) {
                        // read vm.screenState.value
                        ScreenStateValue = vmScreenState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenState.value)
                    ScreenStateValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ScreenStateValue);
                    // each screen state shows exactly one group
                    firstPasswordGroupVisible = (ScreenStateValueInt0) == (1);
                    // Tests against the literal states 0, 3 and 2; firstPasswordGroup, tested
                    // above, uses 1.
                    firstSettingGroupVisible = (ScreenStateValueInt0) == (0);
                    setPasswordGroupVisible = (ScreenStateValueInt0) == (3);
                    secondSettingGroupVisible = (ScreenStateValueInt0) == (2);
                    // These lines only add branch bits to the local copy of the flags. The
                    // visibility values used below come from the booleans.
                    if ((dirtyFlags & 0x150L) != 0) {
                        dirtyFlags |= firstPasswordGroupVisible ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x150L) != 0) {
                        dirtyFlags |= firstSettingGroupVisible ? 0x400L : 0x200L;
                    }
                    if ((dirtyFlags & 0x150L) != 0) {
                        dirtyFlags |= setPasswordGroupVisible ? 0x10000L : 0x8000L;
                    }
                    if ((dirtyFlags & 0x150L) != 0) {
                        dirtyFlags |= secondSettingGroupVisible ? 0x4000L : 0x2000L;
                    }
                    // Hidden groups use GONE rather than INVISIBLE, so they take no space in the
                    // constraint layout.
                    firstPasswordGroupVisibility = firstPasswordGroupVisible ? View.VISIBLE : View.GONE;
                    firstSettingGroupVisibility = firstSettingGroupVisible ? View.VISIBLE : View.GONE;
                    setPasswordGroupVisibility = setPasswordGroupVisible ? View.VISIBLE : View.GONE;
                    secondSettingGroupVisibility = secondSettingGroupVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x160L) != 0) {

                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                    updateLiveDataRegistration(5, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.value
                        vmPasswordValue = vmPassword.getValue();
                    }
                }
        }

        // Runs only on a full rebind (bit 0x100, set by invalidateAll). Click listeners and text
        // watchers are therefore attached once and not re-added on each LiveData change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.changePasswordButton.setOnClickListener(mCallback109);
            this.closeImageView.setOnClickListener(mCallback107);
            this.createPasswordButton.setOnClickListener(mCallback111);
            // Only the inverse listener is supplied. The TextWatcher fires it on each text change,
            // which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordEditTextandroidTextAttrChanged);
            this.deletePasswordButton.setOnClickListener(mCallback110);
            this.enterButton.setOnClickListener(mCallback108);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatNewPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatNewPasswordEditTextandroidTextAttrChanged);
            this.returnButton.setOnClickListener(mCallback113);
            this.setPasswordButton.setOnClickListener(mCallback112);
        }
        // The change and delete buttons share the current-password condition. When disabled they
        // are also dimmed to half alpha: an empty field gives enabled false with alpha 0.5, and
        // any text gives true with alpha 1.
        if ((dirtyFlags & 0x142L) != 0) {
            this.changePasswordButton.setEnabled(currentPasswordNotEmpty);
            this.changePasswordButton.setAlpha(currentPasswordNotEmpty ? 1f : 0.5f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordEditText, vmCurrentPasswordValue);
            this.deletePasswordButton.setEnabled(currentPasswordNotEmpty);
            this.deletePasswordButton.setAlpha(currentPasswordNotEmpty ? 1f : 0.5f);
        }
        // All four groups are updated together from the same state value, so there is never a
        // moment where two groups come from different states.
        if ((dirtyFlags & 0x150L) != 0) {
            this.firstPasswordGroup.setVisibility(firstPasswordGroupVisibility);
            this.firstSettingGroup.setVisibility(firstSettingGroupVisibility);
            this.secondSettingGroup.setVisibility(secondSettingGroupVisibility);
            this.setPasswordGroup.setVisibility(setPasswordGroupVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, vmNewPasswordValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, vmPasswordValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatNewPasswordEditText, vmRepeatNewPasswordValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmPageTitleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingDialogFragment ui = mUi;


        // sourceId is the number given to each ClickCallback in the constructor. Mapping: 1 close,
        // 2 enter, 3 change password, 4 delete, 5 create, 6 set password, 7 return. With no
        // fragment attached, the click does nothing.
        switch(sourceId) {
            case 3: {
                if (ui != null) {
                    ui.changePasswordClick();
                }
                break;
            }
            case 4: {
                if (ui != null) {
                    ui.deletePasswordClick();
                }
                break;
            }
            case 2: {
                if (ui != null) {
                    ui.enterPasswordClick();
                }
                break;
            }
            case 6: {
                if (ui != null) {
                    ui.settingPasswordClick();
                }
                break;
            }
            case 7: {
                if (ui != null) {
                    ui.onReturnClick();
                }
                break;
            }
            case 5: {
                if (ui != null) {
                    ui.createPasswordClick();
                }
                break;
            }
            case 1: {
                if (ui != null) {
                    ui.onCloseButtonClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.repeatNewPassword
        flag 1 (0x2L): vm.currentPassword
        flag 2 (0x4L): vm.pageTitle
        flag 3 (0x8L): vm.newPassword
        flag 4 (0x10L): vm.screenState
        flag 5 (0x20L): vm.password
        flag 6 (0x40L): vm
        flag 7 (0x80L): ui
        flag 8 (0x100L): null
    flag mapping end*/
}
