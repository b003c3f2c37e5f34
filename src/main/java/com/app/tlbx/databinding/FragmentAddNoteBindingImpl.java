/*
 * Binds the add-note screen's views to an AddNoteViewModel and an AddNoteFragment. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later snapshots and clears those bits, and updates only the views whose masks
 * match. Edits in the two text fields and moves of the font seek bar flow back into the view
 * model's MutableLiveData through inverse listeners. Four icon clicks are routed by numeric source
 * id to the fragment or the view model, and an included loading layout's binding is kept in step
 * for invalidation, pending checks, lifecycle owner and execution.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so each ClickCallback built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentAddNoteBindingImpl extends FragmentAddNoteBinding implements ClickCallback.Listener {

    /**
     * Describes which bindings-array slots hold included layouts, for use by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 2, the inner ConstraintLayout, contains layout_loading, and that included layout's
        // binding is stored at slot 13.
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading"},
            new int[] {13},
            new int[] {com.app.tlbx.R.layout.layout_loading});
        // Maps the ids of views that have no binding expressions to slots 14 to 18, so mapBindings
        // can still place the four guidelines and the font percent title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_start, 14);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_end, 15);
        sViewsWithIds.put(com.app.tlbx.R.id.v_start, 16);
        sViewsWithIds.put(com.app.tlbx.R.id.v_end, 17);
        sViewsWithIds.put(com.app.tlbx.R.id.font_percent_title, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included loading layout, taken from slot 13 and fed the loading state in
     * executeBindings.
     */
    @Nullable
    private final com.app.tlbx.databinding.LayoutLoadingBinding mboundView1;
    /**
     * Character counter text, filled with the text length over the max length.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Writes the seek bar's current progress into vm.getFontSeekBarProgress() whenever the bar
     * reports a change, and does nothing when mVm or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener fontSeekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFontSeekBarProgress()
            //         is vm.getFontSeekBarProgress().setValue((int) callbackArg_0)
            int callbackArg_0 = fontSeekBar.getProgress();
            // localize variables for thread safety
            // vm.getFontSeekBarProgress()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFontSeekBarProgress = null;
            // vm
            com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmFontSeekBarProgress = vm.getFontSeekBarProgress();
                if (vmFontSeekBarProgress != null) {

                    vmFontSeekBarProgress.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text field's content into vm.getText() on each edit, with the same null guards;
     * the LiveData change then returns through onFieldChange slot 4 and refreshes the counter and
     * folder icon.
     */
    private androidx.databinding.InverseBindingListener textEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getText()
            //         is vm.getText().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEditText);
            // localize variables for thread safety
            // vm.getText()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
            // vm
            com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getText() != null
            boolean vmTextJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmText = vm.getText();
                vmTextJavaLangObjectNull = (vmText) != (null);
                if (vmTextJavaLangObjectNull) {

                    vmText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the text listener, but for the title field and vm.getTitle(), which is observed in
     * slot 0.
     */
    private androidx.databinding.InverseBindingListener titleEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getTitle()
            //         is vm.getTitle().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditText);
            // localize variables for thread safety
            // vm.getTitle()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
            // vm
            com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getTitle() != null
            boolean vmTitleJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmTitle = vm.getTitle();
                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {

                    vmTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and fills a 19-slot array
     * using sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public FragmentAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one observer slot for each LiveData handled in
        // onFieldChange (0 for title through 5 for loading), followed by the views in the order
        // the parent constructor takes them.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // Tags used to locate these views during mapping are cleared once the views are held in
        // fields.
        this.colorPaletteIcon.setTag(null);
        this.completeProfileGroup.setTag(null);
        this.folderIcon.setTag(null);
        this.fontPercent.setTag(null);
        this.fontSeekBar.setTag(null);
        this.fontSizeFrame.setTag(null);
        this.fontSizeIcon.setTag(null);
        this.mainContainer.setTag(null);
        // Slot 2 is the inner ConstraintLayout that hosts the included loading layout, and it is
        // kept only in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[13];
        // Links the included binding to this one so it is tracked as a child binding.
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recordTextIcon.setTag(null);
        this.textEditText.setTag(null);
        this.titleEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Ids 1 to 4 match the cases in _internalCallbackOnClick: 1 recordTextIcon, 2
        // colorPaletteIcon, 3 fontSizeIcon, 4 folderIcon, as wired up in executeBindings.
        mCallback2 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with 0x100 and requests a rebind, so
        // the first pass refreshes every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 title, 0x2 note max length, 0x4 font enabled, 0x8 seek bar
     * progress, 0x10 text, 0x20 loading, 0x40 vm set, 0x80 ui set, 0x100 everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 is enough, because 0x100 is part of every view mask in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Also invalidates the included loading binding, so both layouts refresh together.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the included loading binding still has
     * dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variables by id: 14 sets the view model and 13 sets the fragment; any other id is
     * ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel) variable);
        }
        else if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks 0x40, which is in every vm-dependent mask, so the next pass
     * re-reads all six LiveData and re-registers their observers.
     */
    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // No view mask in executeBindings includes 0x80; the fragment is only read from mUi
            // when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so its LiveData bindings observe with
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered under slot localFieldId changes; the slots follow the
     * updateLiveDataRegistration calls in executeBindings. Unknown slots return false and mark
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNoteMaxCharacter((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmFontEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFontSeekBarProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm helper acts only on fieldId 0, marking its bit and returning true so the
     * change leads to a rebind; any other field id is ignored.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the counter text and the max length of textEditText.
     */
    private boolean onChangeVmNoteMaxCharacter(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmNoteMaxCharacter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFontEnable(androidx.lifecycle.LiveData<java.lang.Boolean> VmFontEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both the percent label and the seek bar position.
     */
    private boolean onChangeVmFontSeekBarProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFontSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 toggles completeProfileGroup and the included loading binding.
     */
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set fresh bits and lead to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        // read vm.getTitle().getValue()
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmNoteMaxCharacter = null;
        // read vm.getNoteMaxCharacter().getValue()
        java.lang.Integer vmNoteMaxCharacterJavaLangStringValue = null;
        // read safeUnbox(vm.getNoteMaxCharacter().getValue())
        int vmNoteMaxCharacterJavaLangStringLength = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFontEnable = null;
        // read vm.getFontEnable().getValue()
        java.lang.Boolean vmFontEnableGetValueJavaLangObjectNull = null;
        // read safeUnbox(vm.getFontEnable().getValue())
        boolean vmFontEnableGetValue = false;
        int vmFontEnableGetValueViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable fontSizeIconJavaLangObjectNullFontSizeIconAndroidContentResProgressAttrChangedComAppTlbxDomainRDrawableSvgIcFontSizeFillFontSizeIconAndroidContentResProgressAttrChangedComAppTlbxRDrawableSvgIcFontSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFontSeekBarProgress = null;
        // read vm.getFontSeekBarProgress().getValue()
        java.lang.Integer vmFontSeekBarProgressGetValue = null;
        // read String.valueOf(vm.getFontSeekBarProgress().getValue())
        java.lang.String vmFontSeekBarProgressJavaLangStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
        // read vm.getText().getValue()
        java.lang.String vmTextGetValue = null;
        // read !TextUtils.isEmpty(vm.getText().getValue())
        boolean vmTextNotEmpty = false;
        // read !TextUtils.isEmpty(vm.getTitle().getValue())
        boolean vmTitleNotEmpty = false;
        boolean folderIconVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        // read safeUnbox(vm.isLoading().getValue())
        boolean vmIsLoadingGetValueBoolean = false;
        int vmIsLoadingGetValueViewGONEViewVISIBLE = 0;

        // 0x17f covers every bit except 0x80, so a change of the fragment alone skips all LiveData
        // reads.
        if ((dirtyFlags & 0x17fL) != 0) {

            // The title is read here only for a title change, a new vm or a full refresh, since
            // 0x141 is title, vm and all.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                    }
                    // Re-registers slot 0 with the current LiveData, replacing the observer on a
                    // previous one; with a null vm the slot gets null.
                    updateLiveDataRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.getTitle().getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // read vm.getNoteMaxCharacter()
            if ((dirtyFlags & 0x152L) != 0) {

                    if (vm != null) {
                        // read vm.getNoteMaxCharacter()
                        vmNoteMaxCharacter = vm.getNoteMaxCharacter();
                    }
                    updateLiveDataRegistration(1, vmNoteMaxCharacter);

                    if (vmNoteMaxCharacter != null) {
                        // read vm.getNoteMaxCharacter().getValue()
                        vmNoteMaxCharacterJavaLangStringValue = vmNoteMaxCharacter.getValue();
                    }

                // The unboxed max length is needed only for setMaxLength, and null unboxes to 0;
                // the raw Integer is read above under 0x152 because the counter needs it on text
                // changes too.
                if ((dirtyFlags & 0x142L) != 0) {
                    // read safeUnbox(vm.getNoteMaxCharacter().getValue())
                    vmNoteMaxCharacterJavaLangStringLength = androidx.databinding.ViewDataBinding.safeUnbox(vmNoteMaxCharacterJavaLangStringValue);
                }
            }
            // Font enabled drives both the visibility of the font size frame and which icon
            // fontSizeIcon shows.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.getFontEnable()
                        vmFontEnable = vm.getFontEnable();
                    }
                    updateLiveDataRegistration(2, vmFontEnable);

                    if (vmFontEnable != null) {
                        // read vm.getFontEnable().getValue()
                        vmFontEnableGetValueJavaLangObjectNull = vmFontEnable.getValue();
                    }

                    // read safeUnbox(vm.getFontEnable().getValue())
                    vmFontEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFontEnableGetValueJavaLangObjectNull);
                // Records the branch taken in the local flags; these bits, like the loading branch
                // bits below, are not read later in this method.
                if((dirtyFlags & 0x144L) != 0) {
                    if(vmFontEnableGetValue) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                }

                    // read safeUnbox(vm.getFontEnable().getValue()) ? VISIBLE : GONE
                    vmFontEnableGetValueViewGONEViewVISIBLE = ((vmFontEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read safeUnbox(vm.getFontEnable().getValue()) ? @drawable/svg_ic_font_size_fill : @drawable/svg_ic_font_size
                    fontSizeIconJavaLangObjectNullFontSizeIconAndroidContentResProgressAttrChangedComAppTlbxDomainRDrawableSvgIcFontSizeFillFontSizeIconAndroidContentResProgressAttrChangedComAppTlbxRDrawableSvgIcFontSize = ((vmFontEnableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(fontSizeIcon.getContext(), com.app.tlbx.R.drawable.svg_ic_font_size_fill)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(fontSizeIcon.getContext(), com.app.tlbx.R.drawable.svg_ic_font_size)));
            }
            // read vm.getFontSeekBarProgress()
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.getFontSeekBarProgress()
                        vmFontSeekBarProgress = vm.getFontSeekBarProgress();
                    }
                    updateLiveDataRegistration(3, vmFontSeekBarProgress);

                    if (vmFontSeekBarProgress != null) {
                        // read vm.getFontSeekBarProgress().getValue()
                        vmFontSeekBarProgressGetValue = vmFontSeekBarProgress.getValue();
                    }

                    // read String.valueOf(vm.getFontSeekBarProgress().getValue())
                    vmFontSeekBarProgressJavaLangStringValue = ("" + (vmFontSeekBarProgressGetValue));
            }
            // read vm.getText()
            if ((dirtyFlags & 0x153L) != 0) {

                    if (vm != null) {
                        // read vm.getText()
                        vmText = vm.getText();
                    }
                    updateLiveDataRegistration(4, vmText);

                    if (vmText != null) {
                        // read vm.getText().getValue()
                        vmTextGetValue = vmText.getValue();
                    }

                // Text emptiness is computed when either the title or the text changes, since the
                // folder icon depends on both; 0x151 is title, text, vm and all.
                if ((dirtyFlags & 0x151L) != 0) {
                        // read !TextUtils.isEmpty(vm.getText().getValue())
                        vmTextNotEmpty = !android.text.TextUtils.isEmpty(vmTextGetValue);
                    // Empty or null text sets 0x800, the only branch bit tested later, which
                    // triggers the title read below. For example, text "" gives vmTextNotEmpty
                    // false, so 0x800 is set and the title is checked.
                    if((dirtyFlags & 0x151L) != 0) {
                        if(vmTextNotEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
            // read vm.isLoading()
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading()
                        vmIsLoading = vm.isLoading();
                    }
                    // A null vm or a null LiveData value unboxes to false here, which leaves
                    // completeProfileGroup visible.
                    updateLiveDataRegistration(5, vmIsLoading);

                    // read safeUnbox(vm.isLoading().getValue())
                    vmIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
                if((dirtyFlags & 0x160L) != 0) {
                    if(vmIsLoadingGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read safeUnbox(vm.isLoading().getValue()) ? GONE : VISIBLE
                    vmIsLoadingGetValueViewGONEViewVISIBLE = ((vmIsLoadingGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // the title is only needed when the text is empty
        if ((dirtyFlags & 0x800L) != 0) {

                // Needed even after the 0x141 block, because a pass caused only by a text change
                // (0x10) skips that block but still needs the title.
                if (vm != null) {
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(0, vmTitle);

                if (vmTitle != null) {
                    // read vm.getTitle().getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }

                // read !TextUtils.isEmpty(vm.getTitle().getValue())
                vmTitleNotEmpty = !android.text.TextUtils.isEmpty(vmTitleGetValue);
        }

        // The folder icon shows when either field has content: text "abc" gives true without using
        // the title; text "" with title "A" gives true; both empty give false.
        if ((dirtyFlags & 0x151L) != 0) {

                // read !TextUtils.isEmpty(vm.getText().getValue()) ? true : !TextUtils.isEmpty(vm.getTitle().getValue())
                folderIconVisible = ((vmTextNotEmpty) ? (true) : (vmTitleNotEmpty));
        }

        // Only invalidateAll sets 0x100, so the click listeners and the three inverse change
        // listeners are attached on a full refresh, not on each change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.colorPaletteIcon.setOnClickListener(mCallback2);
            this.folderIcon.setOnClickListener(mCallback4);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.fontSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, fontSeekBarandroidProgressAttrChanged);
            this.fontSizeIcon.setOnClickListener(mCallback3);
            this.recordTextIcon.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditTextandroidTextAttrChanged);
        }
        // While loading, completeProfileGroup is GONE and the included layout receives true;
        // otherwise the group is VISIBLE and the included layout receives false.
        if ((dirtyFlags & 0x160L) != 0) {

            this.completeProfileGroup.setVisibility(vmIsLoadingGetValueViewGONEViewVISIBLE);
            this.mboundView1.setIsLoading(vmIsLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x151L) != 0) {

            // BindingAdapters.bindVisibility
            this.folderIcon.setVisibility(folderIconVisible ? View.VISIBLE : View.GONE);
        }
        // The label shows the progress as decimal text, so 40 gives "40".
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontPercent, vmFontSeekBarProgressJavaLangStringValue);
            // The seek bar moves to the unboxed progress, which is 0 when the value is null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.fontSeekBar, androidx.databinding.ViewDataBinding.safeUnbox(vmFontSeekBarProgressGetValue));
        }
        // fontEnable true shows fontSizeFrame with svg_ic_font_size_fill; false hides the frame
        // and sets svg_ic_font_size.
        if ((dirtyFlags & 0x144L) != 0) {

            this.fontSizeFrame.setVisibility(vmFontEnableGetValueViewGONEViewVISIBLE);
            // BindingAdapters.bindImageDrawable
            this.fontSizeIcon.setImageDrawable(fontSizeIconJavaLangObjectNullFontSizeIconAndroidContentResProgressAttrChangedComAppTlbxDomainRDrawableSvgIcFontSizeFillFontSizeIconAndroidContentResProgressAttrChangedComAppTlbxRDrawableSvgIcFontSize);
        }
        if ((dirtyFlags & 0x152L) != 0) {

            // Text "abc" with a max of 200 gives "3/200"; a null text counts as length 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "" + ((vmTextGetValue != null ? vmTextGetValue.length() : 0) + "/") + vmNoteMaxCharacterJavaLangStringValue);
        }
        // Also runs for text changes that the inverse listener itself wrote, pushing the LiveData
        // value back into the field.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEditText, vmTextGetValue);
        }
        // The limit follows the LiveData value; a null value arrives here as 0.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textEditText, vmNoteMaxCharacterJavaLangStringLength);
        }
        // Title updates come from the 0x141 block or, on text-only passes, are skipped, since
        // 0x141 has no text bit.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, vmTitleGetValue);
        }
        // Runs the included loading binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickCallback was given in the constructor; the target is
        // read at click time, so a null fragment or view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // Event: com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment.onRecordTextClick
                // null != ui
                boolean uiJavaLangObjectNullOnRecordTextClickJavaLangObjectNull = false;
                // ui
                com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment ui = mUi;

                uiJavaLangObjectNullOnRecordTextClickJavaLangObjectNull = ((ui) != (null)) && (((ui) != (null)));
                if (uiJavaLangObjectNullOnRecordTextClickJavaLangObjectNull) {

                    ui.onRecordTextClick();
                }
                break;
            }
            case 2: {
                // Event: com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment.onColorPaletteClick
                // null != ui
                boolean uiJavaLangObjectNullOnColorPaletteClickJavaLangObjectNull = false;
                // ui
                com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment ui = mUi;

                uiJavaLangObjectNullOnColorPaletteClickJavaLangObjectNull = ((ui) != (null)) && (((ui) != (null)));
                if (uiJavaLangObjectNullOnColorPaletteClickJavaLangObjectNull) {

                    ui.onColorPaletteClick();
                }
                break;
            }
            case 4: {
                // Event: com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment.onFolderClick
                // null != ui
                boolean uiJavaLangObjectNullOnFolderClickJavaLangObjectNull = false;
                // ui
                com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment ui = mUi;

                uiJavaLangObjectNullOnFolderClickJavaLangObjectNull = ((ui) != (null)) && (((ui) != (null)));
                if (uiJavaLangObjectNullOnFolderClickJavaLangObjectNull) {

                    ui.onFolderClick();
                }
                break;
            }
            // Font size clicks go to the view model rather than the fragment; any resulting
            // fontEnable change returns through slot 2.
            case 3: {
                // Event: com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel.onFontEnableChange
                // null != vm
                boolean vmJavaLangObjectNullOnFontEnableChangeJavaLangObjectNull = false;
                // vm
                com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel vm = mVm;

                vmJavaLangObjectNullOnFontEnableChangeJavaLangObjectNull = ((vm) != (null)) && (((vm) != (null)));
                if (vmJavaLangObjectNullOnFontEnableChangeJavaLangObjectNull) {

                    vm.onFontEnableChange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
