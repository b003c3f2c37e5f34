/*
 * Declares the typed binding for the item_payment_result_price layout. It exposes the amount
 * container, the amount and original-amount text views and a price text view, and holds the bound
 * PriceViewModel in mVm. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_payment_result_price, and the bind overloads wrap an existing view. Each overload
 * without a component argument substitutes DataBindingUtil's default before casting to this type,
 * and subclasses assign mVm through setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.generalresult.adapter.PriceViewModel;

public abstract class ItemPaymentResultPriceBinding extends ViewDataBinding {

    /**
     * Null until setVm runs; getVm hands back this reference unchanged.
     */
    @Bindable
    protected PriceViewModel mVm;
    @NonNull
    public final ConstraintLayout detailAmountConstraintLayout;
    @NonNull
    public final TextView detailAmountTextView;
    @NonNull
    public final TextView detailOriginalAmountTextView;
    @NonNull
    public final TextView priceTextView;

    /**
     * The views arrive already cast by the subclass, which reads them from the mapped view array;
     * this constructor only stores them in the final fields.
     */
    protected ItemPaymentResultPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout detailAmountConstraintLayout, TextView detailAmountTextView,
                                            TextView detailOriginalAmountTextView, TextView priceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAmountConstraintLayout = detailAmountConstraintLayout;
        this.detailAmountTextView = detailAmountTextView;
        this.detailOriginalAmountTextView = detailOriginalAmountTextView;
        this.priceTextView = priceTextView;
    }

    @NonNull
    public static ItemPaymentResultPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentResultPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaymentResultPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPaymentResultPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_result_price, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemPaymentResultPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPaymentResultPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_result_price, root, attachToRoot, bindingComponent);
    }

    public static ItemPaymentResultPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply a component; the one-argument bind passes the default instead.
     */
    @Deprecated
    public static ItemPaymentResultPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPaymentResultPriceBinding)bind(bindingComponent, view, R.layout.item_payment_result_price);
    }
    public abstract void setVm(@Nullable PriceViewModel vm);

    @Nullable
    public PriceViewModel getVm() {
        return mVm;
    }

}
