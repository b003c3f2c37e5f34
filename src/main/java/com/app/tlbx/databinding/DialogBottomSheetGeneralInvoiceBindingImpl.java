/*
 * Binds the general invoice bottom sheet layout to a GeneralInvoiceBottomSheetViewModel. It turns
 * fourteen LiveData values into text, visibility and enabled state, and sends two button clicks
 * and the discount field's edits back to the model. Each observed LiveData owns one bit of
 * mDirtyFlags, from 0x1 to 0x2000; a new model sets 0x4000 and a full invalidation sets 0x8000.
 * onFieldChange and setVm only set bits and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads only the affected LiveData, re-registers their
 * observers and updates only the views whose inputs changed.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.payment.PaymentDiscountType;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel;

import callback.ClickCallback;

import app.bindingadapters.BindingAdapters;

import java.util.List;

import kotlin.Pair;

/**
 * Implements ClickCallback.ClickHandler so that both button listeners created in the constructor
 * report back through _internalCallbackOnClick with their own source id.
 */
public class DialogBottomSheetGeneralInvoiceBindingImpl extends DialogBottomSheetGeneralInvoiceBinding implements ClickCallback.ClickHandler {

    /**
     * No layouts are included into this one, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 18 to 35 in the bindings array, for views that have an id but
     * no binding expression; slots 0 to 17 are the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_guide_start, 18);
        sViewsWithIds.put(R.id.v_guide_end, 19);
        sViewsWithIds.put(R.id.title_text_view, 20);
        sViewsWithIds.put(R.id.content_nested_scroll_view, 21);
        sViewsWithIds.put(R.id.content_v_guide_start, 22);
        sViewsWithIds.put(R.id.content_v_guide_end, 23);
        sViewsWithIds.put(R.id.main_info_constraint_layout, 24);
        sViewsWithIds.put(R.id.image_card, 25);
        sViewsWithIds.put(R.id.main_info_image_view, 26);
        sViewsWithIds.put(R.id.detail_constraint_layout, 27);
        sViewsWithIds.put(R.id.detail_point_constraint_layout, 28);
        sViewsWithIds.put(R.id.textView7, 29);
        sViewsWithIds.put(R.id.detail_point_image_view, 30);
        sViewsWithIds.put(R.id.detail_amount_constraint_layout, 31);
        sViewsWithIds.put(R.id.price_text_view, 32);
        sViewsWithIds.put(R.id.payment_state_constraint_layout, 33);
        sViewsWithIds.put(R.id.payment_state_title_view, 34);
        sViewsWithIds.put(R.id.payment_state_value_text_view, 35);
    }

    /**
     * Root ConstraintLayout of the sheet, held from bindings slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed view in slot 10 that is shown and hidden together with the original amount,
     * following the model's isDiscount value.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Click listener with source id 1, installed on checkDiscountCodeButton during a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Click listener with source id 2, installed on payButton during a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    
    /**
     * Two-way half of the discount field: when the user edits the text, the new string is written
     * into the model's discountText MutableLiveData. That write sets dirty bit 0x200 and rebinds
     * the field, where TextViewBindingAdapter.setText compares the text with what is already
     * shown, so the same value does not echo back in a loop.
     */
    private androidx.databinding.InverseBindingListener discountTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String discountTextInputEditTextandroidTextString = TextViewBindingAdapter.getTextString(discountTextInputEditText);
            // Reads mVm once into a local, so a model swapped on another thread cannot turn null
            // between the check and the call.
            GeneralInvoiceBottomSheetViewModel vmDiscountText = mVm;
            if (vmDiscountText != null) {
                androidx.lifecycle.MutableLiveData<String> discountTextLiveData = vmDiscountText.getDiscountText();
                // Nothing is written if either the model or its LiveData is null; the typed text
                // then stays only in the view.
                if (discountTextLiveData != null) discountTextLiveData.setValue(discountTextInputEditTextandroidTextString);
            }
        }
    };

            /**
             * Starts with every bit set, so hasPendingBindings reports true even before the
             * constructor's invalidateAll replaces this with 0x8000.
             */
            private long mDirtyFlags = -0x1L;
            public DialogBottomSheetGeneralInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // Collects the 36 views of the layout into an array indexed 0 to 35, using
                // sViewsWithIds for the views found by id.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
            }
            private DialogBottomSheetGeneralInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The 14 is the number of LiveData slots this binding observes, matching the
                // localFieldId cases 0 to 13 in onFieldChange. The casts hand each slot to the
                // base class in the order its constructor declares its view fields.
                super(bindingComponent, root, 14
                        , (android.widget.TextView) bindings[16]
                        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                        , (androidx.core.widget.NestedScrollView) bindings[21]
                        , (androidx.constraintlayout.widget.Guideline) bindings[23]
                        , (androidx.constraintlayout.widget.Guideline) bindings[22]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                        , (android.widget.TextView) bindings[9]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                        , (android.widget.TextView) bindings[11]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                        , (android.widget.ImageView) bindings[30]
                        , (android.widget.TextView) bindings[8]
                        , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                        , (android.view.View) bindings[2]
                        , (androidx.cardview.widget.CardView) bindings[25]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                        , (android.widget.TextView) bindings[1]
                        , (androidx.constraintlayout.widget.Group) bindings[6]
                        , (androidx.constraintlayout.widget.Group) bindings[7]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                        , (android.widget.ImageView) bindings[26]
                        , (android.widget.TextView) bindings[5]
                        , (android.widget.TextView) bindings[4]
                        , (android.widget.TextView) bindings[3]
                        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                        , (android.widget.TextView) bindings[34]
                        , (android.widget.TextView) bindings[35]
                        , (android.widget.TextView) bindings[32]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                        , (android.widget.TextView) bindings[29]
                        , (android.widget.TextView) bindings[20]
                        , (androidx.constraintlayout.widget.Guideline) bindings[19]
                        , (androidx.constraintlayout.widget.Guideline) bindings[18]
                        );
                // Clears the tag each bound view carried in the layout, now that mapBindings has
                // placed the view in the array.
                this.amountUnder10000RialsMessageTextView.setTag(null);
                this.checkDiscountCodeButton.setTag(null);
                this.detailAmountTextView.setTag(null);
                this.detailOriginalAmountTextView.setTag(null);
                this.detailPointTextView.setTag(null);
                this.discountTextInputEditText.setTag(null);
                this.dividerView.setTag(null);
                this.invoiceRecyclerView.setTag(null);
                this.invoiceTypeTitleTextView.setTag(null);
                this.isNotPaidGroup.setTag(null);
                this.isPaidGroup.setTag(null);
                this.mainInfoNumberTextView.setTag(null);
                this.mainInfoNumberTitleTextView.setTag(null);
                this.mainInfoTitleTextView.setTag(null);
                this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                this.mboundView0.setTag(null);
                this.mboundView10 = (android.view.View) bindings[10];
                this.mboundView10.setTag(null);
                this.payButton.setTag(null);
                this.referCodeConstrainLayout.setTag(null);
                // Tags the root with this binding, so the binding can later be looked up from the
                // root view.
                setRootTag(root);
                // listeners
                mCallback148 = new ClickCallback(this, 1);
                mCallback149 = new ClickCallback(this, 2);
                // Marks everything dirty with 0x8000 and schedules the first executeBindings,
                // which also installs the click listeners and the text watcher.
                invalidateAll();
            }
        

        @Override
        public boolean hasPendingBindings() {
            // Reads the flags under the same lock that the setters, change handlers and
            // executeBindings use, so a bit being set at the same moment is not missed.
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
        }

        /**
         * Accepts only variable id 14, the model; any other id returns false so the caller knows
         * nothing was set.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                if (14 == variableId) {
                    setVm((com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void setVm(@Nullable com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel Vm) {
            this.mVm = Vm;
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }

                @Override
                public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x8000L;
                    }
                    requestRebind();
                }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    switch (localFieldId) {
                        case 0 :
                            return onChangeVmDiscountBoxVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                        case 1 :
                            return onChangeVmInvoiceNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                        case 2 :
                            return onChangeVmInvoiceUniqueIdTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
                        case 3 :
                            return onChangeVmPoint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                        case 4 :
                            return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                        case 5 :
                            return onChangeVmAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                        case 6 :
                            return onChangeVmIsDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                        case 7 :
                            return onChangeVmDetails((androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>>) object, fieldId);
                        case 8 :
                            return onChangeVmIsAmountUnder10000Rials((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                        case 9 :
                            return onChangeVmDiscountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                        case 10 :
                            return onChangeVmIsPaid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                        case 11 :
                            return onChangeVmInvoiceTypeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                        case 12 :
                            return onChangeVmOriginalAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                        case 13 :
                            return onChangeVmDiscountType((androidx.lifecycle.LiveData<com.app.tlbx.domain.model.payment.PaymentDiscountType>) object, fieldId);
                    }
                    return false;
                }
                /**
                 * Each handler below sets only the dirty bit of its own slot (slot n sets bit 1 <<
                 * n, e.g. slot 9 sets 0x200). It returns true only for fieldId 0, which is the
                 * change of the LiveData's whole value.
                 */
                private boolean onChangeVmDiscountBoxVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmDiscountBoxVisibility, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmInvoiceNumber(androidx.lifecycle.LiveData<java.lang.String> VmInvoiceNumber, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmInvoiceUniqueIdTitleResId(androidx.lifecycle.LiveData<java.lang.Integer> VmInvoiceUniqueIdTitleResId, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmPoint(androidx.lifecycle.LiveData<java.lang.String> Point, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x10L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmAmount(androidx.lifecycle.LiveData<java.lang.String> VmAmount, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x20L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmIsDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDiscount, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x40L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmDetails(androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> VmDetails, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x80L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmIsAmountUnder10000Rials(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAmountUnder10000Rials, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x100L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmDiscountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDiscountText, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x200L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmIsPaid(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPaid, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x400L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmInvoiceTypeText(androidx.lifecycle.LiveData<java.lang.String> VmInvoiceTypeText, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x800L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmOriginalAmount(androidx.lifecycle.LiveData<java.lang.String> VmOriginalAmount, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x1000L;
                        }
                        return true;
                    }
                    return false;
                }
                private boolean onChangeVmDiscountType(androidx.lifecycle.LiveData<com.app.tlbx.domain.model.payment.PaymentDiscountType> VmDiscountType, int fieldId) {
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x2000L;
                        }
                        return true;
                    }
                    return false;
                }
        
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDiscountButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPayClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while this pass
        // runs sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralInvoiceBottomSheetViewModel vm = mVm;
        LiveData<String> vmInvoiceTypeText = null;
        LiveData<Boolean> vmIsPaid = null;
        Boolean vmIsPaidGetValue = null;
        boolean vmIsPaidGetValueBoolean = false;
        boolean vmIsAmountUnder10000RialsGetValueBoolean = false;
        boolean vmTitleIsEmpty = false;
        boolean discountTextInputEnabled = false;
        int vmDiscountBoxVisibilityViewVisibility = 0;
        int vmIsDiscountViewVisibility = 0;
        int isNotPaidGroupVisibility = 0;
        int isPaidGroupVisibility = 0;
        String vmInvoiceNumberGetValue = null;
        String invoiceUniqueIdTitle = null;
        String pointGetValue = null;
        String vmTitleGetValue = null;
        String vmAmountFormatted = null;
        List<Pair<String, String>> vmDetailsGetValue = null;
        String discountText = null;
        String vmInvoiceTypeTextGetValue = null;
        String vmOriginalAmountFormatted = null;
        String checkDiscountCodeButtonText = null;

        // 0xffff covers all sixteen stored bits; when none is set, no LiveData is read. Bits above
        // 0xffff are set only on the local copy during this pass, to pick later branches, and are
        // never stored back in mDirtyFlags.
        if ((dirtyFlags & 0xffffL) != 0L) {
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<Boolean> vmDiscountBoxVisibility = null;
                if (vm != null) {
                    vmDiscountBoxVisibility = vm.getDiscountBoxVisibility();
                }
                // Observes this LiveData under slot 0, replacing any earlier LiveData in that
                // slot; a null model passes null and drops the observation.
                updateLiveDataRegistration(0, vmDiscountBoxVisibility);
                // safeUnbox turns a null Boolean into false, so a missing value hides the discount
                // box.
                boolean vmDiscountBoxVisibilityGetValueBoolean = ViewDataBinding.safeUnbox(vmDiscountBoxVisibility != null ? vmDiscountBoxVisibility.getValue() : null);
                if ((dirtyFlags & 0xc001L) != 0) {
                    dirtyFlags |= vmDiscountBoxVisibilityGetValueBoolean ? 0x80000L : 0x40000L;
                }
                vmDiscountBoxVisibilityViewVisibility = vmDiscountBoxVisibilityGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<String> vmInvoiceNumber = null;
                if (vm != null) {
                    vmInvoiceNumber = vm.getInvoiceNumber();
                }
                updateLiveDataRegistration(1, vmInvoiceNumber);
                if (vmInvoiceNumber != null) {
                    vmInvoiceNumberGetValue = vmInvoiceNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Integer> vmInvoiceUniqueIdTitleResId = null;
                if (vm != null) {
                    vmInvoiceUniqueIdTitleResId = vm.getInvoiceUniqueIdTitleResId();
                }
                updateLiveDataRegistration(2, vmInvoiceUniqueIdTitleResId);
                // An unset or null Integer unboxes to 0.
                int vmInvoiceUniqueIdTitleResIdUnbox = ViewDataBinding.safeUnbox(vmInvoiceUniqueIdTitleResId != null ? vmInvoiceUniqueIdTitleResId.getValue() : null);
                // A missing or null resource ID unboxes to 0, which leaves the title null.
                invoiceUniqueIdTitle = vmInvoiceUniqueIdTitleResIdUnbox != 0 ? getRoot().getContext().getString(vmInvoiceUniqueIdTitleResIdUnbox) : null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<String> point = null;
                if (vm != null) {
                    point = vm.getPoint();
                }
                updateLiveDataRegistration(3, point);
                if (point != null) {
                    pointGetValue = point.getValue();
                }
            }
            // This block also runs when the invoice type text changes (bit 0x800), because whether
            // the title is hidden depends on both values.
            if ((dirtyFlags & 0xc810L) != 0) {
                LiveData<String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(4, vmTitle);
                if (vmTitle != null) {
                    vmTitleGetValue = vmTitle.getValue();
                }
                // A null or zero-length title counts as empty. Empty sets local bit 0x2000000;
                // otherwise 0x1000000, which later triggers the comparison with the invoice type.
                vmTitleIsEmpty = vmTitleGetValue == null || vmTitleGetValue.length() == 0;
                if ((dirtyFlags & 0xc810L) != 0) {
                    if (vmTitleIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<String> vmAmount = null;
                if (vm != null) {
                    vmAmount = vm.getAmount();
                }
                updateLiveDataRegistration(5, vmAmount);
                String vmAmountGetValue = vmAmount != null ? vmAmount.getValue() : null;
                // The raw amount string is passed as the single argument to the
                // general_amount_rial_formatted resource; a null value is passed on as null.
                vmAmountFormatted = detailAmountTextView.getResources().getString(R.string.general_amount_rial_formatted, vmAmountGetValue);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData<Boolean> vmIsDiscount = null;
                if (vm != null) {
                    vmIsDiscount = vm.isDiscount();
                }
                updateLiveDataRegistration(6, vmIsDiscount);
                // A null isDiscount value counts as false, which hides the original amount and the
                // view in slot 10.
                boolean vmIsDiscountGetValueUnbox = ViewDataBinding.safeUnbox(vmIsDiscount != null ? vmIsDiscount.getValue() : null);
                if ((dirtyFlags & 0xc040L) != 0) {
                    dirtyFlags |= vmIsDiscountGetValueUnbox ? 0x200000000L : 0x100000000L;
                }
                vmIsDiscountViewVisibility = vmIsDiscountGetValueUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<List<Pair<String, String>>> vmDetails = null;
                if (vm != null) {
                    vmDetails = vm.getDetails();
                }
                updateLiveDataRegistration(7, vmDetails);
                if (vmDetails != null) {
                    vmDetailsGetValue = vmDetails.getValue();
                }
            }
            // Runs on a change to either the low-amount flag (0x100) or the paid flag (0x400),
            // since the pay button's enabled state and the low-amount message depend on both.
            if ((dirtyFlags & 0xc500L) != 0) {
                LiveData<Boolean> vmIsAmountUnder10000Rials = null;
                if (vm != null) {
                    vmIsAmountUnder10000Rials = vm.isAmountUnder10000Rials();
                }
                updateLiveDataRegistration(8, vmIsAmountUnder10000Rials);
                vmIsAmountUnder10000RialsGetValueBoolean = ViewDataBinding.safeUnbox(vmIsAmountUnder10000Rials != null ? vmIsAmountUnder10000Rials.getValue() : null);
                if ((dirtyFlags & 0xc500L) != 0) {
                    dirtyFlags |= vmIsAmountUnder10000RialsGetValueBoolean ? 0xa00000L : 0x500000L;
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                MutableLiveData<String> vmDiscountText = null;
                if (vm != null) {
                    vmDiscountText = vm.getDiscountText();
                }
                updateLiveDataRegistration(9, vmDiscountText);
                if (vmDiscountText != null) {
                    discountText = vmDiscountText.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                if (vm != null) {
                    vmIsPaid = vm.isPaid();
                }
                updateLiveDataRegistration(10, vmIsPaid);
                if (vmIsPaid != null) {
                    vmIsPaidGetValue = vmIsPaid.getValue();
                }
                vmIsPaidGetValueBoolean = ViewDataBinding.safeUnbox(vmIsPaidGetValue);
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (vmIsPaidGetValueBoolean) {
                        dirtyFlags |= 0x2080000000L;
                    }
                    else {
                        dirtyFlags |= 0x1040000000L;
                    }
                }
                // Exactly one of the two groups is visible: paid shows isPaidGroup, while unpaid
                // or null shows isNotPaidGroup.
                isNotPaidGroupVisibility = vmIsPaidGetValueBoolean ? View.GONE : View.VISIBLE;
                isPaidGroupVisibility = vmIsPaidGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (vm != null) {
                    vmInvoiceTypeText = vm.getInvoiceTypeText();
                }
                updateLiveDataRegistration(11, vmInvoiceTypeText);
                if (vmInvoiceTypeText != null) {
                    vmInvoiceTypeTextGetValue = vmInvoiceTypeText.getValue();
                }
            }
            // 0xd000 is 0x1000 for the original amount plus the two global bits 0x8000 and 0x4000.
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<String> vmOriginalAmount = null;
                if (vm != null) {
                    vmOriginalAmount = vm.getOriginalAmount();
                }
                updateLiveDataRegistration(12, vmOriginalAmount);
                String vmOriginalAmountGetValue = vmOriginalAmount != null ? vmOriginalAmount.getValue() : null;
                vmOriginalAmountFormatted = detailOriginalAmountTextView.getResources().getString(R.string.general_amount_rial_formatted, vmOriginalAmountGetValue);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<PaymentDiscountType> vmDiscountType = null;
                if (vm != null) {
                    vmDiscountType = vm.getDiscountType();
                }
                updateLiveDataRegistration(13, vmDiscountType);
                // A null LiveData or value compares unequal, so only the ByCoupon value counts as
                // a coupon discount.
                boolean vmDiscountTypeByCoupon = (vmDiscountType != null ? vmDiscountType.getValue() : null) == PaymentDiscountType.ByCoupon;
                if ((dirtyFlags & 0xe000L) != 0) {
                    dirtyFlags |= vmDiscountTypeByCoupon ? 0x8008000000L : 0x4004000000L;
                }
                // With a coupon applied, the button reads general_delete and the code field is
                // locked; otherwise it reads general_check and the field can be edited.
                checkDiscountCodeButtonText = checkDiscountCodeButton.getResources().getString(vmDiscountTypeByCoupon ? R.string.general_delete : R.string.general_check);
                discountTextInputEnabled = !vmDiscountTypeByCoupon;
            }
        }

        // Stays false unless the low-amount flag is true, which is the only case where
        // showAmountMessage below needs it.
        boolean vmIsNotPaid = false;
        if ((dirtyFlags & 0x900000L) != 0) {
            if (vm != null) {
                vmIsPaid = vm.isPaid();
            }
            updateLiveDataRegistration(10, vmIsPaid);
            if (vmIsPaid != null) {
                vmIsPaidGetValue = vmIsPaid.getValue();
            }
            vmIsPaidGetValueBoolean = ViewDataBinding.safeUnbox(vmIsPaidGetValue);
            if ((dirtyFlags & 0xc400L) != 0) {
                if (vmIsPaidGetValueBoolean) {
                    dirtyFlags |= 0x2080000000L;
                }
                else {
                    dirtyFlags |= 0x1040000000L;
                }
            }
            // Example: under 10000 rials true and isPaid false sets 0x800000, and vmIsNotPaid
            // becomes true.
            if ((dirtyFlags & 0x800000L) != 0) {
                vmIsNotPaid = !vmIsPaidGetValueBoolean;
            }
        }
        boolean vmTitleEqualsInvoiceType = false;
        // Runs only when the title is non-empty (bit 0x1000000); an empty title is hidden anyway,
        // so the comparison is skipped.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (vm != null) {
                vmInvoiceTypeText = vm.getInvoiceTypeText();
            }
            updateLiveDataRegistration(11, vmInvoiceTypeText);
            if (vmInvoiceTypeText != null) {
                vmInvoiceTypeTextGetValue = vmInvoiceTypeText.getValue();
            }
            if (vmTitleGetValue != null) {
                // The comparison ignores case: a title of "Bill" with invoice type text "bill"
                // gives true, and the title is then hidden. A null invoice type text gives false.
                vmTitleEqualsInvoiceType = vmTitleGetValue.equalsIgnoreCase(vmInvoiceTypeTextGetValue);
            }
        }
        boolean paymentEnabled = false;
        int amountUnder10000RialsMessageVisibility = 0;
        if ((dirtyFlags & 0xc500L) != 0) {
            // payment is blocked once paid or while the amount is too low
            boolean paymentBlocked = vmIsAmountUnder10000RialsGetValueBoolean || vmIsPaidGetValueBoolean;
            // the low-amount message is shown only for unpaid invoices
            boolean showAmountMessage = vmIsAmountUnder10000RialsGetValueBoolean && vmIsNotPaid;
            if ((dirtyFlags & 0xc500L) != 0) {
                dirtyFlags |= paymentBlocked ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xc500L) != 0) {
                dirtyFlags |= showAmountMessage ? 0x20000L : 0x10000L;
            }
            paymentEnabled = !paymentBlocked;
            amountUnder10000RialsMessageVisibility = showAmountMessage ? View.VISIBLE : View.GONE;
        }
        int mainInfoTitleVisibility = 0;
        if ((dirtyFlags & 0xc810L) != 0) {
            // the title is hidden when empty or when it repeats the invoice type
            boolean hideMainInfoTitle = vmTitleIsEmpty || vmTitleEqualsInvoiceType;
            if ((dirtyFlags & 0xc810L) != 0) {
                dirtyFlags |= hideMainInfoTitle ? 0x800000000L : 0x400000000L;
            }
            // INVISIBLE rather than GONE, so the hidden title and divider still hold their space
            // in the layout.
            mainInfoTitleVisibility = hideMainInfoTitle ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xc500L) != 0) {
            this.amountUnder10000RialsMessageTextView.setVisibility(amountUnder10000RialsMessageVisibility);
            // The discount check button is tied to the same condition as the pay button, so a
            // discount cannot be checked on a paid or low-amount invoice.
            this.checkDiscountCodeButton.setEnabled(paymentEnabled);
            this.payButton.setEnabled(paymentEnabled);
        }
        // Only a full invalidation installs the listeners, so they are set once per invalidateAll
        // and not on every value change.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.checkDiscountCodeButton.setOnClickListener(mCallback148);
            // Only the after-change callback is given: the inverse listener that pushes each edit
            // into the model's discountText.
            TextViewBindingAdapter.setTextWatcher(this.discountTextInputEditText, null, null, null, discountTextInputEditTextandroidTextAttrChanged);
            this.payButton.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.checkDiscountCodeButton, checkDiscountCodeButtonText);
            this.discountTextInputEditText.setEnabled(discountTextInputEnabled);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.detailAmountTextView, vmAmountFormatted);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.detailOriginalAmountTextView, vmOriginalAmountFormatted);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The original amount and the view in slot 10 are shown only while isDiscount is true.
            this.detailOriginalAmountTextView.setVisibility(vmIsDiscountViewVisibility);
            this.mboundView10.setVisibility(vmIsDiscountViewVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.detailPointTextView, pointGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Puts the model's discountText back into the field; this is also the path an edit
            // made through the inverse listener returns by.
            TextViewBindingAdapter.setText(this.discountTextInputEditText, discountText);
        }
        if ((dirtyFlags & 0xc810L) != 0) {
            // The divider follows the title's visibility, so both are hidden together when the
            // title is empty or repeats the invoice type.
            this.dividerView.setVisibility(mainInfoTitleVisibility);
            this.mainInfoTitleTextView.setVisibility(mainInfoTitleVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // The pair list is handed to BindingAdapters.bindInvoices as it stands, null included,
            // to fill the invoice RecyclerView.
            BindingAdapters.bindInvoices(this.invoiceRecyclerView, vmDetailsGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceTypeTitleTextView, vmInvoiceTypeTextGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.isNotPaidGroup.setVisibility(isNotPaidGroupVisibility);
            this.isPaidGroup.setVisibility(isPaidGroupVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Shows the invoice number string as the model holds it, with no formatting.
            TextViewBindingAdapter.setText(this.mainInfoNumberTextView, vmInvoiceNumberGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.mainInfoNumberTitleTextView, invoiceUniqueIdTitle);
        }
        // Unlike the title's visibility, the text itself is set only on a title change or a global
        // change, not when the invoice type text changes.
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.mainInfoTitleTextView, vmTitleGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The box around the discount code is shown only when discountBoxVisibility is true;
            // false or null makes it GONE.
            this.referCodeConstrainLayout.setVisibility(vmDiscountBoxVisibilityViewVisibility);
        }
    }
}
