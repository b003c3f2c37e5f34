/*
 * Declares the view references and two bindable variables, ui and vm, for the
 * fragment_internet_package_bundle_adviser layout, and leaves setUi and setVm to a concrete
 * subclass. The static inflate overloads create a binding for that layout, and bind attaches one
 * to an already-inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel;
import com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser.InternetPackageDraveTorFragment;

public abstract class FragmentInternetPackageDraveTorBinding extends ViewDataBinding {
  @NonNull
  public final Group draveTorGroup;

  @NonNull
  public final RecyclerView draveTorItemRecyclerView;

  @NonNull
  public final TextView draveTorTitleTextView;

  @NonNull
  public final Group completeProfileGroup;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Assigned through the abstract setUi and returned unchanged by getUi.
   */
  @Bindable
  protected InternetPackageDraveTorFragment mUi;

  @Bindable
  protected InternetPackageViewModel mVm;

  /**
   * After the base class is set up with the component, root and count of observed local fields,
   * each view reference passed in is stored in its final field.
   */
  protected FragmentInternetPackageDraveTorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group draveTorGroup, RecyclerView draveTorItemRecyclerView,
      TextView draveTorTitleTextView, Group completeProfileGroup,
      AppCompatButton continueButton, NestedScrollView nestedScrollView, Guideline vGuideEnd,
      Guideline vGuideStart) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.draveTorGroup = draveTorGroup;
    this.draveTorItemRecyclerView = draveTorItemRecyclerView;
    this.draveTorTitleTextView = draveTorTitleTextView;
    this.completeProfileGroup = completeProfileGroup;
    this.continueButton = continueButton;
    this.nestedScrollView = nestedScrollView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setUi(@Nullable InternetPackageDraveTorFragment ui);

  @Nullable
  public InternetPackageDraveTorFragment getUi() {
    return mUi;
  }

  public abstract void setVm(@Nullable InternetPackageViewModel vm);

  @Nullable
  public InternetPackageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInternetPackageDraveTorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternetPackageDraveTorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPackageDraveTorBinding>inflateInternal(inflater, R.layout.fragment_internet_package_bundle_adviser, null, false, component);
  }

  @NonNull
  public static FragmentInternetPackageDraveTorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternetPackageDraveTorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentInternetPackageDraveTorBinding>inflateInternal(inflater, R.layout.fragment_internet_package_bundle_adviser, root, attachToRoot, component);
  }

  public static FragmentInternetPackageDraveTorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetPackageDraveTorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (FragmentInternetPackageDraveTorBinding)bind(component, view, R.layout.fragment_internet_package_bundle_adviser);
  }
}
