/*
 * Abstract holder for the views of the general invoice layout and for its two bindable variables,
 * a fragment and a bottom sheet view model. A subclass passes every view in through the
 * constructor and implements the two setters, while the getters read the protected fields
 * directly. Callers obtain an instance from inflate or bind, and each of these uses
 * R.layout.fragment_general_invoice. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated forms, which hand the real work to
 * ViewDataBinding.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.widget.LoadableButton;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentGeneralInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView amount1;

  @NonNull
  public final MaterialCardView amount2;

  @NonNull
  public final MaterialCardView amount3;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final TextView amountUnder10000RialsMessageTextView;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final Guideline contentVGuideEnd;

  @NonNull
  public final Guideline contentVGuideStart;

  @NonNull
  public final LinearLayout defaultAmountLinear;

  @NonNull
  public final ConstraintLayout detailAmountConstraintLayout;

  @NonNull
  public final TextView detailAmountTextView;

  @NonNull
  public final ConstraintLayout detailConstraintLayout;

  @NonNull
  public final TextView detailOriginalAmountTextView;

  @NonNull
  public final ConstraintLayout detailPointConstraintLayout;

  @NonNull
  public final ImageView detailPointImageView;

  @NonNull
  public final TextView detailPointTextView;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialCardView finalTermContainer;

  @NonNull
  public final AppCompatRadioButton finalTermRadio;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView increaseAmountText;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final TextView invoiceTypeTitleTextView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so the
   * paid and not-paid views can be toggled as two sets.
   */
  @NonNull
  public final Group isNotPaidGroup;

  @NonNull
  public final Group isPaidGroup;

  @NonNull
  public final ConstraintLayout mainInfoConstraintLayout;

  @NonNull
  public final ImageView mainInfoImageView;

  @NonNull
  public final TextView mainInfoNumberTextView;

  @NonNull
  public final TextView mainInfoNumberTitleTextView;

  @NonNull
  public final TextView mainInfoTitleTextView;

  @NonNull
  public final MaterialCardView midTermContainer;

  @NonNull
  public final AppCompatRadioButton midTermRadio;

  @NonNull
  public final TextView notEnoughWalletAmountText;

  @NonNull
  public final LoadableButton payButton;

  @NonNull
  public final ConstraintLayout paymentStateConstraintLayout;

  @NonNull
  public final TextView paymentStateTitleView;

  @NonNull
  public final TextView paymentStateValueTextView;

  @NonNull
  public final ConstraintLayout phoneBillConstraint;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView suggestTextView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final MaterialCardView walletCard;

  @NonNull
  public final TextView walletNotRespondTextView;

  /**
   * Protected so a subclass can assign it from setUi; getUi returns it as is, null until something
   * assigns it.
   */
  @Bindable
  protected GeneralInvoiceFragment mUi;

  /**
   * Same pattern as mUi: the subclass implements setVm, and getVm reads this field back.
   */
  @Bindable
  protected GeneralInvoiceBottomSheetViewModel mVm;

  /**
   * Arguments are matched by position, not by name, so swapping two of the same type still
   * compiles but stores the wrong view in a field.
   */
  protected FragmentGeneralInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView amount1, MaterialCardView amount2, MaterialCardView amount3,
      TextInputEditText amountEditText, TextView amountText, TextInputLayout amountTextInputLayout,
      TextView amountUnder10000RialsMessageTextView, NestedScrollView contentNestedScrollView,
      Guideline contentVGuideEnd, Guideline contentVGuideStart, LinearLayout defaultAmountLinear,
      ConstraintLayout detailAmountConstraintLayout, TextView detailAmountTextView,
      ConstraintLayout detailConstraintLayout, TextView detailOriginalAmountTextView,
      ConstraintLayout detailPointConstraintLayout, ImageView detailPointImageView,
      TextView detailPointTextView, View dividerView, MaterialCardView finalTermContainer,
      AppCompatRadioButton finalTermRadio, CardView imageCard, TextView increaseAmountText,
      RecyclerView invoiceRecyclerView, TextView invoiceTypeTitleTextView, Group isNotPaidGroup,
      Group isPaidGroup, ConstraintLayout mainInfoConstraintLayout,
      ImageView mainInfoImageView, TextView mainInfoNumberTextView,
      TextView mainInfoNumberTitleTextView, TextView mainInfoTitleTextView,
      MaterialCardView midTermContainer, AppCompatRadioButton midTermRadio,
      TextView notEnoughWalletAmountText, LoadableButton payButton,
      ConstraintLayout paymentStateConstraintLayout, TextView paymentStateTitleView,
      TextView paymentStateValueTextView, ConstraintLayout phoneBillConstraint,
      TextView priceTextView, TextView suggestTextView, TextView textView7, Guideline vGuideEnd,
      Guideline vGuideStart, MaterialCardView walletCard, TextView walletNotRespondTextView) {
    // _localFieldCount goes to ViewDataBinding unchanged; this class does no observing of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount1 = amount1;
    this.amount2 = amount2;
    this.amount3 = amount3;
    this.amountEditText = amountEditText;
    this.amountText = amountText;
    this.amountTextInputLayout = amountTextInputLayout;
    this.amountUnder10000RialsMessageTextView = amountUnder10000RialsMessageTextView;
    this.contentNestedScrollView = contentNestedScrollView;
    this.contentVGuideEnd = contentVGuideEnd;
    this.contentVGuideStart = contentVGuideStart;
    this.defaultAmountLinear = defaultAmountLinear;
    this.detailAmountConstraintLayout = detailAmountConstraintLayout;
    this.detailAmountTextView = detailAmountTextView;
    this.detailConstraintLayout = detailConstraintLayout;
    this.detailOriginalAmountTextView = detailOriginalAmountTextView;
    this.detailPointConstraintLayout = detailPointConstraintLayout;
    this.detailPointImageView = detailPointImageView;
    this.detailPointTextView = detailPointTextView;
    this.dividerView = dividerView;
    this.finalTermContainer = finalTermContainer;
    this.finalTermRadio = finalTermRadio;
    this.imageCard = imageCard;
    this.increaseAmountText = increaseAmountText;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.invoiceTypeTitleTextView = invoiceTypeTitleTextView;
    this.isNotPaidGroup = isNotPaidGroup;
    this.isPaidGroup = isPaidGroup;
    this.mainInfoConstraintLayout = mainInfoConstraintLayout;
    this.mainInfoImageView = mainInfoImageView;
    this.mainInfoNumberTextView = mainInfoNumberTextView;
    this.mainInfoNumberTitleTextView = mainInfoNumberTitleTextView;
    this.mainInfoTitleTextView = mainInfoTitleTextView;
    this.midTermContainer = midTermContainer;
    this.midTermRadio = midTermRadio;
    this.notEnoughWalletAmountText = notEnoughWalletAmountText;
    this.payButton = payButton;
    this.paymentStateConstraintLayout = paymentStateConstraintLayout;
    this.paymentStateTitleView = paymentStateTitleView;
    this.paymentStateValueTextView = paymentStateValueTextView;
    this.phoneBillConstraint = phoneBillConstraint;
    this.priceTextView = priceTextView;
    this.suggestTextView = suggestTextView;
    this.textView7 = textView7;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.walletCard = walletCard;
    this.walletNotRespondTextView = walletNotRespondTextView;
  }

  /**
   * Abstract so each subclass controls how a new fragment reaches mUi and whether a rebind
   * follows.
   */
  public abstract void setUi(@Nullable GeneralInvoiceFragment ui);

  @Nullable
  public GeneralInvoiceFragment getUi() {
    return mUi;
  }

  /**
   * Implemented by the subclass; getVm returns null until it assigns mVm.
   */
  public abstract void setVm(@Nullable GeneralInvoiceBottomSheetViewModel vm);

  @Nullable
  public GeneralInvoiceBottomSheetViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the invoice layout and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<FragmentGeneralInvoiceBinding>inflateInternal(inflater, R.layout.fragment_general_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralInvoiceBinding>inflateInternal(inflater, R.layout.fragment_general_invoice, null, false, component);
  }

  /**
   * For a view tree that already exists; it uses the default component instead of inflating
   * anything.
   */
  public static FragmentGeneralInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type for the invoice
    // layout id.
    return (FragmentGeneralInvoiceBinding)bind(component, view, R.layout.fragment_general_invoice);
  }
}
