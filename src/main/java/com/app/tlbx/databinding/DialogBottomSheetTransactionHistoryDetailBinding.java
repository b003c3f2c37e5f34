/*
 * Holds the transaction detail sheet's state text, its share-as-text button and the container
 * exposed as shareConstraint, besides its icons and list. All are final fields assigned once in
 * the constructor. setVm is abstract and left to the concrete binding, and getVm returns whatever
 * that binding last stored, or null before any call.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailBottomSheetViewModel;

/**
 * The transaction detail sheet's binding (its close and share
 * icons, the detail view it shares, the list its adapter fills, the view model under variable 14).
 */
public abstract class DialogBottomSheetTransactionHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout shareConstraint;

  @NonNull
  public final TextView transactionStateTextView;

  @NonNull
  public final RecyclerView recyclerTransactionHistoryDetail;

  @NonNull
  public final Button shareTextButton;

  @Bindable
  protected TransactionHistoryDetailBottomSheetViewModel mVm;

  /**
   * The subclass must pass views in exactly this parameter order. Two ImageViews come first, so
   * swapping them would compile but bind cancel and share the wrong way round.
   */
  protected DialogBottomSheetTransactionHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgShare, ConstraintLayout shareConstraint, TextView transactionStateTextView,
      RecyclerView recyclerTransactionHistoryDetail, Button shareTextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgShare = imgShare;
    this.shareConstraint = shareConstraint;
    this.transactionStateTextView = transactionStateTextView;
    this.recyclerTransactionHistoryDetail = recyclerTransactionHistoryDetail;
    this.shareTextButton = shareTextButton;
  }

  public abstract void setVm(@Nullable TransactionHistoryDetailBottomSheetViewModel vm);

  @Nullable
  public TransactionHistoryDetailBottomSheetViewModel getVm() {
    return mVm;
  }
}
