/*
 * Gives typed access to the max heart rate screen of fragment_max_heart_beat. Its views are age
 * and gender text input layouts with their edit texts, a calculate button, a card and two
 * guidelines. It also holds one bindable MaxHeartBeatViewModel variable. Instances come only from
 * the static inflate and bind methods, which pass R.layout.fragment_max_heart_beat to
 * ViewDataBinding. The library builds the concrete subclass, whose call to the protected
 * constructor fills the final view fields. The view model is attached after creation with setVm,
 * and getVm returns whatever was stored.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMaxHeartBeatBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView aPercentageBCardView;

    @NonNull
    public final TextInputLayout age;

    @NonNull
    public final TextInputEditText ageText;

    @NonNull
    public final AppCompatButton calculateMaxHeartRate;

    @NonNull
    public final TextInputLayout gender;

    @NonNull
    public final TextInputEditText genderText;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline vGuideEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline vGuideStart;

    /**
     * Backing field for the vm variable; it stays null until a value is set.
     */
    @Bindable
    protected MaxHeartBeatViewModel mVm;

    /**
     * Parameter order must match the subclass call: age and gender are both TextInputLayout, and
     * ageText and genderText are both TextInputEditText, so a swap compiles but wires the wrong
     * views.
     */
    protected FragmentMaxHeartBeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView aPercentageBCardView
        , TextInputLayout age
        , TextInputEditText ageText
        , AppCompatButton calculateMaxHeartRate
        , TextInputLayout gender
        , TextInputEditText genderText
        , androidx.constraintlayout.widget.Guideline vGuideEnd
        , androidx.constraintlayout.widget.Guideline vGuideStart
    ) {
        // The local field count comes from the subclass and says how many observable fields this
        // binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.aPercentageBCardView = aPercentageBCardView;
        this.age = age;
        this.ageText = ageText;
        this.calculateMaxHeartRate = calculateMaxHeartRate;
        this.gender = gender;
        this.genderText = genderText;
        this.vGuideEnd = vGuideEnd;
        this.vGuideStart = vGuideStart;
    }

    /**
     * Abstract, so the concrete binding applies the value; null is accepted.
     */
    public abstract void setVm(@Nullable MaxHeartBeatViewModel vm);

    @Nullable
    public MaxHeartBeatViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set with
     * setDefaultComponent.
     */
    @NonNull
    public static FragmentMaxHeartBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root is not attached anywhere.
     */
    @NonNull
    public static FragmentMaxHeartBeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaxHeartBeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaxHeartBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaxHeartBeatBinding>inflateInternal(inflater,
            R.layout.fragment_max_heart_beat, root, attachToRoot, component);
    }

    /**
     * Deprecated variant with an explicit component; it always inflates detached.
     */
    @Deprecated
    @NonNull
    public static FragmentMaxHeartBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaxHeartBeatBinding>inflateInternal(inflater,
            R.layout.fragment_max_heart_beat, null, false, component);
    }

    @Deprecated
    public static FragmentMaxHeartBeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns ViewDataBinding.
        return (FragmentMaxHeartBeatBinding)bind(component, view, R.layout.fragment_max_heart_beat);
    }
}
