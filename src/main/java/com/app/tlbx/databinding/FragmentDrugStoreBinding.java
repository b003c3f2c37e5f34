package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the drug store screen: the tabs and the pager of the medical groups and all drugs.
 */
public abstract class FragmentDrugStoreBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout drugStoreTabLayout;

  @NonNull
  public final ViewPager2 drugStoreViewPager;

  protected FragmentDrugStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout drugStoreTabLayout, ViewPager2 drugStoreViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugStoreTabLayout = drugStoreTabLayout;
    this.drugStoreViewPager = drugStoreViewPager;
  }
}
