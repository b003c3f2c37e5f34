/*
 * Gives typed access to the five views of the drug list layout. It builds the binding either by
 * inflating that layout or by attaching to an already inflated root. The non-deprecated inflate
 * and bind methods pass the default binding component to the deprecated overloads, which do the
 * work through ViewDataBinding.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;

/**
 * Typed holder for the views of fragment_drug_info_list. Every field is final and set once in
 * the constructor, so none can be swapped after inflation.
 */
/** The drug list. */
public abstract class FragmentDrugInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drugInfoRecycleView;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final SearchView searchViewTools;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  protected FragmentDrugInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drugInfoRecycleView, CardView searchCardView, SearchView searchViewTools,
      Guideline vGuideEnd, Guideline vGuideStart) {
    // Views are assigned in parameter order, and the concrete binding's casts must match that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.drugInfoRecycleView = drugInfoRecycleView;
    this.searchCardView = searchCardView;
    this.searchViewTools = searchViewTools;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @NonNull
  public static FragmentDrugInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrugInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, as the two-argument overload shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrugInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_drug_info_list layout and returns the binding created for it.
    return ViewDataBinding.<FragmentDrugInfoListBinding>inflateInternal(inflater, R.layout.fragment_drug_info_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDrugInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrugInfoListBinding>inflateInternal(inflater, R.layout.fragment_drug_info_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_drug_info_list layout.
   */
  public static FragmentDrugInfoListBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is bound to fragment_drug_info_list.
    return (FragmentDrugInfoListBinding)bind(component, view, R.layout.fragment_drug_info_list);
  }
}
