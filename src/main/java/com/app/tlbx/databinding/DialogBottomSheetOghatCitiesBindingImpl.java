/*
 * Binds the inflated cities bottom-sheet layout: the static table maps view ids to slots 2–9 of
 * the ten-slot array that mapBindings fills, and the private constructor passes those views to the
 * superclass while keeping slots 0 and 1 itself. setVariable routes variable ids 13 and 14 to
 * setUi and setVm, which only store the objects. executeBindings swaps out the dirty mask under
 * the object's lock and does one thing: when bit 0x4 is set, which invalidateAll sets, it puts a
 * start drawable on the slot-1 text view.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;


public class DialogBottomSheetOghatCitiesBindingImpl extends DialogBottomSheetOghatCitiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 0 and 1 are not in the id table, yet the constructor reads
        // both from the array.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array, and the index must match
        // the cast in the private constructor: search_view sits at 8, and bindings[8] is cast to
        // SearchView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 2);
        sViewsWithIds.put(R.id.v_guide_end, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.choose_city_from_location, 5);
        sViewsWithIds.put(R.id.city_title, 6);
        sViewsWithIds.put(R.id.search_card_view, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.cities_recycler, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until invalidateAll
     * narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    public DialogBottomSheetOghatCitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetOghatCitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // The views follow the superclass parameter order, not slot order: slot 5 comes first and
        // slot 2 last.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks bit 0x4 and requests a rebind so the first executeBindings applies the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are replaced. 0x4 is the
                // only bit executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.general.oghatsharee.chooseCity.OghatCitiesDialogFragment) variable);
        }
        else if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.app.tlbx.ui.tools.general.oghatsharee.chooseCity.OghatCitiesDialogFragment Ui) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mUi = Ui;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means an invalidateAll racing with this pass
            // either lands before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The drawable is loaded through AppCompatResources with the view's own context and
            // placed on the start side, which is the right edge in a right-to-left layout.
            this.mboundView1.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.svg_ic_gps), null, null, null);
        }
    }
}
