/*
 * Abstract typed binding for the payment result sheet. It holds seven view fields, all fixed by
 * the constructor: the shareable receipt container, the state and reference texts, the result list
 * and three buttons. It also holds a @Bindable view model that the subclass stores through setVm.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultBottomSheetViewModel;

/**
 * The payment result sheet's binding (the receipt view
 * it shares, the list its adapter fills, the view model under variable 14).
 */
public abstract class DialogBottomSheetGeneralPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shareConstraint;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView referenceTextView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Button shareTextButton;

  @NonNull
  public final Button shareImageButton;

  @NonNull
  public final Button closeButton;

  /**
   * Null until setVm runs, and getVm returns it as stored.
   */
  @Bindable
  protected GeneralPaymentResultBottomSheetViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and the Impl passes 4. The
   * views follow slots 1 to 7 in the order listed.
   */
  protected DialogBottomSheetGeneralPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout shareConstraint, TextView stateTextView, TextView referenceTextView, RecyclerView resultList,
      Button shareTextButton, Button shareImageButton, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareConstraint = shareConstraint;
    this.stateTextView = stateTextView;
    this.referenceTextView = referenceTextView;
    this.resultList = resultList;
    this.shareTextButton = shareTextButton;
    this.shareImageButton = shareImageButton;
    this.closeButton = closeButton;
  }

  /**
   * The concrete setter sets the vm dirty bit and requests a rebind, so the views follow the new
   * model on the next pass.
   */
  public abstract void setVm(@Nullable GeneralPaymentResultBottomSheetViewModel vm);

  @Nullable
  public GeneralPaymentResultBottomSheetViewModel getVm() {
    return mVm;
  }
}
