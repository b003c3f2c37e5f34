package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved bills' screen (BillDraveTorFragment): the bill type filter,
 * the saved bills and the button to add a bill.
 */
public abstract class FragmentBillBundleAdviserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billTypeRecyclerView;

  @NonNull
  public final RecyclerView draveTorRecyclerView;

  @NonNull
  public final Button billTypeButton;

  protected FragmentBillBundleAdviserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billTypeRecyclerView, RecyclerView draveTorRecyclerView, Button billTypeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billTypeRecyclerView = billTypeRecyclerView;
    this.draveTorRecyclerView = draveTorRecyclerView;
    this.billTypeButton = billTypeButton;
  }
}
