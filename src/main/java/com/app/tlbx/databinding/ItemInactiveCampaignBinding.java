/*
 * Declares the typed data-binding class for an ended campaign's row. It exposes the title and
 * winners text views and three factory methods. Two inflate overloads build the layout and its
 * binding, and bind wraps a view that is already inflated. All of them use the default binding
 * component.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one ended campaign: its title and how many won.
 */
public abstract class ItemInactiveCampaignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView winnersTextView;

  /**
   * The concrete subclass supplies both text views, which are taken from the slots that
   * mapBindings filled.
   */
  protected ItemInactiveCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTextView, android.widget.TextView winnersTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.winnersTextView = winnersTextView;
  }

  @NonNull
  public static ItemInactiveCampaignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than stored.
    return ViewDataBinding.<ItemInactiveCampaignBinding>inflateInternal(inflater, com.app.tlbx.R.layout.item_inactive_campaign, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInactiveCampaignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  public static ItemInactiveCampaignBinding bind(@NonNull View view) {
    // The view must be the root of an item_inactive_campaign layout for the cast to succeed.
    return (ItemInactiveCampaignBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.item_inactive_campaign);
  }
}
