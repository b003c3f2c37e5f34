/*
 * Declares the view references and the three view model slots for the around-me subcategory
 * layout, and leaves the rebinding to a subclass. The concrete binding finds the views and passes
 * them in through the constructor. A screen then hands over its location, categories and places
 * view models through the three abstract setters. Each setter stores its model in the matching
 * protected field, marks it dirty and schedules a rebind.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeCategoriesViewModel;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeLocationViewModel;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMePlacesViewModel;

/**
 * Binding for R.layout.fragment_around_me_subcategory.
 */
public abstract class FragmentAroundMeSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText categoryEditText;

  /**
   * This is not a plain view: the included error layout gets its own binding object, so its views
   * are reached through this field's members.
   */
  @NonNull
  public final LayoutAroundMeErrorBinding errorLayout;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final TextInputEditText locationEditText;

  @NonNull
  public final TextInputLayout locationTextInputLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final SwipeRefreshLayout mainSwipeRefreshLayout;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout placesSwipeRefreshLayout;

  @Bindable
  protected AroundMeLocationViewModel mLocationViewModel;

  @Bindable
  protected AroundMeCategoriesViewModel mCategoriesViewModel;

  @Bindable
  protected AroundMePlacesViewModel mPlacesViewModel;

  /**
   * Only the subclass calls this, after it has looked the views up in the layout. _localFieldCount
   * is the number of observable values that the subclass watches.
   */
  protected FragmentAroundMeSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText categoryEditText, LayoutAroundMeErrorBinding errorLayout, Button locationButton,
      TextInputEditText locationEditText, TextInputLayout locationTextInputLayout, LinearLayout mainLayout,
      SwipeRefreshLayout mainSwipeRefreshLayout, RecyclerView placesRecyclerView,
      SwipeRefreshLayout placesSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryEditText = categoryEditText;
    this.errorLayout = errorLayout;
    this.locationButton = locationButton;
    this.locationEditText = locationEditText;
    this.locationTextInputLayout = locationTextInputLayout;
    this.mainLayout = mainLayout;
    this.mainSwipeRefreshLayout = mainSwipeRefreshLayout;
    this.placesRecyclerView = placesRecyclerView;
    this.placesSwipeRefreshLayout = placesSwipeRefreshLayout;
  }

  /**
   * Null is accepted. For the location and categories models, the next pass then removes the
   * matching field's click listener.
   */
  public abstract void setLocationViewModel(@Nullable AroundMeLocationViewModel locationViewModel);

  public abstract void setCategoriesViewModel(@Nullable AroundMeCategoriesViewModel categoriesViewModel);

  public abstract void setPlacesViewModel(@Nullable AroundMePlacesViewModel placesViewModel);
}
