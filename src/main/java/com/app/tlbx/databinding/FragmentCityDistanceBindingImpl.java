/*
 * Keeps the origin and destination fields in step, in both directions, with the view model's two
 * MutableLiveData strings. executeBindings pushes a LiveData value into its field when that
 * field's flag, a new model or a full invalidation is set, and it skips text the field already
 * shows. TextWatchers added on the first pass write typed text back and skip values the LiveData
 * already holds, so each direction stops once the two agree. Taps on the destination field and the
 * calculate button reach _internalCallbackOnClick with ids 1 and 2.
 */
package com.app.tlbx.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel;

import callback.ClickCallback;

/**
 * Binds the city distance layout: the two fields' text both ways
 * with the view model's origin and destination; a tap on the destination field and the calculate button go to the
 * view model.
 */
public class FragmentCityDistanceBindingImpl extends FragmentCityDistanceBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Id 1 goes to onDestinationEditTextClick and id 2 to onCalculationClicked.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentCityDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, originInput 1, destinationInput 2, calculateButton 3. All are found by
        // their tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCityDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData: the origin (0) and the destination (1)
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[1]
            );
        this.calculateButton.setTag(null);
        this.destinationInput.setTag(null);
        this.originInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    /** The inverse half of the two-way text: what the user types goes into the view model's field. */
    private TextWatcher watcher(final int field) {
        // field 0 writes the origin and any other value writes the destination. mViewModel is read
        // on each edit, so the watcher follows a model that was set after it was added.
        return new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                CityDistanceViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    return;
                }
                MutableLiveData<String> target = field == 0 ? viewModel.getOrigin() : viewModel.getDestination();
                String text = s.toString();
                // executeBindings' own setText also fires this watcher, and the equality check
                // keeps that echo from setting the LiveData again and causing a redundant rebind.
                if (!text.equals(target.getValue())) {
                    target.setValue(text);
                }
            }
        };
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 also matches each field's 0xc mask, so the first pass both fills the fields and
            // installs the watchers and listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 18: the viewModel variable
        if (18 == variableId) {
            setViewModel((CityDistanceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CityDistanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xc, so both fields are re-read from the new model and their observers
            // move to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (origin) sets 0x1 and slot 1 (destination) sets 0x2, so one LiveData change
        // re-reads only its own field.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityDistanceViewModel viewModel = mViewModel;
        for (int i = 0; i < 2; i++) {
            // Example: for i = 1 the mask is 0xc | 0x2 = 0xe, so a destination change (0x2), a new
            // model (0x4) or a full invalidation (0x8) refreshes the destination field, while an
            // origin change (0x1) does not.
            if ((dirtyFlags & (0xcL | (1L << i))) != 0) {
                MutableLiveData<String> field = viewModel == null ? null : i == 0 ? viewModel.getOrigin() : viewModel.getDestination();
                updateLiveDataRegistration(i, field);
                android.widget.AutoCompleteTextView view = i == 0 ? originInput : destinationInput;
                String text = field != null ? field.getValue() : null;
                // text the view already shows is not set again, so typing keeps its cursor and drop-down
                if (!String.valueOf(text == null ? "" : text).equals(view.getText().toString())) {
                    // The false argument keeps AutoCompleteTextView from filtering on text that
                    // came from the model.
                    view.setText(text, false);
                }
            }
        }
        // The watchers and click listeners are attached only when flag 3, which invalidateAll
        // sets, is present.
        if ((dirtyFlags & 0x8L) != 0) {
            this.originInput.addTextChangedListener(watcher(0));
            this.destinationInput.addTextChangedListener(watcher(1));
            this.destinationInput.setOnClickListener(mCallback1);
            this.calculateButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CityDistanceViewModel viewModel = mViewModel;
        // A tap with no model set does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.onDestinationEditTextClick(); break;
            case 2: viewModel.onCalculationClicked(); break;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.origin
        flag 1 (0x2L): viewModel.destination
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
