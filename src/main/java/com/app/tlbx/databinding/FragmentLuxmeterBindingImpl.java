/*
 * Implements FragmentLuxmeterBinding for a layout that has no binding expressions. The constructor
 * finds the root and five views by id, clears the root tag and stores this binding on the root.
 * After that the only state is one dirty bit, which invalidateAll sets and executeBindings clears
 * without touching any view.
 */
package com.app.tlbx.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class FragmentLuxmeterBindingImpl extends FragmentLuxmeterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 of the bindings array; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.pointerLuxMeter, 3);
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 4);
        sViewsWithIds.put(R.id.chart, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLuxmeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the size of the bindings array: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLuxmeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.github.mikephil.charting.charts.LineChart) bindings[5]
                , (com.github.anastr.speedviewlib.PointerSpeedometer) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served to locate it during mapBindings and is then set to null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the bit is all a pass does, and afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
