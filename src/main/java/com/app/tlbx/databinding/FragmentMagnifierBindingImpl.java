/*
 * Links the magnifier's seek bars and toggles to LiveData in two view models, in both directions,
 * and routes two button clicks to the main view model. Setting either view model, or a change to
 * one of five observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings swaps the flags out under the lock and refreshes only the views whose masks
 * match. The four inverse listeners push a moved bar or a flipped toggle into the LiveData of
 * whichever view model is current. LiveData changes reach onFieldChange only once a lifecycle
 * owner is set on the binding.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel;
import com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.otaliastudios.cameraview.CameraView;

import callback.ClickCallback;

/**
 * Binds the magnifier:
 * the zoom and exposure bars and the torch and freeze toggles both ways, the frozen photo shown while frozen, the
 * white balance icon, and the white balance and shutter buttons' clicks.
 */
public class FragmentMagnifierBindingImpl extends FragmentMagnifierBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 8 to 17 are views found by id only; 1 to 7 are the bound bars, toggles, photo
        // and buttons and 0 is the root, so the array holds 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.tlbx.R.id.camera_view, 8);
        sViewsWithIds.put(com.app.tlbx.R.id.exposure_constraint_layout, 9);
        sViewsWithIds.put(com.app.tlbx.R.id.exposure_image_view, 10);
        sViewsWithIds.put(com.app.tlbx.R.id.temporary_zoom_out_button, 11);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_bottom, 12);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_end, 13);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_start, 14);
        sViewsWithIds.put(com.app.tlbx.R.id.v_guide_top, 15);
        sViewsWithIds.put(com.app.tlbx.R.id.zoom_control_constraint_layout, 16);
        sViewsWithIds.put(com.app.tlbx.R.id.zoom_image_view, 17);
    }
    /**
     * Listener 1 goes on the white balance button and listener 2 on the shutter button; the number
     * is the sourceId that _internalCallbackOnClick branches on.
     */
    private final View.OnClickListener mCallbackWhiteBalance;
    private final View.OnClickListener mCallbackShutter;

    // the two-way halves: a moved bar or a toggled button writes back into its LiveData
    private final InverseBindingListener zoomChanged = () -> setValue(mVm != null ? mVm.getExposureProgressLiveData() : null, zoomSeekBar.getProgress());
    /**
     * The exposure bar belongs to the separate exposure view model, so this listener reads
     * mVmExposure, not mVm.
     */
    private final InverseBindingListener exposureChanged = () -> setValue(mVmExposure != null ? mVmExposure.getExposureProgress() : null, exposureSeekBar.getProgress());
    private final InverseBindingListener torchChanged = () -> setValue(mVm != null ? mVm.isStreamingLiveData() : null, flashButton.isChecked());
    private final InverseBindingListener freezeChanged = () -> setValue(mVm != null ? mVm.getFrozen() : null, freezeButton.isChecked());

    /**
     * A null LiveData, meaning its view model is not set yet, drops the value; LiveData.setValue
     * must run on the main thread, where seek bar and toggle callbacks arrive.
     */
    private static <T> void setValue(@Nullable MutableLiveData<T> live, T value) {
        if (live != null) {
            live.setValue(value);
        }
    }

    public FragmentMagnifierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentMagnifierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (CameraView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[10]
            , (VerticalSeekBar) bindings[1]
            , (ToggleButton) bindings[2]
            , (ToggleButton) bindings[3]
            , (PhotoView) bindings[4]
            , (ImageButton) bindings[5]
            , (ToggleButton) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (ToggleButton) bindings[6]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[17]
            , (VerticalSeekBar) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // The bound views' tags are cleared after mapBindings has used them to fill slots 1 to 7.
        this.exposureSeekBar.setTag(null);
        this.flashButton.setTag(null);
        this.freezeButton.setTag(null);
        this.frozenPhotoView.setTag(null);
        this.takePhotoButton.setTag(null);
        this.whiteBalanceButton.setTag(null);
        this.zoomSeekBar.setTag(null);
        setRootTag(root);
        mCallbackWhiteBalance = new ClickCallback(this, 1);
        mCallbackShutter = new ClickCallback(this, 2);
        // The mDirtyFlags initializer has already run, and invalidateAll narrows it to the all bit
        // before the first pass.
        invalidateAll();
    }

    // dirty bits: 0..4 the observed LiveData (zoom, exposure, torch, frozen, white balance icon), 5 vm, 6 vmExposure, 7 all
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so the first pass reads all five LiveData
            // values and attaches every listener.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the main view model can be set through this generic route; nothing here routes an
        // id to setVmExposure.
        if (14 == variableId) {
            setVm((MagnifierViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MagnifierViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in the masks of the zoom, torch, frozen and white balance blocks, the
            // four values read from vm.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setVmExposure(@Nullable MagnifierExposureViewModel VmExposure) {
        this.mVmExposure = VmExposure;
        synchronized(this) {
            // Bit 0x40 is only in the exposure block's mask 0xc2, so a new exposure view model
            // refreshes just that bar.
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value notice, and slot i sets bit 1 << i; for example, a change
        // to the torch LiveData in slot 2 sets 0x4, and returning true makes the library schedule
        // a rebind.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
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
            // Zeroing under the lock lets a change that arrives during this pass set new bits for
            // a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        MagnifierViewModel vm = mVm;
        MagnifierExposureViewModel vmExposure = mVmExposure;
        // 0xa1 is all (0x80), vm (0x20) and the zoom slot (0x1); each block below joins its slot
        // bit with the bit of the view model it reads, plus the all bit.
        if ((dirtyFlags & 0xa1L) != 0) {
            // read vm.exposureProgressLiveData (the zoom bar)
            MutableLiveData<Integer> zoom = vm != null ? vm.getExposureProgressLiveData() : null;
            // Re-registering slot 0 moves the observer to the current vm's LiveData, or drops it
            // when vm is null.
            updateLiveDataRegistration(0, zoom);
            // safeUnbox turns a missing value into 0, so the bar resets to zero without a vm;
            // setProgress skips the call when the bar already shows that value, so a write-back
            // does not echo.
            SeekBarBindingAdapter.setProgress(this.zoomSeekBar, ViewDataBinding.safeUnbox(zoom != null ? zoom.getValue() : null));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read vmExposure.exposureProgress
            MutableLiveData<Integer> exposure = vmExposure != null ? vmExposure.getExposureProgress() : null;
            updateLiveDataRegistration(1, exposure);
            SeekBarBindingAdapter.setProgress(this.exposureSeekBar, ViewDataBinding.safeUnbox(exposure != null ? exposure.getValue() : null));
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // read vm.isStreamingLiveData (the torch)
            MutableLiveData<Boolean> torch = vm != null ? vm.isStreamingLiveData() : null;
            updateLiveDataRegistration(2, torch);
            // A missing torch state unboxes to false, and setChecked acts only when the state
            // differs.
            CompoundButtonBindingAdapter.setChecked(this.flashButton, ViewDataBinding.safeUnbox(torch != null ? torch.getValue() : null));
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // read vm.frozen: the toggle and the frozen photo over the preview
            MutableLiveData<Boolean> frozen = vm != null ? vm.getFrozen() : null;
            updateLiveDataRegistration(3, frozen);
            boolean isFrozen = ViewDataBinding.safeUnbox(frozen != null ? frozen.getValue() : null);
            CompoundButtonBindingAdapter.setChecked(this.freezeButton, isFrozen);
            // The frozen photo shows only while frozen is true; with no vm or no value it is GONE
            // and the toggle is unchecked.
            this.frozenPhotoView.setVisibility(isFrozen ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // read vm.whiteBalanceIcon
            LiveData<Integer> icon = vm != null ? vm.getWhiteBalanceIcon() : null;
            updateLiveDataRegistration(4, icon);
            Integer iconId = icon != null ? icon.getValue() : null;
            // A null icon leaves the button's current background in place rather than clearing it.
            if (iconId != null) {
                this.whiteBalanceButton.setBackgroundResource(iconId);
            }
        }
        // Listeners are attached only on a full rebind; they look up the current view model when
        // fired, so swapping a view model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.zoomSeekBar, null, null, null, zoomChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.exposureSeekBar, null, null, null, exposureChanged);
            CompoundButtonBindingAdapter.setListeners(this.flashButton, null, torchChanged);
            CompoundButtonBindingAdapter.setListeners(this.freezeButton, null, freezeChanged);
            this.whiteBalanceButton.setOnClickListener(mCallbackWhiteBalance);
            this.takePhotoButton.setOnClickListener(mCallbackShutter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MagnifierViewModel vm = mVm;
        // Clicks before a vm is set are dropped.
        if (vm == null) {
            return;
        }
        if (sourceId == 1) {
            vm.onWhiteBalanceButtonClicked();
        } else if (sourceId == 2) {
            vm.onShutterClicked();
        }
    }

    /**
     * Starts as all ones; invalidateAll in the constructor replaces it with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
