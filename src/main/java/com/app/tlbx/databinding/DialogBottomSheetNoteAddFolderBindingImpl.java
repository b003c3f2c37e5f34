/*
 * Keeps the folder-name sheet's views in step with its view model and fragment. executeBindings
 * reads the view model's folderName and isSaving LiveData and registers them as local fields 0 and
 * 1, so their changes come back through onFieldChange as dirty bits. It then refreshes only the
 * text or title whose bits are set. Typing flows the other way through the inverse listener into
 * folderName, and the button's shared ClickCallback reaches _internalCallbackOnClick, which reads
 * the fragment stored by setUi at click time. setUi and setVm only store, mark and request a
 * rebind; the views change on the next pass.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderDialogFragment;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel;

import callback.ClickCallback;

/**
 * The new-folder and rename sheet's binding: the name field is bound both ways to vm.folderName (a loaded folder's
 * name when renaming), the title says "Rename" while vm.isSaving, and the button calls ui.submitNewFolder(). Dirty
 * bits: 0x1 vm.folderName, 0x2 vm.isSaving, 0x4 ui, 0x8 vm, 0x10 full rebind.
 */
public class DialogBottomSheetNoteAddFolderBindingImpl extends DialogBottomSheetNoteAddFolderBinding implements ClickCallback.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings indexes the private constructor casts; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.label_text_input, 4);
        sViewsWithIds.put(R.id.label_edit_text, 5);
        sViewsWithIds.put(R.id.enter_button, 6);
    }
    /**
     * One listener built in the constructor; each full rebind installs this same instance, and it
     * forwards enter-button clicks, tagged with source id 1, to _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    /** The field's text goes back into vm.folderName; nothing is stored while vm is null. */
    private final InverseBindingListener labelEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            NoteAddFolderViewModel vm = mVm;
            if (vm != null) {
                // Writing folderName makes its observer report local field 0, which rebinds the
                // field; TextViewBindingAdapter.setText returns early when the text is unchanged,
                // so the round trip does not loop.
                vm.getFolderName().setValue(TextViewBindingAdapter.getTextString(labelEditText));
            }
        }
    };

    public DialogBottomSheetNoteAddFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogBottomSheetNoteAddFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the slots for folderName (0) and isSaving (1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Created once; being final, the same listener is reused on every full rebind.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so this one bit refreshes the text, the
            // title and both listeners.
            mDirtyFlags = 0x10L;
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
        // 13 is the ui variable and 14 the vm; any other id returns false to tell the caller it
        // was not handled.
        if (13 == variableId) {
            setUi((NoteAddFolderDialogFragment) variable);
        } else if (14 == variableId) {
            setVm((NoteAddFolderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUi(@Nullable NoteAddFolderDialogFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // No mask in executeBindings tests 0x4: the click handler reads mUi when clicked, so a
            // new fragment needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable NoteAddFolderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both the text mask 0x19 and the title mask 0x1a, so a new view model
            // refreshes both and re-registers its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the change report LiveData sends, and only local fields 0 and 1 exist.
        // Example: isSaving emits true, onFieldChange(1, ..., 0) sets 0x2, and the next pass
        // reruns only the title step.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        // Returning true makes the library request a rebind for the new bit.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy then clear under the lock, so a change during the pass marks a new bit instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoteAddFolderViewModel vm = mVm;
        MutableLiveData<String> folderName = null;
        MutableLiveData<Boolean> isSaving = null;
        // With no view model both LiveData stay null, which unregisters slots 0 and 1 below and
        // shows an empty name and the add-folder title.
        if (vm != null) {
            folderName = vm.getFolderName();
            isSaving = vm.isSaving();
        }
        // Points each slot at the current view model's LiveData, dropping any previous one, so
        // changes from a replaced view model no longer mark bits.
        updateLiveDataRegistration(0, folderName);
        updateLiveDataRegistration(1, isSaving);
        // 0x19 is folderName, vm or full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.labelEditText, folderName != null ? folderName.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only a value of exactly TRUE picks the rename title; false or a null value gives the
            // add-folder title.
            boolean renaming = isSaving != null && Boolean.TRUE.equals(isSaving.getValue());
            this.title.setText(renaming ? R.string.note_change_name : R.string.note_add_folder);
        }
        // Only a full rebind installs the click listener and text watcher; both read mUi or mVm
        // when they fire, so later ui or vm changes need no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            this.enterButton.setOnClickListener(mCallback1);
            // The three nulls are the before-change, on-change and after-change hooks; the inverse
            // listener runs after the text changes.
            TextViewBindingAdapter.setTextWatcher(this.labelEditText, null, null, null, labelEditTextandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback; a click before setUi
        // does nothing.
        NoteAddFolderDialogFragment ui = mUi;
        if (ui != null) {
            ui.submitNewFolder();
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
