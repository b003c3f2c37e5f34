/*
 * Connects the chronometer layout to its view model through dirty-flag bookkeeping. setViewModel
 * and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings later clears
 * the flags and refreshes only the views whose masks match. Clicks on the five buttons reach
 * _internalCallbackOnClick through ClickCallback with source ids 1 to 5, and that method forwards
 * them to the current view model.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.chronometer.ChronometerRecordItem;
import com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel;
import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordAdapter;

import java.util.List;

import callback.ClickCallback;

/**
 * Binds the chronometer layout: the five buttons' clicks go to
 * the view model; its records go to the lap list's adapter (BindingAdapters' chronometerAdapter call, written
 * inline) and its isEmpty shows the empty text.
 */
public class FragmentChronometerBindingImpl extends FragmentChronometerBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slots 1 to 7 are the bound views (found through their tags)
        sViewsWithIds = new SparseIntArray();
        // Ids 8 to 13 are views looked up by resource id; mapBindings places them in those slots
        // of the 14-entry bindings array.
        sViewsWithIds.put(R.id.fraction_text, 8);
        sViewsWithIds.put(R.id.hours_group, 9);
        sViewsWithIds.put(R.id.hours_text, 10);
        sViewsWithIds.put(R.id.minutes_text, 11);
        sViewsWithIds.put(R.id.seconds_text, 12);
        sViewsWithIds.put(R.id.state_flipper, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView emptyText;
    /**
     * Indexed 0 to 4 in start, pause, record, resume, reset order; callbacks[i] carries source id
     * i + 1, so index 2 (record) dispatches case 3.
     */
    private final View[] buttons = new View[5];
    private final View.OnClickListener[] callbacks = new View.OnClickListener[5];

    public FragmentChronometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slot 0 is the root, 1 to 7 are the tagged views
        // and 8 to 13 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChronometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData: the records (0) and isEmpty (1)
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ViewFlipper) bindings[13]
            );
        this.recordsList.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        // start, pause, record, resume, reset
        for (int i = 0; i < 5; i++) {
            buttons[i] = (View) bindings[3 + i];
            buttons[i].setTag(null);
            callbacks[i] = new ClickCallback(this, i + 1);
        }
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which installs the click listeners and fills the list and the
        // empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 also falls inside the 0xd and 0xe masks, so a full invalidation refreshes the
            // records and the empty text as well as installing the listeners.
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
        // 16: the viewModel variable, as the screen sets it
        if (16 == variableId) {
            setViewModel((ChronometerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChronometerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both the 0xd and 0xe masks, so a new model re-reads records and
            // isEmpty and re-registers their observers, but it does not reinstall the click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only LiveData slots 0 and 1 with fieldId 0 mark a flag. Slot 1 sets 0x2, which only the
        // 0xe mask contains, so an isEmpty change leaves the list untouched.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChronometerViewModel viewModel = mViewModel;
        // 0xd is flags 0, 2 and 3: the records changed, a new model was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<List<ChronometerRecordItem>> records = viewModel != null ? viewModel.getRecords() : null;
            // Moves observer slot 0 to the current LiveData, or to none when it is null, so later
            // emissions reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, records);
            // BindingAdapters.bindChronometerRecords
            ChronometerRecordAdapter adapter = (ChronometerRecordAdapter) recordsList.getAdapter();
            // When the list has no adapter, this pass delivers nothing; the records arrive on a
            // later rebind that sets flag 0, 2 or 3.
            if (adapter != null) {
                adapter.submitList(records != null ? records.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> isEmpty = viewModel != null ? viewModel.isEmpty() : null;
            updateLiveDataRegistration(1, isEmpty);
            // A missing model or LiveData counts as empty. safeUnbox turns a null Boolean into
            // false, so a LiveData holding null hides the text.
            boolean empty = isEmpty == null || safeUnbox(isEmpty.getValue());
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // Only flag 3 installs the listeners, once per invalidateAll. The callbacks read
        // mViewModel at click time, so swapping the model needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {
            for (int i = 0; i < 5; i++) {
                buttons[i].setOnClickListener(callbacks[i]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ChronometerViewModel viewModel = mViewModel;
        // A click that arrives before a model is set, or after it is set to null, is ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.onStartButtonClick(); break;
            case 2: viewModel.onPauseButtonClick(); break;
            case 3: viewModel.onRecordButtonClick(); break;
            case 4: viewModel.onResumeButtonClick(); break;
            case 5: viewModel.onResetButtonClick(); break;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.records
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
