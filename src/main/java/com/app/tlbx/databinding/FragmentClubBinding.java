package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the club screen (generated code in the build the project came from; written from ClubFragment's calls and the layout's ids): the tabs and the pager of its four pages.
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
}
