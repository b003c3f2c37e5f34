/*
 * Abstract binding for the fragment_mirror layout that exposes the camera view, zoom control
 * container, zoom in and zoom out buttons and zoom seek bar. It also holds a bindable
 * MirrorViewModel variable called vm. The static factories either inflate fragment_mirror or bind
 * an existing view, using the default binding component unless one is given. All of them end in
 * inflateInternal or the base bind with that layout id. The getter returns the stored model, and
 * setting it is left abstract so the subclass can mark bindings dirty.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.mirror.MirrorViewModel;
import com.otaliastudios.cameraview.CameraView;

public abstract class FragmentMirrorBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout zoomControlConstraintLayout;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final ImageButton zoomOutButton;

  @NonNull
  public final AppCompatSeekBar zoomSeekBar;

  /**
   * Holds the view model that the layout reads; it stays null until setVm is called.
   */
  @Bindable
  protected MirrorViewModel mVm;

  /**
   * Views arrive in the order the subclass looks them up and are stored once in the final fields.
   */
  protected FragmentMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ConstraintLayout zoomControlConstraintLayout,
      ImageButton zoomInButton, ImageButton zoomOutButton, AppCompatSeekBar zoomSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.zoomControlConstraintLayout = zoomControlConstraintLayout;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.zoomSeekBar = zoomSeekBar;
  }

  @NonNull
  public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMirrorBinding>inflateInternal(inflater, R.layout.fragment_mirror, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any parent.
    return ViewDataBinding.<FragmentMirrorBinding>inflateInternal(inflater, R.layout.fragment_mirror, null, false, component);
  }

  public static FragmentMirrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMirrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mirror, whose layout id
    // selects the binding class.
    return (FragmentMirrorBinding)bind(component, view, R.layout.fragment_mirror);
  }

  @Nullable
  public MirrorViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind so the layout shows its
   * values.
   */
  public abstract void setVm(@Nullable MirrorViewModel vm);
}
