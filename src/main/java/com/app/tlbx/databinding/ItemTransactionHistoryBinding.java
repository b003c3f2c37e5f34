/*
 * Abstract data binding for a transaction history row: it holds the row's text views and divider,
 * and keeps the item view model in mVm. A subclass implements setVm; getVm returns mVm, which is
 * null until a model is stored.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryItemViewModel;

/**
 * The transaction history row's binding.
 */
public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView originalAmountTextView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView trackingNumberTextView;

  @NonNull
  public final TextView transactionStateTextView;

  @NonNull
  public final TextView transactionTypeTextView;

  @Bindable
  protected TransactionHistoryItemViewModel mVm;

  protected ItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTextView, TextView dateTextView, View divider, TextView originalAmountTextView,
      TextView textView4, TextView trackingNumberTextView, TextView transactionStateTextView,
      TextView transactionTypeTextView) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.originalAmountTextView = originalAmountTextView;
    this.textView4 = textView4;
    this.trackingNumberTextView = trackingNumberTextView;
    this.transactionStateTextView = transactionStateTextView;
    this.transactionTypeTextView = transactionTypeTextView;
  }

  /**
   * Left to the subclass, which decides how a new model is stored and rebound.
   */
  public abstract void setVm(@Nullable TransactionHistoryItemViewModel vm);

  @Nullable
  public TransactionHistoryItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_transaction_history with the default binding component, passing attachToRoot
    // to the library as given.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
