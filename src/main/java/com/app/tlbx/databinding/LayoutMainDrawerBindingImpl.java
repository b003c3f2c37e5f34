/*
 * Binds the main drawer layout to a DrawerViewModel. Construction maps all 26 views into an array:
 * slots 0 to 9 by their binding tags and slots 10 to 25 by id through sViewsWithIds. It then hands
 * them to the superclass and schedules a full binding pass. Setters and the LiveData observer each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them under the lock, and updates only what the set bits cover. The eight menu rows
 * get their start and end icons only on a full invalidation. The visibility of layoutMyPoint
 * follows vm.isUserPersian() whenever the view model or its LiveData changes.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.main.MainActivity;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel;


public class LayoutMainDrawerBindingImpl extends LayoutMainDrawerBinding {

  /**
   * Stays null because this layout has no include tags for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array; the slots from 0 to 9 are not listed here
   * because mapBindings finds those views through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_items_list, 10);
    sViewsWithIds.put(R.id.card_profile_banner, 11);
    sViewsWithIds.put(R.id.textView5, 12);
    sViewsWithIds.put(R.id.imageView2, 13);
    sViewsWithIds.put(R.id.txt_drawer_point, 14);
    sViewsWithIds.put(R.id.layout_drawer_header, 15);
    sViewsWithIds.put(R.id.imageView5, 16);
    sViewsWithIds.put(R.id.user_logo_image, 17);
    sViewsWithIds.put(R.id.special_user_text, 18);
    sViewsWithIds.put(R.id.group_drawer_login, 19);
    sViewsWithIds.put(R.id.img_drawer_login, 20);
    sViewsWithIds.put(R.id.txt_drawer_login, 21);
    sViewsWithIds.put(R.id.group_drawer_not_login, 22);
    sViewsWithIds.put(R.id.txt_drawer_identifier, 23);
    sViewsWithIds.put(R.id.complete_profile_text, 24);
    sViewsWithIds.put(R.id.img_drawer_profile, 25);
  }

  /**
   * Slot 0 of the bindings array, the layout's root view, which no public field exposes.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a change in the isUserPersian LiveData, 0x2 a new view model, and 0x8 a full
   * invalidation. The starting value of -1 lasts only until invalidateAll in the constructor
   * replaces it.
   */
  private long mDirtyFlags = -1;

  public LayoutMainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the size of the bindings array and must exceed the highest slot used, which is 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private LayoutMainDrawerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, slot 0, for the isUserPersian LiveData. Each index below
    // must match the slot that the binding tags or sViewsWithIds give that view.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[17]
        );
    // Clears the marker tags that mapBindings read, leaving each view's tag free for other use.
    this.aboutUsTextView.setTag(null);
    this.contactUsTextView.setTag(null);
    this.favoriteToolsTextView.setTag(null);
    this.generalSettings.setTag(null);
    this.introduceToFriendsTextView.setTag(null);
    this.layoutMyPoint.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.privacyTextView.setTag(null);
    this.ratingTextView.setTag(null);
    this.termsAndConditionsTextView.setTag(null);
    // Attaches this binding to root so that a later lookup or bind on the same view finds this
    // instance.
    setRootTag(root);
    // Schedules the first pass, which applies the icons and the initial visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 8 replaces any pending bits. 0x8 falls inside both the 0xb and the 0x8 masks
        // in executeBindings, so the next pass redoes both the icons and the visibility.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings clears the flags, including when only the
      // full-invalidation bit is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setVm((DrawerViewModel) variable);
    }
    else if (13 == variableId) {
      setUi((MainActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable MainActivity Ui) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, since no binding
    // expression here reads it.
    this.mUi = Ui;
  }

  @Override
  public void setVm(@Nullable DrawerViewModel Vm) {
    // Marks 0x2 under the same lock that executeBindings uses. It then notifies listeners of id 14
    // and schedules a pass, which re-reads isUserPersian from the new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsUserPersian((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 means the observed value as a whole changed. Setting 0x1 and returning true
   * lets the base class schedule a rebind.
   */
  private boolean onChangeVmIsUserPersian(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsUserPersian, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and zeroes them under the lock, so that a change arriving during this pass
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int VmIsUserPersianViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> VmIsUserPersian = null;
    boolean vmIsUserPersianGetValue = false;
    com.app.tlbx.ui.main.profile.profile.DrawerViewModel Vm = mVm;
    java.lang.Boolean vmIsUserPersianGetValueJavaLangBooleanFalse = false;

    // 0xb is 0x1 | 0x2 | 0x8, so this runs when the LiveData changes, when the view model changes,
    // or on a full invalidation.
    if ((dirtyFlags & 0xbL) != 0) {



        // With a null view model the LiveData stays null, and the value below falls back to false.
        if (Vm != null) {
          // read vm.isUserPersian()
          VmIsUserPersian = Vm.isUserPersian();
        }
        // Points observable slot 0 at the current LiveData. With null, or with a different
        // instance, the old observation is dropped, so a replaced view model stops triggering
        // rebinds. LiveData updates only arrive while a lifecycle owner is set on this binding.
        updateLiveDataRegistration(0, VmIsUserPersian);


        // getValue can still be null before the LiveData has a value; safeUnbox below turns null
        // into false.
        if (VmIsUserPersian != null) {
          // read vm.isUserPersian().getValue()
          vmIsUserPersianGetValueJavaLangBooleanFalse = VmIsUserPersian.getValue();
        }


        // read safeUnbox(vm.isUserPersian().getValue())
        vmIsUserPersianGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUserPersianGetValueJavaLangBooleanFalse);
      if((dirtyFlags & 0xbL) != 0) {
        if(vmIsUserPersianGetValue) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
        // read safeUnbox(vm.isUserPersian().getValue()) ? View.VISIBLE : View.GONE
        VmIsUserPersianViewVISIBLEViewGONE = ((vmIsUserPersianGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Only invalidateAll sets 0x8, so the menu icons are applied on the first pass and after each
    // later invalidateAll, never on view-model changes.
    if ((dirtyFlags & 0x8L) != 0) {

      // The relative setter puts the first drawable at the start and the second at the end, so the
      // two swap sides under right-to-left layout. AppCompatResources loads the vector drawables
      // on older API levels as well.
      this.aboutUsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.aboutUsTextView.getContext(), R.drawable.svg_ic_about_us), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.aboutUsTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
      this.contactUsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contactUsTextView.getContext(), R.drawable.svg_ic_contact_us), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contactUsTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
      this.favoriteToolsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteToolsTextView.getContext(), R.drawable.svg_ic_favorite_blue), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteToolsTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
      this.generalSettings.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.generalSettings.getContext(), R.drawable.svg_ic_settings_blue), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.generalSettings.getContext(), R.drawable.svg_ic_arrow_forward), null);
      this.introduceToFriendsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.introduceToFriendsTextView.getContext(), R.drawable.svg_ic_friends_blue), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.introduceToFriendsTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
      this.privacyTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.privacyTextView.getContext(), R.drawable.svg_ic_privacy), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.privacyTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
      this.ratingTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ratingTextView.getContext(), R.drawable.svg_ic_rate), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ratingTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
      this.termsAndConditionsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.termsAndConditionsTextView.getContext(), R.drawable.svg_ic_terms_and_conditions), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.termsAndConditionsTextView.getContext(), R.drawable.svg_ic_arrow_forward), null);
    }
    // Example: setVm with a model whose isUserPersian holds true sets 0x2, so layoutMyPoint
    // becomes VISIBLE. When the LiveData later changes to false, it sets 0x1, and the row becomes
    // GONE. A null model or a null value also gives GONE.
    if ((dirtyFlags & 0xbL) != 0) {

      this.layoutMyPoint.setVisibility(VmIsUserPersianViewVISIBLEViewGONE);
    }
  }
}
