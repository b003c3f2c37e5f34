/*
 * Keeps the share-file row's name text and image in step with a ShareFileItemViewModel. setVm and
 * changes to the model's title or image observables set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock, re-reads only the parts whose
 * bits are set, re-registers listeners on the current observables and writes the results into
 * toolsNameTextView and imageView. Flag 0 is the title, flag 1 the image, flag 2 vm, and flag 3
 * marks a full refresh.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ItemShareFileBindingImpl extends ItemShareFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemShareFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves listener slots 0 and 1 for the title and image
        // observables. Slot 0 of bindings is the root container, slot 1 the text and slot 2 the
        // image.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Removing the tags that mapBindings used to find these views ensures they are not matched
        // again.
        this.imageView.setTag(null);
        this.itemConstraintLayout.setTag(null);
        this.toolsNameTextView.setTag(null);
        setRootTag(root);
        // Runs from the constructor so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 3 (0x8) is enough to refresh everything, because both masks in
                // executeBindings contain 0x8: 0xd covers bits 0, 2 and 3, and 0xe covers bits 1,
                // 2 and 3.
                mDirtyFlags = 0x8L;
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
        // Only id 14 is accepted, which is the id setVm also notifies. For any other id the method
        // returns false and changes nothing.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) falls inside both 0xd and 0xe, so a new model re-reads both the title
            // and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot passed to updateRegistration: 0 is the title
        // observable and 1 the image.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a fieldId of 0 marks the title dirty and returns true; any other id is ignored and
        // yields false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<android.graphics.Bitmap> VmImage, int fieldId) {
        // Uses the same rule as the title, except that it sets flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in a single locked step, so a change arriving during
            // binding sets fresh bits that wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileItemViewModel vm = mVm;
        android.graphics.Bitmap vmImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> vmImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // As an example, when only the image changed the flags are 0x2, and 0x2 & 0xd = 0, so
            // the title is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Runs even when vm is null, which makes vmTitle null and leaves slot 0
                    // listening to no observable.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // Listener slot 1 now follows the current image observable, or nothing when vm
                    // is null.
                    updateRegistration(1, vmImage);


                    if (vmImage != null) {
                        // read vm.image.get()
                        vmImageGet = vmImage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no vm, no image observable or no bitmap stored in it.
            this.imageView.setImageBitmap(vmImageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model or its title is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolsNameTextView, vmTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
