/*
 * Exposes the views of the dialog_bottom_sheet_general_invoice layout as final fields, each set
 * once in the constructor, together with one bindable GeneralInvoiceBottomSheetViewModel. An
 * instance comes from the static inflate overloads, which build the view tree from the layout id,
 * or from bind, which wraps a view already built from that layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and fall through to the longer ones. Unlike the charge
 * discount and general message bindings, this one has no ui variable, only vm. The abstract setVm
 * is left to a concrete subclass, and getVm reads the protected field that setter is meant to
 * fill.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel;

public abstract class DialogBottomSheetGeneralInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountUnder10000RialsMessageTextView;

  @NonNull
  public final AppCompatButton checkDiscountCodeButton;

  /**
   * A NestedScrollView nested inside the dialog's own view tree, kept as a field so calling code
   * can reach the scrolling container directly.
   */
  @NonNull
  public final NestedScrollView contentNestedScrollView;

  /**
   * Second pair of guidelines, kept separate from vGuideStart and vGuideEnd declared at the end of
   * the field list.
   */
  @NonNull
  public final Guideline contentVGuideEnd;

  @NonNull
  public final Guideline contentVGuideStart;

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

  @NonNull
  public final AppCompatEditText discountTextInputEditText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final TextView invoiceTypeTitleTextView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * group, or isPaidGroup below, shows or hides a whole set of views at once.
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
  public final AppCompatButton payButton;

  @NonNull
  public final ConstraintLayout paymentStateConstraintLayout;

  @NonNull
  public final TextView paymentStateTitleView;

  @NonNull
  public final TextView paymentStateValueTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ConstraintLayout referCodeConstrainLayout;

  /**
   * Named textView7 in the layout; the name is kept exactly as it appears there.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * The only bindable variable in this binding; getVm returns it, and it stays null until it is
   * assigned.
   */
  @Bindable
  protected GeneralInvoiceBottomSheetViewModel mVm;

  /**
   * The parameters arrive in the same order as the fields are declared. Each one is stored
   * unchanged in its matching final field, so the references cannot be swapped out after
   * construction.
   */
  protected DialogBottomSheetGeneralInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountUnder10000RialsMessageTextView,
      AppCompatButton checkDiscountCodeButton, NestedScrollView contentNestedScrollView,
      Guideline contentVGuideEnd, Guideline contentVGuideStart,
      ConstraintLayout detailAmountConstraintLayout, TextView detailAmountTextView,
      ConstraintLayout detailConstraintLayout, TextView detailOriginalAmountTextView,
      ConstraintLayout detailPointConstraintLayout, ImageView detailPointImageView,
      TextView detailPointTextView, AppCompatEditText discountTextInputEditText, View dividerView,
      CardView imageCard, RecyclerView invoiceRecyclerView, TextView invoiceTypeTitleTextView,
      Group isNotPaidGroup, Group isPaidGroup, ConstraintLayout mainInfoConstraintLayout,
      ImageView mainInfoImageView, TextView mainInfoNumberTextView,
      TextView mainInfoNumberTitleTextView, TextView mainInfoTitleTextView,
      AppCompatButton payButton, ConstraintLayout paymentStateConstraintLayout,
      TextView paymentStateTitleView, TextView paymentStateValueTextView, TextView priceTextView,
      ConstraintLayout referCodeConstrainLayout, TextView textView7, TextView titleTextView,
      Guideline vGuideEnd, Guideline vGuideStart) {
    // Java requires the superclass constructor to run first, so the component, root and local
    // field count are handed over before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountUnder10000RialsMessageTextView = amountUnder10000RialsMessageTextView;
    this.checkDiscountCodeButton = checkDiscountCodeButton;
    this.contentNestedScrollView = contentNestedScrollView;
    this.contentVGuideEnd = contentVGuideEnd;
    this.contentVGuideStart = contentVGuideStart;
    this.detailAmountConstraintLayout = detailAmountConstraintLayout;
    this.detailAmountTextView = detailAmountTextView;
    this.detailConstraintLayout = detailConstraintLayout;
    this.detailOriginalAmountTextView = detailOriginalAmountTextView;
    this.detailPointConstraintLayout = detailPointConstraintLayout;
    this.detailPointImageView = detailPointImageView;
    this.detailPointTextView = detailPointTextView;
    this.discountTextInputEditText = discountTextInputEditText;
    this.dividerView = dividerView;
    this.imageCard = imageCard;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.invoiceTypeTitleTextView = invoiceTypeTitleTextView;
    this.isNotPaidGroup = isNotPaidGroup;
    this.isPaidGroup = isPaidGroup;
    this.mainInfoConstraintLayout = mainInfoConstraintLayout;
    this.mainInfoImageView = mainInfoImageView;
    this.mainInfoNumberTextView = mainInfoNumberTextView;
    this.mainInfoNumberTitleTextView = mainInfoNumberTitleTextView;
    this.mainInfoTitleTextView = mainInfoTitleTextView;
    this.payButton = payButton;
    this.paymentStateConstraintLayout = paymentStateConstraintLayout;
    this.paymentStateTitleView = paymentStateTitleView;
    this.paymentStateValueTextView = paymentStateValueTextView;
    this.priceTextView = priceTextView;
    this.referCodeConstrainLayout = referCodeConstrainLayout;
    this.textView7 = textView7;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the model also refreshes the bound
   * views.
   */
  public abstract void setVm(@Nullable GeneralInvoiceBottomSheetViewModel vm);

  /**
   * Returns the protected field as it stands, which is null if nothing has assigned it yet.
   */
  @Nullable
  public GeneralInvoiceBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers that have no component of their own
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_bottom_sheet_general_invoice through inflateInternal; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<DialogBottomSheetGeneralInvoiceBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_general_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the returned view tree is detached, and layout parameters
    // from a parent are not applied.
    return ViewDataBinding.<DialogBottomSheetGeneralInvoiceBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_general_invoice, null, false, component);
  }

  public static DialogBottomSheetGeneralInvoiceBinding bind(@NonNull View view) {
    // Supplies the default component, so the result depends only on the view passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetGeneralInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was built from the general invoice layout; a view from
    // another layout does not produce this type.
    return (DialogBottomSheetGeneralInvoiceBinding)bind(component, view, R.layout.dialog_bottom_sheet_general_invoice);
  }
}
