/*
 * Implements the note color binding for a layout with no variables or expressions, so
 * executeBindings does nothing but clear its dirty flag. The public constructor has mapBindings
 * gather the root NestedScrollView and fifteen id-tagged views into a sixteen-slot array. The
 * private constructor casts each slot to the matching parent field. It then clears the root's tag,
 * links the binding to the root, and calls invalidateAll, which sets one dirty bit and requests a
 * rebind.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class DialogBottomSheetNoteColorBindingImpl extends DialogBottomSheetNoteColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15, with slot 0 left for the root. c0 to c9 take slots 6 to 15, so
        // c0 is bindings[6] and c9 is bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.radio_horizontal, 4);
        sViewsWithIds.put(R.id.color_group, 5);
        sViewsWithIds.put(R.id.c0, 6);
        sViewsWithIds.put(R.id.c1, 7);
        sViewsWithIds.put(R.id.c2, 8);
        sViewsWithIds.put(R.id.c3, 9);
        sViewsWithIds.put(R.id.c4, 10);
        sViewsWithIds.put(R.id.c5, 11);
        sViewsWithIds.put(R.id.c6, 12);
        sViewsWithIds.put(R.id.c7, 13);
        sViewsWithIds.put(R.id.c8, 14);
        sViewsWithIds.put(R.id.c9, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;

    public DialogBottomSheetNoteColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot, 15, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetNoteColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The buttons come first
        // from slots 6 to 15, then colorGroup from 5, radioHorizontal from 4, title from 3,
        // vGuideEnd from 2 and vGuideStart from 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it marks one pending pass of executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, though no variable exists to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since super got 0 local fields, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a pending bind is reported until executeBindings first sets it
     * to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
