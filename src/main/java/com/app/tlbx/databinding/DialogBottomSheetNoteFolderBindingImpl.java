/*
 * Wires the note folder chooser's views: it maps the root and five views, and its only binding is
 * the new-folder view's click listener, installed on a full rebind. setUi and setVm store their
 * objects and request a rebind, but no pass reads either. The click goes through a ClickCallback
 * to _internalCallbackOnClick, which looks up the fragment at click time. The folder list is only
 * looked up here and gets no data from this binding.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderDialogFragment;
import com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel;

import callback.ClickCallback;

/**
 * The folder chooser's binding:
 * "New folder" calls ui.openAddFolderDialog(). Dirty bits: 0x1 ui, 0x2 vm, 0x4 full rebind.
 */
public class DialogBottomSheetNoteFolderBindingImpl extends DialogBottomSheetNoteFolderBinding implements ClickCallback.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings indexes the private constructor casts; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.add_new_folder, 4);
        sViewsWithIds.put(R.id.folder_recycler, 5);
    }
    /**
     * Created once in the constructor and reused; it routes clicks with source id 1 to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    public DialogBottomSheetNoteFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogBottomSheetNoteFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit executeBindings tests, so a full rebind is what installs the
            // listener.
            mDirtyFlags = 0x4L;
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
        // 13 is the ui variable and 14 the vm; other ids return false.
        if (13 == variableId) {
            setUi((NoteFolderDialogFragment) variable);
        } else if (14 == variableId) {
            setVm((NoteFolderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUi(@Nullable NoteFolderDialogFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // executeBindings does not test 0x1, so a new ui only leaves a pass pending; clicks
            // pick it up from mUi.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable NoteFolderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Nothing in executeBindings reads the view model; 0x2 only marks a pass pending.
            mDirtyFlags |= 0x2L;
        }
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
            // Copy then clear under the lock, so a change during the pass sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addNewFolder.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Clicks before setUi do nothing; sourceId is ignored because there is a single callback.
        NoteFolderDialogFragment ui = mUi;
        if (ui != null) {
            ui.openAddFolderDialog();
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
