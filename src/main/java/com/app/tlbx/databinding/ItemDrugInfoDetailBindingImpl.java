/*
 * Keeps a detail row's card and two text views in step with a DrugInfoDetailViewModel. setVm and
 * changes to the model's two observable name fields set bits in mDirtyFlags and request a rebind.
 * executeBindings turns those bits into fresh reads and setText calls. Unlike the list row, this
 * binding attaches no click handling; the card only has its tag cleared.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailViewModel;


/**
 * A detail row of
 * the drug info sheet: its title and its text.
 */
public class ItemDrugInfoDetailBindingImpl extends ItemDrugInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDrugInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 mapped views are cast in the private constructor: the card at index 0, the nameFa
        // text at 1 and the nameEn text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrugInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.bottomCardView.setTag(null);
        this.nameEnTextView.setTag(null);
        this.nameFaTextView.setTag(null);
        setRootTag(root);
        // Construction leaves a full pass pending, so both texts are filled once the first rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites any earlier bits and, being in both masks 0xd and 0xe, forces
                // both names to be re-read.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 14 returns false without changing the binding.
        if (14 == variableId) {
            setVm((DrugInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DrugInfoDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks the model itself as replaced, which makes the next pass re-read both
            // nameFa and nameEn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameFa((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmNameEn((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNameFa(ObservableField<String> VmNameFa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameEn(ObservableField<String> VmNameEn, int fieldId) {
        // Only field id 0 marks nameEn dirty with bit 0x2; other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that changes arriving during this
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugInfoDetailViewModel Vm = mVm;
        ObservableField<String> VmNameFa = null;
        ObservableField<String> VmNameEn = null;
        String VmNameFaGet = null;
        String VmNameEnGet = null;

        // 0xf is the union of all four bits, so this block is skipped only when the pass has
        // nothing pending.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                        // read Vm.nameFa
                        VmNameFa = (Vm != null) ? Vm.getNameFa() : null;
                        updateRegistration(0, VmNameFa);


                        if (VmNameFa != null) {
                            // read Vm.nameFa.get()
                            VmNameFaGet = VmNameFa.get();
                        }
            }
            // 0xe covers nameEn, the model and a full pass. Example: flags of 0x2 skip the nameFa
            // block, so nameFaTextView keeps its current text.
            if ((dirtyFlags & 0xeL) != 0) {
                        // read Vm.nameEn
                        VmNameEn = (Vm != null) ? Vm.getNameEn() : null;
                        // Registering the observable as local field 1 routes later nameEn changes
                        // to onChangeVmNameEn. With a null model the field is null and the text
                        // becomes null.
                        updateRegistration(1, VmNameEn);


                        if (VmNameEn != null) {
                            // read Vm.nameEn.get()
                            VmNameEnGet = VmNameEn.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameEnTextView, VmNameEnGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameFaTextView, VmNameFaGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nameFa
        flag 1 (0x2L): vm.nameEn
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
