/*
 * Holds typed references to the views of the fragment_painting_canvas layout and offers static
 * factories that produce them. Each inflate and bind overload ends in the inherited
 * inflateInternal or bind call with R.layout.fragment_painting_canvas. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() before delegating. The view
 * fields are set once by the protected constructor, which a subclass calls with views it has
 * already located, so they stay fixed for the life of the binding.
 */
package com.app.tlbx.legacy_features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.view.GraphicsView;

/**
 * Abstract with a protected constructor, so instances come from a subclass and are reached through
 * the static factories below.
 */
public abstract class FragmentPaintingCanvasBinding extends ViewDataBinding {
  /**
   * The custom GraphicsView from the layout; like every other view field here it is final and
   * declared non-null.
   */
  @NonNull
  public final GraphicsView canvasDrawView;

  @NonNull
  public final ImageView chooseBgButton;

  @NonNull
  public final ImageView choosePenButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout drawlayout;

  @NonNull
  public final ImageView modeButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * The sym fields keep the names of their layout ids; in the constructor they come in string
   * order (10, 12, 2, 4, 5, 6, 8, 9), not numeric order, and a subclass must follow that order.
   */
  @NonNull
  public final ImageView sym10Button;

  @NonNull
  public final ImageView sym12Button;

  @NonNull
  public final ImageView sym2Button;

  @NonNull
  public final ImageView sym4Button;

  @NonNull
  public final ImageView sym5Button;

  @NonNull
  public final ImageView sym6Button;

  @NonNull
  public final ImageView sym8Button;

  @NonNull
  public final ImageView sym9Button;

  @NonNull
  public final ImageView undoButton;

  /**
   * Parameters after _localFieldCount arrive in field order. Most share the ImageView type, so a
   * subclass that passes two of them swapped still compiles but ties each name to the wrong view.
   */
  protected FragmentPaintingCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GraphicsView canvasDrawView, ImageView chooseBgButton, ImageView choosePenButton,
      ImageView clearButton, LinearLayout drawlayout, ImageView modeButton, ImageView saveButton,
      ImageView shareButton, ImageView sym10Button, ImageView sym12Button, ImageView sym2Button,
      ImageView sym4Button, ImageView sym5Button, ImageView sym6Button, ImageView sym8Button,
      ImageView sym9Button, ImageView undoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canvasDrawView = canvasDrawView;
    this.chooseBgButton = chooseBgButton;
    this.choosePenButton = choosePenButton;
    this.clearButton = clearButton;
    this.drawlayout = drawlayout;
    this.modeButton = modeButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.sym10Button = sym10Button;
    this.sym12Button = sym12Button;
    this.sym2Button = sym2Button;
    this.sym4Button = sym4Button;
    this.sym5Button = sym5Button;
    this.sym6Button = sym6Button;
    this.sym8Button = sym8Button;
    this.sym9Button = sym9Button;
    this.undoButton = undoButton;
  }

  @Deprecated
  public static FragmentPaintingCanvasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited lookup result to this type, using this layout's id to select the
    // binding.
    return (FragmentPaintingCanvasBinding)bind(component, view, R.layout.fragment_painting_canvas);
  }

  public static FragmentPaintingCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaintingCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentPaintingCanvasBinding)inflateInternal(inflater, R.layout.fragment_painting_canvas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaintingCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned views have no parent and get no layout
    // parameters from one.
    return (FragmentPaintingCanvasBinding)inflateInternal(inflater, R.layout.fragment_painting_canvas, null, false, component);
  }

  @NonNull
  public static FragmentPaintingCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaintingCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
