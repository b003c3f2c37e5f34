/*
 * Concrete binding for the timer layout: it locates 18 views by resource id, passes all but the
 * root ScrollView to the base class, and runs a binding pass that only clears its dirty flag. The
 * layout declares no variables or expressions, so after the first pass there is never anything to
 * bind.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

public class FragmentTimerBindingImpl extends FragmentTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, left to mapBindings; ids fill slots 1 to 17, which gives 18 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_switcher, 1);
        sViewsWithIds.put(R.id.number_picker_card_view, 2);
        sViewsWithIds.put(R.id.hour_text_view, 3);
        sViewsWithIds.put(R.id.minute_text_view, 4);
        sViewsWithIds.put(R.id.second_text_view, 5);
        sViewsWithIds.put(R.id.hour_number_picker, 6);
        sViewsWithIds.put(R.id.minute_number_picker, 7);
        sViewsWithIds.put(R.id.second_number_picker, 8);
        sViewsWithIds.put(R.id.minute_hour_colon_text_view, 9);
        sViewsWithIds.put(R.id.second_minute_colon_text_view, 10);
        sViewsWithIds.put(R.id.start_button, 11);
        sViewsWithIds.put(R.id.remained_time_progress_bar, 12);
        sViewsWithIds.put(R.id.remained_time_text_view, 13);
        sViewsWithIds.put(R.id.stop_resume_view_switcher, 14);
        sViewsWithIds.put(R.id.stop_button, 15);
        sViewsWithIds.put(R.id.resume_button, 16);
        sViewsWithIds.put(R.id.reset_button, 17);
    }
    /**
     * All bits stay set until invalidateAll in the constructor reduces them to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 matches slots 0 to 17 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ViewSwitcher) bindings[14]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        // Clears the root's binding tag before setRootTag tags the root with this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass; its only effect is to reset mDirtyFlags so hasPendingBindings turns
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, meaning that a full pass is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout; nothing is stored, and true is returned
        // whatever id or value is given.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being half-applied.
            mDirtyFlags = 0;
        }
    }
}
