/*
 * Declares the main activity's binding: twelve views of the main screen, the included drawer's own
 * binding and four bindable variables, the activity itself and three view models. Each variable
 * has a getter here and an abstract setter that the layout's implementation fills in, so whether a
 * set triggers a rebind depends on that subclass. Every static inflate and bind overload ends in a
 * single library call for activity_main, and the non-deprecated ones supply the default binding
 * component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.main.MainActivity;
import com.app.tlbx.ui.main.main.MainToolbarViewModel;
import com.app.tlbx.ui.main.main.MainViewModel;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding of activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is the binding of the layout included inside the navigation view, not a view itself; the
   * constructor registers it as contained in this binding.
   */
  @NonNull
  public final LayoutMainDrawerBinding layoutMainDrawer;

  @NonNull
  public final FragmentContainerView mainNavHost;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final EditText searchViewTools;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * The activity; the implementation reads it in the search click listener and passes it down to
   * the drawer binding.
   */
  @Bindable
  protected MainActivity mUi;

  /**
   * The drawer view model, which is handed on to the included drawer binding on a rebind.
   */
  @Bindable
  protected DrawerViewModel mVm;

  @Bindable
  protected MainViewModel mVmMain;

  @Bindable
  protected MainToolbarViewModel mVmToolbar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomNavigationView bottomNavigation, DrawerLayout drawerLayout,
      LayoutMainDrawerBinding layoutMainDrawer, FragmentContainerView mainNavHost,
      ImageView menuImageView, ConstraintLayout motionLayout, NavigationView navView,
      ImageView profileIcon, TextView searchText, EditText searchViewTools, MaterialToolbar toolbar,
      TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.layoutMainDrawer = layoutMainDrawer;
    // Registers the included binding as a child of this one so that it rebinds through this parent
    // rather than as a standalone root; it must come after the assignment above, whose field it
    // reads.
    setContainedBinding(this.layoutMainDrawer);
    this.mainNavHost = mainNavHost;
    this.menuImageView = menuImageView;
    this.motionLayout = motionLayout;
    this.navView = navView;
    this.profileIcon = profileIcon;
    this.searchText = searchText;
    this.searchViewTools = searchViewTools;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Nullable
  public MainActivity getUi() {
    return mUi;
  }

  /**
   * Abstract, so the implementation decides what a set does; there, only ui and vm mark a dirty
   * bit and request a rebind.
   */
  public abstract void setUi(@Nullable MainActivity ui);

  @Nullable
  public DrawerViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable DrawerViewModel vm);

  @Nullable
  public MainViewModel getVmMain() {
    return mVmMain;
  }

  public abstract void setVmMain(@Nullable MainViewModel vmMain);

  @Nullable
  public MainToolbarViewModel getVmToolbar() {
    return mVmToolbar;
  }

  public abstract void setVmToolbar(@Nullable MainToolbarViewModel vmToolbar);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil, or null if
    // nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload below, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater does not apply the XML root's layout params, so the caller's
    // container has to supply them.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout; the cast narrows the library's general
    // return type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
