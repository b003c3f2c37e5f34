/*
 * Typed binding for a place row with an image and three text views, plus one bindable view model.
 * A subclass finds the views and passes them to the constructor. Callers set the row's model
 * through setViewModel, which the subclass uses to fill the texts. A static inflate builds the row
 * with the default binding component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.adapteraroundmeplace.PlaceItemViewModel;

/**
 * Binding for R.layout.item_around_me_place, one place of the list.
 */
public abstract class ItemAroundMePlaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placeNameText;

  @NonNull
  public final TextView placeAddressText;

  @NonNull
  public final TextView placeDistanceText;

  /**
   * The row's current model; null is allowed, and the subclass then clears the three texts.
   */
  @Bindable
  protected PlaceItemViewModel mViewModel;

  protected ItemAroundMePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeImage, TextView placeNameText, TextView placeAddressText, TextView placeDistanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeImage = placeImage;
    this.placeNameText = placeNameText;
    this.placeAddressText = placeAddressText;
    this.placeDistanceText = placeDistanceText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable PlaceItemViewModel viewModel);

  @NonNull
  public static ItemAroundMePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; inflateInternal returns the binding class generated
    // for this layout.
    return ViewDataBinding.<ItemAroundMePlaceBinding>inflateInternal(inflater, R.layout.item_around_me_place,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
