/*
 * Holds the ended-campaigns screen's list and its no-campaigns text as final public fields set by
 * the constructor. inflate builds R.layout.fragment_inactive_campaigns through the default binding
 * component, and bind wraps a view already inflated from that layout.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the ended campaigns screen: the list and the empty note.
 */
public abstract class FragmentInactiveCampaignsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView inactiveCampaignsRecyclerView;

  @NonNull
  public final android.widget.TextView noCampaignsTextView;

  protected FragmentInactiveCampaignsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView inactiveCampaignsRecyclerView, android.widget.TextView noCampaignsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inactiveCampaignsRecyclerView = inactiveCampaignsRecyclerView;
    this.noCampaignsTextView = noCampaignsTextView;
  }

  @NonNull
  public static FragmentInactiveCampaignsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned unattached, and root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInactiveCampaignsBinding>inflateInternal(inflater, com.app.tlbx.R.layout.fragment_inactive_campaigns, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInactiveCampaignsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static FragmentInactiveCampaignsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentInactiveCampaignsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.fragment_inactive_campaigns);
  }
}
