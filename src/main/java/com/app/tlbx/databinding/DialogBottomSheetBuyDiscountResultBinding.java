/*
 * Binds the purchase result sheet: five final views (title, code and message texts, copy and close
 * buttons) and a bindable BuyDiscountResultBottomSheetViewModel exposed through getVm and the
 * abstract setVm. The inflate and bind entry points tie it to the
 * dialog_bottom_sheet_buy_discount_result layout with the default binding component. The concrete
 * binding decides what the views show.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the buy-discount result sheet: the bought code with its copy button, or the failure message, and close.
 */
public abstract class DialogBottomSheetBuyDiscountResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  @NonNull
  public final android.widget.TextView codeTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton copyButton;

  @NonNull
  public final android.widget.TextView messageTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Read by the concrete binding on each rebind; null until setVm runs.
   */
  @Bindable
  protected com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel mVm;

  /**
   * The views arrive already cast from the mapped array; being final, they stay fixed for the life
   * of the binding.
   */
  protected DialogBottomSheetBuyDiscountResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton closeButton, android.widget.TextView codeTextView, androidx.appcompat.widget.AppCompatButton copyButton, android.widget.TextView messageTextView, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.codeTextView = codeTextView;
    this.copyButton = copyButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setVm(@Nullable com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel vm);

  @Nullable
  public com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetBuyDiscountResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the result layout and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogBottomSheetBuyDiscountResultBinding>inflateInternal(inflater, com.app.tlbx.R.layout.dialog_bottom_sheet_buy_discount_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetBuyDiscountResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  public static DialogBottomSheetBuyDiscountResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the result layout.
    return (DialogBottomSheetBuyDiscountResultBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.dialog_bottom_sheet_buy_discount_result);
  }
}
