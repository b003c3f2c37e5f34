/*
 * Shows the view model's selected category and its from and to units as text in three fields, and
 * sends taps on those fields to the matching picker method. Each LiveData sits at a local id (0
 * category, 1 from, 2 to) whose change sets bit 1 << id, while setVm sets 0x8 and invalidateAll
 * sets 0x10. executeBindings loops over the three ids and rebinds only those whose own bit or a
 * shared 0x18 bit is set. It attaches the three ClickCallbacks only on 0x10, and each tap reaches
 * _internalCallbackOnClick with its callback's source id.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel;
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel;
import com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModel;

import callback.ClickCallback;

/**
 * Binds the unit converter layout: the chosen category's caption
 * and the two units' names from the view model's LiveData; the three fields' clicks open the view model's pickers.
 */
public class FragmentUnitConverterBindingImpl extends FragmentUnitConverterBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slots 1 to 3 are the bound fields, found through their tags
        sViewsWithIds = new SparseIntArray();
        // Views known only by id fill slots 4 to 14, making 15 slots with the root and the three
        // bound fields.
        sViewsWithIds.put(R.id.category_text_input_layout, 4);
        sViewsWithIds.put(R.id.complete_profile_group, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
        sViewsWithIds.put(R.id.from_unit_text_input_layout, 7);
        sViewsWithIds.put(R.id.input_amount_text_input_edit_text, 8);
        sViewsWithIds.put(R.id.input_amount_text_input_layout, 9);
        sViewsWithIds.put(R.id.main_content_card_view, 10);
        sViewsWithIds.put(R.id.main_nested_scroll_view, 11);
        sViewsWithIds.put(R.id.to_unit_text_input_layout, 12);
        sViewsWithIds.put(R.id.v_guide_end, 13);
        sViewsWithIds.put(R.id.v_guide_start, 14);
    }
    /**
     * Root layout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids 1, 2 and 3 route to the category, from-unit and to-unit pickers in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FragmentUnitConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUnitConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData at local ids 0 to 2: the category, the from unit, the to unit
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.categoryTextInputEditText.setTag(null);
        this.fromUnitTextInputEditText.setTag(null);
        this.toUnitTextInputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first bind has listeners to attach.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x10 alone rebinds all three fields and attaches the
            // listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 14 is the vm variable's id
        if (14 == variableId) {
            // The cast throws ClassCastException if the object is not a UnitConverterViewModel.
            setVm((UnitConverterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable UnitConverterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only local ids 0 to 2 with property id 0; for example, a new from-unit value
        // arrives as local id 1 and sets 0x2.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnitConverterViewModel vm = mVm;
        // With dirtyFlags 0x2, only i = 1 passes (0x2 & 0x1A), so only the from-unit field is
        // refreshed; with 0x8 or 0x10, all three pass.
        for (int i = 0; i < 3; i++) {
            // the field's bit, the view model's bit or the catch-all bit rebinds it
            if ((dirtyFlags & (0x18L | (1L << i))) != 0) {
                LiveData<?> data = null;
                if (vm != null) {
                    // The index picks the LiveData in the same order as the local ids.
                    data = i == 0 ? vm.getSelectedCategory() : i == 1 ? vm.getSelectedFromUnit() : vm.getSelectedToUnit();
                }
                // Re-registers local id i to the current LiveData, dropping one from a previous
                // view model; null only unregisters.
                updateLiveDataRegistration(i, data);
                Object value = data != null ? data.getValue() : null;
                // The text depends on the value's type, not the index: a category yields its
                // caption and a unit its alias, and any other value, including null, clears the
                // field.
                String text = value instanceof UnitConverterCategoryModel ? ((UnitConverterCategoryModel) value).getCaption()
                    : value instanceof UnitConverterItemModel ? ((UnitConverterItemModel) value).getAlias() : null;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    i == 0 ? categoryTextInputEditText : i == 1 ? fromUnitTextInputEditText : toUnitTextInputEditText, text);
            }
        }
        // Listeners are attached only on a full invalidate; the callbacks read mVm at tap time, so
        // a new view model needs none.
        if ((dirtyFlags & 0x10L) != 0) {
            this.categoryTextInputEditText.setOnClickListener(mCallback1);
            this.fromUnitTextInputEditText.setOnClickListener(mCallback2);
            this.toUnitTextInputEditText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        UnitConverterViewModel vm = mVm;
        // Taps before a view model is set are ignored.
        if (vm == null) {
            return;
        }
        // Source ids other than 1 to 3 fall through without any call.
        switch(sourceId) {
            case 1: vm.openCategoryPicker(); break;
            case 2: vm.openFromUnitPicker(); break;
            case 3: vm.openToUnitPicker(); break;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x10 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedCategory
        flag 1 (0x2L): vm.selectedFromUnit
        flag 2 (0x4L): vm.selectedToUnit
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
