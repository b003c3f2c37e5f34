/*
 * Two-way binds the energy-consumption form to its view model. The age, height and weight texts
 * follow ObservableField strings and write edits back, gender text follows vm.gender one way only,
 * and the button calls the view model. Field changes and setVm only set dirty bits and request a
 * rebind. executeBindings clears those bits, re-registers observers on whichever fields the
 * current vm returns, runs the validators and sets the texts. Text watchers and the click listener
 * are attached only on the invalidateAll pass. An edit flows through an inverse listener into its
 * field, which marks it dirty and sends the value back through executeBindings.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.BR;
import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the ClickCallback built in the constructor route clicks
 * back into _internalCallbackOnClick with its source id.
 */
public class FragmentEnergyConsumptionBindingImpl extends FragmentEnergyConsumptionBinding implements ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 are views found by id that have no expressions; slots 0 to 5 (the root,
        // four edit texts and the button) carry expressions and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 6);
        sViewsWithIds.put(R.id.v_guide_end, 7);
        sViewsWithIds.put(R.id.a_percentage_b_card_view, 8);
        sViewsWithIds.put(R.id.age, 9);
        sViewsWithIds.put(R.id.height, 10);
        sViewsWithIds.put(R.id.weight, 11);
        sViewsWithIds.put(R.id.gender, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to calculateBmi only during a
     * full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ageTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher on ageText; copies the current text into vm.stringAge and does
        // nothing when no vm is set or it returns no stringAge field.
        @Override
        public void onChange() {
            // Inverse of vm.stringAge.get()
            //         is vm.stringAge.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ageText);
            // localize variables for thread safety
            // vm
            com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionViewModel vm = mVm;
            // vm.stringAge
            androidx.databinding.ObservableField<java.lang.String> vmStringAge = null;
            // vm != null
            boolean vmStringAgeJavaLangObjectNull = false;

            vmStringAgeJavaLangObjectNull = (vm) != (null);
            if (vmStringAgeJavaLangObjectNull) {



                vmStringAge = vm.getStringAge();

                if (vmStringAge != null) {
                    // Setting the field fires onFieldChange for slot 2, so the next
                    // executeBindings writes the same string back; TextViewBindingAdapter.setText
                    // skips text whose contents are unchanged, so typing is not disturbed.
                    vmStringAge.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener heightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the age listener, copying heightText into vm.stringHeight.
        @Override
        public void onChange() {
            // Inverse of vm.stringHeight.get()
            //         is vm.stringHeight.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(heightText);
            // localize variables for thread safety
            // vm.stringHeight
            androidx.databinding.ObservableField<java.lang.String> vmStringHeight = null;
            // vm
            com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionViewModel vm = mVm;
            // vm != null
            boolean vmStringHeightJavaLangObjectNull = false;

            vmStringHeightJavaLangObjectNull = (vm) != (null);
            if (vmStringHeightJavaLangObjectNull) {



                vmStringHeight = vm.getStringHeight();

                if (vmStringHeight != null) {
                    vmStringHeight.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener weightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for weightText and vm.stringWeight; genderText has no such listener, so its
        // edits never reach vm.gender.
        @Override
        public void onChange() {
            // Inverse of vm.stringWeight.get()
            //         is vm.stringWeight.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightText);
            // localize variables for thread safety
            // vm != null
            boolean vmStringWeightJavaLangObjectNull = false;
            // vm.stringWeight
            androidx.databinding.ObservableField<java.lang.String> vmStringWeight = null;
            // vm
            com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionViewModel vm = mVm;

            vmStringWeightJavaLangObjectNull = (vm) != (null);
            if (vmStringWeightJavaLangObjectNull) {



                vmStringWeight = vm.getStringWeight();

                if (vmStringWeight != null) {
                    vmStringWeight.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentEnergyConsumptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12: six views with expressions and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEnergyConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 gender, 1 stringWeight, 2 stringAge and 3 stringHeight,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.ageText.setTag(null);
        this.calculateBmi.setTag(null);
        this.genderText.setTag(null);
        this.heightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new ClickCallback(this, 1);
        // Sets mDirtyFlags to 0x20, replacing the all-ones initial value, so the first
        // executeBindings also attaches the watchers and the click listener.
        invalidateAll();
    }

    /**
     * Raises only 0x20; every mask tested in executeBindings includes 0x20, so this rereads all
     * four fields and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        // Accepts only the id that setVm reports via notifyPropertyChanged; any other id returns
        // false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every field mask, so a new vm rereads and re-registers all four
            // fields but does not reattach listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot id given to updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStringWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStringAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStringHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGender(androidx.databinding.ObservableField<java.lang.String> VmGender, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the field dirty; other field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStringWeight(androidx.databinding.ObservableField<java.lang.String> VmStringWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStringAge(androidx.databinding.ObservableField<java.lang.String> VmStringAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStringHeight(androidx.databinding.ObservableField<java.lang.String> VmStringHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change raised during the update
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGenderGet = null;
        java.lang.String vmStringWeightGet = null;
        com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionViewModel vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmStringAgeGet = null;
        java.lang.String vmStringHeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmGender = null;
        androidx.databinding.ObservableField<java.lang.String> vmStringWeight = null;
        androidx.databinding.ObservableField<java.lang.String> vmStringAge = null;
        androidx.databinding.ObservableField<java.lang.String> vmStringHeight = null;

        // 0x3f is the union of all six flags, so any pending bit enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is vm.gender 0x1 plus vm 0x10 plus full bind 0x20; a setVm raises 0x10, and
            // 0x10 & 0x31 is nonzero, so gender is reread.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.gender
                        vmGender = vm.getGender();
                    }
                    // Called even with null, so a field from an earlier vm stops being observed in
                    // slot 0.
                    updateRegistration(0, vmGender);


                    if (vmGender != null) {
                        // read vm.gender.get()
                        vmGenderGet = vmGender.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.stringWeight
                        vmStringWeight = vm.getStringWeight();
                    }
                    updateRegistration(1, vmStringWeight);


                    if (vmStringWeight != null) {
                        // read vm.stringWeight.get()
                        vmStringWeightGet = vmStringWeight.get();
                    }
            }
            // 0x34 is stringAge 0x4, vm or full bind; a typed age raises only 0x4, so weight,
            // height and gender are not reread.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.stringAge
                        vmStringAge = vm.getStringAge();
                    }
                    updateRegistration(2, vmStringAge);


                    if (vmStringAge != null) {
                        // read vm.stringAge.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmStringAgeGet = vmStringAge.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.stringHeight
                        vmStringHeight = vm.getStringHeight();
                    }
                    updateRegistration(3, vmStringHeight);


                    if (vmStringHeight != null) {
                        // read vm.stringHeight.get()
                        vmStringHeightGet = vmStringHeight.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // validateAge gets the same value as setText and runs first; both receive null when vm
            // or its field is null.
            com.app.tlbx.core.util.healthassistance.bindingutils.ValidatorDataBindingUtil.validateAge(this.ageText, androidxDatabindingViewDataBindingSafeUnboxVmStringAgeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, androidxDatabindingViewDataBindingSafeUnboxVmStringAgeGet);
        }
        // Only the full-bind bit reaches here, so watchers and the click listener are attached
        // once per invalidateAll, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageTextandroidTextAttrChanged);
            this.calculateBmi.setOnClickListener(mCallback203);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.heightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heightTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, vmGenderGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Same as age, for height under mask 0x38: validate first, then set the text.
            com.app.tlbx.core.util.healthassistance.bindingutils.ValidatorDataBindingUtil.validateHeight(this.heightText, vmStringHeightGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, vmStringHeightGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.app.tlbx.core.util.healthassistance.bindingutils.ValidatorDataBindingUtil.validateWeight(this.weightText, vmStringWeightGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, vmStringWeightGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback203 is the only callback; with no vm the click
        // is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCalculateEnergyConsumptionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gender
        flag 1 (0x2L): vm.stringWeight
        flag 2 (0x4L): vm.stringAge
        flag 3 (0x8L): vm.stringHeight
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
