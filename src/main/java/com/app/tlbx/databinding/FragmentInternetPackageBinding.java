/*
 * Holds the internet package phone-number screen's thirteen views and its bindable
 * InternetPackageViewModel. The constructor takes the views in a fixed order, which the subclass's
 * casts must follow, and stores each in a final public field. setVm is abstract so the subclass
 * can store the model and schedule a rebind, while getVm returns whatever was last stored.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The internet package number screen's binding: the views in the Impl's order and the vm variable.
 */
public abstract class FragmentInternetPackageBinding extends ViewDataBinding {
  /**
   * Both Group fields switch the visibility of the views they reference together, so hiding a
   * group hides all of its members.
   */
  @NonNull public final Group draveTorGroup;
  @NonNull public final Group completeProfileGroup;
  @NonNull public final ImageView contactImageView;
  @NonNull public final AppCompatButton continueButton;
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull public final View divider;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final RecyclerView operatorRecyclerView;
  @NonNull public final TextInputEditText phoneNumberEditText;
  @NonNull public final CardView phoneNumberInfoCardView;
  @NonNull public final TextInputLayout phoneNumberTextInputLayout;
  @NonNull public final ImageView simCardImageView;
  @NonNull public final Guideline vGuideEnd;
  @NonNull public final Guideline vGuideStart;

  /**
   * Stays null until setVm runs, so readers of getVm must allow for null.
   */
  @Bindable
  protected InternetPackageViewModel mVm;

  protected FragmentInternetPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group draveTorGroup, Group completeProfileGroup, ImageView contactImageView, AppCompatButton continueButton,
      View divider, NestedScrollView nestedScrollView, RecyclerView operatorRecyclerView,
      TextInputEditText phoneNumberEditText, CardView phoneNumberInfoCardView,
      TextInputLayout phoneNumberTextInputLayout, ImageView simCardImageView, Guideline vGuideEnd,
      Guideline vGuideStart) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.draveTorGroup = draveTorGroup;
    this.completeProfileGroup = completeProfileGroup;
    this.contactImageView = contactImageView;
    this.continueButton = continueButton;
    this.divider = divider;
    this.nestedScrollView = nestedScrollView;
    this.operatorRecyclerView = operatorRecyclerView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInfoCardView = phoneNumberInfoCardView;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.simCardImageView = simCardImageView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * getVm reads mVm, so an override that does not assign the field leaves getVm returning the old
   * model.
   */
  public abstract void setVm(@Nullable InternetPackageViewModel vm);

  @Nullable
  public InternetPackageViewModel getVm() {
    return mVm;
  }
}
