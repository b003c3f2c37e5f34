/*
 * Connects the time-schedule screen's layout to its fragment: it finds the layout's views, hands
 * them to the base binding, and routes four view clicks to methods on the fragment held in mUi.
 * The constructor builds four ClickCallback listeners and then calls invalidateAll, so the first
 * executeBindings pass attaches them. mDirtyFlags is the shared state: setters and invalidateAll
 * set bits under a lock, and executeBindings reads and clears them. A click reaches
 * _internalCallbackOnClick with the id its listener was built with, and that id selects the
 * fragment method.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;

import callback.ClickCallback;

public class FragmentTimeScheduleBindingImpl extends FragmentTimeScheduleBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 13 are looked up by resource id; slots 1 to 4 and the root in slot 0 are
        // not listed here, so mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_linear, 5);
        sViewsWithIds.put(R.id.calendar_container, 6);
        sViewsWithIds.put(R.id.weekView, 7);
        sViewsWithIds.put(R.id.monthly_constraint, 8);
        sViewsWithIds.put(R.id.calendarPager, 9);
        sViewsWithIds.put(R.id.schedule_recycler, 10);
        sViewsWithIds.put(R.id.event_not_exist_container, 11);
        sViewsWithIds.put(R.id.no_event_image_view, 12);
        sViewsWithIds.put(R.id.no_event_text_view, 13);
    }
    /**
     * Starts with every bit set, so a pass counts as pending until invalidateAll narrows it to 0x4
     * inside the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FragmentTimeScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, matching the highest index used in
        // both the map and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTimeScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.app.tlbx.ui.tools.general.timeschedule.monthly.MonthlyPager) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.app.tlbx.ui.tools.general.timeschedule.utils.WeekView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, then tags the root so
        // a later lookup returns this binding.
        this.changeViewButton.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthName.setTag(null);
        this.todayButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new ClickCallback(this, 4);
        mCallback92 = new ClickCallback(this, 2);
        mCallback93 = new ClickCallback(this, 3);
        mCallback91 = new ClickCallback(this, 1);
        // Without this call no bit would request listener setup, and the four views would stay
        // without click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; that loses nothing
                // because executeBindings only acts on 0x4.
                mDirtyFlags = 4L;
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
        // 13 and 14 are the generated ids for the ui and vm variables; any other id leaves the
        // binding unchanged and returns false.
        if (13 == variableId) {
            setUi((com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment) variable);
        }
        else if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 schedules a pass but changes no view, because the listeners read mUi only
            // when a click arrives, so a new fragment takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModel Vm) {
        // Only stores the view model; no dirty bit, property notification or rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4 and the listeners are attached; after
        // setUi alone they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.changeViewButton.setOnClickListener(mCallback91);
            this.fab.setOnClickListener(mCallback94);
            this.monthName.setOnClickListener(mCallback93);
            this.todayButton.setOnClickListener(mCallback92);
        }
    }

    // sourceId tells which view's click listener fired
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mUi into a local once, so a concurrent setUi(null) cannot clear it between the
        // null check and the call; with no fragment set, the click does nothing.
        switch(sourceId) {
            case 1: {
                boolean javaLangObjectNull = false;
                com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment Ui = mUi;

                javaLangObjectNull = (Ui) != (null);
                if (javaLangObjectNull) {


                    Ui.onChangeViewClick();
                }
                break;
            }
            case 4: {
                boolean javaLangObjectNull = false;
                com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment Ui = mUi;

                javaLangObjectNull = (Ui) != (null);
                if (javaLangObjectNull) {


                    Ui.onAddEventClick();
                }
                break;
            }
            case 2: {
                boolean javaLangObjectNull = false;
                com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment Ui = mUi;

                javaLangObjectNull = (Ui) != (null);
                if (javaLangObjectNull) {


                    Ui.onTodayClick();
                }
                break;
            }
            case 3: {
                boolean javaLangObjectNull = false;
                com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment Ui = mUi;

                javaLangObjectNull = (Ui) != (null);
                if (javaLangObjectNull) {


                    Ui.onCalendarClick();
                }
                break;
            }
        }
    }
}
