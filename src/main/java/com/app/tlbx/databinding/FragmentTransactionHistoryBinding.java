/*
 * Declares the abstract binding for the transaction history layout: typed references to its views,
 * the nested binding of an included message layout, and a bindable TransactionHistoryViewModel
 * slot. The inflate and bind factories pass the fragment_transaction_history layout id to
 * ViewDataBinding, which returns the generated subclass. getVm reads mVm directly, while setVm is
 * left to the subclass, which stores the model there and decides what to rebind.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryViewModel;

public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: the included message layout gets its own binding, whose views
   * are reached through it.
   */
  @NonNull
  public final LayoutMessageBinding messageLayout;

  /**
   * ConstraintLayout Groups apply one visibility to all their referenced views, so the
   * no-transaction views and the transaction views can each be shown or hidden as a set.
   */
  @NonNull
  public final Group noTransactionGroup;

  @NonNull
  public final ImageView noTransactionImageView;

  @NonNull
  public final TextView noTransactionTextView;

  @NonNull
  public final Group transactionGroup;

  @NonNull
  public final RecyclerView transactionHistoryRecyclerView;

  /**
   * Guidelines are invisible layout anchors that the other views are constrained to.
   */
  @NonNull
  public final Guideline vGuideLineEnd;

  @NonNull
  public final Guideline vGuideLineStart;

  @Bindable
  protected TransactionHistoryViewModel mVm;

  protected FragmentTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMessageBinding messageLayout, Group noTransactionGroup,
      ImageView noTransactionImageView, TextView noTransactionTextView, Group transactionGroup,
      RecyclerView transactionHistoryRecyclerView, Guideline vGuideLineEnd,
      Guideline vGuideLineStart) {
    // The base class receives only the count of observed fields; the views are stored in the
    // fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
    this.noTransactionGroup = noTransactionGroup;
    this.noTransactionImageView = noTransactionImageView;
    this.noTransactionTextView = noTransactionTextView;
    this.transactionGroup = transactionGroup;
    this.transactionHistoryRecyclerView = transactionHistoryRecyclerView;
    this.vGuideLineEnd = vGuideLineEnd;
    this.vGuideLineStart = vGuideLineStart;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root itself.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, null, false, component);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above, both with this layout id.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
  }

  public static FragmentTransactionHistoryBinding bind(@NonNull View view) {
    // Binds an existing view, which must come from fragment_transaction_history for the cast below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionHistoryBinding)bind(component, view, R.layout.fragment_transaction_history);
  }

  @Nullable
  public TransactionHistoryViewModel getVm() {
    // Returns whatever the last setVm stored, or null before any call.
    return mVm;
  }

  /**
   * Implemented by the generated subclass, which stores the model in mVm.
   */
  public abstract void setVm(@Nullable TransactionHistoryViewModel vm);
}
