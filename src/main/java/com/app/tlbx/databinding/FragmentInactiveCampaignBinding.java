/*
 * Holds the three views of the ended-campaign layout as final public fields that the constructor
 * sets once: a title text, a description text and a winners list. The static inflate methods build
 * R.layout.fragment_inactive_campaign, and bind attaches to a view already inflated from it. Both
 * paths use DataBindingUtil's default component.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an ended campaign: title, description and winners.
 */
public abstract class FragmentInactiveCampaignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView winnersRecyclerView;

  protected FragmentInactiveCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTextView, android.widget.TextView descriptionTextView, androidx.recyclerview.widget.RecyclerView winnersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.winnersRecyclerView = winnersRecyclerView;
  }

  @NonNull
  public static FragmentInactiveCampaignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding. With attachToRoot false, the root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentInactiveCampaignBinding>inflateInternal(inflater, com.app.tlbx.R.layout.fragment_inactive_campaign, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInactiveCampaignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentInactiveCampaignBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentInactiveCampaignBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.fragment_inactive_campaign);
  }
}
