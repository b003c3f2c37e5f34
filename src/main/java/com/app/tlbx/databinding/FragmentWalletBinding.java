/*
 * Abstract data binding for the fragment_wallet layout. It keeps final references to its views,
 * among them three Groups, a ComposeView, a transaction RecyclerView and the binding of an
 * included message layout. It also keeps a bindable fragment and a bindable view model, which a
 * subclass sets through setUi and setVm. The static inflate and bind overloads without a component
 * pass the default DataBindingUtil component on to the deprecated overloads, which inflate or bind
 * R.layout.fragment_wallet.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.wallet.WalletFragment;
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final Group completeProfileGroup;

  @NonNull
  public final ComposeView composeView;

  /**
   * This is the binding object of an included layout, not a view, but it is stored and exposed
   * just like the view fields.
   */
  @NonNull
  public final LayoutMessageBinding messageLayout;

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

  @NonNull
  public final TextView transactionsLabel;

  @NonNull
  public final Guideline vGuideContainerEnd;

  @NonNull
  public final Guideline vGuideContainerStart;

  /**
   * Null until the matching setter stores a value; the getters read these fields directly.
   */
  @Bindable
  protected WalletFragment mUi;

  @Bindable
  protected WalletViewModel mVm;

  /**
   * Forwards the local field count to ViewDataBinding and assigns each reference once.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group completeProfileGroup, ComposeView composeView, LayoutMessageBinding messageLayout,
      Group noTransactionGroup, ImageView noTransactionImageView, TextView noTransactionTextView,
      Group transactionGroup, RecyclerView transactionHistoryRecyclerView,
      TextView transactionsLabel, Guideline vGuideContainerEnd, Guideline vGuideContainerStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeProfileGroup = completeProfileGroup;
    this.composeView = composeView;
    this.messageLayout = messageLayout;
    this.noTransactionGroup = noTransactionGroup;
    this.noTransactionImageView = noTransactionImageView;
    this.noTransactionTextView = noTransactionTextView;
    this.transactionGroup = transactionGroup;
    this.transactionHistoryRecyclerView = transactionHistoryRecyclerView;
    this.transactionsLabel = transactionsLabel;
    this.vGuideContainerEnd = vGuideContainerEnd;
    this.vGuideContainerStart = vGuideContainerStart;
  }

  public abstract void setUi(@Nullable WalletFragment ui);

  @Nullable
  public WalletFragment getUi() {
    return mUi;
  }

  public abstract void setVm(@Nullable WalletViewModel vm);

  @Nullable
  public WalletViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view group and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated fragment_wallet view is added to root.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must place the returned root view in the
    // hierarchy itself.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_wallet layout for this cast to hold.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
