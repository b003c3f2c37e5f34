/*
 * Keeps a related-media row's image, title, date and view count in step with a
 * RelatedMediaViewModel. setVm and the four field listeners only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and rereads
 * the observable fields whose bits are set. It re-registers listeners on those fields, sets the
 * three text views and loads the image with Glide. Bits 0x1 to 0x8 stand for image, title, addDate
 * and views, 0x10 for a new model and 0x20 for a full invalidation.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.videogardi.related.RelatedMediaViewModel;

public class ItemRelatedMediaBindingImpl extends ItemRelatedMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card, the view-count layout and its icon are found by id into slots 5 to 7. They
        // receive no data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 5);
        sViewsWithIds.put(R.id.media_views_constraint_layout, 6);
        sViewsWithIds.put(R.id.media_views_image_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty Notifiers
    private long mDirtyFlags = -1L;

    public ItemRelatedMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the image, 2 the date, 3 the title, 4 the view-count text,
        // and 5 to 7 the views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRelatedMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields may be registered, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only views that receive data have their lookup tags cleared.
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaViewsTextView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside all four masks, so a full invalidation refreshes every bound
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a listener or from setVm, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one routed to setVm. Other ids return false.
        if (14 == variableId) {
            setVm((RelatedMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RelatedMediaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every mask, so a new model rereads all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is image, 1 title, 2 addDate and 3 views, matching the updateRegistration calls
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAddDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmViews((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<java.lang.String> VmImage, int fieldId) {
        // Only fieldId 0 sets the image bit. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Same rule for the title, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddDate(androidx.databinding.ObservableField<java.lang.String> VmAddDate, int fieldId) {
        // The add date uses bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViews(androidx.databinding.ObservableField<java.lang.String> VmViews, int fieldId) {
        // The view count uses bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes during this pass raise bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelatedMediaViewModel vm = mVm;
        java.lang.String vmImageGet = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmAddDateGet = null;
        java.lang.String vmViewsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmViews = null;

        // 0x3f is the union of all six bits. Each field below is tested with its own bit plus
        // 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.image
                            vmImage = vm.getImage();
                        }
                        // Registers slot 0 on the current field, or drops the registration when it
                        // is null, so an old model's field stops triggering rebinds.
                        updateRegistration(0, vmImage);

                        if (vmImage != null) {
                            // read vm.image.get()
                            vmImageGet = vmImage.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        updateRegistration(1, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.addDate
                            vmAddDate = vm.getAddDate();
                        }
                        updateRegistration(2, vmAddDate);

                        if (vmAddDate != null) {
                            // read vm.addDate.get()
                            vmAddDateGet = vmAddDate.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.views
                            vmViews = vm.getViews();
                        }
                        updateRegistration(3, vmViews);

                        if (vmViews != null) {
                            // read vm.views.get()
                            vmViewsGet = vmViews.get();
                        }
                }
        }
        // A field not reread this pass keeps its view as it was. For example, a title change (0x2)
        // updates only the title view.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmAddDateGet);
        }
        // Reached on an image change, a new model or a full invalidation, and each time starts a
        // fresh image load.
        if ((dirtyFlags & 0x31L) != 0) {

            // The image URL may be null, either from a null model or from an unset field, and this
            // is passed on to the adapter unchanged.
            // BindingAdapters.bindImageUrl's one call
            com.bumptech.glide.Glide.with(this.image.getContext()).load(vmImageGet).into(this.image);
        }
        // The view count is shown as the string held in the field, with no formatting here.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaViewsTextView, vmViewsGet);
        }
        // Only the title bit, a new model or a full invalidation rewrites the title.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
}
