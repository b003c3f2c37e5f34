/*
 * Binds three LiveData values from FavoriteToolsViewModel to the favorite-tools screen: the
 * favorite tools list, its loading flag and the edit mode. The list size and the loading flag
 * decide which of the empty-state group, the normal group and the list are visible; edit mode
 * swaps the edit and save buttons; the loading flag also drives the included loading layout.
 * setVm, invalidateAll and the LiveData callbacks record changes as bits in mDirtyFlags, and
 * executeBindings later consumes them, re-reads only the affected values and updates only the
 * affected views. Clicks on the two buttons come back through _internalCallbackOnClick and are
 * forwarded to the current view model.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class FragmentFavoriteToolsBindingImpl extends FragmentFavoriteToolsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root index 0 includes layout_loading, whose binding is placed at index 6 of the ten-slot
        // bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {6},
            new int[] {com.app.tlbx.R.layout.layout_loading});
        // Views that carry an id but no expression take slots 7 to 9, so mapBindings can still
        // find them for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.no_favorite_tools_image_view, 7);
        sViewsWithIds.put(com.app.tlbx.R.id.no_favorite_tools_text_view, 8);
        sViewsWithIds.put(com.app.tlbx.R.id.buttons_constraint_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * It is registered as a contained binding, so invalidation, the pending check, the lifecycle
     * owner and execution are all forwarded to it below.
     */
    @Nullable
    private final com.app.tlbx.databinding.LayoutLoadingBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * One bit per cause of change: 0x1 tools list, 0x2 loading flag, 0x4 edit mode, 0x8 view model
     * replaced, 0x10 full invalidation. Bits from 0x20 upward appear only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentFavoriteToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed-field slots 0 to 2 for the LiveData handled in onFieldChange;
        // the array indices line up with those set in the static block.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // Once mapBindings has located the views with expressions, their tags are cleared.
        this.editButton.setTag(null);
        this.favoriteToolsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.noFavoriteToolsGroup.setTag(null);
        this.normalGroup.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ClickCallback(this, 2);
        mCallback71 = new ClickCallback(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x10 alone selects every top-level branch in
                // executeBindings, because each mask there contains it except 0x140, which follows
                // from the list branch.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because its views are updated in the
        // same pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this layout accepts; any other id changes nothing and returns
        // false so the caller knows the variable was not set.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel Vm) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new model. notifyPropertyChanged tells this binding's observers that vm
        // changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner so its own LiveData observation follows the
        // same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 tools list, 1 loading, 2
        // edit mode. A true return asks the base class to schedule a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFavoriteTools((androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel>>) object, fieldId);
            case 1 :
                return onChangeVmFavoriteToolsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFavoriteTools(androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel>> VmFavoriteTools, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFavoriteToolsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmFavoriteToolsLoading, int fieldId) {
        // Same rule as for the list, setting the loading bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmEditMode, int fieldId) {
        // Same rule again, setting the edit-mode bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel vm = mVm;
        // These defaults stand for a null view model or a null LiveData: size 0, not loading, not
        // in edit mode.
        androidx.lifecycle.LiveData<java.util.List<com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel>> vmFavoriteTools = null;
        java.util.List<com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel> vmFavoriteToolsGetValue = null;
        int vmFavoriteToolsSize = 0;
        boolean vmFavoriteToolsSizeNotZero = false;
        boolean vmFavoriteToolsSizeZero = false;
        int favoriteToolsRecyclerViewVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFavoriteToolsLoading = null;
        java.lang.Boolean vmFavoriteToolsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFavoriteToolsLoadingGetValue = false;
        boolean notVmFavoriteToolsLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEditMode = null;
        java.lang.Boolean vmEditModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue = false;
        boolean editButtonEnabled = false;
        int editButtonVisibility = 0;
        int saveButtonVisibility = 0;
        boolean favoritesEmptyAndNotLoading = false;
        boolean favoritesNotEmptyAndNotLoading = false;
        int noFavoriteToolsGroupVisibility = 0;
        int normalGroupVisibility = 0;

        // 0x1f is any of the five change bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b means list, loading, vm or full invalidation. Loading is included because the
            // group visibilities further down need the list size together with the loading flag.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (vm != null) {
                        // read vm.favoriteTools
                        vmFavoriteTools = vm.getFavoriteTools();
                    }
                // Points slot 0 at the current list LiveData, or at none when vm or its getter
                // gives null, so a replaced model's old list stops driving this screen.
                updateLiveDataRegistration(0, vmFavoriteTools);


                if (vmFavoriteTools != null) {
                    // read vm.favoriteTools.getValue()
                    vmFavoriteToolsGetValue = vmFavoriteTools.getValue();
                }
                // A null list value counts as size 0, the same as an empty list.
                if (vmFavoriteToolsGetValue != null) {
                    // read vm.favoriteTools.getValue().size()
                    vmFavoriteToolsSize = vmFavoriteToolsGetValue.size();
                }
                vmFavoriteToolsSizeNotZero = vmFavoriteToolsSize != 0;
                vmFavoriteToolsSizeZero = vmFavoriteToolsSize == 0;

                // These branch bits live only in the local copy: 0x100 or 0x80 records size
                // non-zero or zero, 0x40 or 0x20 records size zero or not, and 0x400 or 0x200
                // records the same for the list's visibility.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(vmFavoriteToolsSizeNotZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(vmFavoriteToolsSizeZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmFavoriteToolsSizeZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // the list is hidden while there are no favorite tools
                favoriteToolsRecyclerViewVisibility = ((dirtyFlags & 0x19L) != 0 && vmFavoriteToolsSizeZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            // 0x1a means loading, vm or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.favoriteToolsLoading
                        vmFavoriteToolsLoading = vm.getFavoriteToolsLoading();
                    }
                // Slot 1 follows the current loading LiveData in the same way slot 0 follows the
                // list.
                updateLiveDataRegistration(1, vmFavoriteToolsLoading);


                if (vmFavoriteToolsLoading != null) {
                    // read vm.favoriteToolsLoading.getValue()
                    vmFavoriteToolsLoadingGetValue = vmFavoriteToolsLoading.getValue();
                }
                // A null loading value unboxes to false, so an unset flag reads as not loading.
                androidxDatabindingViewDataBindingSafeUnboxVmFavoriteToolsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFavoriteToolsLoadingGetValue);
            }
            // 0x1c means edit mode, vm or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.editMode
                        vmEditMode = vm.getEditMode();
                    }
                updateLiveDataRegistration(2, vmEditMode);


                if (vmEditMode != null) {
                    // read vm.editMode.getValue()
                    vmEditModeGetValue = vmEditMode.getValue();
                }
                // A null edit-mode value unboxes to false, so the screen starts outside edit mode.
                androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditModeGetValue);

                if((dirtyFlags & 0x1cL) != 0) {
                    // 0x1000 and 0x10000 record edit mode on, and 0x800 and 0x8000 record it off,
                    // for the two button visibilities.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue ? View.VISIBLE : View.INVISIBLE
                saveButtonVisibility = (androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue ? View.INVISIBLE : View.VISIBLE
                editButtonVisibility = (androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read !androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue
                editButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue));
            }
        }
        // 0x140 is set whenever the list branch ran, because exactly one of 0x100 (non-empty) or
        // 0x40 (empty) is chosen there. Example: the list changes to 3 items, so the flags go from
        // 0x1 to 0x1|0x100|0x20|0x200, and this test passes even though loading did not change.
        if ((dirtyFlags & 0x140L) != 0) {

                if (vm != null) {
                    // read vm.favoriteToolsLoading
                    vmFavoriteToolsLoading = vm.getFavoriteToolsLoading();
                }
            // Registering slot 1 again with the same LiveData keeps it observed; the loading flag
            // is re-read because notVmFavoriteToolsLoading is only computed here.
            updateLiveDataRegistration(1, vmFavoriteToolsLoading);


                if (vmFavoriteToolsLoading != null) {
                    // read vm.favoriteToolsLoading.getValue()
                    vmFavoriteToolsLoadingGetValue = vmFavoriteToolsLoading.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxVmFavoriteToolsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFavoriteToolsLoadingGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.favoriteToolsLoading.getValue())
                notVmFavoriteToolsLoading = !androidxDatabindingViewDataBindingSafeUnboxVmFavoriteToolsLoadingGetValue;
        }

        // Example: with an empty list and loading false, the empty-state group is VISIBLE and the
        // normal group INVISIBLE; while loading is true both groups are INVISIBLE. A null vm gives
        // size 0 and not loading, which shows the empty state.
        if ((dirtyFlags & 0x1bL) != 0) {

                favoritesEmptyAndNotLoading = vmFavoriteToolsSizeZero && notVmFavoriteToolsLoading;
                favoritesNotEmptyAndNotLoading = vmFavoriteToolsSizeNotZero && notVmFavoriteToolsLoading;
        if((dirtyFlags & 0x1bL) != 0) {
            if(favoritesEmptyAndNotLoading) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x1bL) != 0) {
            if(favoritesNotEmptyAndNotLoading) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }


                noFavoriteToolsGroupVisibility = (favoritesEmptyAndNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                normalGroupVisibility = (favoritesNotEmptyAndNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // Edit is enabled and visible only outside edit mode; save is enabled and visible only
        // inside it.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.editButton.setEnabled(editButtonEnabled);
            this.editButton.setVisibility(editButtonVisibility);
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetValue);
            this.saveButton.setVisibility(saveButtonVisibility);
        }
        // Listeners are attached only on full invalidation. They read mVm at click time, so a
        // later setVm needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editButton.setOnClickListener(mCallback71);
            this.saveButton.setOnClickListener(mCallback72);
        }
        // The list's visibility is recomputed only for list, vm or full changes; loading alone
        // leaves it as it was.
        if ((dirtyFlags & 0x19L) != 0) {

            this.favoriteToolsRecyclerView.setVisibility(favoriteToolsRecyclerViewVisibility);
        }
        // The included layout shows its loading state from the same unboxed flag that the groups
        // use.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView01.setIsLoading(androidxDatabindingViewDataBindingSafeUnboxVmFavoriteToolsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.noFavoriteToolsGroup.setVisibility(noFavoriteToolsGroupVisibility);
            this.normalGroup.setVisibility(normalGroupVisibility);
        }
        // Runs the included layout's pending bindings after this one's, inside the same pass.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 1 match those given to mCallback72 (save) and mCallback71 (edit). A click
        // while no view model is set returns without doing anything.
        switch(sourceId) {
            case 2: {
                com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (!vmJavaLangObjectNull) {
                    return;
                }
                vm.onSaveButtonClick();
                break;
            }
            case 1: {
                com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (!vmJavaLangObjectNull) {
                    return;
                }
                vm.onEditButtonClick();
                break;
            }
        }
    }
}
