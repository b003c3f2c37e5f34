/*
 * Binds the toolbar options bottom sheet to a ToolbarOptionsViewModel. Three Boolean LiveData
 * values from the view model control the settings row with its container and divider, the help
 * row, and the favorite row's text and star icon. Four rows send their clicks back to the view
 * model. Setting the view model, a LiveData change and invalidateAll each record a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, recomputes
 * only the values whose inputs are marked, and pushes them to the views. Click listeners and fixed
 * icons are applied only for the full-rebind bit, which invalidateAll sets from the constructor.
 */
package com.app.tlbx.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each click callback made in the constructor can route
 * back to this instance together with its numeric id.
 */
public class DialogBottomSheetToolbarOptionsBindingImpl extends DialogBottomSheetToolbarOptionsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View containerView;
    @Nullable
    private final android.view.View.OnClickListener settingsClickCallback;
    @Nullable
    private final android.view.View.OnClickListener favoriteClickCallback;
    @Nullable
    private final android.view.View.OnClickListener helpClickCallback;
    @Nullable
    private final android.view.View.OnClickListener installClickCallback;
    /**
     * Pending-change bits: 0x1 settings visibility, 0x2 favorite state and 0x4 help visibility
     * (each a LiveData change), 0x8 a new view model, and 0x10 a full rebind. The field starts as
     * all ones, and the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogBottomSheetToolbarOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven views of the layout into an array indexed by slot, and
        // the private constructor then casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetToolbarOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed through updateLiveDataRegistration (ids 0 to
        // 2). Slot 0, the root, and slot 3, the container view, are not passed up but kept as
        // private fields here.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.changeFavoriteStatusTextView.setTag(null);
        this.createLauncherTextView.setTag(null);
        this.helpTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerView = (android.view.View) bindings[3];
        this.containerView.setTag(null);
        this.settingsDivider.setTag(null);
        this.settingsTextView.setTag(null);
        // Associates this binding with the root view so that it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        this.settingsClickCallback = new ClickCallback(this, 3);
        this.favoriteClickCallback = new ClickCallback(this, 1);
        this.helpClickCallback = new ClickCallback(this, 4);
        this.installClickCallback = new ClickCallback(this, 2);
        // Must run after the callbacks exist, because the full rebind it requests attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask that executeBindings tests,
                // so a single pass recomputes everything whatever bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change; it resets the
            // field to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for vm and the only id accepted here. Any other id returns false,
        // so the caller knows the value was not applied.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the settings, favorite and help masks, so the next pass re-reads all three
            // LiveData from the new view model and re-registers their observers. Click listeners
            // are not reattached, because they read mVm at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 settings visibility, 1
        // favorite state, 2 help visibility. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSettingsOptionVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsFavoriteTool((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHelpOptionVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSettingsOptionVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmSettingsOptionVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the settings bit; returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFavoriteTool(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsFavoriteTool, int fieldId) {
        // Same rule as for settings, marking the favorite bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHelpOptionVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmHelpOptionVisibility, int fieldId) {
        // Same rule as for settings, marking the help bit 0x4.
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
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass uses one view model even if setVm runs meanwhile.
        ToolbarOptionsViewModel vm = mVm;
        LiveData<Boolean> vmSettingsOptionVisibility = null;
        LiveData<Boolean> vmIsFavoriteTool = null;
        LiveData<Boolean> vmHelpOptionVisibility = null;
        Boolean vmHelpOptionVisibilityGetValue = null;
        Drawable androidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStar = null;
        String changeFavoriteStatusTextViewResourcesGetStringVmIsFavoriteToolRAndroidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStarFilledChangeFavoriteStatusTextViewResourcesGetStringVmIsFavoriteToolRAddToFavorites = null;
        int androidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStarFilledAndroidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteTool = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSettingsOptionVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteTool = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHelpOptionVisibility = false;
        boolean vmSettingsOptionVisibilityGone = false;
        boolean vmHelpOptionVisibilityGone = false;
        boolean settingsDividerGone = true;
        int vmSettingsOptionVisibilityViewVISIBLEViewGONE = 0;
        int vmHelpOptionVisibilityViewVISIBLEViewGONE = 0;
        int vmHelpOptionVisibilityViewGoneVISIBLE = 0;

        // 0x1f means any of the five input bits. Each mask below combines one LiveData bit with
        // 0x8 and 0x10; for example 0x19 is settings, vm and full.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                if (vm != null) {
                    vmSettingsOptionVisibility = vm.getSettingsOptionVisibility();
                }
                // Registering slot 0 with the current LiveData, or with null when vm is null,
                // moves the observer to the new source. A null LiveData or a null value unboxes to
                // false and hides the settings row.
                updateLiveDataRegistration(0, vmSettingsOptionVisibility);
                androidxDatabindingViewDataBindingSafeUnboxVmSettingsOptionVisibility = ViewDataBinding.safeUnbox(vmSettingsOptionVisibility != null ? vmSettingsOptionVisibility.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmSettingsOptionVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                vmSettingsOptionVisibilityViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmSettingsOptionVisibility ? View.VISIBLE : View.GONE;
                vmSettingsOptionVisibilityGone = !androidxDatabindingViewDataBindingSafeUnboxVmSettingsOptionVisibility;
                // 0x800 marks that the divider also depends on the help option visibility
                if (vmSettingsOptionVisibilityGone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // When the favorite state is true, the row shows the remove text and the filled star;
            // otherwise it shows the add text and the outline star. No view model or no value
            // counts as false.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    vmIsFavoriteTool = vm.isFavoriteTool();
                }
                updateLiveDataRegistration(1, vmIsFavoriteTool);
                androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteTool = ViewDataBinding.safeUnbox(vmIsFavoriteTool != null ? vmIsFavoriteTool.getValue() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteTool) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                }
                changeFavoriteStatusTextViewResourcesGetStringVmIsFavoriteToolRAndroidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStarFilledChangeFavoriteStatusTextViewResourcesGetStringVmIsFavoriteToolRAddToFavorites = changeFavoriteStatusTextView.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteTool ? R.string.favorite_tools_remove_from_favorites : R.string.favorite_tools_add_to_favorites);
                androidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStarFilledAndroidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteTool = androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteTool ? R.drawable.svg_ic_star_filled : R.drawable.svg_ic_star;
                androidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStar = AppCompatResources.getDrawable(changeFavoriteStatusTextView.getContext(), androidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStarFilledAndroidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteTool);
            }
            // 0x1c covers help, vm or full. A missing LiveData or value counts as false and gives
            // GONE.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    vmHelpOptionVisibility = vm.getHelpOptionVisibility();
                }
                updateLiveDataRegistration(2, vmHelpOptionVisibility);
                if (vmHelpOptionVisibility != null) {
                    vmHelpOptionVisibilityGetValue = vmHelpOptionVisibility.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxVmHelpOptionVisibility = ViewDataBinding.safeUnbox(vmHelpOptionVisibilityGetValue);
                if (androidxDatabindingViewDataBindingSafeUnboxVmHelpOptionVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                vmHelpOptionVisibilityViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmHelpOptionVisibility ? View.VISIBLE : View.GONE;
            }
        }

        // Reached only when settings are visible in this pass, because the divider then depends on
        // help. It re-reads the help state even when the 0x1c block did not run, for example when
        // only the settings bit 0x1 is set.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vm != null) {
                vmHelpOptionVisibility = vm.getHelpOptionVisibility();
            }
            updateLiveDataRegistration(2, vmHelpOptionVisibility);
            // When the LiveData is null, this falls back to the value read above, which is then
            // also null, so the result is false.
            androidxDatabindingViewDataBindingSafeUnboxVmHelpOptionVisibility = ViewDataBinding.safeUnbox(vmHelpOptionVisibility != null ? vmHelpOptionVisibility.getValue() : vmHelpOptionVisibilityGetValue);
            if ((dirtyFlags & 0x1cL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVmHelpOptionVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            vmHelpOptionVisibilityGone = !androidxDatabindingViewDataBindingSafeUnboxVmHelpOptionVisibility;
        }

        // settingsDividerGone starts as true, so hidden settings always give GONE. Worked cases:
        // settings true with help false gives GONE, and both true gives VISIBLE.
        if ((dirtyFlags & 0x1dL) != 0) {
            // the divider is hidden when either the settings or the help option is hidden
            if (!vmSettingsOptionVisibilityGone) {
                settingsDividerGone = vmHelpOptionVisibilityGone;
            }
            if (settingsDividerGone) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            vmHelpOptionVisibilityViewGoneVISIBLE = settingsDividerGone ? View.GONE : View.VISIBLE;
        }


        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The settings row and its container view share one visibility value.
            this.containerView.setVisibility(vmSettingsOptionVisibilityViewVISIBLEViewGONE);
            this.settingsTextView.setVisibility(vmSettingsOptionVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.changeFavoriteStatusTextView, changeFavoriteStatusTextViewResourcesGetStringVmIsFavoriteToolRAndroidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStarFilledChangeFavoriteStatusTextViewResourcesGetStringVmIsFavoriteToolRAddToFavorites);
            // The star goes in the start slot, which sits on the right in right-to-left layouts.
            this.changeFavoriteStatusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidxAppCompatResourcesGetDrawableRChangeFavoriteStatusTextViewGetContextSvgIcStar, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.helpTextView.setVisibility(vmHelpOptionVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.settingsDivider.setVisibility(vmHelpOptionVisibilityViewGoneVISIBLE);
        }
        // Only a full rebind reaches here, so listeners and the launcher, help and settings icons
        // are set once after invalidateAll, not on every LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.changeFavoriteStatusTextView.setOnClickListener(this.favoriteClickCallback);
            this.createLauncherTextView.setOnClickListener(this.installClickCallback);
            this.createLauncherTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.createLauncherTextView.getContext(), R.drawable.svg_ic_launcher), null, null, null);
            this.helpTextView.setOnClickListener(this.helpClickCallback);
            this.helpTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.helpTextView.getContext(), R.drawable.svg_ic_help), null, null, null);
            this.settingsTextView.setOnClickListener(this.settingsClickCallback);
            this.settingsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.settingsTextView.getContext(), R.drawable.svg_ic_settings_blue), null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback in the constructor. Each case reads mVm at
        // click time and does nothing while no view model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSettingsButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onChangeToolFavoriteStatusButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onHelpButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onInstallShortcutButtonClick();
                }
                break;
            }
        }
    }
}
