/*
 * Gives typed access to the views of the item_invoice row, which are a constraint container, title
 * and value text views, and two guidelines. It also holds the row's two bindable variables,
 * selected and vm. Instances come from the static inflate and bind methods. Their short overloads
 * add DataBindingUtil's default component and delegate to the long forms keyed on
 * R.layout.item_invoice. The setters are abstract, so a subclass decides whether a new value
 * reaches the views. The getters only return the stored fields.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceItemViewModel;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextView valueTextView;

  /**
   * These fields are written by the subclass setters and read back through getSelected and getVm.
   * Here they feed nothing directly.
   */
  @Bindable
  protected boolean mSelected;

  @Bindable
  protected InvoiceItemViewModel mVm;

  /**
   * The views arrive already cast and located by the subclass. The constructor only stores them
   * and passes _localFieldCount to the base class.
   */
  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemConstraintLayout, TextView titleTextView, Guideline vGuideEnd,
      Guideline vGuideStart, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConstraintLayout = itemConstraintLayout;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent and unattached, so the caller must add it to a container.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  public static ItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_invoice.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }

  /**
   * Whether a change marks the binding dirty or triggers a rebind is left to the implementation.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  /**
   * vm may be null. The implementation then has no LiveData to read for the text views.
   */
  public abstract void setVm(@Nullable InvoiceItemViewModel vm);

  @Nullable
  public InvoiceItemViewModel getVm() {
    return mVm;
  }
}
