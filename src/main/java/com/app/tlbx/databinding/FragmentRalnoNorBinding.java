/*
 * Declares the board screen's binding contract: final references to an included message layout
 * binding, a progress bar, two guidelines and the board list, plus a bindable view model. A
 * concrete subclass supplies the views through the constructor and implements setVm. With no
 * getter here, mVm is visible only to subclasses.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModel;

/**
 * The board screen's (RalnoNorFragment's) binding: the board list's views (fragment_video_gardi)
 * and its view model.
 */
public abstract class FragmentRalnoNorBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMessageBinding messageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final RecyclerView videoRecycler;

  @Bindable
  protected RalnoNorViewModel mVm;

  protected FragmentRalnoNorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMessageBinding messageLayout, ProgressBar progressBar, Guideline vGuideEnd,
      Guideline vGuideStart, RecyclerView videoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.videoRecycler = videoRecycler;
  }

  public abstract void setVm(@Nullable RalnoNorViewModel vm);
}
