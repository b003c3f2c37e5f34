/*
 * Binds the buy-discount sheet: six final views set by the subclass constructor, and a bindable
 * BuyDiscountBottomSheetViewModel behind getVm and the abstract setVm. Callers get an instance
 * from either inflate overload or from bind. Each entry point uses the
 * dialog_bottom_sheet_buy_discount layout and the default binding component.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the buy-discount sheet: the coupon's title, provider and cost, its description, confirm and close.
 */
public abstract class DialogBottomSheetBuyDiscountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton confirm;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until setVm is called; the concrete binding reads it on every rebind.
   */
  @Bindable
  protected com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel mVm;

  protected DialogBottomSheetBuyDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount, android.widget.ImageView close, androidx.appcompat.widget.AppCompatButton confirm, android.widget.TextView desc, android.widget.TextView subtitle, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.close = close;
    this.confirm = confirm;
    this.desc = desc;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setVm(@Nullable com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel vm);

  @Nullable
  public com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetBuyDiscountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the new views join root.
    return ViewDataBinding.<DialogBottomSheetBuyDiscountBinding>inflateInternal(inflater, com.app.tlbx.R.layout.dialog_bottom_sheet_buy_discount, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetBuyDiscountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view where it is needed.
    return inflate(inflater, null, false);
  }

  public static DialogBottomSheetBuyDiscountBinding bind(@NonNull View view) {
    // Wraps views already inflated elsewhere from this layout instead of inflating new ones.
    return (DialogBottomSheetBuyDiscountBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.dialog_bottom_sheet_buy_discount);
  }
}
