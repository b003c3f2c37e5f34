package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Binds the date converter layout: one-way text of
 * the view model's source calendar, date, target calendar and converted date; the three fields'
 * clicks forwarded to the fragment.
 */
public class FragmentDateConverterBindingImpl extends FragmentDateConverterBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for views with no binding expression; slots 1 to 4 are the bound views, found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_sort_input_layout, 5);
        sViewsWithIds.put(R.id.date_chooses_input_layout, 6);
        sViewsWithIds.put(R.id.date_convert_sort_input_layout, 7);
        sViewsWithIds.put(R.id.convert_title_text_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentDateConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, bound views 1 to 4, id-only views 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDateConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields at local ids 0 to 3; the casts follow the superclass constructor's order.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dateSortEditText.setTag(null);
        this.dateChoosesEditText.setTag(null);
        this.dateConvertSortEditText.setTag(null);
        this.convertTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the catch-all bit; it falls inside every mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // the fragment and viewModel variable ids
        if (7 == variableId) {
            setFragment((com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterFragment) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterFragment Fragment) {
        this.mFragment = Fragment;
        notifyPropertyChanged(7);
    }

    @Override
    public void setViewModel(@Nullable com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; a whole-value change
        // (field id 0, what ObservableField.set sends) marks that field's dirty bit.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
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
        com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterViewModel viewModel = mViewModel;
        java.lang.String[] texts = new java.lang.String[4];
        for (int i = 0; i < 4; i++) {
            // Field i's bit, the view model's bit or the catch-all bit rebinds it.
            if ((dirtyFlags & (0x60L | (1L << i))) != 0) {
                androidx.databinding.ObservableField<java.lang.String> field = null;
                if (viewModel != null) {
                    field = i == 0 ? viewModel.getSourceCalendarTitle()
                        : i == 1 ? viewModel.getSelectedDateText()
                        : i == 2 ? viewModel.getTargetCalendarTitle()
                        : viewModel.getConvertedDateText();
                }
                // Registering null drops any listener still held on the previous view model's field.
                updateRegistration(i, field);
                if (field != null) {
                    texts[i] = field.get();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    i == 0 ? this.dateSortEditText : i == 1 ? this.dateChoosesEditText
                        : i == 2 ? this.dateConvertSortEditText : this.convertTextView, texts[i]);
            }
        }
        // Only a full rebind reaches this; the listeners are attached once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.dateSortEditText.setOnClickListener(mCallback1);
            this.dateChoosesEditText.setOnClickListener(mCallback2);
            this.dateConvertSortEditText.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterFragment fragment = mFragment;
        // A click before the fragment is set does nothing.
        if (fragment == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                fragment.onDateChooseSortClick();
                break;
            }
            case 2: {
                fragment.navigateToCalendar();
                break;
            }
            case 3: {
                fragment.onDateConvertSortClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sourceCalendarTitle
        flag 1 (0x2L): viewModel.selectedDateText
        flag 2 (0x4L): viewModel.targetCalendarTitle
        flag 3 (0x8L): viewModel.convertedDateText
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
