/*
 * Implements the mission reward binding for a layout with no variables or expressions, so its bind
 * pass only clears a dirty flag. The public constructor has mapBindings collect the root
 * ConstraintLayout and the six id-tagged views into a seven-slot array. The private constructor
 * then casts each slot to its field, clears the root tag, links the binding to the root and calls
 * invalidateAll to request a first rebind.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class DialogBottomSheetMissionRewardBindingImpl extends DialogBottomSheetMissionRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start
        // at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 1);
        sViewsWithIds.put(R.id.v_guide_end, 2);
        sViewsWithIds.put(R.id.card_dollar, 3);
        sViewsWithIds.put(R.id.txt_mission_reward_bottom_sheet_reward, 4);
        sViewsWithIds.put(R.id.txt_mission_reward_bottom_sheet_desc, 5);
        sViewsWithIds.put(R.id.btn_mission_reward_bottom_sheet, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBottomSheetMissionRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root in slot 0 plus the six ids in sViewsWithIds, the highest slot
        // being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetMissionRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used; it marks the layout for one pass of
                // executeBindings.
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
        // Returns true for every id, though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so this only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
