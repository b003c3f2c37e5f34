/*
 * Wires activity_main's views into the base binding, sets one fixed click listener on the search
 * text, and forwards the activity and the drawer view model into the included drawer binding.
 * Setting ui or vm marks a dirty bit and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and pushes only the variables whose bit, or the all bit, is set.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding, so the
 * two behave as one.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.main.MainActivity;
import com.app.tlbx.ui.main.main.MainToolbarViewModel;
import com.app.tlbx.ui.main.main.MainViewModel;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel;

/**
 * Generated-shape binding of activity_main: the search text opens the
 * search (ui.onSearchClick), and the drawer include gets the activity and the drawer view model.
 * Variable ids as in DataBinderMapperImpl's BR table: ui 13, vm 14, vmMain 19, vmToolbar 20.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are thirteen slots: 0 is the drawer layout root, 1 the search text and 2 the
    // navigation view, which are found by their binding tags rather than by id. Slot 3 is the
    // included drawer, and 4 to 12 are the id'd views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // the drawer's layout is included in the navigation view (binding_2)
    sIncludes.setIncludes(2, new String[] {"layout_main_drawer"}, new int[] {3},
        new int[] {R.layout.layout_main_drawer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.motion_layout, 4);
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.profile_icon, 7);
    sViewsWithIds.put(R.id.toolbar_title_text_view, 8);
    sViewsWithIds.put(R.id.menu_image_view, 9);
    sViewsWithIds.put(R.id.search_view_tools, 10);
    sViewsWithIds.put(R.id.main_nav_host, 11);
    sViewsWithIds.put(R.id.bottom_navigation, 12);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  // dirty flags: 0x1 ui, 0x2 vm, 0x4 vmMain, 0x8 vmToolbar, 0x10 all
  private long mDirtyFlags = -1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.app.tlbx.databinding.LayoutMainDrawerBinding) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.navigation.NavigationView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[10]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.drawerLayout.setTag(null);
    this.navView.setTag(null);
    this.searchText.setTag(null);
    setRootTag(root);
    // The listener is created once and reads mUi on each click, so a later setUi takes effect
    // without reattaching it, and a click before ui is set does nothing.
    mCallback1 = new View.OnClickListener() {
      @Override
      public void onClick(View callbackArg_0) {
        MainActivity ui = mUi;
        if (ui != null) {
          ui.onSearchClick();
        }
      }
    };
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment rather than an OR is enough, because 0x10 alone selects every step in
      // executeBindings.
      mDirtyFlags = 0x10L;
    }
    if (layoutMainDrawer != null) {
      layoutMainDrawer.invalidateAll();
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The drawer's pending state counts too, so anything waiting on this binding also waits on the
    // drawer.
    return layoutMainDrawer != null && layoutMainDrawer.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (13 == variableId) {
      setUi((MainActivity) variable);
    }
    else if (14 == variableId) {
      setVm((DrawerViewModel) variable);
    }
    else if (19 == variableId) {
      setVmMain((MainViewModel) variable);
    }
    else if (20 == variableId) {
      setVmToolbar((MainToolbarViewModel) variable);
    }
    else {
      // An unknown id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable MainActivity Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable DrawerViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setVmMain(@Nullable MainViewModel VmMain) {
    // The setter only stores the model: no expression reads vmMain or vmToolbar, so nothing is
    // marked dirty or rebound.
    this.mVmMain = VmMain;
  }

  @Override
  public void setVmToolbar(@Nullable MainToolbarViewModel VmToolbar) {
    this.mVmToolbar = VmToolbar;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    if (layoutMainDrawer != null) {
      // The included binding gets the same owner, so any LiveData it observes follows the same
      // lifecycle.
      layoutMainDrawer.setLifecycleOwner(lifecycleOwner);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together under the lock, so a set that arrives during this
      // pass marks a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainActivity Ui = mUi;
    DrawerViewModel Vm = mVm;

    // The listener never changes, so it is set only on a full invalidation, which the constructor
    // triggers.
    if ((dirtyFlags & 0x10L) != 0) {
      this.searchText.setOnClickListener(mCallback1);
    }
    if (layoutMainDrawer != null) {
      // Example: after setUi alone the flags are 0x1, so 0x1 & 0x11 pushes ui, 0x1 & 0x12 is 0 and
      // leaves vm alone, and 0x1 & 0x10 skips the listener.
      if ((dirtyFlags & 0x11L) != 0) {
        layoutMainDrawer.setUi(Ui);
      }
      if ((dirtyFlags & 0x12L) != 0) {
        layoutMainDrawer.setVm(Vm);
      }
      // Runs the drawer's pending bindings now, within this pass, rather than waiting for its own
      // scheduled frame.
      executeBindingsOn(layoutMainDrawer);
    }
  }
}
