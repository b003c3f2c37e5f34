/*
 * Concrete binding for the city list item. It keeps the model's title in the city TextView and
 * switches the root ConstraintLayout's background between a blue-stroke drawable and a light
 * drawable by the model's selected flag. setVm and the two observable-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * re-registers listeners on the model's two ObservableFields and pushes only the values whose bits
 * were set.
 */
package com.app.tlbx.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.selectcity.adapterurbantransportcity.UrbanTransportCityItemViewModel;

public class ItemSeldaNexCityBindingImpl extends ItemSeldaNexCityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the title changed, 2 the selected flag changed, 4 the model was replaced and 8 a
     * full invalidate. Every read and write of this field is inside synchronized(this).
     */
    private long mDirtyFlags;

    public ItemSeldaNexCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the root layout and
        // slot 1 is the city TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSeldaNexCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        // Set to all ones, then overwritten by invalidateAll with bit 8 alone, so the first pass
        // rebinds both the title and the background.
        this.mDirtyFlags = -1;
        this.cityTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UrbanTransportCityItemViewModel seldaNexCityItemViewModel = this.mVm;
        Drawable background = null;
        String title = null;
        // 15 covers every bit. With nothing dirty, both values stay null and neither view is
        // touched.
        if ((dirtyFlags & 15L) != 0) {
            // 13 is title(1) plus vm(4) plus invalidate(8). Example: after setVm the flags are 4,
            // and 4 & 13 = 4, so the title is re-read from the new model.
            if ((dirtyFlags & 13L) != 0) {
                ObservableField<String> titleField = seldaNexCityItemViewModel != null ? seldaNexCityItemViewModel.getTitle() : null;
                // Moves the local-field-0 listener onto the current title field, or drops it when
                // the field is null, so later edits reach onFieldChange with id 0.
                updateRegistration(0, titleField);
                title = titleField != null ? titleField.get() : null;
            }

            // 14 is selected(2) plus vm(4) plus invalidate(8). A title-only change (flags 1) skips
            // this block and leaves the background as it is.
            long itemSelectedBit = dirtyFlags & 14L;
            if (itemSelectedBit != 0) {
                ObservableField<Boolean> itemSelectedField = seldaNexCityItemViewModel != null ? seldaNexCityItemViewModel.isItemSelected() : null;
                updateRegistration(1, itemSelectedField);
                // A null model or null value unboxes to false, which picks bg_light_color.
                boolean itemSelected = ViewDataBinding.safeUnbox(itemSelectedField != null ? itemSelectedField.get() : null);
                if (itemSelectedBit != 0) {
                    dirtyFlags |= itemSelected ? 32L : 16L;
                }
                Context context;
                int backgroundRes;
                if (itemSelected) {
                    context = rootLayout.getContext();
                    backgroundRes = R.drawable.bg_strock_blue_color;
                } else {
                    context = rootLayout.getContext();
                    backgroundRes = R.drawable.bg_light_color;
                }
                background = AppCompatResources.getDrawable(context, backgroundRes);
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.cityTextView, title);
        }
        if ((dirtyFlags & 14L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing discards pending bits, which is harmless because bit 8
            // is in both masks.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the same id setVm announces through
        // notifyPropertyChanged. Any other id returns false.
        if (14 == variableId) {
            setVm((UrbanTransportCityItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable UrbanTransportCityItemViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers of the binding are told first, then a pass is scheduled. The model's fields
        // are not read until executeBindings runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots given to updateRegistration: 0 is the title and 1 is the
        // selected flag.
        if (localFieldId == 0) {
            return onChangeVmTitle((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeVmIsItemSelected((ObservableField) object, fieldId);
    }

    private boolean onChangeVmTitle(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true makes the base class schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmIsItemSelected(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
