/*
 * Shows a media tag as "#" followed by the view model's title in a single TextView. mDirtyFlags
 * records three causes: the observed title field changed (0x1), a new view model was set (0x2), or
 * everything was invalidated (0x4). setVm and title changes set bits and request a rebind.
 * executeBindings then reads the title and writes the text. Any of the three bits reruns the whole
 * read, re-registers the title observer and sets the text.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.ui.tools.multimedia.videogardi.tags.TagViewModel;

public class ItemMediaTagBindingImpl extends ItemMediaTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no ids, because the layout is one TextView, which is also the
        // root and binding slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMediaTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMediaTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: vm.title as field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.tagTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-invalidation bit 0x4, which the 0x7 mask in
                // executeBindings covers.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 is the only one accepted and is routed to setVm; any other id returns false.
        if (14 == variableId) {
            setVm((TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TagViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the model as replaced (0x2). notifyPropertyChanged(14) then tells listeners on
            // this binding, and a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title field registered by updateRegistration(0, ...) in
                // executeBindings, so the cast matches what was registered.
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while
        // binding runs sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagViewModel Vm = mVm;
        ObservableField<String> VmTitle = null;
        String VmTitleGet = null;

        // 0x7 covers all three flag bits, so the title is reread whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
                        // read Vm.title
                        VmTitle = (Vm != null) ? Vm.getTitle() : null;
                        // Moves the field-0 observer to the current title field, so the field of a
                        // previous model is no longer watched after setVm.
                        updateRegistration(0, VmTitle);


                        if (VmTitle != null) {
                            // read Vm.title.get()
                            VmTitleGet = VmTitle.get();
                        }


                        // read ("#") + (Vm.title.get())
                        VmTitleGet = ("#") + (VmTitleGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tagTitleTextView, VmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
