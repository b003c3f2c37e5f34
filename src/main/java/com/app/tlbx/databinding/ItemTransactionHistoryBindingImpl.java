/*
 * Concrete binding for one transaction history row. It copies the model's tracking id, date and
 * type text as they are, formats the amount and original amount through
 * general_amount_rial_formatted, and resolves the state title and color from resource ids. The
 * separator and the original amount are shown or hidden together by the discount flag. Each of the
 * eight observable fields owns one dirty bit, a replaced model sets 256 and invalidateAll sets
 * 512. The callbacks only set bits, while executeBindings clears them, re-registers listeners and
 * updates only the views whose bits were set.
 */
package com.app.tlbx.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryItemViewModel;

public class ItemTransactionHistoryBindingImpl extends ItemTransactionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts two views that this binding never updates into array slots 8 and 9, so mapBindings
     * still captures them for the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View separatorView;
    /**
     * The field with local id n owns bit 1<<n: 1 tracking id, 2 amount, 4 date, 8 type, 16
     * discount flag, 32 state color, 64 state title, 128 original amount. 256 means a new model
     * and 512 a full invalidate. Every access is inside synchronized(this).
     */
    private long mDirtyFlags;

    public ItemTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 7 are the bound views and 8 and 9 come from
        // sViewsWithIds. The 8 passed on is the number of observable fields this binding can
        // register.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (TextView) bindings[6], (TextView) bindings[3], (View) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1]);
        // invalidateAll overwrites this right away, so the first pass starts from bit 512 alone,
        // which every mask below contains.
        this.mDirtyFlags = -1L;
        // Each bound view's tag, already read by mapBindings, is cleared once the view is
        // captured.
        this.amountTextView.setTag((Object) null);
        this.dateTextView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.separatorView = (View) bindings[5];
        this.separatorView.setTag((Object) null);
        this.originalAmountTextView.setTag((Object) null);
        this.trackingNumberTextView.setTag((Object) null);
        this.transactionStateTextView.setTag((Object) null);
        this.transactionTypeTextView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending bits, which is harmless because 512 is
            // part of every update mask.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the id setVm also sends through notifyPropertyChanged.
        if (14 == variableId) {
            setVm((TransactionHistoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TransactionHistoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 256 is in every field's mask, so the next pass re-reads and re-registers all eight
            // fields from the new model.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slots passed to updateRegistration in executeBindings, and each
        // handler ORs in bit 1<<localFieldId.
        switch (localFieldId) {
            case 0:
                return onChangeVmTrackingId((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmAmount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmDate((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmTransactionType((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmDiscountVisibility((ObservableField) object, fieldId);
            case 5:
                return onChangeVmTransactionStateColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeVmTransactionStateTitle((ObservableInt) object, fieldId);
            case 7:
                return onChangeVmOriginalAmount((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmTrackingId(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0 marks the field dirty. True makes the base class schedule a rebind, and
        // false leaves the change unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmAmount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmDate(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmTransactionType(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmDiscountVisibility(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeVmTransactionStateColor(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeVmTransactionStateTitle(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeVmOriginalAmount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // cause another pass.
            this.mDirtyFlags = 0;
        }
        TransactionHistoryItemViewModel transactionHistoryItemViewModel = this.mVm;
        int transactionStateColor = 0;
        String trackingNumberText;
        String amountText;
        String dateText;
        String transactionTypeText;
        int discountVisibility;
        int transactionStateColorRes;
        int transactionStateTitleRes;
        String originalAmountText;

        // 1023 is all ten bits. When none is set, the else branch fills in defaults, and the
        // guarded setters below leave every view untouched.
        if ((dirtyFlags & 1023L) != 0) {
            // Each mask is 768 (model or invalidate) plus the field's own bit, so 769 = 512+256+1
            // for the tracking id. Example: an amount edit sets bit 2, only 770 matches, and only
            // the amount is re-read and re-set.
            if ((dirtyFlags & 769L) != 0) {
                ObservableField<String> trackingIdField = transactionHistoryItemViewModel != null ? transactionHistoryItemViewModel.getTrackingId() : null;
                // Moves the local-field-0 listener onto the current field and drops the previous
                // one. A null field leaves that slot unregistered.
                updateRegistration(0, trackingIdField);
                trackingNumberText = trackingIdField != null ? trackingIdField.get() : null;
            } else {
                trackingNumberText = null;
            }

            if ((dirtyFlags & 770L) != 0) {
                ObservableField<String> amountField = transactionHistoryItemViewModel != null ? transactionHistoryItemViewModel.getAmount() : null;
                updateRegistration(1, amountField);
                String amount = amountField != null ? amountField.get() : null;
                // The raw amount is the format argument of general_amount_rial_formatted, so the
                // view gets the formatted string and not the bare value.
                amountText = amountTextView.getResources().getString(R.string.general_amount_rial_formatted, amount);
            } else {
                amountText = null;
            }

            if ((dirtyFlags & 772L) != 0) {
                ObservableField<String> dateField = transactionHistoryItemViewModel != null ? transactionHistoryItemViewModel.getDate() : null;
                updateRegistration(2, dateField);
                dateText = dateField != null ? dateField.get() : null;
            } else {
                dateText = null;
            }

            if ((dirtyFlags & 776L) != 0) {
                ObservableField<String> transactionTypeField = transactionHistoryItemViewModel != null ? transactionHistoryItemViewModel.getTransactionType() : null;
                updateRegistration(3, transactionTypeField);
                transactionTypeText = transactionTypeField != null ? transactionTypeField.get() : null;
            } else {
                transactionTypeText = null;
            }

            long discountVisibilityBit = dirtyFlags & 784L;
            if (discountVisibilityBit != 0) {
                ObservableField<Boolean> discountVisibilityField = transactionHistoryItemViewModel != null ? transactionHistoryItemViewModel.getDiscountVisibility() : null;
                // Starts at 4 so that a null model or null flag, both of which unbox to false,
                // leaves the two views hidden but still taking up layout space.
                discountVisibility = 4;
                updateRegistration(4, discountVisibilityField);
                boolean showDiscount = ViewDataBinding.safeUnbox(discountVisibilityField != null ? discountVisibilityField.get() : null);
                if (discountVisibilityBit != 0) {
                    dirtyFlags |= showDiscount ? 2048L : 1024L;
                }
                // visible when a discount applies, otherwise View.INVISIBLE
                if (showDiscount) {
                    discountVisibility = 0;
                }
            } else {
                // The 0 here is never applied, because the visibility setters below use the same
                // 784 mask that skipped this block.
                discountVisibility = 0;
            }

            if ((dirtyFlags & 800L) != 0) {
                ObservableInt transactionStateColorField = transactionHistoryItemViewModel != null ? transactionHistoryItemViewModel.getTransactionStateColor() : null;
                updateRegistration(5, transactionStateColorField);
                // A missing model or field yields resource id 0.
                transactionStateColorRes = transactionStateColorField != null ? transactionStateColorField.get() : 0;
            } else {
                transactionStateColorRes = 0;
            }

            if ((dirtyFlags & 832L) != 0) {
                ObservableInt transactionStateTitleField = transactionHistoryItemViewModel != null ? transactionHistoryItemViewModel.getTransactionStateTitle() : null;
                updateRegistration(6, transactionStateTitleField);
                transactionStateTitleRes = transactionStateTitleField != null ? transactionStateTitleField.get() : 0;
            } else {
                transactionStateTitleRes = 0;
            }

            if ((dirtyFlags & 896L) != 0) {
                ObservableField<String> originalAmountField = transactionHistoryItemViewModel != null ? transactionHistoryItemViewModel.getOriginalAmount() : null;
                updateRegistration(7, originalAmountField);
                String originalAmount = originalAmountField != null ? originalAmountField.get() : null;
                originalAmountText = originalAmountTextView.getResources().getString(R.string.general_amount_rial_formatted, originalAmount);
            } else {
                originalAmountText = null;
            }
        } else {
            originalAmountText = null;
            trackingNumberText = null;
            transactionStateTitleRes = 0;
            amountText = null;
            dateText = null;
            transactionTypeText = null;
            transactionStateColorRes = 0;
            discountVisibility = 0;
        }

        // 864 is 512+256+64+32, so resources are fetched when the state title, its color or both
        // must be resolved.
        CharSequence transactionStateTitle;
        if ((dirtyFlags & 864L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            // Title and color are each resolved only under their own mask. An untouched one stays
            // null or 0, and its setter below is skipped too.
            transactionStateTitle = (dirtyFlags & 832L) != 0 && resources != null ? resources.getText(transactionStateTitleRes) : null;
            if ((dirtyFlags & 800L) != 0 && resources != null) {
                transactionStateColor = resources.getColor(transactionStateColorRes);
            }
        } else {
            transactionStateTitle = null;
        }

        // Each setter repeats the mask used to compute its value, so a view is written only when
        // its source was read in this pass.
        if ((dirtyFlags & 770L) != 0) {
            TextViewBindingAdapter.setText(this.amountTextView, amountText);
        }
        if ((dirtyFlags & 772L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, dateText);
        }
        if ((dirtyFlags & 784L) != 0) {
            // The separator and the original amount share one visibility value, so they appear and
            // hide together.
            this.separatorView.setVisibility(discountVisibility);
            this.originalAmountTextView.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 896L) != 0) {
            TextViewBindingAdapter.setText(this.originalAmountTextView, originalAmountText);
        }
        if ((dirtyFlags & 769L) != 0) {
            TextViewBindingAdapter.setText(this.trackingNumberTextView, trackingNumberText);
        }
        if ((dirtyFlags & 832L) != 0) {
            TextViewBindingAdapter.setText(this.transactionStateTextView, transactionStateTitle);
        }
        if ((dirtyFlags & 800L) != 0) {
            // At this point transactionStateColor holds a resolved color int, not the resource id
            // read from the model.
            this.transactionStateTextView.setTextColor(transactionStateColor);
        }
        if ((dirtyFlags & 776L) != 0) {
            TextViewBindingAdapter.setText(this.transactionTypeTextView, transactionTypeText);
        }
    }
}
