/*
 * Binds one language row to a LanguageItemViewModel: the text view shows the model's title, and
 * the row background switches between two drawables depending on the model's selected LiveData.
 * setVm, a change in the observed title field, and a change in the selected LiveData each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, then updates only the views whose inputs changed. Every read and write of
 * mDirtyFlags happens inside synchronized(this), so changes from other threads are merged rather
 * than lost.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.language.LanguageItemViewModel;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines get entries here, at slots 2 and 3; slots 0 and 1 hold the root
        // layout and the title text view, which the private constructor reads from bindings[0] and
        // bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 2);
        sViewsWithIds.put(R.id.v_guide_end, 3);
    }

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array that mapBindings fills, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the title ObservableField and
        // index 1 is the selected LiveData, matching the cases in onFieldChange. The casts must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.itemConstraintLayout.setTag(null);
        this.toolsNameTextView.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x8 (all) set, so the first binding pass fills both the text and the
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone passes both the 0xd and 0xe masks
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 14 is the binding id of the "vm" variable
        if (14 == variableId) {
            setVm((LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LanguageItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is inside both the 0xd and 0xe masks. A new model therefore refreshes both views
            // and moves the listeners onto the new model's title and selected objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Any other index returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes only the 0xd mask, so a title change rewrites the text and leaves
                    // the background untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.lifecycle.LiveData<java.lang.Boolean> VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes only the 0xe mask, so a selection change recomputes the
                    // background without touching the text.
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
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or its fields are null: the text is set to null, and
        // selected counts as false, which gives the light background.
        boolean VmSelectedGetValue = false;
        android.graphics.drawable.Drawable androidxAppCompatResour = null;
        androidx.databinding.ObservableField<java.lang.String> VmTitle = null;
        java.lang.String VmTitleGet = null;
        com.app.tlbx.ui.main.language.LanguageItemViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmSelected = null;

        // 0xf covers the four input bits (title, selected, vm, all).
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is all, vm and title (0x8 | 0x4 | 0x1). For example, after setVm dirtyFlags is
            // 0x4, and 0x4 & 0xd = 0x4, which is non-zero, so the title is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read vm.getTitle()
                        VmTitle = Vm.getTitle();
                    }
                    // Registering even when VmTitle is null detaches the listener from an earlier
                    // model's title. Skipping this call would leave later title edits unseen by
                    // onChangeVmTitle.
                    updateRegistration(0, VmTitle);


                    if (VmTitle != null) {
                        // read vm.getTitle().get()
                        VmTitleGet = VmTitle.get();
                    }
            }
            // 0xe is all, vm and selected (0x8 | 0x4 | 0x2). A title-only change gives 0x1 & 0xe =
            // 0, so this block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read vm.getSelected()
                        VmSelected = Vm.getSelected();
                    }
                    // Same role as the title registration, this time for the selected LiveData at
                    // local index 1.
                    updateLiveDataRegistration(1, VmSelected);


                    if (VmSelected != null) {
                        // read vm.getSelected().getValue()
                        VmSelectedGetValue = ViewDataBinding.safeUnbox(VmSelected.getValue());
                    }
                // Records the chosen branch in the local copy: 0x20 when selected, 0x10 otherwise,
                // as in the flag mapping.
                if((dirtyFlags & 0xeL) != 0) {
                    if(VmSelectedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // selected items get the blue stroke background, the others the light one
                    androidxAppCompatResour = androidx.appcompat.content.res.AppCompatResources.getDrawable(((VmSelectedGetValue) ? (itemConstraintLayout.getContext()) : (itemConstraintLayout.getContext())), ((VmSelectedGetValue) ? (R.drawable.bg_strock_blue_color) : (R.drawable.bg_light_color)));
            }
        }
        // Uses the same mask as the block that computed the drawable, so setBackground runs only
        // in a pass where the drawable was just resolved.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemConstraintLayout, androidxAppCompatResour);
        }
        // Uses the same mask as the block that read VmTitleGet; a null model or title clears the
        // text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolsNameTextView, VmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getTitle()
        flag 1 (0x2L): vm.getSelected()
        flag 2 (0x4L): vm
        flag 3 (0x8L): all
        flag 4 (0x10L): background when not selected
        flag 5 (0x20L): background when selected
    flag mapping end*/
}
