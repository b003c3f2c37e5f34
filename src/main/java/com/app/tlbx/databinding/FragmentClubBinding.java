/*
 * Holds the tab strip and pager of the club layout and offers the usual ways to get a binding. A
 * caller can inflate it from a LayoutInflater, optionally into a parent, or bind a view that is
 * already inflated. Each route passes the default binding component and the fragment_club layout
 * id, and the data binding library supplies the concrete binding for that layout.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the club screen: the tabs and the pager of its four pages.
 */
public abstract class FragmentClubBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout clubTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 clubViewPager;

  protected FragmentClubBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout clubTabLayout, androidx.viewpager2.widget.ViewPager2 clubViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubTabLayout = clubTabLayout;
    this.clubViewPager = clubViewPager;
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentClubBinding>inflateInternal(inflater, com.app.tlbx.R.layout.fragment_club, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent and no attach, the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentClubBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from fragment_club.
    return (FragmentClubBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.fragment_club);
  }
}
