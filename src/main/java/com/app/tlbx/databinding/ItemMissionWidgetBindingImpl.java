/*
 * Binds one mission card to a MissionItemViewModel: eleven observable fields of the model drive
 * four texts, the time values, the icon and the visibility of the flag frame, coin image, done and
 * expired labels and an inner layout, and a click on the root card calls the model's onClick. A
 * field change or setVm sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, reads and re-registers only the fields whose bits are set, and
 * writes only to the views behind those bits. Bit 0x1000, set by invalidateAll, matches every
 * mask, so that pass also attaches the click listener.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.ClickHandler so it can hand itself to ClickCallback as the handler for
 * the card's clicks.
 */
public class ItemMissionWidgetBindingImpl extends ItemMissionWidgetBinding implements ClickCallback.ClickHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 13 to 21 of the 22-entry array built by mapBindings; the
        // constructor casts each slot to the view type the base constructor expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_mission_image, 13);
        sViewsWithIds.put(R.id.img_mission_card, 14);
        sViewsWithIds.put(R.id.minute_constraint_layout, 15);
        sViewsWithIds.put(R.id.minute_text_view, 16);
        sViewsWithIds.put(R.id.hour_constraint_layout, 17);
        sViewsWithIds.put(R.id.hour_text_view, 18);
        sViewsWithIds.put(R.id.day_constraint_layout, 19);
        sViewsWithIds.put(R.id.day_text_view, 20);
        sViewsWithIds.put(R.id.reward_title_text_view, 21);
    }
    /**
     * Root card; the only view that gets the click listener.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Inner layout that is hidden whenever the mission is expired or done.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Built once in the constructor with id 1 and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemMissionWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of slots mapBindings fills, matching the highest index used, 21, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMissionWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed fields, matching localFieldId 0 to 10 in onFieldChange and
        // the slots given to updateRegistration.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the views placed by mapBindings before any binding runs.
        this.activeFlagFrame.setTag(null);
        this.dayValueTextView.setTag(null);
        this.hourValueTextView.setTag(null);
        this.imgMission.setTag(null);
        this.imgMissionCoin.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.minuteValueTextView.setTag(null);
        this.missionDoneText.setTag(null);
        this.missionExpiredText.setTag(null);
        this.txtMissionDesc.setTag(null);
        this.txtMissionPrize.setTag(null);
        this.txtMissionTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback66 = new ClickCallback(this, 1);
        // Runs after mCallback66 is built, so the first pass, which binds everything under bit
        // 0x1000, already has the listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 alone is in every mask; for example
                // 0x1000 & 0x1801 is non-zero, so every block runs.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1000 left by the constructor until
            // the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the vm variable id, the same id setVm passes to notifyPropertyChanged; any other
        // id returns false because this binding holds no other variable.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel Vm) {
        // The model is stored before its bit is set, so the pass that sees 0x800 reads the new
        // value through vmVm.
        this.mVm = Vm;
        synchronized(this) {
            // 0x800 is in all eleven field masks, so a new vm makes the next pass re-read and
            // re-register every field, but not re-attach the listener, which needs 0x1000.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example
        // slot 6 is the iconUrl field registered just before its read.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsMissionExpired((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsActiveMission((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsPointReward((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsMissionDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; any other id returns false and no rebind is asked for.
     * Bit 0x1 matches only mask 0x1801, so just the day text is rewritten.
     */
    private boolean onChangeVmDay(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches 0x1a02 and 0x1802, so both the expired label and the inner layout are
     * rebound.
     */
    private boolean onChangeVmIsMissionExpired(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only 0x1804, the active flag frame.
     */
    private boolean onChangeVmIsActiveMission(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only 0x1808, the prize text.
     */
    private boolean onChangeVmReward(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only 0x1810, the coin image visibility.
     */
    private boolean onChangeVmIsPointReward(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only 0x1820, the title text.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only 0x1840, the mission icon.
     */
    private boolean onChangeVmIconUrl(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches only 0x1880, the hour text.
     */
    private boolean onChangeVmHour(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches only 0x1900, the minute text.
     */
    private boolean onChangeVmMinute(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches 0x1a00 and 0x1a02, so the done label and the inner layout update, but not
     * the expired label, whose mask 0x1802 lacks this bit.
     */
    private boolean onChangeVmIsMissionDone(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 matches only 0x1c00, the description text.
     */
    private boolean onChangeVmDesc(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the shared flags under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDay = null;
        java.lang.String vmReward = null;
        com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel vmVm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsMissionDone = null;
        java.lang.Boolean vmIsMissionDoneGet = null;
        java.lang.String vmTitle = null;
        // Each of these locals is written only in a block whose mask also gates the setter that
        // uses it, so the defaults are never pushed to a view.
        int vmIsActiveMissionViewVISIBLEViewGONE = 0;
        java.lang.String vmMinute = null;
        java.lang.String vmIconUrl = null;
        java.lang.String vmHour = null;
        int missionExpiredTextVisibility = 0;
        int vmIsPointRewardViewVISIBLEViewGONE = 0;
        boolean vmIsMissionExpiredValue = false;
        int vmIsMissionDoneViewVISIBLEViewGONE = 0;
        boolean vmIsMissionDoneValue = false;
        int mboundView2Visibility = 0;
        java.lang.String vmDesc = null;


        // 0x1fff covers the eleven field bits, the vm bit and the full-rebind bit; the higher bits
        // ORed in below live only in this local copy.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmDayField = null;

                    if (vmVm != null) {
                        // read vm.day
                        vmDayField = vmVm.getDay();
                    }
                    // Registering on every pass ties slot 0 to the day field of the current vm, so
                    // changes to that field reach onChangeVmDay.
                    updateRegistration(0, vmDayField);
                    if (vmDayField != null) {
                        vmDay = vmDayField.get();
                    }
            }
            if ((dirtyFlags & 0x1a02L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsMissionExpired = null;

                    if (vmVm != null) {
                        // read vm.isMissionExpired
                        vmIsMissionExpired = vmVm.isMissionExpired();
                    }
                    updateRegistration(1, vmIsMissionExpired);
                    // safeUnbox turns a null Boolean into false, so a missing vm or field counts
                    // as not expired.
                    vmIsMissionExpiredValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMissionExpired != null ? vmIsMissionExpired.get() : null);


                    // Records which branch was taken in the local flags; 0x20000, the not-expired
                    // branch, is tested below to decide whether isMissionDone must be read.
                    if(vmIsMissionExpiredValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }


                    // This inner mask leaves out the done bit 0x200, so a change only to
                    // isMissionDone skips the expired label.
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(vmIsMissionExpiredValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                        // read vm.isMissionExpired ? View.VISIBLE : View.GONE
                        missionExpiredTextVisibility = ((vmIsMissionExpiredValue) ? (View.VISIBLE) : (View.GONE));
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsActiveMission = null;

                    if (vmVm != null) {
                        // read vm.isActiveMission
                        vmIsActiveMission = vmVm.isActiveMission();
                    }
                    updateRegistration(2, vmIsActiveMission);
                    // A null vm or field unboxes to false, which hides the flag frame.
                    boolean vmIsActiveMissionValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsActiveMission != null ? vmIsActiveMission.get() : null);


                    if(vmIsActiveMissionValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }


                        // read vm.isActiveMission ? View.VISIBLE : View.GONE
                        vmIsActiveMissionViewVISIBLEViewGONE = ((vmIsActiveMissionValue) ? (View.VISIBLE) : (View.GONE));
                }
            if ((dirtyFlags & 0x1808L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmRewardField = null;

                    if (vmVm != null) {
                        // read vm.reward
                        vmRewardField = vmVm.getReward();
                    }
                    updateRegistration(3, vmRewardField);
                    if (vmRewardField != null) {
                        vmReward = vmRewardField.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsPointReward = null;

                    if (vmVm != null) {
                        // read vm.isPointReward
                        vmIsPointReward = vmVm.isPointReward();
                    }
                    updateRegistration(4, vmIsPointReward);
                    // A null vm or field unboxes to false, which hides the coin image.
                    boolean vmIsPointRewardValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPointReward != null ? vmIsPointReward.get() : null);


                    if(vmIsPointRewardValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }


                        // read vm.isPointReward ? View.VISIBLE : View.GONE
                        vmIsPointRewardViewVISIBLEViewGONE = ((vmIsPointRewardValue) ? (View.VISIBLE) : (View.GONE));
                    }
            if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmTitleField = null;

                    if (vmVm != null) {
                        // read vm.title
                        vmTitleField = vmVm.getTitle();
                    }
                    updateRegistration(5, vmTitleField);
                    if (vmTitleField != null) {
                        vmTitle = vmTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmIconUrlField = null;

                    if (vmVm != null) {
                        // read vm.iconUrl
                        vmIconUrlField = vmVm.getIconUrl();
                    }
                    updateRegistration(6, vmIconUrlField);
                    if (vmIconUrlField != null) {
                        vmIconUrl = vmIconUrlField.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmHourField = null;

                    if (vmVm != null) {
                        // read vm.hour
                        vmHourField = vmVm.getHour();
                    }
                    updateRegistration(7, vmHourField);
                    if (vmHourField != null) {
                        vmHour = vmHourField.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmMinuteField = null;

                    if (vmVm != null) {
                        // read vm.minute
                        vmMinuteField = vmVm.getMinute();
                    }
                    updateRegistration(8, vmMinuteField);
                    if (vmMinuteField != null) {
                        vmMinute = vmMinuteField.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vmVm != null) {
                        // read vm.isMissionDone
                        vmIsMissionDone = vmVm.isMissionDone();
                    }
                    // Slot 9 is shared with the later not-expired block, which registers the same
                    // field again.
                    updateRegistration(9, vmIsMissionDone);
                    if (vmIsMissionDone != null) {
                        vmIsMissionDoneGet = vmIsMissionDone.get();
                    }
                    // Keeps vmIsMissionDoneGet as a fallback for the later block if the field
                    // turns out null there.
                    vmIsMissionDoneValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMissionDoneGet);


                    if(vmIsMissionDoneValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }


                        // read vm.isMissionDone ? View.VISIBLE : View.GONE
                        vmIsMissionDoneViewVISIBLEViewGONE = ((vmIsMissionDoneValue) ? (View.VISIBLE) : (View.GONE));
                    }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmDescField = null;

                    if (vmVm != null) {
                        // read vm.desc
                        vmDescField = vmVm.getDesc();
                    }
                    updateRegistration(10, vmDescField);
                    if (vmDescField != null) {
                        vmDesc = vmDescField.get();
                    }
            }
        }
        // the mission is not expired, so whether it is done decides the visibility
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vmVm != null) {
                    // read vm.isMissionDone
                    vmIsMissionDone = vmVm.isMissionDone();
                }
                // When only the expired bit 0x2 is dirty, the 0x1a00 block above skipped
                // isMissionDone, so it is read here; if the mission is expired the OR below is
                // already true and this read is not needed.
                updateRegistration(9, vmIsMissionDone);
                // If the field is null, the value read in the 0x1a00 block, or null, is used, and
                // null unboxes to false.
                vmIsMissionDoneValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMissionDone != null ? vmIsMissionDone.get() : vmIsMissionDoneGet);
                // Branch bits are recorded only when the done label is also being rebound this
                // pass.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if(vmIsMissionDoneValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        if ((dirtyFlags & 0x1a02L) != 0) {
                // read vm.isMissionExpired || vm.isMissionDone
                boolean vmIsMissionExpiredOrDone = vmIsMissionExpiredValue || vmIsMissionDoneValue;
                if(vmIsMissionExpiredOrDone) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                mboundView2Visibility = ((vmIsMissionExpiredOrDone) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x1804L) != 0) {

            this.activeFlagFrame.setVisibility(vmIsActiveMissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.missionExpiredText.setVisibility(missionExpiredTextVisibility);
        }
        // Only a full rebind attaches the listener; setVm does not need to, since the click
        // handler reads mVm when the click happens.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // vmDay stays null when the vm or its field is null, and that null is what setText
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayValueTextView, vmDay);
        }
        if ((dirtyFlags & 0x1a02L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMissionPrize, vmReward);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.imgMissionCoin.setVisibility(vmIsPointRewardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMissionTitle, vmTitle);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The url, null when the vm or its field is null, goes to
            // MissionBindingAdapters.setIconUrl to load into imgMission.
            com.app.tlbx.ui.main.club.missions.missionadapter.MissionBindingAdapters.setIconUrl(this.imgMission, vmIconUrl);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourValueTextView, vmHour);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteValueTextView, vmMinute);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Visible only when isMissionDone unboxes to true.
            this.missionDoneText.setVisibility(vmIsMissionDoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMissionDesc, vmDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel vm = mVm;
        // vm.onClick()
        boolean vmJavaLangObjectNull = false;



        // sourceId is not consulted; every click from the one callback goes to the same vm check.
        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, the click is ignored.
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag: bits 0-10 are the observed vm fields, bit 11 is vm, bit 12 is a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
