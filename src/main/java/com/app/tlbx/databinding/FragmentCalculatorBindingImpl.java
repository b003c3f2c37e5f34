/*
 * Implements the calculator binding: it maps the inflated layout's views into the base class
 * fields, observes two LiveData flags of the CalculatorViewModel, and forwards two button clicks
 * to it. Three events set bits in mDirtyFlags and each requests a rebind: replacing the model
 * through setVm, a LiveData change arriving in onFieldChange, and a full invalidation.
 * executeBindings later takes and clears those bits and recomputes only the parts they cover. The
 * constructor builds the click callbacks before calling invalidateAll, because the first pass
 * attaches those listeners and reads the initial values. Clicks arrive as ClickCallback source ids
 * and go to the current model, doing nothing while it is null.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

import callback.ClickCallback;

public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding implements ClickCallback.Listener {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 41 of the bindings array. Slots 0 to 3 are the root and the
        // three views carrying binding expressions, which mapBindings locates by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 4);
        sViewsWithIds.put(R.id.v_guide_end, 5);
        sViewsWithIds.put(R.id.operation_text_view, 6);
        sViewsWithIds.put(R.id.result_text_view, 7);
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.sin_button, 9);
        sViewsWithIds.put(R.id.cos_button, 10);
        sViewsWithIds.put(R.id.tan_button, 11);
        sViewsWithIds.put(R.id.cot_button, 12);
        sViewsWithIds.put(R.id.x_pow_y_button, 13);
        sViewsWithIds.put(R.id.lg_button, 14);
        sViewsWithIds.put(R.id.e_pow_x_button, 15);
        sViewsWithIds.put(R.id.left_parentheses_button, 16);
        sViewsWithIds.put(R.id.right_parentheses_button, 17);
        sViewsWithIds.put(R.id.radical_button, 18);
        sViewsWithIds.put(R.id.factorial_button, 19);
        sViewsWithIds.put(R.id.ratio_button, 20);
        sViewsWithIds.put(R.id.pi_button, 21);
        sViewsWithIds.put(R.id.e_button, 22);
        sViewsWithIds.put(R.id.clear_button, 23);
        sViewsWithIds.put(R.id.delete_button, 24);
        sViewsWithIds.put(R.id.percent_button, 25);
        sViewsWithIds.put(R.id.div_button, 26);
        sViewsWithIds.put(R.id.seven_button, 27);
        sViewsWithIds.put(R.id.eight_button, 28);
        sViewsWithIds.put(R.id.nine_button, 29);
        sViewsWithIds.put(R.id.multiplication_button, 30);
        sViewsWithIds.put(R.id.four_button, 31);
        sViewsWithIds.put(R.id.five_button, 32);
        sViewsWithIds.put(R.id.six_button, 33);
        sViewsWithIds.put(R.id.minus_button, 34);
        sViewsWithIds.put(R.id.one_button, 35);
        sViewsWithIds.put(R.id.two_button, 36);
        sViewsWithIds.put(R.id.three_button, 37);
        sViewsWithIds.put(R.id.plus_button, 38);
        sViewsWithIds.put(R.id.zero_button, 39);
        sViewsWithIds.put(R.id.decimal_button, 40);
        sViewsWithIds.put(R.id.equals_button, 41);
    }
    /**
     * The root ConstraintLayout, taken from bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with source id 1 and attached to ndButton. mCallback174 uses id 2 and goes on
     * changeCalculatorButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    public FragmentCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 42-slot array: slots 0 to 3 plus the 38 id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. Slot 0 holds isCompleteView and slot 1 holds
        // is2nd, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            );
        // Clears the binding tags on the views that were found by tag, now that they are mapped.
        this.changeCalculatorButton.setTag(null);
        this.completeCalculatorGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ndButton.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, so the first pass has non-null listeners
        // to attach.
        mCallback173 = new ClickCallback(this, 1);
        mCallback174 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone forces a full pass, because both masks 0xe and 0xd include bit 0x8. It also
        // replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one left only by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id used for the vm variable, the same id setVm announces through
        // notifyPropertyChanged. Any other id is reported back as not set.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.engineering.calculator.CalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.engineering.calculator.CalculatorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xe and 0xd, so the next pass re-reads both LiveData flags
            // from the new model but does not reattach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only for fieldId 0, after setting its dirty bit, which tells
        // the caller to rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCompleteView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIs2nd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCompleteView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCompleteView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // With only bit 0x1 set, 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so just the
                // group visibility is recomputed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIs2nd(androidx.lifecycle.LiveData<java.lang.Boolean> Vm2ndIs2nd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // With only bit 0x2 set, just the ndButton colour is recomputed, since 0x2 & 0xd
                // is zero.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> Vm2ndIs2nd = null;
        int ndButtonAndroidColorRed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCompleteView = null;
        int completeCalculatorGroupVISIBLEViewGONE = 0;
        java.lang.Boolean vm2ndIs2ndBoolean = null;
        java.lang.Boolean vmIsCompleteViewBoolean = null;
        com.app.tlbx.ui.tools.engineering.calculator.CalculatorViewModel vm = mVm;

        // 0xf covers all four flags, so a pass with no bits set changes nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for a model swap, an is2nd change or a full invalidation. For example, dirty
            // 0x2 gives 0x2 & 0xe = 0x2, so the colour branch runs.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    Vm2ndIs2nd = vm.is2nd();
                }
                // Re-registering slot 1 with the current model's LiveData, or with null when there
                // is no model, keeps the observation on that model's flag so its later changes
                // reach onChangeVmIs2nd.
                updateLiveDataRegistration(1, Vm2ndIs2nd);
                // A null LiveData or null value leaves vm2ndIs2ndBoolean null. safeUnbox reads
                // that as false, which gives the text_color_black_white colour.
                if (Vm2ndIs2nd != null) {
                    vm2ndIs2ndBoolean = Vm2ndIs2nd.getValue();
                }

                // red text while the second function set is active
                ndButtonAndroidColorRed = androidx.databinding.ViewDataBinding.safeUnbox(vm2ndIs2ndBoolean) ? getColorFromResource(ndButton, R.color.text_color_red) : getColorFromResource(ndButton, R.color.text_color_black_white);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        VmIsCompleteView = vm.isCompleteView();
                    }
                    // Same re-registration for slot 0, so later isCompleteView changes reach
                    // onChangeVmIsCompleteView.
                    updateLiveDataRegistration(0, VmIsCompleteView);
                    if (VmIsCompleteView != null) {
                        vmIsCompleteViewBoolean = VmIsCompleteView.getValue();
                    }

                    // A true value gives VISIBLE; false, a null value or no model gives GONE.
                    completeCalculatorGroupVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCompleteViewBoolean) ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on a full invalidation. A later setVm still reaches the new
        // model because the callback reads mVm at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.changeCalculatorButton.setOnClickListener(mCallback174);
            this.ndButton.setOnClickListener(mCallback173);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.completeCalculatorGroup.setVisibility(completeCalculatorGroupVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.ndButton.setTextColor(ndButtonAndroidColorRed);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm once per click, so the click goes to whichever model is set at that moment.
        com.app.tlbx.ui.tools.engineering.calculator.CalculatorViewModel vm = mVm;
        switch(sourceId) {
            // Source id 1 comes from mCallback173 on ndButton.
            case 1: {
                if (vm != null) {
                    vm.onClick2nd();
                }
                break;
            }
            // Source id 2 comes from mCallback174 on changeCalculatorButton.
            case 2: {
                if (vm != null) {
                    vm.onTransformClick();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCompleteView
        flag 1 (0x2L): vm.is2nd
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
