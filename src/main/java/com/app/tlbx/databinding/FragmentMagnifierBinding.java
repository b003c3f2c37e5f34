/*
 * Gives typed access to the magnifier screen's views once the fragment_magnifier layout is
 * inflated or bound. It also holds two view model variables, a MagnifierViewModel and a
 * MagnifierExposureViewModel. Callers get an instance only through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. The library then builds the concrete
 * subclass, which hands each view to the protected constructor to be stored in a final field. The
 * view models are attached afterwards through setVm and setVmExposure, and the getters return
 * whatever mVm and mVmExposure hold.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel;

public abstract class FragmentMagnifierBinding extends ViewDataBinding {

    /**
     * Camera preview widget from the CameraView library; like every view field here it is assigned
     * once in the constructor and never reassigned.
     */
    @NonNull
    public final com.otaliastudios.cameraview.CameraView cameraView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exposureConstraintLayout;

    @NonNull
    public final android.widget.ImageView exposureImageView;

    @NonNull
    public final com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar exposureSeekBar;

    @NonNull
    public final ToggleButton flashButton;

    @NonNull
    public final ToggleButton freezeButton;

    /**
     * Zoomable image view from the PhotoView library, kept next to the live camera preview.
     */
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView frozenPhotoView;

    @NonNull
    public final android.widget.ImageButton takePhotoButton;

    @NonNull
    public final ToggleButton temporaryZoomOutButton;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline vGuideBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline vGuideEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline vGuideStart;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline vGuideTop;

    @NonNull
    public final ToggleButton whiteBalanceButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout zoomControlConstraintLayout;

    @NonNull
    public final android.widget.ImageView zoomImageView;

    @NonNull
    public final com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar zoomSeekBar;

    /**
     * Backing field for the vm variable; getVm returns it as stored, so it stays null until a
     * value is set.
     */
    @Bindable
    protected MagnifierViewModel mVm;

    /**
     * Backing field for the vmExposure variable, read back by getVmExposure and null until set.
     */
    @Bindable
    protected MagnifierExposureViewModel mVmExposure;

    /**
     * Takes the views already found in the inflated tree. The parameter order must match the
     * subclass call because several parameters share a type: four ToggleButtons, two ImageViews,
     * two VerticalSeekBars, two ConstraintLayouts and four Guidelines. Swapping two of the same
     * type still compiles but wires the wrong view.
     */
    protected FragmentMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.otaliastudios.cameraview.CameraView cameraView
        , androidx.constraintlayout.widget.ConstraintLayout exposureConstraintLayout
        , android.widget.ImageView exposureImageView
        , com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar exposureSeekBar
        , ToggleButton flashButton
        , ToggleButton freezeButton
        , com.github.chrisbanes.photoview.PhotoView frozenPhotoView
        , android.widget.ImageButton takePhotoButton
        , ToggleButton temporaryZoomOutButton
        , androidx.constraintlayout.widget.Guideline vGuideBottom
        , androidx.constraintlayout.widget.Guideline vGuideEnd
        , androidx.constraintlayout.widget.Guideline vGuideStart
        , androidx.constraintlayout.widget.Guideline vGuideTop
        , ToggleButton whiteBalanceButton
        , androidx.constraintlayout.widget.ConstraintLayout zoomControlConstraintLayout
        , android.widget.ImageView zoomImageView
        , com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar zoomSeekBar
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields it tracks change
        // listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.exposureConstraintLayout = exposureConstraintLayout;
        this.exposureImageView = exposureImageView;
        this.exposureSeekBar = exposureSeekBar;
        this.flashButton = flashButton;
        this.freezeButton = freezeButton;
        this.frozenPhotoView = frozenPhotoView;
        this.takePhotoButton = takePhotoButton;
        this.temporaryZoomOutButton = temporaryZoomOutButton;
        this.vGuideBottom = vGuideBottom;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
        this.vGuideTop = vGuideTop;
        this.whiteBalanceButton = whiteBalanceButton;
        this.zoomControlConstraintLayout = zoomControlConstraintLayout;
        this.zoomImageView = zoomImageView;
        this.zoomSeekBar = zoomSeekBar;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and applied; null is
     * accepted.
     */
    public abstract void setVm(@Nullable MagnifierViewModel vm);

    @Nullable
    public MagnifierViewModel getVm() {
        return mVm;
    }

    public abstract void setVmExposure(@Nullable MagnifierExposureViewModel vmExposure);

    @Nullable
    public MagnifierExposureViewModel getVmExposure() {
        return mVmExposure;
    }

    /**
     * Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was set;
     * attachToRoot true adds the inflated tree to root at once.
     */
    @NonNull
    public static FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the new root is not attached to any container.
     */
    @NonNull
    public static FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMagnifierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit binding component instead of the default; every
     * inflate path ends in inflateInternal with R.layout.fragment_magnifier.
     */
    @Deprecated
    @NonNull
    public static FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMagnifierBinding>inflateInternal(inflater,
            R.layout.fragment_magnifier, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMagnifierBinding>inflateInternal(inflater,
            R.layout.fragment_magnifier, null, false, component);
    }

    @Deprecated
    public static FragmentMagnifierBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (FragmentMagnifierBinding)bind(component, view, R.layout.fragment_magnifier);
    }
}
