/*
 * Binds a MissionItemViewModel to a mission card. Five observable string fields of the model feed
 * the title, description, prize and buy texts, plus an image loaded through
 * MissionBindingAdapters.loadImage. Taps on the card or on its details area call the model's
 * onClick. Setters and field-change handlers only set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set.
 */
package com.app.tlbx.databinding;

import android.view.View;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets this object be handed to its ClickCallback instances as
 * their listener, with _internalCallbackOnClick as the overridden method.
 */
public class ItemMissionBindingImpl extends ItemMissionBinding implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 to 10 of the bindings array,
        // so 11 slots are mapped in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_mission_image, 7);
        sViewsWithIds.put(R.id.img_mission_card, 8);
        sViewsWithIds.put(R.id.img_mission_coin, 9);
        sViewsWithIds.put(R.id.imageView6, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMissionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array, one entry per
        // indexed view, which the private constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching registration
        // ids 0 to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The views have been captured by now, so the tags they were found by are cleared.
        this.imgMission.setTag(null);
        this.layoutMissionDetails.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMissionBuy.setTag(null);
        this.txtMissionDesc.setTag(null);
        this.txtMissionPrize.setTag(null);
        this.txtMissionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40. That bit is part of every mask tested in
                // executeBindings, so it alone forces a full refresh, including the click
                // listeners that only this bit attaches.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one this layout accepts; any other id returns false and
        // leaves the binding unchanged. A value of another type under id 14 fails the cast with a
        // ClassCastException.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in the mask of all five field groups, so a new model causes every field
            // to be re-read and re-registered. The listeners, guarded by 0x40 alone, are not
            // reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration in executeBindings, so
        // each case maps one watched ObservableField to its own dirty bit. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLinkTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a notification with field id 0 marks the title dirty; any other id returns false
        // and leaves the flags alone. The four handlers below follow the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconUrl(androidx.databinding.ObservableField<java.lang.String> VmIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc(androidx.databinding.ObservableField<java.lang.String> VmDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReward(androidx.databinding.ObservableField<java.lang.String> VmReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLinkTitle(androidx.databinding.ObservableField<java.lang.String> VmLinkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmIconUrl = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmReward = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmDescGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmLinkTitleGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmIconUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmDesc = null;
        androidx.databinding.ObservableField<java.lang.String> VmReward = null;
        androidx.databinding.ObservableField<java.lang.String> VmLinkTitle = null;
        androidx.databinding.ObservableField<java.lang.String> VmTitle = null;
        com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel Vm = mVm;

        // Example: a title change alone leaves dirtyFlags at 0x1. 0x1 & 0x61 is nonzero, but 0x1 &
        // 0x62, 0x64, 0x68 and 0x70 are all zero, so only the title is read and only
        // txtMissionTitle is set below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                if (Vm != null) {
                    // read Vm.title
                    VmTitle = Vm.getTitle();
                }
                // Registration follows the current model's field, so a replaced model stops being
                // watched. With a null model the field stays null, the slot observes nothing, and
                // the text set below is null.
                updateRegistration(0, VmTitle);


                if (VmTitle != null) {
                    // read Vm.title.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmTitleGet = VmTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (Vm != null) {
                    // read Vm.iconUrl
                    VmIconUrl = Vm.getIconUrl();
                }
                // Same pattern as the title. A null model or null iconUrl leaves the url null, and
                // that null is what loadImage receives.
                updateRegistration(1, VmIconUrl);


                if (VmIconUrl != null) {
                    // read Vm.iconUrl.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIconUrlGet = VmIconUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (Vm != null) {
                    // read Vm.desc
                    VmDesc = Vm.getDesc();
                }
                updateRegistration(2, VmDesc);


                if (VmDesc != null) {
                    // read Vm.desc.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmDescGet = VmDesc.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (Vm != null) {
                    // read Vm.reward
                    VmReward = Vm.getReward();
                }
                updateRegistration(3, VmReward);


                if (VmReward != null) {
                    // read Vm.reward.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmReward = VmReward.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (Vm != null) {
                    // read Vm.linkTitle
                    VmLinkTitle = Vm.getLinkTitle();
                }
                updateRegistration(4, VmLinkTitle);


                if (VmLinkTitle != null) {
                    // read Vm.linkTitle.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmLinkTitleGet = VmLinkTitle.get();
                }
            }
        }
        // The image reloads only when iconUrl, the model or everything was marked dirty; a text
        // change alone leaves the image as it is.
        if ((dirtyFlags & 0x62L) != 0) {

            com.app.tlbx.ui.main.club.missions.missionadapter.MissionBindingAdapters.loadImage(this.imgMission, androidxDatabindingViewDataBindingSafeUnboxVmIconUrlGet);
        }
        // Listeners are attached only on a full invalidation. They read mVm at tap time, so a
        // later setVm still reaches the new model without reattaching.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutMissionDetails.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMissionBuy, androidxDatabindingViewDataBindingSafeUnboxVmLinkTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMissionDesc, androidxDatabindingViewDataBindingSafeUnboxVmDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMissionPrize, androidxDatabindingViewDataBindingSafeUnboxVmReward);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMissionTitle, androidxDatabindingViewDataBindingSafeUnboxVmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources end in the same onClick on the model. With no model set, a tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onClick();
                }
                break;
            }
            case 2: {
                com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.iconUrl
        flag 2 (0x4L): vm.desc
        flag 3 (0x8L): vm.reward
        flag 4 (0x10L): vm.linkTitle
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
