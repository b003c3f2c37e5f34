/*
 * Keeps the player screen's views in step with a PlayerViewModel. setVm and the change callbacks
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, reads vm.isLoading(), shows or hides completeProfileGroup, passes the same
 * flag to the included loading binding, and then runs that nested binding. Close and minimize
 * clicks go through two ClickCallback objects that call _internalCallbackOnClick, which forwards
 * them to the current model. The included loading binding shares this binding's invalidation,
 * pending-work check and lifecycle owner.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;

import callback.ClickCallback;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills 29 slots. Slots 0 to 3 hold the views with binding expressions, slot 4
    // holds the included layout_loading binding under the root in slot 0, and slots 5 to 28 hold
    // the id-only views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(0, 
        new String[] {"layout_loading"},
        new int[] {4},
        new int[] {R.layout.layout_loading});
    // Maps each view id to the slot mapBindings stores it in; the private constructor casts those
    // same slot numbers back to their view types.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_frame, 5);
    sViewsWithIds.put(R.id.motionInteractView, 6);
    sViewsWithIds.put(R.id.player, 7);
    sViewsWithIds.put(R.id.cover_frame, 8);
    sViewsWithIds.put(R.id.m_title, 9);
    sViewsWithIds.put(R.id.v_guide_start, 10);
    sViewsWithIds.put(R.id.v_guide_end, 11);
    sViewsWithIds.put(R.id.nested, 12);
    sViewsWithIds.put(R.id.ads_container, 13);
    sViewsWithIds.put(R.id.ads_image, 14);
    sViewsWithIds.put(R.id.ads_title, 15);
    sViewsWithIds.put(R.id.ads_desc, 16);
    sViewsWithIds.put(R.id.ads_click_button, 17);
    sViewsWithIds.put(R.id.divider_ads, 18);
    sViewsWithIds.put(R.id.title, 19);
    sViewsWithIds.put(R.id.media_views_constraint_layout, 20);
    sViewsWithIds.put(R.id.media_views_image_view, 21);
    sViewsWithIds.put(R.id.media_views_text_view, 22);
    sViewsWithIds.put(R.id.share_btn, 23);
    sViewsWithIds.put(R.id.tags_recycler_view, 24);
    sViewsWithIds.put(R.id.media_description_text_view, 25);
    sViewsWithIds.put(R.id.divider_view, 26);
    sViewsWithIds.put(R.id.related_media_title_text_view, 27);
    sViewsWithIds.put(R.id.related_media_recycler_view, 28);
  }

  /**
   * Listener for closeButton; its source id 1 selects onCloseClick in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback146;

  /**
   * Listener for minimizeButton; its source id 2 selects onMinimizeClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback147;
  // dirty flag bits: 0x1 loading, 0x2 vm.isLoading(), 0x4 vm, 0x8 full rebind
  private  long mDirtyFlags = -1L;
  /**
   * Finds all 29 views in root in one walk, then hands the filled slot array to the private
   * constructor.
   */
  public FragmentPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
    // Two local fields are tracked: 0 for the loading binding and 1 for the vm.isLoading()
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[26]
        , (com.app.tlbx.databinding.LayoutLoadingBinding) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        );
    // These views were located by tag, so their tags are reset to null once found.
    this.closeButton.setTag(null);
    this.completeProfileGroup.setTag(null);
    // Links the included binding to this one as its container, so it follows this binding's
    // rebinds.
    setContainedBinding(this.loading);
    this.minimizeButton.setTag(null);
    this.playerContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback146 = new ClickCallback(this, 1);
    mCallback147 = new ClickCallback(this, 2);
    // Schedules the first pass with only the full-rebind bit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are replaced, not ORed. Bit 8 alone falls inside both the 0xe and 0x8 masks,
        // so executeBindings redoes both the loading-state branch and the listener branch.
        mDirtyFlags = 8L;
    }
    // The nested binding keeps its own flags, so it has to be invalidated separately.
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if any dirty bit is set here or if the included loading binding still
    // has work of its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the same id that setVm announces through notifyPropertyChanged, so both paths address
    // the vm variable; any other id returns false and nothing changes.
    if (14 == variableId) {
      setVm((com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PlayerViewModel Vm) {
    // The field is written before the dirty bit is set, and executeBindings reads mVm only after
    // taking the flags, so that pass sees the new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Observers of this binding's properties hear of the new model before the rebind is scheduled.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the registration slots: 0 is the loading binding and 1 is whichever
    // LiveData executeBindings last registered from vm.isLoading().
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((com.app.tlbx.databinding.LayoutLoadingBinding) object, fieldId);
      case 1 :
        return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(LayoutLoadingBinding Loading, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
    // Because 0x1 is outside the 0xe mask, that change by itself alters none of this binding's own
    // views.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmIsLoading(MutableLiveData<Boolean> VmIsLoading, int fieldId) {
    // fieldId 0 means the observed LiveData changed; bit 0x2 makes the next pass read isLoading
    // again.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included binding gets the same owner, so the values it observes follow the same
    // lifecycle as this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number each ClickCallback was built with: 1 for close and 2 for minimize.
    // Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // vm
        com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // When no model is set, the click is dropped instead of throwing.
        if (vmJavaLangObjectNull) {

          vm.onCloseClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm
        com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // As with close, a minimize click with no model set does nothing.
        if (vmJavaLangObjectNull) {

          vm.onMinimizeClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so any bit set by a change that arrives during
    // this pass is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // vm.isLoading()
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
    // vm
    com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel vm = mVm;
    // vm.isLoading().getValue()
    java.lang.Boolean vmIsLoadingGetValue = null;
    // safe unbox vm.isLoading().getValue()
    boolean vmIsLoadingGetValueBoolean = false;

    // 0xe covers a changed isLoading value, a new vm and a full rebind; a change to the loading
    // binding alone (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {
      if (vm != null) {
        vmIsLoading = vm.isLoading();
      }
      // Moves slot 1 onto the current LiveData, so after a model swap onChangeVmIsLoading hears
      // only the new model's LiveData; passing null clears the slot.
      updateLiveDataRegistration(1, vmIsLoading);

      if (vmIsLoading != null) {
        vmIsLoadingGetValue = vmIsLoading.getValue();
      }
      // A missing value unboxes to false. For example, a null vm gives a null vmIsLoading and a
      // null value, so the group below is made VISIBLE and the loading binding gets false.
      vmIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
      if(vmIsLoadingGetValueBoolean) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
    }
    // The listeners never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.closeButton.setOnClickListener(mCallback146);
      this.minimizeButton.setOnClickListener(mCallback147);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // One flag drives both views in opposite ways: true sets the group to GONE and passes true
      // to the loading binding, while false sets the group to VISIBLE and passes false.
      this.completeProfileGroup.setVisibility(((vmIsLoadingGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
      this.loading.setIsLoading(vmIsLoadingGetValueBoolean);
    }
    // This runs last on every pass, so the nested binding applies the isLoading value just set on
    // it, whichever bits were dirty.
    executeBindingsOn(loading);
  }
}
