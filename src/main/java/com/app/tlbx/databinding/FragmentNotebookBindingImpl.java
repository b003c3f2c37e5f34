/*
 * Keeps the notebook screen's views in step with a view model and sends its button clicks to a
 * fragment. Each LiveData the view model exposes is registered under a local slot from 0 to 6. A
 * value change sets one bit in mDirtyFlags, setting the model or the fragment sets further bits,
 * and invalidateAll sets the bit for a full pass. executeBindings takes and clears those bits
 * under a lock, then redoes only the view updates whose masks they hit, including the loading
 * layout nested at binding slot 12. Clicks go through ClickCallback with a source id to
 * _internalCallbackOnClick, which reads the fragment at click time.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.note.NoteLabelModel;
import com.app.tlbx.domain.model.note.NoteModel;


import callback.ClickCallback;

import java.util.List;

/**
 * Implements ClickCallback.Listener so the six click listeners built in the constructor can call
 * back into this one object, each with its own source id.
 */
public class FragmentNotebookBindingImpl extends FragmentNotebookBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eighteen binding slots in total, which matches the array size given to
        // mapBindings; the root view at index 0 contains one included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The loading layout is included under the root, and its binding is stored at slot 12,
        // which the constructor casts to LayoutLoadingBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {12},
            new int[] {R.layout.layout_loading});
        // These views have ids but no bound expressions. They are mapped to slots 13 to 17 so the
        // base class can still hand them out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 13);
        sViewsWithIds.put(R.id.v_guide_end, 14);
        sViewsWithIds.put(R.id.no_note_image_view, 15);
        sViewsWithIds.put(R.id.no_note_text_view, 16);
        sViewsWithIds.put(R.id.notebook_recycle_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout. Invalidation, pending checks, the lifecycle owner
     * and execution are all forwarded to it.
     */
    @Nullable
    private final LayoutLoadingBinding mboundView12;
    /**
     * Click listeners are created once in the constructor and attached in executeBindings only on
     * a full rebind. Each carries the source id matched in _internalCallbackOnClick: 1 add note, 2
     * add folder, 3 all notes, 4 share, 5 delete, 6 edit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 editButtonEnable, 0x2 notebookList,
     * 0x4 editButtonText, 0x8 folderList, 0x10 noteFolderLabel, 0x20 toolsContainerState, 0x40
     * loading, 0x80 vm, 0x100 ui, 0x200 full rebind. The field starts with every bit set, but
     * invalidateAll in the constructor overwrites it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 18-element array by slot, using the
        // include and id tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNotebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many LiveData slots to track, matching local ids 0 to 6
        // in onFieldChange. The remaining arguments hand the mapped views to the base fields in
        // declaration order.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // Tags are cleared on the bound views so they no longer carry the binding markers that
        // mapBindings read.
        this.addFolder.setTag(null);
        this.addNote.setTag(null);
        this.allNote.setTag(null);
        this.createConstraint.setTag(null);
        this.deleteNote.setTag(null);
        this.editNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LayoutLoadingBinding) bindings[12];
        // Registers the included binding as a child so it takes part in this binding's handling.
        setContainedBinding(this.mboundView12);
        this.noPointGroup.setTag(null);
        this.noteLabelTitle.setTag(null);
        this.pointGroup.setTag(null);
        this.shareNote.setTag(null);
        this.toolsConstraint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback6 = new ClickCallback(this, 6);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Schedules the first full pass; the views show no bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x200 is part of each mask that
                // executeBindings tests against the stored flags, so any earlier partial bits are
                // already covered by the full pass.
                mDirtyFlags = 0x200L;
        }
        // The included loading binding is invalidated too, so it redraws together with this one.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first under the lock, then the included binding is
            // asked. Pending work in either one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave both fields untouched and return false, which tells the
        // caller this layout has no such variable. A known id paired with an object of the wrong
        // type fails in the cast.
        boolean variableSet = true;
        // 14: vm, 13: ui
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel) variable);
        }
        else if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every field mask used in executeBindings, so a new view model causes
            // each LiveData to be fetched and registered again.
            mDirtyFlags |= 0x80L;
        }
        // Fires a change for the vm property id 14 before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x100 is not tested in executeBindings. The fragment is read only when a click
            // arrives, so setting it changes no view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its own LiveData bindings observe under the
        // same lifecycle.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class that a rebind is needed; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmNotebookList((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.note.NoteModel>>) object, fieldId);
            case 2 :
                return onChangeVmEditButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFolderList((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.note.NoteLabelModel>>) object, fieldId);
            case 4 :
                return onChangeVmNoteFolderLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmToolsContainerState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditButtonEnable, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and only then is bit 0x1 set. The
        // other six handlers below follow the same pattern, in slot order, with bits 0x2, 0x4,
        // 0x8, 0x10, 0x20 and 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotebookList(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.note.NoteModel>> VmNotebookList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> VmEditButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFolderList(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.note.NoteLabelModel>> VmFolderList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoteFolderLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmNoteFolderLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToolsContainerState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmToolsContainerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel vm = mVm;
        boolean vmEditButtonEnableGetValue = false;
        boolean vmNotebookListEmpty = false;
        boolean vmNotebookListNotEmpty = false;
        java.lang.String vmEditButtonTextGetValue = null;
        java.lang.String vmNoteFolderLabelGetValue = null;
        boolean vmNoteFolderLabelIsEmpty = false;
        boolean vmNoteFolderLabelIsNotEmpty = false;
        boolean vmToolsContainerStateNot1 = false;
        boolean vmToolsContainerStateNot2 = false;
        boolean vmToolsContainerStateIs1 = false;
        boolean vmLoadingGetValue = false;
        boolean showPointGroup = false;
        boolean showNoPointGroup = false;
        int pointGroupVisibility = 0;
        int noPointGroupVisibility = 0;

        // 0x2ff covers every LiveData bit plus the vm and full-rebind bits, but not the ui bit
        // 0x100. A change of fragment alone therefore skips all reads.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Each block below fetches one LiveData from the current vm, registers it under its
            // slot so later changes reach onFieldChange, and reads its value. safeUnbox turns a
            // null Boolean into false.
            if ((dirtyFlags & 0x281L) != 0) {
                    LiveData<java.lang.Boolean> vmEditButtonEnable = null;
                    if (vm != null) {
                        // read vm.editButtonEnable
                        vmEditButtonEnable = vm.getEditButtonEnable();
                    }
                    // Slot 0 here matches case 0 in onFieldChange, which sets bit 0x1 on a value
                    // change.
                    updateLiveDataRegistration(0, vmEditButtonEnable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editButtonEnable.getValue())
                    vmEditButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditButtonEnable != null ? vmEditButtonEnable.getValue() : null);
            }
            // Mask 0x28a also includes the folder-list bit 0x8. A change in folders therefore
            // reruns this block and re-derives the notebook bits that gate the folder block
            // further down.
            if ((dirtyFlags & 0x28aL) != 0) {
                    LiveData<List<NoteModel>> vmNotebookList = null;
                    if (vm != null) {
                        // read vm.notebookList
                        vmNotebookList = vm.getNotebookList();
                    }
                    updateLiveDataRegistration(1, vmNotebookList);

                    List<NoteModel> vmNotebookListGetValue = null;
                    if (vmNotebookList != null) {
                        // read vm.notebookList.getValue()
                        vmNotebookListGetValue = vmNotebookList.getValue();
                    }

                    int vmNotebookListSize = 0;
                    if (vmNotebookListGetValue != null) {
                        vmNotebookListSize = vmNotebookListGetValue.size();
                    }
                    // The size stays 0 when the vm, the LiveData or its value is null, so a
                    // missing list counts as empty.
                    vmNotebookListEmpty = vmNotebookListSize == 0;
                    vmNotebookListNotEmpty = vmNotebookListSize > 0;
                // Branch results are stored as extra bits in the local copy only: 0x20000 for no
                // notes and 0x10000 otherwise. The next test adds 0x2000 when notes are present
                // and 0x1000 otherwise. Because a list size is never negative, no notes always
                // sets both 0x20000 and 0x1000.
                if((dirtyFlags & 0x28aL) != 0) {
                    if(vmNotebookListEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x28aL) != 0) {
                    if(vmNotebookListNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    LiveData<java.lang.String> vmEditButtonText = null;
                    if (vm != null) {
                        // read vm.editButtonText
                        vmEditButtonText = vm.getEditButtonText();
                    }
                    updateLiveDataRegistration(2, vmEditButtonText);

                    if (vmEditButtonText != null) {
                        // read vm.editButtonText.getValue()
                        vmEditButtonTextGetValue = vmEditButtonText.getValue();
                    }
            }
            // A null label is not equal to the empty literal, so it gives isEmpty false and
            // isNotEmpty true, just like any non-empty label.
            if ((dirtyFlags & 0x290L) != 0) {
                    LiveData<java.lang.String> vmNoteFolderLabel = null;
                    if (vm != null) {
                        // read vm.noteFolderLabel
                        vmNoteFolderLabel = vm.getNoteFolderLabel();
                    }
                    updateLiveDataRegistration(4, vmNoteFolderLabel);

                    if (vmNoteFolderLabel != null) {
                        // read vm.noteFolderLabel.getValue()
                        vmNoteFolderLabelGetValue = vmNoteFolderLabel.getValue();
                    }

                    // value comparison against the empty literal
                    vmNoteFolderLabelIsEmpty = "".equals(vmNoteFolderLabelGetValue);
                    vmNoteFolderLabelIsNotEmpty = !"".equals(vmNoteFolderLabelGetValue);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    LiveData<java.lang.Integer> vmToolsContainerState = null;
                    if (vm != null) {
                        // read vm.toolsContainerState
                        vmToolsContainerState = vm.getToolsContainerState();
                    }
                    updateLiveDataRegistration(5, vmToolsContainerState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.toolsContainerState.getValue())
                    int vmToolsContainerStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmToolsContainerState != null ? vmToolsContainerState.getValue() : null);

                    // safeUnbox maps a null state to 0. State 1 gives Is1 true and Not1 false, and
                    // state 2 gives Not2 false. Any other value, 0 included, leaves Not1 and Not2
                    // true and Is1 false.
                    vmToolsContainerStateNot1 = vmToolsContainerStateGetValue != 1;
                    vmToolsContainerStateNot2 = vmToolsContainerStateGetValue != 2;
                    vmToolsContainerStateIs1 = vmToolsContainerStateGetValue == 1;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    LiveData<java.lang.Boolean> vmLoading = null;
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(6, vmLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
            }
        }

        // This block runs when the local copy holds 0x20000 or 0x1000. Both are set only in a pass
        // that found the notebook list empty, so with notes present the folder list is not read in
        // that pass.
        if ((dirtyFlags & 0x21000L) != 0) {
                LiveData<List<NoteLabelModel>> vmFolderList = null;
                if (vm != null) {
                    // read vm.folderList
                    vmFolderList = vm.getFolderList();
                }
                // Slot 3 is registered only here, which means only on passes where the notebook
                // list is empty.
                updateLiveDataRegistration(3, vmFolderList);

                List<NoteLabelModel> vmFolderListGetValue = null;
                if (vmFolderList != null) {
                    // read vm.folderList.getValue()
                    vmFolderListGetValue = vmFolderList.getValue();
                }

                int vmFolderListSize = 0;
                if (vmFolderListGetValue != null) {
                    vmFolderListSize = vmFolderListGetValue.size();
                }
                // With no notes and 3 folders, showPointGroup is true and showNoPointGroup is
                // false. With no notes and no folders, the result is the opposite.
                showPointGroup = (dirtyFlags & 0x1000L) != 0 && vmFolderListSize > 0;
                showNoPointGroup = (dirtyFlags & 0x20000L) != 0 && vmFolderListSize == 0;
        }

        // With notes present, the folder block was skipped. showPointGroup is then forced true and
        // showNoPointGroup stays false whatever the folders hold. For example, with 2 notes the
        // point group is VISIBLE and the no-point group is GONE.
        if ((dirtyFlags & 0x28aL) != 0) {
                // points are shown when there are notes or folders
                if (vmNotebookListNotEmpty) {
                    showPointGroup = true;
                }
                if (!vmNotebookListEmpty) {
                    showNoPointGroup = false;
                }
            if((dirtyFlags & 0x28aL) != 0) {
                    dirtyFlags |= showPointGroup ? 0x8000L : 0x4000L;
            }
            if((dirtyFlags & 0x28aL) != 0) {
                    dirtyFlags |= showNoPointGroup ? 0x800L : 0x400L;
            }
                // GONE rather than INVISIBLE is used, so a hidden group takes no space in the
                // layout.
                pointGroupVisibility = showPointGroup ? android.view.View.VISIBLE : android.view.View.GONE;
                noPointGroupVisibility = showNoPointGroup ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // addFolder and the title swap places. An empty label shows addFolder and hides the title.
        // Any other label, null included, hides addFolder and shows the title with that text.
        if ((dirtyFlags & 0x290L) != 0) {
            // BindingAdapters.bindVisibility
            this.addFolder.setVisibility(vmNoteFolderLabelIsEmpty ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabelTitle, vmNoteFolderLabelGetValue);
            // BindingAdapters.bindVisibility
            this.noteLabelTitle.setVisibility(vmNoteFolderLabelIsNotEmpty ? View.VISIBLE : View.GONE);
        }
        // Listeners are set only on a full rebind. They never need replacing because the fragment
        // is looked up at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.addFolder.setOnClickListener(mCallback2);
            this.addNote.setOnClickListener(mCallback1);
            this.allNote.setOnClickListener(mCallback3);
            this.deleteNote.setOnClickListener(mCallback5);
            this.editNote.setOnClickListener(mCallback6);
            this.shareNote.setOnClickListener(mCallback4);
        }
        // State 1 shows addNote, shareNote and createConstraint, and hides toolsConstraint. State
        // 2 hides addNote, shareNote and createConstraint, and shows toolsConstraint. State 0,
        // which is also what null becomes, shows addNote, shareNote and toolsConstraint, and hides
        // createConstraint.
        if ((dirtyFlags & 0x2a0L) != 0) {
            // BindingAdapters.bindVisibility
            this.addNote.setVisibility(vmToolsContainerStateNot2 ? View.VISIBLE : View.GONE);
            // BindingAdapters.bindVisibility
            this.createConstraint.setVisibility(vmToolsContainerStateIs1 ? View.VISIBLE : View.GONE);
            // BindingAdapters.bindVisibility
            this.shareNote.setVisibility(vmToolsContainerStateNot2 ? View.VISIBLE : View.GONE);
            // BindingAdapters.bindVisibility
            this.toolsConstraint.setVisibility(vmToolsContainerStateNot1 ? View.VISIBLE : View.GONE);
        }
        // A null or false value hides the edit button.
        if ((dirtyFlags & 0x281L) != 0) {
            // BindingAdapters.bindVisibility
            this.editNote.setVisibility(vmEditButtonEnableGetValue ? View.VISIBLE : View.GONE);
        }
        // The edit button's label comes straight from editButtonText; a null value is passed to
        // the adapter unchanged.
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNote, vmEditButtonTextGetValue);
        }
        // The included layout receives the loading flag through its own variable setter.
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.mboundView12.setIsLoading(vmLoadingGetValue);
        }
        // Both groups are set from the visibilities computed above, and only in passes where the
        // notebook block ran.
        if ((dirtyFlags & 0x28aL) != 0) {
            this.noPointGroup.setVisibility((noPointGroupVisibility));
            this.pointGroup.setVisibility((pointGroupVisibility));
        }
        // Runs any pending work of the included binding in this same pass, after the loading flag
        // has been handed to it.
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If no fragment has been set, the click is dropped without effect. A source id outside 1
        // to 6 matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment ui = mUi;
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {
                    ui.onShareClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment ui = mUi;
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {
                    ui.onDeleteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment ui = mUi;
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {
                    ui.navigateToAddFolder();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment ui = mUi;
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {
                    ui.onEditClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment ui = mUi;
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {
                    ui.onAddAllClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment ui = mUi;
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {
                    ui.navigateToAddNote();
                }
                break;
            }
        }
    }
}
