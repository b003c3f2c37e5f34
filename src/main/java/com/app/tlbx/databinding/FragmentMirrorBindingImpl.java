/*
 * Concrete binding that connects a MirrorViewModel to the zoom controls of the mirror screen. A
 * two-way binding keeps the seek bar and the model's zoomSeekBarProgress LiveData in step.
 * executeBindings observes that LiveData and writes its value to the seek bar, and an inverse
 * listener writes user changes back to it. Both zoom buttons use ClickCallback listeners whose
 * source ids 1 and 2 route to the model's zoom in and zoom out handlers. Three dirty flags
 * (LiveData value, vm, full rebind) are set by LiveData changes, setVm and invalidateAll, and they
 * decide what each rebind recomputes.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

import callback.ClickCallback;

public class FragmentMirrorBindingImpl extends FragmentMirrorBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the camera view and the zoom container are mapped by id; slots 1 to 3 are found by
        // their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 4);
        sViewsWithIds.put(R.id.zoom_control_constraint_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener zoomSeekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar progress back into vm.zoomSeekBarProgress
            int vmZoomSeekBarProgress = zoomSeekBar.getProgress();
            // If vm or its LiveData is null, the new progress is dropped instead of stored.
            com.app.tlbx.ui.tools.general.mirror.MirrorViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmZoomSeekBarProgress1 = null;
            if (vm != null) {
                vmZoomSeekBarProgress1 = vm.getZoomSeekBarProgress();
                if (vmZoomSeekBarProgress1 != null) {
                    // LiveData.setValue must run on the main thread, and seek bar change callbacks
                    // arrive there.
                    vmZoomSeekBarProgress1.setValue(((java.lang.Integer) (vmZoomSeekBarProgress)));
                }
            }
        }
    };

    public FragmentMirrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMirrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the zoomSeekBarProgress LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.zoomSeekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new ClickCallback(this, 1);
        // The number given to each ClickCallback comes back as sourceId in
        // _internalCallbackOnClick: 1 for zoom in and 2 for zoom out.
        mCallback154 = new ClickCallback(this, 2);
        // invalidateAll runs last, so both listeners exist before the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; executeBindings tests it alone to attach listeners,
                // and tests it with 0x7 to refresh the progress.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is vm, the same id setVm notifies; any other id is rejected with false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.mirror.MirrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.mirror.MirrorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks the model as replaced, so the progress is read again from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmZoomSeekBarProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmZoomSeekBarProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmZoomSeekBarProgress, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 makes the next executeBindings copy the new LiveData value to the
                    // seek bar.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmZoomSeekBarProgress = null;
        com.app.tlbx.ui.tools.general.mirror.MirrorViewModel vm = mVm;
        java.lang.Integer vmZoomSeekBarProgressGetValue = null;
        int vmZoomSeekBarProgressUnboxVm = 0;

        // Any of the three flags triggers the read; for example, a new LiveData value sets only
        // 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.zoomSeekBarProgress
                    vmZoomSeekBarProgress = vm.getZoomSeekBarProgress();
                }
                // Switches field 0 to observe the current LiveData, or stops observing when it is
                // null, so a replaced model's old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, vmZoomSeekBarProgress);


                if (vmZoomSeekBarProgress != null) {
                    // read vm.zoomSeekBarProgress.getValue()
                    vmZoomSeekBarProgressGetValue = vmZoomSeekBarProgress.getValue();
                }


                // read safeUnbox(vm.zoomSeekBarProgress.getValue())
                vmZoomSeekBarProgressUnboxVm = androidx.databinding.ViewDataBinding.safeUnbox(vmZoomSeekBarProgressGetValue);
        }
        // Listeners do not depend on vm, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                this.zoomInButton.setOnClickListener(mCallback153);
                this.zoomOutButton.setOnClickListener(mCallback154);
                // Only the inverse listener is supplied, so the seek bar reports user progress
                // back to the model and no other seek bar events are handled.
                androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.zoomSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged) null, zoomSeekBarandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no vm or a null value, safeUnbox gives 0, so the seek bar is set to 0.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.zoomSeekBar, vmZoomSeekBarProgressUnboxVm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        // The field is read once into a local, so the case below works on one instance.
        com.app.tlbx.ui.tools.general.mirror.MirrorViewModel vm = mVm;



        // sourceId is the number passed to ClickCallback in the constructor; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // zoom in button

                vmJavaLangObjectNull = (vm) != (null);
                // Clicks are ignored while no view model is set, and the same check guards zoom
                // out below.
                if (vmJavaLangObjectNull) {


                    vm.onZoomInButtonClicked();
                }
                break;
            }
            case 2: {
                // zoom out button

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onZoomOutButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.zoomSeekBarProgress
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
