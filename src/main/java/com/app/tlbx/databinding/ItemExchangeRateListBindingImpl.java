/*
 * Copies three String values from an ExchangeRateItemViewModel into the name, price and
 * change-percentage TextViews. Pending work is kept as bits in mDirtyFlags. setVm and
 * invalidateAll mark a full rebind, while each watched ObservableField marks only its own bit
 * through onFieldChange. requestRebind schedules executeBindings, which takes and clears the bits
 * under the lock and re-registers listeners on the fields it reads. It then rewrites only the
 * TextViews whose bits were set. After the constructor, every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.R;

public class ItemExchangeRateListBindingImpl extends ItemExchangeRateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views reached only by id, each mapped to its slot in the array mapBindings
        // returns. Slot 0 is the root, slots 1 to 3 are the bound TextViews, and these five take
        // slots 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 4);
        sViewsWithIds.put(R.id.guideline6, 5);
        sViewsWithIds.put(R.id.guideline7, 6);
        sViewsWithIds.put(R.id.img_change_arrow, 7);
        sViewsWithIds.put(R.id.divider3, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExchangeRateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root, three bound TextViews and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExchangeRateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the registration slots used in executeBindings: 0 for unit, 1 for
        // buyRate and 2 for code.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.txtChangePercentage.setTag(null);
        this.txtExchangeName.setTag(null);
        this.txtExchangePrice.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Schedules the first executeBindings so the TextViews are filled without waiting for
        // setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. It is part of each mask 0x19, 0x1a and 0x1c, so the
                // next pass recomputes and rewrites all three TextViews.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change was recorded that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled, the same id setVm passes to notifyPropertyChanged. Any
        // other id stores nothing and returns false, so the caller learns the variable does not
        // belong to this layout.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateItemViewModel Vm) {
        // Assigning mVm alone would change nothing on screen. Bit 0x8 makes executeBindings
        // re-read all three fields from the new vm and move the listener registrations onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChangePercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChangePercent(androidx.databinding.ObservableField<java.lang.String> VmChangePercent, int fieldId) {
        // Only field id 0 sets the bit, and any other id is ignored with no rebind. The price and
        // code handlers below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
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
        // Takes the snapshot and clears it in one locked step. A change arriving while the views
        // are being written then sets a fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChangePercentText = null;
        com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateItemViewModel vm = mVm;
        java.lang.String vmPriceVmBuyRateGet = null;
        java.lang.String vmChangePercentVmUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
        java.lang.String vmNameVmCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableField<java.lang.String> vmChangePercent = null;

        // 0x1f covers all five bits. If none is set, nothing is read and the view writes below are
        // skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new vm or a unit change. For example,
            // if only buyRate changed the flags are 0x2, and 0x2 & 0x19 is 0. This branch and the
            // 0x1c branch are then skipped, and only txtExchangePrice is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.unit
                        vmChangePercent = vm.getUnit();
                    }
                    // Runs even when vm is null, which drops the listener on the previous vm's
                    // field. With a field present, it starts watching that field under slot 0.
                    updateRegistration(0, vmChangePercent);


                    // Example: a unit value of "-1.25" gives "% 1.25". replace removes every minus
                    // sign, not only a leading one.
                    if (vmChangePercent != null) {
                        // read vm.unit.get()
                        vmChangePercentVmUnitGet = vmChangePercent.get();
                    }
                    // percent label without the minus sign
                    vmChangePercentText = "% " + (vmChangePercentVmUnitGet != null ? vmChangePercentVmUnitGet.replace("-", "") : null);
            }
            // 0x1a is 0x10 | 0x8 | 0x2: full invalidate, new vm or a buyRate change.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.buyRate
                        vmPrice = vm.getBuyRate();
                    }
                    updateRegistration(1, vmPrice);


                    if (vmPrice != null) {
                        // read vm.buyRate.get()
                        vmPriceVmBuyRateGet = vmPrice.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. The code value read here goes to txtExchangeName, not to a
            // name field.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.code
                        vmName = vm.getCode();
                    }
                    updateRegistration(2, vmName);


                    if (vmName != null) {
                        // read vm.code.get()
                        vmNameVmCodeGet = vmName.get();
                    }
            }
        }
        // The view writes reuse the same masks as the reads, so a TextView is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.txtChangePercentage, vmChangePercentText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.txtExchangeName, vmNameVmCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.txtExchangePrice, vmPriceVmBuyRateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.unit
        flag 1 (0x2L): vm.buyRate
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
