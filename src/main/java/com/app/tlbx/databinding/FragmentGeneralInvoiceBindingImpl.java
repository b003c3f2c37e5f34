/*
 * Keeps the views of an invoice payment layout in step with a GeneralInvoiceBottomSheetViewModel.
 * Each of 25 LiveData properties of the view model gets its own observer slot. A change to one of
 * them, a new view model or invalidateAll only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes text,
 * visibility, colors, checked state and enabled state onto the views. Data also flows back: typing
 * in the amount field writes into chargeWalletValue, and six click callbacks send taps on the term
 * cards, preset amounts and pay button to view model methods. Several views depend on a mix of
 * values, so executeBindings adds derived bits to its local copy of the mask to decide which
 * further values to read.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel;

import android.text.method.DigitsKeyListener;
import callback.ClickCallback;

import java.util.List;

import kotlin.Pair;

/**
 * Taps arrive through ClickCallback instances that hold this object and a numeric id. They come
 * back into _internalCallbackOnClick with that id, so a single switch handles all six clickable
 * views.
 */
public class FragmentGeneralInvoiceBindingImpl extends FragmentGeneralInvoiceBinding implements ClickCallback.Listener {

    /**
     * No layouts are included, so mapBindings gets null here and looks for no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 39 to 53 of the bindings array. These views carry no expressions
     * and are only located so the superclass can hold them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_start, 39);
        sViewsWithIds.put(R.id.v_guide_end, 40);
        sViewsWithIds.put(R.id.content_nested_scroll_view, 41);
        sViewsWithIds.put(R.id.content_v_guide_start, 42);
        sViewsWithIds.put(R.id.content_v_guide_end, 43);
        sViewsWithIds.put(R.id.image_card, 44);
        sViewsWithIds.put(R.id.main_info_image_view, 45);
        sViewsWithIds.put(R.id.detail_point_constraint_layout, 46);
        sViewsWithIds.put(R.id.textView7, 47);
        sViewsWithIds.put(R.id.detail_point_image_view, 48);
        sViewsWithIds.put(R.id.detail_amount_constraint_layout, 49);
        sViewsWithIds.put(R.id.price_text_view, 50);
        sViewsWithIds.put(R.id.payment_state_constraint_layout, 51);
        sViewsWithIds.put(R.id.payment_state_title_view, 52);
        sViewsWithIds.put(R.id.payment_state_value_text_view, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * One click listener per clickable view, built in the constructor with ids 1 to 6. The number
     * in each field name is not its id; the id passed to ClickCallback is what selects the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // listeners
    private InverseBindingListener amountEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the amount field's text changes and copies that text into
        // vm.chargeWalletValue, the reverse half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.chargeWalletValue.value
            //         is viewModel.chargeWalletValue.value = ((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(amountEditText);
            // localize variables for thread safety
            // viewModel
            com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel viewModel = mVm;
            // viewModel.chargeWalletValue != null
            boolean viewModelChargeWalletValueJavaLangObjectNull = false;
            // viewModel.chargeWalletValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargeWalletValue = null;



            // With no view model, or one whose chargeWalletValue is null, the typed text is
            // dropped and nothing is written.
            viewModelChargeWalletValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelChargeWalletValueJavaLangObjectNull) {


                viewModelChargeWalletValue = viewModel.getChargeWalletValue();

                viewModelChargeWalletValueJavaLangObjectNull = (viewModelChargeWalletValue) != (null);
                if (viewModelChargeWalletValueJavaLangObjectNull) {




                    // Setting the value notifies the observer in slot 12, which marks 0x1000
                    // dirty. The rebind then writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the field alone when its text already
                    // matches, so typing does not loop.
                    viewModelChargeWalletValue.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // Dirty flags
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags holds one bit per observed LiveData (bits 0 to 24), bit 25 for a new view model
     * and bit 27 for a full refresh. mDirtyFlags_1 is only ever cleared. Both start at -1 and are
     * overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * mapBindings walks the inflated tree under root and fills an array of 54 slots. The slots
     * with expressions come from the layout's tags, and slots 39 to 53 come from sViewsWithIds.
     */
    public FragmentGeneralInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed on is the number of local observer slots. It matches cases 0 to 24 in
        // onFieldChange and the indexes given to updateLiveDataRegistration, and each cast picks a
        // named view out of its fixed array slot.
        super(bindingComponent, root, 25
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the layout's binding tags from the bound views once mapBindings has used them to
        // find those views.
        this.amount1.setTag(null);
        this.amount2.setTag(null);
        this.amount3.setTag(null);
        this.amountEditText.setTag(null);
        this.amountText.setTag(null);
        this.amountTextInputLayout.setTag(null);
        this.amountUnder10000RialsMessageTextView.setTag(null);
        this.defaultAmountLinear.setTag(null);
        this.detailAmountTextView.setTag(null);
        this.detailConstraintLayout.setTag(null);
        this.detailOriginalAmountTextView.setTag(null);
        this.detailPointTextView.setTag(null);
        this.dividerView.setTag(null);
        this.finalTermContainer.setTag(null);
        this.finalTermRadio.setTag(null);
        this.increaseAmountText.setTag(null);
        this.invoiceRecyclerView.setTag(null);
        this.invoiceTypeTitleTextView.setTag(null);
        this.isNotPaidGroup.setTag(null);
        this.isPaidGroup.setTag(null);
        this.mainInfoConstraintLayout.setTag(null);
        this.mainInfoNumberTextView.setTag(null);
        this.mainInfoNumberTitleTextView.setTag(null);
        this.mainInfoTitleTextView.setTag(null);
        // Bound views that the superclass does not expose are kept in these private fields, each
        // taken from its fixed array slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.midTermContainer.setTag(null);
        this.midTermRadio.setTag(null);
        this.notEnoughWalletAmountText.setTag(null);
        this.payButton.setTag(null);
        this.phoneBillConstraint.setTag(null);
        this.suggestTextView.setTag(null);
        this.walletCard.setTag(null);
        this.walletNotRespondTextView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback168 = new ClickCallback(this, 2);
        // The ids decide the action in _internalCallbackOnClick: 1 is the mid-term card and 2 the
        // final-term card. Ids 3 to 5 are the preset amounts 10000, 50000 and 100000, and 6 is the
        // pay button.
        mCallback172 = new ClickCallback(this, 6);
        mCallback169 = new ClickCallback(this, 3);
        mCallback170 = new ClickCallback(this, 4);
        mCallback167 = new ClickCallback(this, 1);
        mCallback171 = new ClickCallback(this, 5);
        // Schedules the first full bind. The views get their values only when executeBindings
        // runs, not during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 27 is set, yet every mask built from source bits in executeBindings
                // includes 0x8000000. A full refresh therefore re-reads every observed value and
                // also attaches the listeners, which are set only under this bit.
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind leaves the work to executeBindings rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer of the two masks, so a caller never sees one mask
        // updated and the other not.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14 and 13 select vm and ui. Any other id returns false, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel) variable);
        }
        else if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel Vm) {
        // The field is written before the dirty bit, so the rebind that follows reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 25 is part of every source mask in executeBindings. A new view model therefore
            // re-reads all 25 LiveData values and moves each observer registration to the new
            // instances, or clears it when Vm is null.
            mDirtyFlags |= 0x2000000L;
        }
        // Tells anyone observing this binding's properties about the change, under property id 14.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceFragment Ui) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested.
        // executeBindings never reads mUi, so changing it alters no view.
        this.mUi = Ui;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each handler sets bit 1 << slot; for example, slot 12, chargeWalletValue, sets 0x1000.
        // The return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFinalTermExist((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmInvoiceNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInvoiceUniqueIdTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmFinalTermValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPoint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsShop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmHasEnoughWalletAmount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsMidChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmActivePayment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmChargeWalletValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmHasWallet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmWalletAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmDetails((androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>>) object, fieldId);
            case 16 :
                return onChangeVmMidTermValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmIsAmountUnder10000Rials((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmIsPaid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmWalletDifferenceAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmIsMidTermExist((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmIsFinalChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmInvoiceTypeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmIsPhoneInvoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeVmOriginalAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeVmIsFinalTermExist(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFinalTermExist, int fieldId) {
        // Only 0 counts as a change for a LiveData source. Any other field id returns false
        // and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the invoice number shown in mainInfoNumberTextView.
     */
    private boolean onChangeVmInvoiceNumber(androidx.lifecycle.LiveData<java.lang.String> VmInvoiceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: a string resource id that executeBindings turns into the number's title.
     */
    private boolean onChangeVmInvoiceUniqueIdTitleResId(androidx.lifecycle.LiveData<java.lang.Integer> VmInvoiceUniqueIdTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinalTermValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmFinalTermValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoint(androidx.lifecycle.LiveData<java.lang.String> VmPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: isShop is read in executeBindings only when isAmountUnder10000Rials is
     * true. Its bit feeds the masks of the pay button and the minimum-amount message.
     */
    private boolean onChangeVmIsShop(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasEnoughWalletAmount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasEnoughWalletAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMidChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMidChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.LiveData<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: activePayment drives no view by itself; it is part of the pay button and
     * wallet charge masks.
     */
    private boolean onChangeVmActivePayment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmActivePayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: also fired after each edit by the amount field's own inverse listener.
     */
    private boolean onChangeVmChargeWalletValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmChargeWalletValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasWallet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletAmount(androidx.lifecycle.LiveData<java.lang.String> VmWalletAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetails(androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> VmDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMidTermValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmMidTermValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAmountUnder10000Rials(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAmountUnder10000Rials, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: isPaid feeds the paid groups, the wallet card, the pay button, the
     * minimum-amount message and the wallet charge section.
     */
    private boolean onChangeVmIsPaid(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletDifferenceAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmWalletDifferenceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMidTermExist(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMidTermExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFinalChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFinalChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceTypeText(androidx.lifecycle.LiveData<java.lang.String> VmInvoiceTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPhoneInvoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhoneInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: the highest observer bit. The bits above it that matter are 25, the
     * view model, and 27, the full refresh.
     */
    private boolean onChangeVmOriginalAmount(androidx.lifecycle.LiveData<java.lang.String> VmOriginalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm once into a local and calls nothing when it is null, so a tap before
        // a view model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.midTermClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finalTermClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // 10000
                    long viewModelOnAmountCallbackArg0 = 10000L;

                    // Passes the fixed preset 10000 as a long. Cases 4 and 5 do the same with
                    // 50000 and 100000.
                    viewModel.onInsertAmount(viewModelOnAmountCallbackArg0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // 50000
                    long viewModelOnAmountCallbackArg0 = 50000L;

                    viewModel.onInsertAmount(viewModelOnAmountCallbackArg0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // 100000
                    long viewModelOnAmountCallbackArg0 = 100000L;

                    viewModel.onInsertAmount(viewModelOnAmountCallbackArg0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel viewModel = mVm;
                // viewModel.HasWallet != null
                boolean viewModelHasWalletJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.HasWallet
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasWallet = null;
                // viewModel.HasWallet.value
                java.lang.Boolean viewModelHasWalletValue = null;
                // if (hasWallet)
                boolean ifHasWallet = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The pay button's action follows hasWallet as it is at tap time, not the
                    // value from the last bind.
                    viewModelHasWallet = viewModel.getHasWallet();

                    viewModelHasWalletJavaLangObjectNull = (viewModelHasWallet) != (null);
                    if (viewModelHasWalletJavaLangObjectNull) {


                        viewModelHasWalletValue = viewModelHasWallet.getValue();

                        ifHasWallet = viewModelHasWalletValue;
                        // A true value calls onContinueClick and a false one calls onPayClicked.
                        // With no view model or no hasWallet LiveData, the tap does nothing.
                        if (ifHasWallet) {
                            viewModel.onContinueClick();
                        } else {
                            viewModel.onPayClicked();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears both masks under the lock. A change that arrives during this bind sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        GeneralInvoiceBottomSheetViewModel vm = mVm;
        // Each local is assigned in both branches below. Only values whose mask is set in this
        // pass are applied to views.
        boolean vmIsMidCheckedValue;
        boolean vmActivePaymentValue;
        Boolean vmActivePaymentBoxed;
        LiveData<Boolean> vmHasWallet;
        Boolean vmHasWalletBoxed;
        boolean vmIsAmountUnder10000RialsValue;
        Boolean vmIsPaidBoxed;
        String originalAmountFormatted;
        int walletInputVisibility;
        String vmFinalTermValueValue;
        String invoiceUniqueIdTitle;
        int midTermCardColor;
        int originalAmountVisibility;
        String amountFormatted;
        int walletNotRespondVisibility;
        String vmInvoiceNumberValue;
        List<Pair<String, String>> vmDetailsValue;
        String walletAmountFormatted;
        int paidGroupVisibility;
        String vmMidTermValueValue;
        String notEnoughWalletAmountMessage;
        Boolean vmIsMidTermExistValue;
        boolean titleIsEmpty;
        Boolean vmIsFinalTermExistValue;
        LiveData<String> vmInvoiceTypeText;
        String vmChargeWalletValueValue;
        int phoneBillVisibility;
        LiveData<Boolean> vmActivePayment;
        int walletStrokeColor;
        int invoiceInfoVisibility;
        int finalTermCardColor;
        boolean vmIsFinalCheckedValue;
        String vmTitleValue;
        String vmInvoiceTypeTextValue;
        LiveData<Boolean> vmIsPaid;
        boolean vmIsPaidValue;
        String vmPointValue;
        boolean vmHasWalletValue;
        int notPaidVisibility;

        // 0xbffffff covers observer bits 0 to 24, the view model bit 25 and the refresh bit 27.
        // When none of them is set, the else branch resets every local and only the derived checks
        // remain.
        if ((dirtyFlags & 0xbffffffL) != 0) {
            if ((dirtyFlags & 0xa000001L) != 0) {
                // read vm.isFinalTermExist
                LiveData<Boolean> vmIsFinalTermExist = vm != null ? vm.isFinalTermExist() : null;
                // Registering slot 0 with the current LiveData moves the observer when the view
                // model changed, and a null clears it. After that, changes to the old instance no
                // longer mark this binding dirty.
                updateLiveDataRegistration(0, vmIsFinalTermExist);
                vmIsFinalTermExistValue = vmIsFinalTermExist != null ? vmIsFinalTermExist.getValue() : null;
            } else {
                vmIsFinalTermExistValue = null;
            }
            if ((dirtyFlags & 0xa000002L) != 0) {
                // read vm.invoiceNumber
                LiveData<String> vmInvoiceNumber = vm != null ? vm.getInvoiceNumber() : null;
                updateLiveDataRegistration(1, vmInvoiceNumber);
                vmInvoiceNumberValue = vmInvoiceNumber != null ? vmInvoiceNumber.getValue() : null;
            } else {
                vmInvoiceNumberValue = null;
            }
            if ((dirtyFlags & 0xa000004L) != 0) {
                // read vm.invoiceUniqueIdTitleResId
                LiveData<Integer> vmInvoiceUniqueIdTitleResId = vm != null ? vm.getInvoiceUniqueIdTitleResId() : null;
                updateLiveDataRegistration(2, vmInvoiceUniqueIdTitleResId);
                // A missing vm, LiveData or value unboxes to 0, which leaves the title null.
                int titleResId = ViewDataBinding.safeUnbox(vmInvoiceUniqueIdTitleResId != null
                        ? vmInvoiceUniqueIdTitleResId.getValue() : null);
                // A value of 0, or a missing vm or LiveData that unboxes to 0, gives a null title,
                // and setText then clears the text view. Any other id is looked up through the
                // root's context.
                invoiceUniqueIdTitle = titleResId != 0 ? getRoot().getContext().getString(titleResId) : null;
            } else {
                invoiceUniqueIdTitle = null;
            }
            if ((dirtyFlags & 0xa000008L) != 0) {
                // read vm.finalTermValue
                LiveData<String> vmFinalTermValue = vm != null ? vm.getFinalTermValue() : null;
                updateLiveDataRegistration(3, vmFinalTermValue);
                vmFinalTermValueValue = vmFinalTermValue != null ? vmFinalTermValue.getValue() : null;
            } else {
                vmFinalTermValueValue = null;
            }
            if ((dirtyFlags & 0xa000010L) != 0) {
                // read vm.point
                LiveData<String> vmPoint = vm != null ? vm.getPoint() : null;
                updateLiveDataRegistration(4, vmPoint);
                vmPointValue = vmPoint != null ? vmPoint.getValue() : null;
            } else {
                vmPointValue = null;
            }
            // The title mask also includes slot 22, invoiceTypeText, because the title's
            // visibility depends on comparing the two values.
            long titleFlags = dirtyFlags & 0xa400040L;
            if (titleFlags != 0) {
                // read vm.title
                LiveData<String> vmTitle = vm != null ? vm.getTitle() : null;
                updateLiveDataRegistration(6, vmTitle);
                vmTitleValue = vmTitle != null ? vmTitle.getValue() : null;
                // Null and length 0 both count as empty.
                titleIsEmpty = vmTitleValue == null || vmTitleValue.length() == 0;
                if (titleFlags != 0) {
                    // Bit 41 marks an empty title and bit 40 a non-empty one. Only bit 40 is
                    // tested later, to compare the title with the invoice type text.
                    dirtyFlags |= titleIsEmpty ? 0x20000000000L : 0x10000000000L;
                }
            } else {
                vmTitleValue = null;
                titleIsEmpty = false;
            }
            long hasEnoughWalletAmountFlags = dirtyFlags & 0xa000080L;
            if (hasEnoughWalletAmountFlags != 0) {
                // read vm.hasEnoughWalletAmount
                LiveData<Boolean> vmHasEnoughWalletAmount = vm != null ? vm.getHasEnoughWalletAmount() : null;
                updateLiveDataRegistration(7, vmHasEnoughWalletAmount);
                boolean vmHasEnoughWalletAmountValue = ViewDataBinding.safeUnbox(vmHasEnoughWalletAmount != null
                        ? vmHasEnoughWalletAmount.getValue() : null);
                if (hasEnoughWalletAmountFlags != 0) {
                    dirtyFlags |= vmHasEnoughWalletAmountValue ? 171798691840L : 85899345920L;
                }
                // Enough money hides the wallet top-up views (GONE) and gives the wallet card the
                // blue_gray_main stroke. Not enough money shows them with the main_red_light
                // stroke, and a null value unboxes to false, so it also shows them.
                walletInputVisibility = vmHasEnoughWalletAmountValue ? android.view.View.GONE : android.view.View.VISIBLE;
                walletStrokeColor = vmHasEnoughWalletAmountValue
                        ? ViewDataBinding.getColorFromResource(walletCard, R.color.blue_gray_main)
                        : ViewDataBinding.getColorFromResource(walletCard, R.color.main_red_light);
            } else {
                walletStrokeColor = 0;
                walletInputVisibility = 0;
            }
            long midCheckedFlags = dirtyFlags & 0xa000100L;
            if (midCheckedFlags != 0) {
                // read vm.isMidChecked
                LiveData<Boolean> vmIsMidChecked = vm != null ? vm.isMidChecked() : null;
                updateLiveDataRegistration(8, vmIsMidChecked);
                vmIsMidCheckedValue = ViewDataBinding.safeUnbox(vmIsMidChecked != null ? vmIsMidChecked.getValue() : null);
                if (midCheckedFlags != 0) {
                    // Checked gives the mid-term card green_light, while unchecked or null gives
                    // card_view_white_dark_blue.
                    dirtyFlags |= vmIsMidCheckedValue ? 0x80000000L : 0x40000000L;
                }
                if (vmIsMidCheckedValue) {
                    midTermCardColor = ViewDataBinding.getColorFromResource(midTermContainer, R.color.green_light);
                } else {
                    midTermCardColor = ViewDataBinding.getColorFromResource(midTermContainer,
                            R.color.card_view_white_dark_blue);
                }
            } else {
                vmIsMidCheckedValue = false;
                midTermCardColor = 0;
            }
            if ((dirtyFlags & 0xa000200L) != 0) {
                // read vm.amount
                LiveData<String> vmAmount = vm != null ? vm.getAmount() : null;
                updateLiveDataRegistration(9, vmAmount);
                String vmAmountValue = vmAmount != null ? vmAmount.getValue() : null;
                // The raw amount string goes into the general_amount_rial_formatted resource
                // string, and a null amount is passed as a null format argument.
                amountFormatted = detailAmountTextView.getResources().getString(R.string.general_amount_rial_formatted, vmAmountValue);
            } else {
                amountFormatted = null;
            }
            long discountFlags = dirtyFlags & 0xa000400L;
            if (discountFlags != 0) {
                // read vm.isDiscount
                LiveData<Boolean> vmIsDiscount = vm != null ? vm.isDiscount() : null;
                updateLiveDataRegistration(10, vmIsDiscount);
                boolean vmIsDiscountValue = ViewDataBinding.safeUnbox(vmIsDiscount != null ? vmIsDiscount.getValue() : null);
                if (discountFlags != 0) {
                    dirtyFlags |= vmIsDiscountValue ? 0x200000000000000L : 0x100000000000000L;
                }
                // The original amount row shows only for a discount; null counts as no discount.
                originalAmountVisibility = vmIsDiscountValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                originalAmountVisibility = 0;
            }
            // Reads activePayment when its own bit 11 changes, and also when
            // isAmountUnder10000Rials (bit 17) or isPaid (bit 18) changes. The pay button and the
            // wallet charge section combine all three.
            long activePaymentFlags = dirtyFlags & 0xa042800L;
            if (activePaymentFlags != 0) {
                // read vm.activePayment
                vmActivePayment = vm != null ? vm.getActivePayment() : null;
                updateLiveDataRegistration(11, vmActivePayment);
                vmActivePaymentBoxed = vmActivePayment != null ? vmActivePayment.getValue() : null;
                // The boxed value and the LiveData are kept so the later pay-button and wallet
                // steps can fall back to them.
                vmActivePaymentValue = ViewDataBinding.safeUnbox(vmActivePaymentBoxed);
                if (activePaymentFlags != 0) {
                    // Bit 45 means active and bit 44 inactive. Bit 45 later triggers reading
                    // hasWallet for the wallet charge section.
                    if (vmActivePaymentValue) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            } else {
                vmActivePaymentBoxed = null;
                vmActivePayment = null;
                vmActivePaymentValue = false;
            }
            if ((dirtyFlags & 0xa001000L) != 0) {
                // read vm.chargeWalletValue
                LiveData<String> vmChargeWalletValue = vm != null ? vm.getChargeWalletValue() : null;
                updateLiveDataRegistration(12, vmChargeWalletValue);
                vmChargeWalletValueValue = vmChargeWalletValue != null ? vmChargeWalletValue.getValue() : null;
            } else {
                vmChargeWalletValueValue = null;
            }
            long hasWalletFlags = dirtyFlags & 0xa002000L;
            if (hasWalletFlags != 0) {
                // read vm.hasWallet
                vmHasWallet = vm != null ? vm.getHasWallet() : null;
                updateLiveDataRegistration(13, vmHasWallet);
                vmHasWalletBoxed = vmHasWallet != null ? vmHasWallet.getValue() : null;
                vmHasWalletValue = ViewDataBinding.safeUnbox(vmHasWalletBoxed);
                if (hasWalletFlags != 0) {
                    dirtyFlags |= vmHasWalletValue ? 0x200000000L : 0x100000000L;
                }
                // The wallet-not-responding text is shown when hasWallet is false or null and
                // hidden when it is true.
                walletNotRespondVisibility = vmHasWalletValue ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                vmHasWallet = null;
                vmHasWalletValue = false;
                vmHasWalletBoxed = null;
                walletNotRespondVisibility = 0;
            }
            if ((dirtyFlags & 0xa004000L) != 0) {
                // read vm.walletAmount
                LiveData<String> vmWalletAmount = vm != null ? vm.getWalletAmount() : null;
                updateLiveDataRegistration(14, vmWalletAmount);
                String vmWalletAmountValue = vmWalletAmount != null ? vmWalletAmount.getValue() : null;
                // Same format as the invoice amount, resolved through mboundView26's resources.
                walletAmountFormatted = mboundView26.getResources().getString(R.string.general_amount_rial_formatted, vmWalletAmountValue);
            } else {
                walletAmountFormatted = null;
            }
            if ((dirtyFlags & 0xa008000L) != 0) {
                // read vm.details
                LiveData<List<Pair<String, String>>> vmDetails = vm != null ? vm.getDetails() : null;
                updateLiveDataRegistration(15, vmDetails);
                vmDetailsValue = vmDetails != null ? vmDetails.getValue() : null;
            } else {
                vmDetailsValue = null;
            }
            if ((dirtyFlags & 0xa010000L) != 0) {
                // read vm.midTermValue
                LiveData<String> vmMidTermValue = vm != null ? vm.getMidTermValue() : null;
                updateLiveDataRegistration(16, vmMidTermValue);
                vmMidTermValueValue = vmMidTermValue != null ? vmMidTermValue.getValue() : null;
            } else {
                vmMidTermValueValue = null;
            }
            // The minimum-amount check also runs for changes to isShop (bit 5), activePayment (bit
            // 11) and isPaid (bit 18). Both the pay button and the message start from it.
            long amountUnderFlags = dirtyFlags & 0xa060820L;
            if (amountUnderFlags != 0) {
                // read vm.isAmountUnder10000Rials
                LiveData<Boolean> vmIsAmountUnder10000Rials = vm != null ? vm.isAmountUnder10000Rials() : null;
                updateLiveDataRegistration(17, vmIsAmountUnder10000Rials);
                vmIsAmountUnder10000RialsValue = ViewDataBinding.safeUnbox(vmIsAmountUnder10000Rials != null
                        ? vmIsAmountUnder10000Rials.getValue() : null);
                if (amountUnderFlags != 0) {
                    // Bit 53 is set only when the amount is under the minimum, and it is the only
                    // trigger for reading isShop below. isShop is therefore ignored for larger
                    // amounts.
                    dirtyFlags |= vmIsAmountUnder10000RialsValue ? 0x20000000000000L : 0x10000000000000L;
                }
            } else {
                vmIsAmountUnder10000RialsValue = false;
            }
            long paidFlags = dirtyFlags & 0xa040000L;
            if (paidFlags != 0) {
                // read vm.isPaid
                vmIsPaid = vm != null ? vm.isPaid() : null;
                updateLiveDataRegistration(18, vmIsPaid);
                vmIsPaidBoxed = vmIsPaid != null ? vmIsPaid.getValue() : null;
                vmIsPaidValue = ViewDataBinding.safeUnbox(vmIsPaidBoxed);
                if (paidFlags != 0) {
                    if (vmIsPaidValue) {
                        dirtyFlags |= 0x8080000000000000L;
                    } else {
                        dirtyFlags |= 0x4040000000000000L;
                    }
                }
                // Paid shows isPaidGroup and hides isNotPaidGroup and the wallet card. Not paid or
                // null does the opposite.
                notPaidVisibility = vmIsPaidValue ? android.view.View.GONE : android.view.View.VISIBLE;
                paidGroupVisibility = vmIsPaidValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                vmIsPaidBoxed = null;
                notPaidVisibility = 0;
                vmIsPaid = null;
                vmIsPaidValue = false;
                paidGroupVisibility = 0;
            }
            if ((dirtyFlags & 0xa080000L) != 0) {
                // read vm.walletDifferenceAmount
                LiveData<String> vmWalletDifferenceAmount = vm != null ? vm.getWalletDifferenceAmount() : null;
                updateLiveDataRegistration(19, vmWalletDifferenceAmount);
                String vmWalletDifferenceAmountValue = vmWalletDifferenceAmount != null ? vmWalletDifferenceAmount.getValue() : null;
                // The wallet shortfall string goes into wallet_not_enough_cash as its argument.
                notEnoughWalletAmountMessage = notEnoughWalletAmountText.getResources().getString(R.string.wallet_not_enough_cash, vmWalletDifferenceAmountValue);
            } else {
                notEnoughWalletAmountMessage = null;
            }
            if ((dirtyFlags & 0xa100000L) != 0) {
                // read vm.isMidTermExist
                LiveData<Boolean> vmIsMidTermExist = vm != null ? vm.isMidTermExist() : null;
                updateLiveDataRegistration(20, vmIsMidTermExist);
                // Kept boxed. Null becomes false only where the card's enabled state is applied.
                vmIsMidTermExistValue = vmIsMidTermExist != null ? vmIsMidTermExist.getValue() : null;
            } else {
                vmIsMidTermExistValue = null;
            }
            if ((dirtyFlags & 0xa200000L) != 0) {
                // read vm.isFinalChecked
                LiveData<Boolean> vmIsFinalChecked = vm != null ? vm.isFinalChecked() : null;
                updateLiveDataRegistration(21, vmIsFinalChecked);
                vmIsFinalCheckedValue = ViewDataBinding.safeUnbox(vmIsFinalChecked != null ? vmIsFinalChecked.getValue() : null);
                // Same colors as the mid-term card, driven by isFinalChecked.
                if (vmIsFinalCheckedValue) {
                    finalTermCardColor = ViewDataBinding.getColorFromResource(finalTermContainer, R.color.green_light);
                } else {
                    finalTermCardColor = ViewDataBinding.getColorFromResource(finalTermContainer,
                            R.color.card_view_white_dark_blue);
                }
            } else {
                finalTermCardColor = 0;
                vmIsFinalCheckedValue = false;
            }
            if ((dirtyFlags & 0xa400000L) != 0) {
                // read vm.invoiceTypeText
                vmInvoiceTypeText = vm != null ? vm.getInvoiceTypeText() : null;
                updateLiveDataRegistration(22, vmInvoiceTypeText);
                // The LiveData itself is kept in vmInvoiceTypeText so the title comparison below
                // can fall back to it.
                vmInvoiceTypeTextValue = vmInvoiceTypeText != null ? vmInvoiceTypeText.getValue() : null;
            } else {
                vmInvoiceTypeTextValue = null;
                vmInvoiceTypeText = null;
            }
            long phoneInvoiceFlags = dirtyFlags & 0xa800000L;
            if (phoneInvoiceFlags != 0) {
                // read vm.isPhoneInvoice
                LiveData<Boolean> vmIsPhoneInvoice = vm != null ? vm.isPhoneInvoice() : null;
                updateLiveDataRegistration(23, vmIsPhoneInvoice);
                boolean vmIsPhoneInvoiceValue = ViewDataBinding.safeUnbox(vmIsPhoneInvoice != null
                        ? vmIsPhoneInvoice.getValue() : null);
                if (phoneInvoiceFlags != 0) {
                    dirtyFlags |= vmIsPhoneInvoiceValue ? 0x800000000000L : 0x400000000000L;
                }
                // A phone invoice shows phoneBillConstraint and hides the main info and detail
                // layouts; any other invoice, or a null value, gets the reverse.
                invoiceInfoVisibility = vmIsPhoneInvoiceValue ? android.view.View.GONE : android.view.View.VISIBLE;
                phoneBillVisibility = vmIsPhoneInvoiceValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                phoneBillVisibility = 0;
                invoiceInfoVisibility = 0;
            }
            if ((dirtyFlags & 0xb000000L) != 0) {
                // read vm.originalAmount
                LiveData<String> vmOriginalAmount = vm != null ? vm.getOriginalAmount() : null;
                updateLiveDataRegistration(24, vmOriginalAmount);
                String vmOriginalAmountValue = vmOriginalAmount != null ? vmOriginalAmount.getValue() : null;
                // The original amount uses the same rial format as the current amount, so the two
                // rows read alike when a discount shows both.
                originalAmountFormatted = detailOriginalAmountTextView.getResources()
                        .getString(R.string.general_amount_rial_formatted, vmOriginalAmountValue);
            } else {
                originalAmountFormatted = null;
            }
        } else {
            // No source bit is set, so every local gets a neutral value. Every view update below
            // is guarded by a mask inside 0xbffffff, so none of these defaults reaches a view.
            walletInputVisibility = 0;
            originalAmountFormatted = null;
            vmChargeWalletValueValue = null;
            vmPointValue = null;
            vmTitleValue = null;
            walletStrokeColor = 0;
            amountFormatted = null;
            invoiceInfoVisibility = 0;
            phoneBillVisibility = 0;
            originalAmountVisibility = 0;
            finalTermCardColor = 0;
            vmIsFinalCheckedValue = false;
            notEnoughWalletAmountMessage = null;
            vmIsMidCheckedValue = false;
            walletAmountFormatted = null;
            vmInvoiceTypeText = null;
            paidGroupVisibility = 0;
            vmActivePaymentValue = false;
            vmActivePaymentBoxed = null;
            vmActivePayment = null;
            notPaidVisibility = 0;
            vmDetailsValue = null;
            vmHasWallet = null;
            vmHasWalletValue = false;
            vmHasWalletBoxed = null;
            vmIsFinalTermExistValue = null;
            titleIsEmpty = false;
            vmIsAmountUnder10000RialsValue = false;
            vmIsPaidValue = false;
            vmIsPaidBoxed = null;
            vmIsPaid = null;
            vmInvoiceTypeTextValue = null;
            midTermCardColor = 0;
            vmIsMidTermExistValue = null;
            walletNotRespondVisibility = 0;
            vmMidTermValueValue = null;
            vmInvoiceNumberValue = null;
            vmFinalTermValueValue = null;
            invoiceUniqueIdTitle = null;
        }
        // !isShop, later narrowed to !isShop && isAmountUnder10000Rials
        boolean notShopUnderMinimum;
        // Runs only with bit 53, so notShopUnderMinimum starts as !isShop when the amount is under
        // the minimum. A null isShop unboxes to false and counts as not a shop.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            // read vm.isShop
            LiveData<Boolean> vmIsShop = vm != null ? vm.isShop() : null;
            updateLiveDataRegistration(5, vmIsShop);
            notShopUnderMinimum = !ViewDataBinding.safeUnbox(vmIsShop != null ? vmIsShop.getValue() : null);
        } else {
            notShopUnderMinimum = false;
        }
        // title equals the invoice type text
        boolean hideTitle;
        // Bit 40, a non-empty title, reads the invoice type text again, falling back to the copy
        // from above when vm is null. The title is hidden when it equals the type text ignoring
        // case, so title "Water" with type text "water" hides it. A null type text never matches.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            LiveData<String> invoiceTypeTextData = vm != null ? vm.getInvoiceTypeText() : vmInvoiceTypeText;
            updateLiveDataRegistration(22, invoiceTypeTextData);
            vmInvoiceTypeTextValue = invoiceTypeTextData != null ? invoiceTypeTextData.getValue() : vmInvoiceTypeTextValue;
            if (vmTitleValue != null) {
                hideTitle = vmTitleValue.equalsIgnoreCase(vmInvoiceTypeTextValue);
            } else {
                hideTitle = false;
            }
        } else {
            hideTitle = false;
        }
        long titleVisibilityFlags = dirtyFlags & 0xa400040L;
        int titleVisibility;
        if (titleVisibilityFlags != 0) {
            // An empty title is hidden as well.
            if (titleIsEmpty) {
                hideTitle = true;
            }
            if (titleVisibilityFlags != 0) {
                dirtyFlags |= hideTitle ? 0x800000000000000L : 0x400000000000000L;
            }
            // INVISIBLE keeps the divider's and title's space in the layout, unlike the GONE used
            // by the other views.
            titleVisibility = hideTitle ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        } else {
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0xa060820L) != 0) {
            // Narrows the flag so it stays true only for a non-shop invoice whose amount is under
            // the minimum.
            if (!vmIsAmountUnder10000RialsValue) {
                notShopUnderMinimum = false;
            }
            if ((dirtyFlags & 0xa060020L) != 0) {
                // Bit 43 marks the under-minimum case and bit 42 the other case, when isShop, the
                // amount check, isPaid, vm or refresh changed. Bit 51 or 50 is set under the wider
                // mask that also holds activePayment.
                dirtyFlags |= notShopUnderMinimum ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0xa060820L) != 0) {
                dirtyFlags |= notShopUnderMinimum ? 0x8000000000000L : 0x4000000000000L;
            }
        } else {
            notShopUnderMinimum = false;
        }
        boolean notPaid;
        // Bits 50 and 43 both lead to reading isPaid. This refreshes vmIsPaidValue for the
        // pay-button step and registers slot 18 even when the isPaid block above did not run.
        if ((dirtyFlags & 0x4080000000000L) != 0) {
            if (vm != null) {
                vmIsPaid = vm.isPaid();
            }
            updateLiveDataRegistration(18, vmIsPaid);
            if (vmIsPaid != null) {
                vmIsPaidBoxed = vmIsPaid.getValue();
            }
            vmIsPaidValue = ViewDataBinding.safeUnbox(vmIsPaidBoxed);
            if ((dirtyFlags & 0xa040000L) != 0) {
                if (vmIsPaidValue) {
                    dirtyFlags |= 0x8080000000000000L;
                } else {
                    dirtyFlags |= 0x4040000000000000L;
                }
            }
            // notPaid is computed only in the under-minimum case (bit 43); in every other case it
            // stays false.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                notPaid = !vmIsPaidValue;
            } else {
                notPaid = false;
            }
        } else {
            notPaid = false;
        }
        long amountUnderMessageFlags = dirtyFlags & 0xa060020L;
        int amountUnderMessageVisibility;
        if (amountUnderMessageFlags != 0) {
            boolean showAmountUnderMessage;
            // Not a shop, amount under the minimum and not paid gives a visible message. Paid, a
            // shop or a larger amount gives GONE.
            if (notShopUnderMinimum) {
                showAmountUnderMessage = notPaid;
            } else {
                showAmountUnderMessage = false;
            }
            if (amountUnderMessageFlags != 0) {
                dirtyFlags |= showAmountUnderMessage ? 0x8000000000L : 0x4000000000L;
            }
            amountUnderMessageVisibility = showAmountUnderMessage ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            amountUnderMessageVisibility = 0;
        }
        long payBlockedFlags = dirtyFlags & 0xa060820L;
        if (payBlockedFlags != 0) {
            // From here on, vmIsPaidValue means the button is blocked. It is forced true for a
            // non-shop invoice under the minimum, so the pay button is disabled then even when
            // unpaid.
            if (notShopUnderMinimum) {
                vmIsPaidValue = true;
            }
            if (payBlockedFlags != 0) {
                dirtyFlags |= vmIsPaidValue ? 0x20000000L : 0x10000000L;
            }
        } else {
            vmIsPaidValue = false;
        }
        boolean paymentBlocked;
        // Bit 28, not blocked, is the only case where activePayment is read. An inactive or null
        // payment then blocks the button.
        if ((dirtyFlags & 0x10000000L) != 0) {
            LiveData<Boolean> activePaymentData = vm != null ? vm.getActivePayment() : vmActivePayment;
            updateLiveDataRegistration(11, activePaymentData);
            vmActivePaymentValue = ViewDataBinding.safeUnbox(activePaymentData != null ? activePaymentData.getValue() : vmActivePaymentBoxed);
            if ((dirtyFlags & 0xa042800L) != 0) {
                if (vmActivePaymentValue) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            paymentBlocked = !vmActivePaymentValue;
        } else {
            paymentBlocked = false;
        }
        long payButtonFlags = dirtyFlags & 0xa060820L;
        boolean payButtonEnabled;
        if (payButtonFlags != 0) {
            // Unpaid, not under the minimum and activePayment true gives bit 28, paymentBlocked
            // false and an enabled button. Paid, or non-shop under the minimum, sets
            // paymentBlocked and disables it.
            if (vmIsPaidValue) {
                paymentBlocked = true;
            }
            if (payButtonFlags != 0) {
                dirtyFlags |= paymentBlocked ? 0x2000000000000000L : 0x1000000000000000L;
            }
            payButtonEnabled = !paymentBlocked;
        } else {
            payButtonEnabled = false;
        }
        // Bit 45, activePayment true: hasWallet is read again so the wallet charge section can use
        // it even when only activePayment or isPaid changed.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            LiveData<Boolean> hasWalletData = vm != null ? vm.getHasWallet() : vmHasWallet;
            updateLiveDataRegistration(13, hasWalletData);
            vmHasWalletValue = ViewDataBinding.safeUnbox(hasWalletData != null ? hasWalletData.getValue() : vmHasWalletBoxed);
            if ((dirtyFlags & 0xa002000L) != 0) {
                dirtyFlags |= vmHasWalletValue ? 0x200000000L : 0x100000000L;
            }
        }
        long walletChargeFlags = dirtyFlags & 0xa042800L;
        if (walletChargeFlags != 0) {
            // An inactive payment forces hasWallet to false for this section.
            if (!vmActivePaymentValue) {
                vmHasWalletValue = false;
            }
            if (walletChargeFlags != 0) {
                dirtyFlags |= vmHasWalletValue ? 0x2000000000000L : 0x1000000000000L;
            }
        } else {
            vmHasWalletValue = false;
        }
        // Bit 49 means an active payment with a wallet. isPaid is read once more, and notPaid now
        // simply means not paid, replacing the under-minimum meaning from above.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            LiveData<Boolean> isPaidData = vm != null ? vm.isPaid() : vmIsPaid;
            updateLiveDataRegistration(18, isPaidData);
            boolean isPaidDataValue = ViewDataBinding.safeUnbox(isPaidData != null ? isPaidData.getValue() : vmIsPaidBoxed);
            if ((dirtyFlags & 0xa040000L) != 0) {
                if (isPaidDataValue) {
                    dirtyFlags |= 0x8080000000000000L;
                } else {
                    dirtyFlags |= 0x4040000000000000L;
                }
            }
            notPaid = !isPaidDataValue;
        }
        long walletChargeVisibilityFlags = dirtyFlags & 0xa042800L;
        int walletChargeVisibility;
        // activePayment true, hasWallet true and isPaid false make mboundView24 VISIBLE; any of
        // these false or null makes it GONE. Without bit 49, hasWallet is already false, so a
        // leftover notPaid cannot show it.
        if (walletChargeVisibilityFlags != 0) {
            // active payment with a wallet and not yet paid
            walletChargeVisibility = (!vmHasWalletValue ? false : notPaid) ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            walletChargeVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8000000L) != 0) {
            // The click listeners and the digits key listener are set only under the full-refresh
            // bit, once per invalidateAll, since they depend on no view model value.
            this.amount1.setOnClickListener(mCallback169);
            this.amount2.setOnClickListener(mCallback170);
            this.amount3.setOnClickListener(mCallback171);
            // BindingAdapters.bindPriceFormatter, done as its key listener
            this.amountEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
            // Hooks the inverse listener into the text watcher; the three nulls skip the
            // before-change, on-change and after-change text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, amountEditTextandroidTextAttrChanged);
            this.finalTermContainer.setOnClickListener(mCallback168);
            this.midTermContainer.setOnClickListener(mCallback167);
            this.payButton.setOnClickListener(mCallback172);
        }
        // Slot 12, a new view model or a refresh writes the typed amount back to the field and
        // shows it again in toman on the line after.
        if ((dirtyFlags & 0xa001000L) != 0) {
            // For the line after: "125,000" parses to 125000 rials and integer division gives
            // 12500 toman, which is formatted and followed by a space and the general_toman
            // string. 12345 rials gives 1234, dropping the remainder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, vmChargeWalletValueValue);
            // BindingAdapters.bindTomanAmount (the UI parts' adapters are not in the build): the rials as toman
            this.amountText.setText(com.app.tlbx.mvvm.util.CurrencyFormatter.INSTANCE.format(parseRials(vmChargeWalletValueValue) / 10) + " " + this.amountText.getResources().getString(com.app.tlbx.R.string.general_toman));
        }
        if ((dirtyFlags & 0xa000080L) != 0) {
            // All wallet top-up views share the one visibility taken from hasEnoughWalletAmount.
            this.amountText.setVisibility(walletInputVisibility);
            this.amountTextInputLayout.setVisibility(walletInputVisibility);
            this.defaultAmountLinear.setVisibility(walletInputVisibility);
            this.increaseAmountText.setVisibility(walletInputVisibility);
            this.mboundView31.setVisibility(walletInputVisibility);
            this.notEnoughWalletAmountText.setVisibility(walletInputVisibility);
            this.suggestTextView.setVisibility(walletInputVisibility);
            this.walletCard.setStrokeColor(walletStrokeColor);
        }
        if ((dirtyFlags & 0xa060020L) != 0) {
            // The message visibility is applied under the same mask that computed it.
            this.amountUnder10000RialsMessageTextView.setVisibility(amountUnderMessageVisibility);
        }
        if ((dirtyFlags & 0xa000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAmountTextView, amountFormatted);
        }
        if ((dirtyFlags & 0xa800000L) != 0) {
            // The main info and detail layouts share one visibility, and the phone bill layout
            // gets the opposite.
            this.detailConstraintLayout.setVisibility(invoiceInfoVisibility);
            this.mainInfoConstraintLayout.setVisibility(invoiceInfoVisibility);
            this.phoneBillConstraint.setVisibility(phoneBillVisibility);
        }
        if ((dirtyFlags & 0xb000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailOriginalAmountTextView, originalAmountFormatted);
        }
        if ((dirtyFlags & 0xa000400L) != 0) {
            // mboundView19 shows and hides together with the original amount text.
            this.detailOriginalAmountTextView.setVisibility(originalAmountVisibility);
            this.mboundView19.setVisibility(originalAmountVisibility);
        }
        if ((dirtyFlags & 0xa000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailPointTextView, vmPointValue);
        }
        if ((dirtyFlags & 0xa400040L) != 0) {
            // The divider and the title share the visibility from the title comparison.
            this.dividerView.setVisibility(titleVisibility);
            this.mainInfoTitleTextView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xa200000L) != 0) {
            this.finalTermContainer.setCardBackgroundColor(finalTermCardColor);
            // The radio follows isFinalChecked, and CompoundButtonBindingAdapter.setChecked makes
            // no call when the state already matches.
            CompoundButtonBindingAdapter.setChecked(this.finalTermRadio, vmIsFinalCheckedValue);
        }
        if ((dirtyFlags & 0xa000001L) != 0) {
            // Enables the final term card only for a true isFinalTermExist. A null value is
            // treated as false.
            // BindingAdapters.bindEnabledBoxed, written as its two calls
            this.finalTermContainer.setEnabled(ViewDataBinding.safeUnbox(vmIsFinalTermExistValue));
            this.finalTermContainer.setAlpha(ViewDataBinding.safeUnbox(vmIsFinalTermExistValue) ? 1f : 0.5f);
        }
        if ((dirtyFlags & 0xa008000L) != 0) {
            // The details list is passed straight to the adapter, and it is null when vm or its
            // value is missing.
            // BindingAdapters.bindInvoices, written as its call: the rows to the list's invoice adapter
            if (vmDetailsValue != null && this.invoiceRecyclerView.getAdapter() != null) {
                ((com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter) this.invoiceRecyclerView.getAdapter()).update(vmDetailsValue);
            }
        }
        if ((dirtyFlags & 0xa400000L) != 0) {
            // A null type text clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTypeTitleTextView, vmInvoiceTypeTextValue);
        }
        if ((dirtyFlags & 0xa040000L) != 0) {
            // The wallet card shares the not-paid visibility with isNotPaidGroup.
            this.isNotPaidGroup.setVisibility(notPaidVisibility);
            this.isPaidGroup.setVisibility(paidGroupVisibility);
            this.walletCard.setVisibility(notPaidVisibility);
        }
        if ((dirtyFlags & 0xa000002L) != 0) {
            // A null invoice number, such as when vm is null, clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainInfoNumberTextView, vmInvoiceNumberValue);
        }
        if ((dirtyFlags & 0xa000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainInfoNumberTitleTextView, invoiceUniqueIdTitle);
        }
        if ((dirtyFlags & 0xa000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainInfoTitleTextView, vmTitleValue);
        }
        if (walletChargeVisibilityFlags != 0) {
            // Uses the mask captured above. Its bits are all source bits, which the derived bits
            // added during this pass never touch.
            this.mboundView24.setVisibility(walletChargeVisibility);
        }
        if ((dirtyFlags & 0xa004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, walletAmountFormatted);
        }
        if ((dirtyFlags & 0xa010000L) != 0) {
            // The mid-term and final-term amounts are shown as raw strings with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMidTermValueValue);
        }
        if ((dirtyFlags & 0xa000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFinalTermValueValue);
        }
        if ((dirtyFlags & 0xa000100L) != 0) {
            this.midTermContainer.setCardBackgroundColor(midTermCardColor);
            // The radio mirrors isMidChecked; a null value unboxes to false and leaves it
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.midTermRadio, vmIsMidCheckedValue);
        }
        if ((dirtyFlags & 0xa100000L) != 0) {
            // BindingAdapters.bindEnabledBoxed, written as its two calls
            this.midTermContainer.setEnabled(ViewDataBinding.safeUnbox(vmIsMidTermExistValue));
            // A null isMidTermExist disables the card and dims it to half alpha, as for the
            // final-term card.
            this.midTermContainer.setAlpha(ViewDataBinding.safeUnbox(vmIsMidTermExistValue) ? 1f : 0.5f);
        }
        if ((dirtyFlags & 0xa080000L) != 0) {
            // A null shortfall is still formatted into the message rather than clearing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notEnoughWalletAmountText, notEnoughWalletAmountMessage);
        }
        if ((dirtyFlags & 0xa060820L) != 0) {
            // Bits 5, 11, 17 and 18 all feed the enabled state. A change to isShop, activePayment,
            // isAmountUnder10000Rials or isPaid re-applies it.
            this.payButton.setEnabled(payButtonEnabled);
        }
        if ((dirtyFlags & 0xa002000L) != 0) {
            // Bound under the hasWallet mask, with no dependence on activePayment.
            this.walletNotRespondTextView.setVisibility(walletNotRespondVisibility);
        }
    }

    // the charge amount the user typed, grouping commas left out (blank or no number: zero)
    private static long parseRials(String value) {
        try {
            // "1,250,000" becomes "1250000" and parses to 1250000. "12.5" keeps its dot, which
            // Long.parseLong rejects, so the catch returns 0.
            return value == null ? 0 : Long.parseLong(value.replace(",", ""));
        } catch (NumberFormatException e) {
            // A value too large for a long also throws NumberFormatException and yields 0.
            return 0;
        }
    }
}
