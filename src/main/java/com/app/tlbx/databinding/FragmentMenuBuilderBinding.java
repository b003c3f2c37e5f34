/*
 * Abstract binding for fragment_menu_builder that exposes a ComposeView, the nested binding of an
 * included loading layout, a TabLayout and a ViewPager2 as final fields. Its inflate and bind
 * factories mirror each other. The overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the deprecated overloads. Those pass the fragment_menu_builder
 * layout id to inflateInternal or to the base bind.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tlbx.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMenuBuilderBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeList;

  /**
   * This field holds a binding, not a view, because the loading layout is included; its own views
   * are reached through this binding.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final TabLayout menuBuilderTab;

  @NonNull
  public final ViewPager2 menuBuilderViewPager;

  /**
   * Subclasses supply the views and the nested binding, and each final field is set once here.
   */
  protected FragmentMenuBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeList, LayoutLoadingBinding loadingLayout, TabLayout menuBuilderTab,
      ViewPager2 menuBuilderViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeList = composeList;
    this.loadingLayout = loadingLayout;
    this.menuBuilderTab = menuBuilderTab;
    this.menuBuilderViewPager = menuBuilderViewPager;
  }

  @NonNull
  public static FragmentMenuBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBuilderBinding>inflateInternal(inflater, R.layout.fragment_menu_builder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<FragmentMenuBuilderBinding>inflateInternal(inflater, R.layout.fragment_menu_builder, null, false, component);
  }

  public static FragmentMenuBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, so the cast relies on the view
    // having been inflated from fragment_menu_builder.
    return (FragmentMenuBuilderBinding)bind(component, view, R.layout.fragment_menu_builder);
  }
}
