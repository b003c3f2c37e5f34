/*
 * Connects the views of the flash light layout to a binding object. The static table gives each of
 * nine view ids a slot in the array that mapBindings fills while walking the inflated tree. The
 * private constructor passes those slots, cast to their widget types, to the base class. It then
 * tags the root and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings only clears the flags, so no value from the view model is written to any view.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel;

public class FragmentFlashLightBindingImpl extends FragmentFlashLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry here; the constructor takes bindings[0] as the container, and slots
        // 1 to 9 follow the ids below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.power_button, 3);
        sViewsWithIds.put(R.id.flash_constraint_layout, 4);
        sViewsWithIds.put(R.id.flash_text_view, 5);
        sViewsWithIds.put(R.id.flash_switch_compat, 6);
        sViewsWithIds.put(R.id.lcd_constraint_layout, 7);
        sViewsWithIds.put(R.id.lcd_text_view, 8);
        sViewsWithIds.put(R.id.lcd_switch_compat, 9);
    }

    public FragmentFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array mapBindings fills: slot 0 plus the nine mapped ids, so
        // adding a mapped view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange never reacting to
        // a change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (SwitchCompat) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (SwitchCompat) bindings[9]
            , (TextView) bindings[8]
            , (AppCompatToggleButton) bindings[3]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 14 is the variable id this binding accepts for the view model; any other id leaves state
        // unchanged and returns false.
        if (14 == variableId) {
            setVm((FlashLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FlashLightViewModel Vm) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock used by invalidateAll is the whole rebind
            // here, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
