/*
 * Declares the fine inquiry screen's views and its FineViewModel variable, plus inflate and bind
 * factories that go through the default DataBindingComponent. The subclass implements setVm, which
 * stores the model and schedules a rebind. getVm returns whatever was last set, and null before
 * any model is set.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.tlbx.R;
import com.app.tlbx.mvvm.fragmentfine.FineViewModel;

/**
 * Binding of the traffic fine inquiry (fragment_fine): the barcode, the inquiry
 * and scan buttons and the saved fine bills.
 */
public abstract class FragmentFineBinding extends ViewDataBinding {
  @NonNull
  public final EditText fineBarcodeEditText;

  @NonNull
  public final Button fineInquiryButton;

  @NonNull
  public final Button fineScanButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FineViewModel mVm;

  protected FragmentFineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fineBarcodeEditText, Button fineInquiryButton, Button fineScanButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fineBarcodeEditText = fineBarcodeEditText;
    this.fineInquiryButton = fineInquiryButton;
    this.fineScanButton = fineScanButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable FineViewModel vm);

  @Nullable
  public FineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_fine and returns the binding for that layout; root and attachToRoot have
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentFineBinding>inflateInternal(inflater, R.layout.fragment_fine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from fragment_fine.
    return (FragmentFineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fine);
  }
}
