/*
 * Shows the generated barcode bitmap from the view model and routes the two buttons' clicks back
 * to it. The constructor finds the views, builds one click callback per button and invalidates
 * everything. executeBindings redraws the bitmap whenever the view model or its LiveData changes,
 * and attaches the listeners only on a full invalidate. Clicks look up the current view model at
 * the moment they happen.
 */
package com.app.tlbx.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModel;

import callback.ClickCallback;

/**
 * Binds the barcode result screen: vm.bitmap is drawn in the image view, the share button asks the view model to
 * share it and the edit button asks it to go back to the form.
 */
public class FragmentBarcodeGeneratorResultBindingImpl extends FragmentBarcodeGeneratorResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card view is found by id. Slots 0 to 3 hold the root, the image view and the two
     * buttons, for five slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_card_view, 4);
    }
    /**
     * Both callbacks send their source id to _internalCallbackOnClick on this binding: 1 from the
     * share button, 2 from the edit button.
     */
    @Nullable
    private final View.OnClickListener mCallbackShare;
    @Nullable
    private final View.OnClickListener mCallbackEdit;

    public FragmentBarcodeGeneratorResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBarcodeGeneratorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, watches vm.bitmap.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (ImageView) bindings[1]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.barcodeImageView.setTag(null);
        this.editButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        mCallbackShare = new ClickCallback(this, 1);
        mCallbackEdit = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks in executeBindings, so the first pass draws the bitmap
            // and sets the listeners.
            mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            setVm((BarcodeGeneratorResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable BarcodeGeneratorResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the bitmap LiveData in slot 0 marks the binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        BarcodeGeneratorResultViewModel vm = mVm;
        // 0x7 is the bitmap value (0x1), the view model (0x2) and a full invalidate (0x4). A null
        // bitmap leaves whatever image was already shown.
        if ((dirtyFlags & 0x7L) != 0) {
            // read vm.bitmap
            LiveData<Bitmap> vmBitmap = vm != null ? vm.getBitmap() : null;
            updateLiveDataRegistration(0, vmBitmap);
            Bitmap bitmap = vmBitmap != null ? vmBitmap.getValue() : null;
            if (bitmap != null) {
                this.barcodeImageView.setImageBitmap(bitmap);
            }
        }
        // The listeners are set once because they read mVm at click time, so a later setVm needs
        // no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shareButton.setOnClickListener(mCallbackShare);
            this.editButton.setOnClickListener(mCallbackEdit);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BarcodeGeneratorResultViewModel vm = mVm;
        // A click before any view model is set does nothing.
        if (vm == null) {
            return;
        }
        // Source 1 calls onShareClicked and source 2 calls requestBitmapDimensions. Any other id
        // is ignored.
        if (sourceId == 1) {
            vm.onShareClicked();
        } else if (sourceId == 2) {
            vm.requestBitmapDimensions();
        }
    }

    /**
     * Although declared last, this is initialised before the constructor body runs, so
     * invalidateAll there overwrites the all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
