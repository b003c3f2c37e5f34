package com.app.tlbx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_general_player, GeneralPlayerActivity's screen: the
 * close button in its toolbar, the player graph in main_nav_host.
 */
public abstract class ActivityGeneralPlayerBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final FrameLayout toolbarContainer;

  protected ActivityGeneralPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.toolbarContainer = toolbarContainer;
  }
}
