/*
 * Binding type for the language selection screen, holding its title and description texts, one
 * text view each for Farsi, English and Arabic, and the LinearLayout that contains them. It has no
 * bindable variables, so its only job is view lookup. All inflate and bind overloads reach the
 * library with R.layout.fragment_select_language, and the short forms supply the default
 * component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class FragmentSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView arabicTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView englishTextView;

  @NonNull
  public final TextView farsiTextView;

  @NonNull
  public final LinearLayout languagesLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * The view arguments are positional after the first three, and five of them are TextViews, so a
   * change in order would silently swap which language label each field holds.
   */
  protected FragmentSelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arabicTextView, TextView descriptionTextView,
      TextView englishTextView, TextView farsiTextView, LinearLayout languagesLayout,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabicTextView = arabicTextView;
    this.descriptionTextView = descriptionTextView;
    this.englishTextView = englishTextView;
    this.farsiTextView = farsiTextView;
    this.languagesLayout = languagesLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Root may be null; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, goes to inflateInternal unchanged together with this
    // layout's id.
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, null, false, component);
  }

  public static FragmentSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned for fragment_select_language to this type.
    return (FragmentSelectLanguageBinding)bind(component, view, R.layout.fragment_select_language);
  }
}
