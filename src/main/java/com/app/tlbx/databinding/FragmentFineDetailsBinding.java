/*
 * Declares the fine details screen's three views and its FineDetailsViewModel variable, with
 * inflate and bind factories over the default DataBindingComponent. The subclass implements setVm;
 * getVm returns the last model set, or null.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.tlbx.R;
import com.app.tlbx.mvvm.fragmentfinedetails.FineDetailsViewModel;

/**
 * Binding of the fines of an inquiry (fragment_fine_details): the plate,
 * the count and the fines.
 */
public abstract class FragmentFineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView fineCount;

  @NonNull
  public final TextView fineSubtitle;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected FineDetailsViewModel mVm;

  /**
   * The views are kept in final fields; _localFieldCount is how many observables the subclass
   * watches (3 in the Impl).
   */
  protected FragmentFineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fineCount, TextView fineSubtitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fineCount = fineCount;
    this.fineSubtitle = fineSubtitle;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable FineDetailsViewModel vm);

  @Nullable
  public FineDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_fine_details; root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<FragmentFineDetailsBinding>inflateInternal(inflater, R.layout.fragment_fine_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFineDetailsBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_fine_details.
    return (FragmentFineDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fine_details);
  }
}
