/*
 * Binds a screen of daily times (fajr through midnight) to an OghatViewModel. Fourteen Boolean
 * LiveData values drive the alpha of thirteen alarm and notification icons and the visibility of
 * the Asr and Isha rows, and seventeen click listeners forward taps to view-model methods. Each
 * change sets a bit in mDirtyFlags: bits 0x1–0x2000 for the observed LiveData, 0x4000 for a new
 * view model and 0x8000 for a full invalidation. requestRebind then leads to executeBindings,
 * which takes the bits and refreshes only the views whose mask they hit. Clicks read mVm when they
 * happen, so with no view model set they do nothing.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

import callback.ClickCallback;

/**
 * Connects the layout's views to an OghatViewModel. It keeps one dirty-bit word guarded by the
 * instance lock and routes every click through _internalCallbackOnClick by source id. The
 * constructor has to map the views and create the listeners before it calls invalidateAll, because
 * the first executeBindings pass attaches those listeners.
 */
public class FragmentOghatBindingImpl extends FragmentOghatBinding implements ClickCallback.Listener {

    /**
     * No included sub-layouts are used, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, so the
     * constructor can cast them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots run from 24 to 50, just above the tagged views at 0–23. The size 51 passed to
        // mapBindings has to cover the highest slot, 50.
        sViewsWithIds.put(R.id.v_guide_start, 24);
        sViewsWithIds.put(R.id.v_guide_end, 25);
        sViewsWithIds.put(R.id.sun_view_card, 26);
        sViewsWithIds.put(R.id.sun_view_linear, 27);
        sViewsWithIds.put(R.id.sun_view, 28);
        sViewsWithIds.put(R.id.remain_text, 29);
        sViewsWithIds.put(R.id.moon_view, 30);
        sViewsWithIds.put(R.id.azan_card_view, 31);
        sViewsWithIds.put(R.id.divider_view, 32);
        sViewsWithIds.put(R.id.fajr_text, 33);
        sViewsWithIds.put(R.id.fajr_time, 34);
        sViewsWithIds.put(R.id.fajr_icon_view, 35);
        sViewsWithIds.put(R.id.sunrise_text, 36);
        sViewsWithIds.put(R.id.sunrise_time, 37);
        sViewsWithIds.put(R.id.sunrise_icon_view, 38);
        sViewsWithIds.put(R.id.dhuhr_text, 39);
        sViewsWithIds.put(R.id.dhuhr_time, 40);
        sViewsWithIds.put(R.id.dhuhr_icon_view, 41);
        sViewsWithIds.put(R.id.sunset_text, 42);
        sViewsWithIds.put(R.id.sunset_time, 43);
        sViewsWithIds.put(R.id.sunset_icon_view, 44);
        sViewsWithIds.put(R.id.maghrib_text, 45);
        sViewsWithIds.put(R.id.maghrib_time, 46);
        sViewsWithIds.put(R.id.maghrib_icon_view, 47);
        sViewsWithIds.put(R.id.midnight_text, 48);
        sViewsWithIds.put(R.id.midnight_time, 49);
        sViewsWithIds.put(R.id.midnight_icon_view, 50);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8000 before
     * the first bind, and executeBindings resets it to 0 after taking each snapshot.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    @Nullable
    private final View.OnClickListener mAsrNotificationClick;
    /**
     * Each listener is a ClickCallback with a numeric source id. That id matches a case in
     * _internalCallbackOnClick, so these fields hold no view-model reference and need no rebinding
     * when the view model changes.
     */
    @Nullable
    private final View.OnClickListener mMaghribAzanClick;
    @Nullable
    private final View.OnClickListener mAsrAzanClick;
    @Nullable
    private final View.OnClickListener mIshaNotificationClick;
    @Nullable
    private final View.OnClickListener mDhuhrNotificationClick;
    @Nullable
    private final View.OnClickListener mDhuhrAzanClick;
    @Nullable
    private final View.OnClickListener mArrowForwardClick;
    @Nullable
    private final View.OnClickListener mFajrAzanClick;
    @Nullable
    private final View.OnClickListener mMainCalendarTextClick;
    @Nullable
    private final View.OnClickListener mSunriseNotificationClick;
    @Nullable
    private final View.OnClickListener mSunsetNotificationClick;
    @Nullable
    private final View.OnClickListener mIshaAzanClick;
    @Nullable
    private final View.OnClickListener mGhamariTextClick;
    @Nullable
    private final View.OnClickListener mMaghribNotificationClick;
    @Nullable
    private final View.OnClickListener mArrowBackwardClick;
    @Nullable
    private final View.OnClickListener mFajrNotificationClick;
    @Nullable
    private final View.OnClickListener mMidnightNotificationClick;

    /**
     * Public entry point. It collects the root and all mapped child views into a 51-slot array and
     * hands that array to the private constructor.
     */
    public FragmentOghatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views by index and passes them to the superclass in the order its fields
     * expect. Indices 0–23 come from tagged views and 24–50 from sViewsWithIds.
     */
    private FragmentOghatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of locally observed fields. It matches local field ids 0–13, which
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.app.tlbx.ui.tools.general.oghatsharee.utils.MoonView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.app.tlbx.ui.tools.general.oghatsharee.utils.SunView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            );
        // The views that have bindings were located through their layout tags. Clearing those tags
        // here leaves View.getTag free for other uses at runtime.
        this.arrowBackwardView.setTag(null);
        this.arrowForwardView.setTag(null);
        this.asrAzanView.setTag(null);
        this.asrIconView.setTag(null);
        this.asrNotificationView.setTag(null);
        this.asrText.setTag(null);
        this.asrTime.setTag(null);
        this.dhuhrAzanView.setTag(null);
        this.dhuhrNotificationView.setTag(null);
        this.fajrAzanView.setTag(null);
        this.fajrNotificationView.setTag(null);
        this.ghamariText.setTag(null);
        this.ishaAzanView.setTag(null);
        this.ishaIconView.setTag(null);
        this.ishaNotificationView.setTag(null);
        this.ishaText.setTag(null);
        this.ishaTime.setTag(null);
        this.maghribAzanView.setTag(null);
        this.maghribNotificationView.setTag(null);
        this.mainCalendarText.setTag(null);
        // Slot 0 holds the layout's root NestedScrollView, which the superclass does not expose.
        // It is kept here only so its tag can be cleared.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.midnightNotificationView.setTag(null);
        this.sunriseNotificationView.setTag(null);
        this.sunsetNotificationView.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mAsrNotificationClick = new ClickCallback(this, 10);
        // The ids run from 1 to 17 in the order of the switch cases, not in field order. For
        // example, mArrowBackwardClick uses 1, which calls onPrevMonthClick.
        mMaghribAzanClick = new ClickCallback(this, 14);
        mAsrAzanClick = new ClickCallback(this, 11);
        mIshaNotificationClick = new ClickCallback(this, 15);
        mDhuhrNotificationClick = new ClickCallback(this, 8);
        mDhuhrAzanClick = new ClickCallback(this, 9);
        mArrowForwardClick = new ClickCallback(this, 2);
        mFajrAzanClick = new ClickCallback(this, 6);
        mMainCalendarTextClick = new ClickCallback(this, 3);
        mSunriseNotificationClick = new ClickCallback(this, 7);
        mSunsetNotificationClick = new ClickCallback(this, 12);
        mIshaAzanClick = new ClickCallback(this, 16);
        mGhamariTextClick = new ClickCallback(this, 4);
        mMaghribNotificationClick = new ClickCallback(this, 13);
        mArrowBackwardClick = new ClickCallback(this, 1);
        mFajrNotificationClick = new ClickCallback(this, 5);
        mMidnightNotificationClick = new ClickCallback(this, 17);
        // Runs last so the listener fields are already set when the first executeBindings sees bit
        // 0x8000 and attaches them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8000 instead of OR-ing it in. Every mask in executeBindings
     * includes 0x8000, so one pass still refreshes every view and reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still due. The read happens under the same lock that the
     * setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is accepted, the same id setVm notifies. Any other id returns false and
     * leaves the binding unchanged, which lets callers probe unsupported variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x4000. A rebind triggered by that bit therefore
     * reads the new mVm, and each LiveData section reregisters against the new view model's
     * LiveData objects.
     */
    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. The local field id is the slot given to
     * updateLiveDataRegistration in executeBindings, so cases 0–13 must stay in step with those
     * calls. Unknown ids return false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDhuhrPreAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAsrAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMidnightPreAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmAsrIshaAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIshaPreAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAsrPreAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMaghrebAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmSunsetPreAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmDhuhrAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmFajrAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIshaAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmFajrPreAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmMaghrebPreAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmSunrisePreAzan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id this binding reacts to. Returning true asks for
     * a rebind, and the 0xc001 test then recomputes dhuhrNotificationView's alpha.
     */
    private boolean onChangeVmDhuhrPreAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDhuhrPreAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0xc002 test, which updates only asrAzanView's alpha.
     */
    private boolean onChangeVmAsrAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAsrAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0xc004 test, which updates midnightNotificationView's alpha.
     */
    private boolean onChangeVmMidnightPreAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMidnightPreAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0xc008 test, which shows or hides all six Asr and Isha row views together.
     */
    private boolean onChangeVmAsrIshaAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAsrIshaAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0xc010 test, which updates ishaNotificationView's alpha.
     */
    private boolean onChangeVmIshaPreAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIshaPreAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0xc020 test, which updates asrNotificationView's alpha.
     */
    private boolean onChangeVmAsrPreAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAsrPreAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0xc040 test, which updates maghribAzanView's alpha.
     */
    private boolean onChangeVmMaghrebAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMaghrebAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the 0xc080 test, which updates sunsetNotificationView's alpha.
     */
    private boolean onChangeVmSunsetPreAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSunsetPreAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the 0xc100 test, which updates dhuhrAzanView's alpha.
     */
    private boolean onChangeVmDhuhrAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDhuhrAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the 0xc200 test, which updates fajrAzanView's alpha.
     */
    private boolean onChangeVmFajrAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFajrAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the 0xc400 test, which updates ishaAzanView's alpha.
     */
    private boolean onChangeVmIshaAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIshaAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the 0xc800 test, which updates fajrNotificationView's alpha.
     */
    private boolean onChangeVmFajrPreAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFajrPreAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the 0xd000 test (0x8000 | 0x4000 | 0x1000), which updates
     * maghribNotificationView's alpha.
     */
    private boolean onChangeVmMaghrebPreAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMaghrebPreAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the 0xe000 test (0x8000 | 0x4000 | 0x2000), which updates
     * sunriseNotificationView's alpha.
     */
    private boolean onChangeVmSunrisePreAzan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSunrisePreAzan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads LiveData values and computes alphas and visibility for
     * each section whose mask matches, then writes to the views under the same masks. The work is
     * split this way so that only changed values touch the UI.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A LiveData change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply only to sections whose mask misses. The matching view write is
        // skipped under the same mask, so a default never reaches a view.
        float vmDhuhrPreAzanGetValueViewAlpha = 0.0f;
        float vmAsrAzanGetValueViewAlpha = 0.0f;
        float vmMidnightPreAzanGetValueViewAlpha = 0.0f;
        float vmIshaPreAzanGetValueViewAlpha = 0.0f;
        float vmAsrPreAzanGetValueViewAlpha = 0.0f;
        float vmMaghrebAzanGetValueViewAlpha = 0.0f;
        boolean safeUnboxVmAsrIshaAvailableGetValue = false;
        float vmSunsetPreAzanGetValueViewAlpha = 0.0f;
        float vmDhuhrAzanGetValueViewAlpha = 0.0f;
        float vmFajrAzanGetValueViewAlpha = 0.0f;
        float vmIshaAzanGetValueViewAlpha = 0.0f;
        float vmFajrPreAzanGetValueViewAlpha = 0.0f;
        float vmMaghrebPreAzanGetValueViewAlpha = 0.0f;
        float vmSunrisePreAzanGetValueViewAlpha = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDhuhrPreAzan = null;
        java.lang.Boolean vmDhuhrPreAzanGetValue = null;
        boolean safeUnboxVmDhuhrPreAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAsrAzan = null;
        java.lang.Boolean vmAsrAzanGetValue = null;
        boolean safeUnboxVmAsrAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMidnightPreAzan = null;
        java.lang.Boolean vmMidnightPreAzanGetValue = null;
        boolean safeUnboxVmMidnightPreAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAsrIshaAvailable = null;
        java.lang.Boolean vmAsrIshaAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIshaPreAzan = null;
        java.lang.Boolean vmIshaPreAzanGetValue = null;
        boolean safeUnboxVmIshaPreAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAsrPreAzan = null;
        java.lang.Boolean vmAsrPreAzanGetValue = null;
        boolean safeUnboxVmAsrPreAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMaghrebAzan = null;
        java.lang.Boolean vmMaghrebAzanGetValue = null;
        boolean safeUnboxVmMaghrebAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSunsetPreAzan = null;
        java.lang.Boolean vmSunsetPreAzanGetValue = null;
        boolean safeUnboxVmSunsetPreAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDhuhrAzan = null;
        java.lang.Boolean vmDhuhrAzanGetValue = null;
        boolean safeUnboxVmDhuhrAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFajrAzan = null;
        java.lang.Boolean vmFajrAzanGetValue = null;
        boolean safeUnboxVmFajrAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIshaAzan = null;
        java.lang.Boolean vmIshaAzanGetValue = null;
        boolean safeUnboxVmIshaAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFajrPreAzan = null;
        java.lang.Boolean vmFajrPreAzanGetValue = null;
        boolean safeUnboxVmFajrPreAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMaghrebPreAzan = null;
        java.lang.Boolean vmMaghrebPreAzanGetValue = null;
        boolean safeUnboxVmMaghrebPreAzanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSunrisePreAzan = null;
        java.lang.Boolean vmSunrisePreAzanGetValue = null;
        boolean safeUnboxVmSunrisePreAzanGetValue = false;
        // Reads mVm once into a local so the whole pass uses one view model, even if setVm runs
        // meanwhile.
        com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel vm = mVm;

        // 0xffff covers every bit that setters and onFieldChange can set. The sections below each
        // test their own subset.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each section's mask is its LiveData bit plus 0x4000 (new view model) plus 0x8000
            // (full invalidation). For example, setVm alone gives 0x4000, which matches 0xc001, so
            // the Dhuhr pre-alarm value is read again from the new view model.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (vm != null) {
                        // read vm.dhuhrPreAzan
                        vmDhuhrPreAzan = vm.getDhuhrPreAzan();
                    }
                    // Registers or replaces the observer for slot 0. It is called even when vm is
                    // null, so passing null drops any observer left from an earlier view model.
                    updateLiveDataRegistration(0, vmDhuhrPreAzan);


                    // A null LiveData or a null value ends up as false after safeUnbox. That gives
                    // alpha 0.5 rather than a null-unboxing crash.
                    if (vmDhuhrPreAzan != null) {
                        // read vm.dhuhrPreAzan.getValue()
                        vmDhuhrPreAzanGetValue = vmDhuhrPreAzan.getValue();
                    }


                    // read safeUnbox(vm.dhuhrPreAzan.getValue())
                    safeUnboxVmDhuhrPreAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDhuhrPreAzanGetValue);
                // The bits OR-ed in below land only in the local copy, above 0xffff. No later test
                // in this pass reads them.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(safeUnboxVmDhuhrPreAzanGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read safeUnbox(vm.dhuhrPreAzan.getValue()) ? 1f : 0.5f
                vmDhuhrPreAzanGetValueViewAlpha = ((safeUnboxVmDhuhrPreAzanGetValue) ? (1f) : (0.5f));
            }
            // Asr alarm: a true value gives asrAzanView alpha 1f, and false or missing gives 0.5f.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (vm != null) {
                        // read vm.asrAzan
                        vmAsrAzan = vm.getAsrAzan();
                    }
                    // Slot 1 must match case 1 of onFieldChange, or changes to Asr would set the
                    // wrong dirty bit.
                    updateLiveDataRegistration(1, vmAsrAzan);


                    if (vmAsrAzan != null) {
                        // read vm.asrAzan.getValue()
                        vmAsrAzanGetValue = vmAsrAzan.getValue();
                    }


                    // read safeUnbox(vm.asrAzan.getValue())
                    safeUnboxVmAsrAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAsrAzanGetValue);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(safeUnboxVmAsrAzanGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read safeUnbox(vm.asrAzan.getValue()) ? 1f : 0.5f
                vmAsrAzanGetValueViewAlpha = ((safeUnboxVmAsrAzanGetValue) ? (1f) : (0.5f));
            }
            // Midnight uses slot 2 and bit 0x4, and it has only a notification view, with no
            // second alarm icon.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.midnightPreAzan
                        vmMidnightPreAzan = vm.getMidnightPreAzan();
                    }
                    updateLiveDataRegistration(2, vmMidnightPreAzan);


                    if (vmMidnightPreAzan != null) {
                        // read vm.midnightPreAzan.getValue()
                        vmMidnightPreAzanGetValue = vmMidnightPreAzan.getValue();
                    }


                    // read safeUnbox(vm.midnightPreAzan.getValue())
                    safeUnboxVmMidnightPreAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMidnightPreAzanGetValue);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(safeUnboxVmMidnightPreAzanGetValue) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // read safeUnbox(vm.midnightPreAzan.getValue()) ? 1f : 0.5f
                vmMidnightPreAzanGetValueViewAlpha = ((safeUnboxVmMidnightPreAzanGetValue) ? (1f) : (0.5f));
            }
            // asrIshaAvailable yields a visibility flag rather than an alpha. With no view model,
            // or a null value, the flag is false, which hides the Asr and Isha rows.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.asrIshaAvailable
                        vmAsrIshaAvailable = vm.getAsrIshaAvailable();
                    }
                    // Slot 3 must match onFieldChange case 3 so that toggling availability sets
                    // bit 0x8.
                    updateLiveDataRegistration(3, vmAsrIshaAvailable);


                    if (vmAsrIshaAvailable != null) {
                        // read vm.asrIshaAvailable.getValue()
                        vmAsrIshaAvailableGetValue = vmAsrIshaAvailable.getValue();
                    }
                    // read safeUnbox(vm.asrIshaAvailable.getValue())
                    safeUnboxVmAsrIshaAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAsrIshaAvailableGetValue);
            }
            // Isha pre-alarm uses slot 4. A true value gives ishaNotificationView alpha 1f,
            // otherwise 0.5f.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.ishaPreAzan
                        vmIshaPreAzan = vm.getIshaPreAzan();
                    }
                    updateLiveDataRegistration(4, vmIshaPreAzan);


                    if (vmIshaPreAzan != null) {
                        // read vm.ishaPreAzan.getValue()
                        vmIshaPreAzanGetValue = vmIshaPreAzan.getValue();
                    }


                    // read safeUnbox(vm.ishaPreAzan.getValue())
                    safeUnboxVmIshaPreAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIshaPreAzanGetValue);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(safeUnboxVmIshaPreAzanGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read safeUnbox(vm.ishaPreAzan.getValue()) ? 1f : 0.5f
                vmIshaPreAzanGetValueViewAlpha = ((safeUnboxVmIshaPreAzanGetValue) ? (1f) : (0.5f));
            }
            // Asr pre-alarm uses slot 5 and drives asrNotificationView.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.asrPreAzan
                        vmAsrPreAzan = vm.getAsrPreAzan();
                    }
                    updateLiveDataRegistration(5, vmAsrPreAzan);


                    if (vmAsrPreAzan != null) {
                        // read vm.asrPreAzan.getValue()
                        vmAsrPreAzanGetValue = vmAsrPreAzan.getValue();
                    }


                    // read safeUnbox(vm.asrPreAzan.getValue())
                    safeUnboxVmAsrPreAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAsrPreAzanGetValue);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(safeUnboxVmAsrPreAzanGetValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read safeUnbox(vm.asrPreAzan.getValue()) ? 1f : 0.5f
                vmAsrPreAzanGetValueViewAlpha = ((safeUnboxVmAsrPreAzanGetValue) ? (1f) : (0.5f));
            }
            // Maghreb alarm uses slot 6 and drives maghribAzanView.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.maghrebAzan
                        vmMaghrebAzan = vm.getMaghrebAzan();
                    }
                    updateLiveDataRegistration(6, vmMaghrebAzan);


                    if (vmMaghrebAzan != null) {
                        // read vm.maghrebAzan.getValue()
                        vmMaghrebAzanGetValue = vmMaghrebAzan.getValue();
                    }


                    // read safeUnbox(vm.maghrebAzan.getValue())
                    safeUnboxVmMaghrebAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMaghrebAzanGetValue);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(safeUnboxVmMaghrebAzanGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read safeUnbox(vm.maghrebAzan.getValue()) ? 1f : 0.5f
                vmMaghrebAzanGetValueViewAlpha = ((safeUnboxVmMaghrebAzanGetValue) ? (1f) : (0.5f));
            }
            // Sunset pre-alarm uses slot 7 and drives sunsetNotificationView.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.sunsetPreAzan
                        vmSunsetPreAzan = vm.getSunsetPreAzan();
                    }
                    updateLiveDataRegistration(7, vmSunsetPreAzan);


                    if (vmSunsetPreAzan != null) {
                        // read vm.sunsetPreAzan.getValue()
                        vmSunsetPreAzanGetValue = vmSunsetPreAzan.getValue();
                    }


                    // read safeUnbox(vm.sunsetPreAzan.getValue())
                    safeUnboxVmSunsetPreAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSunsetPreAzanGetValue);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(safeUnboxVmSunsetPreAzanGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read safeUnbox(vm.sunsetPreAzan.getValue()) ? 1f : 0.5f
                vmSunsetPreAzanGetValueViewAlpha = ((safeUnboxVmSunsetPreAzanGetValue) ? (1f) : (0.5f));
            }
            // Dhuhr alarm uses slot 8 and drives dhuhrAzanView.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.dhuhrAzan
                        vmDhuhrAzan = vm.getDhuhrAzan();
                    }
                    updateLiveDataRegistration(8, vmDhuhrAzan);


                    if (vmDhuhrAzan != null) {
                        // read vm.dhuhrAzan.getValue()
                        vmDhuhrAzanGetValue = vmDhuhrAzan.getValue();
                    }


                    // read safeUnbox(vm.dhuhrAzan.getValue())
                    safeUnboxVmDhuhrAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDhuhrAzanGetValue);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(safeUnboxVmDhuhrAzanGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read safeUnbox(vm.dhuhrAzan.getValue()) ? 1f : 0.5f
                vmDhuhrAzanGetValueViewAlpha = ((safeUnboxVmDhuhrAzanGetValue) ? (1f) : (0.5f));
            }
            // Fajr alarm uses slot 9 and drives fajrAzanView.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.fajrAzan
                        vmFajrAzan = vm.getFajrAzan();
                    }
                    updateLiveDataRegistration(9, vmFajrAzan);


                    if (vmFajrAzan != null) {
                        // read vm.fajrAzan.getValue()
                        vmFajrAzanGetValue = vmFajrAzan.getValue();
                    }


                    // read safeUnbox(vm.fajrAzan.getValue())
                    safeUnboxVmFajrAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFajrAzanGetValue);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(safeUnboxVmFajrAzanGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read safeUnbox(vm.fajrAzan.getValue()) ? 1f : 0.5f
                vmFajrAzanGetValueViewAlpha = ((safeUnboxVmFajrAzanGetValue) ? (1f) : (0.5f));
            }
            // Isha alarm uses slot 10 and drives ishaAzanView.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.ishaAzan
                        vmIshaAzan = vm.getIshaAzan();
                    }
                    updateLiveDataRegistration(10, vmIshaAzan);


                    if (vmIshaAzan != null) {
                        // read vm.ishaAzan.getValue()
                        vmIshaAzanGetValue = vmIshaAzan.getValue();
                    }


                    // read safeUnbox(vm.ishaAzan.getValue())
                    safeUnboxVmIshaAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIshaAzanGetValue);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(safeUnboxVmIshaAzanGetValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // read safeUnbox(vm.ishaAzan.getValue()) ? 1f : 0.5f
                vmIshaAzanGetValueViewAlpha = ((safeUnboxVmIshaAzanGetValue) ? (1f) : (0.5f));
            }
            // Fajr pre-alarm uses slot 11 and drives fajrNotificationView.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vm != null) {
                        // read vm.fajrPreAzan
                        vmFajrPreAzan = vm.getFajrPreAzan();
                    }
                    updateLiveDataRegistration(11, vmFajrPreAzan);


                    if (vmFajrPreAzan != null) {
                        // read vm.fajrPreAzan.getValue()
                        vmFajrPreAzanGetValue = vmFajrPreAzan.getValue();
                    }


                    // read safeUnbox(vm.fajrPreAzan.getValue())
                    safeUnboxVmFajrPreAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFajrPreAzanGetValue);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(safeUnboxVmFajrPreAzanGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read safeUnbox(vm.fajrPreAzan.getValue()) ? 1f : 0.5f
                vmFajrPreAzanGetValueViewAlpha = ((safeUnboxVmFajrPreAzanGetValue) ? (1f) : (0.5f));
            }
            // Maghreb pre-alarm uses slot 12 and mask 0xd000. For example, a change that sets only
            // 0x1000 matches here but misses every 0xc0xx mask, so only this icon updates.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vm != null) {
                        // read vm.maghrebPreAzan
                        vmMaghrebPreAzan = vm.getMaghrebPreAzan();
                    }
                    updateLiveDataRegistration(12, vmMaghrebPreAzan);


                    if (vmMaghrebPreAzan != null) {
                        // read vm.maghrebPreAzan.getValue()
                        vmMaghrebPreAzanGetValue = vmMaghrebPreAzan.getValue();
                    }


                    // read safeUnbox(vm.maghrebPreAzan.getValue())
                    safeUnboxVmMaghrebPreAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMaghrebPreAzanGetValue);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(safeUnboxVmMaghrebPreAzanGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read safeUnbox(vm.maghrebPreAzan.getValue()) ? 1f : 0.5f
                vmMaghrebPreAzanGetValueViewAlpha = ((safeUnboxVmMaghrebPreAzanGetValue) ? (1f) : (0.5f));
            }
            // Sunrise pre-alarm uses slot 13 and mask 0xe000, and drives sunriseNotificationView.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.sunrisePreAzan
                        vmSunrisePreAzan = vm.getSunrisePreAzan();
                    }
                    updateLiveDataRegistration(13, vmSunrisePreAzan);


                    if (vmSunrisePreAzan != null) {
                        // read vm.sunrisePreAzan.getValue()
                        vmSunrisePreAzanGetValue = vmSunrisePreAzan.getValue();
                    }


                    // read safeUnbox(vm.sunrisePreAzan.getValue())
                    safeUnboxVmSunrisePreAzanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSunrisePreAzanGetValue);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(safeUnboxVmSunrisePreAzanGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read safeUnbox(vm.sunrisePreAzan.getValue()) ? 1f : 0.5f
                vmSunrisePreAzanGetValueViewAlpha = ((safeUnboxVmSunrisePreAzanGetValue) ? (1f) : (0.5f));
            }
        }
        // One flag controls the icon, label and time views of both the Asr and Isha rows, so they
        // always appear or disappear together. GONE also removes their layout space.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.asrIconView.setVisibility(safeUnboxVmAsrIshaAvailableGetValue ? View.VISIBLE : View.GONE);
            this.asrText.setVisibility(safeUnboxVmAsrIshaAvailableGetValue ? View.VISIBLE : View.GONE);
            this.asrTime.setVisibility(safeUnboxVmAsrIshaAvailableGetValue ? View.VISIBLE : View.GONE);
            this.ishaIconView.setVisibility(safeUnboxVmAsrIshaAvailableGetValue ? View.VISIBLE : View.GONE);
            this.ishaText.setVisibility(safeUnboxVmAsrIshaAvailableGetValue ? View.VISIBLE : View.GONE);
            this.ishaTime.setVisibility(safeUnboxVmAsrIshaAvailableGetValue ? View.VISIBLE : View.GONE);
        }
        // Each write below reuses its section's mask, so a view is touched only when the value
        // feeding it was recomputed in this pass.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.dhuhrNotificationView.setAlpha(vmDhuhrPreAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.asrAzanView.setAlpha(vmAsrAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.asrNotificationView.setAlpha(vmAsrPreAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.maghribAzanView.setAlpha(vmMaghrebAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.sunsetNotificationView.setAlpha(vmSunsetPreAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.dhuhrAzanView.setAlpha(vmDhuhrAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.fajrAzanView.setAlpha(vmFajrAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.ishaAzanView.setAlpha(vmIshaAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.fajrNotificationView.setAlpha(vmFajrPreAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.maghribNotificationView.setAlpha(vmMaghrebPreAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.sunriseNotificationView.setAlpha(vmSunrisePreAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.midnightNotificationView.setAlpha(vmMidnightPreAzanGetValueViewAlpha);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.ishaNotificationView.setAlpha(vmIshaPreAzanGetValueViewAlpha);
        }
        // Listeners are attached only on a full invalidation (0x8000), not on setVm. They read mVm
        // at click time, so the view model's identity does not affect them.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.arrowBackwardView.setOnClickListener(mArrowBackwardClick);
            this.arrowForwardView.setOnClickListener(mArrowForwardClick);
            this.asrAzanView.setOnClickListener(mAsrAzanClick);
            this.asrNotificationView.setOnClickListener(mAsrNotificationClick);
            this.dhuhrAzanView.setOnClickListener(mDhuhrAzanClick);
            this.dhuhrNotificationView.setOnClickListener(mDhuhrNotificationClick);
            this.fajrAzanView.setOnClickListener(mFajrAzanClick);
            this.fajrNotificationView.setOnClickListener(mFajrNotificationClick);
            this.ghamariText.setOnClickListener(mGhamariTextClick);
            this.ishaAzanView.setOnClickListener(mIshaAzanClick);
            this.ishaNotificationView.setOnClickListener(mIshaNotificationClick);
            this.maghribAzanView.setOnClickListener(mMaghribAzanClick);
            this.maghribNotificationView.setOnClickListener(mMaghribNotificationClick);
            this.mainCalendarText.setOnClickListener(mMainCalendarTextClick);
            this.midnightNotificationView.setOnClickListener(mMidnightNotificationClick);
            this.sunriseNotificationView.setOnClickListener(mSunriseNotificationClick);
            this.sunsetNotificationView.setOnClickListener(mSunsetNotificationClick);
        }
    }
    /**
     * Receives clicks from the ClickCallback listeners. It reads mVm into a local once, and every
     * case calls the view model only when it is non-null, so a click before setVm is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel vm = mVm;

            // Several ids share a target. For example, 3 and 4 (main calendar text and ghamari
            // text) both open date selection, and each alarm/notification pair calls the same
            // alarm method.
            switch(sourceId) {
        // Id 1 comes from arrowBackwardView and moves to the previous month.
        case 1: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onPrevMonthClick();
            }
            break;
        }
        // Id 2 comes from arrowForwardView and moves to the next month.
        case 2: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onNextMonthClick();
            }
            break;
        }
        // Id 3 comes from mainCalendarText.
        case 3: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onSelectDateClick();
            }
            break;
        }
        // Id 4 comes from ghamariText and leads to the same date selection as id 3.
        case 4: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onSelectDateClick();
            }
            break;
        }
        // Id 5 comes from fajrNotificationView.
        case 5: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onFajrAlarmClick();
            }
            break;
        }
        // Id 6 comes from fajrAzanView and calls the same method as id 5.
        case 6: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onFajrAlarmClick();
            }
            break;
        }
        // Id 7 comes from sunriseNotificationView. Sunrise has no separate alarm icon.
        case 7: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onSunriseAlarmClick();
            }
            break;
        }
        // Id 8 comes from dhuhrNotificationView.
        case 8: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onDhuhrAlarmClick();
            }
            break;
        }
        // Id 9 comes from dhuhrAzanView and shares onDhuhrAlarmClick with id 8.
        case 9: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onDhuhrAlarmClick();
            }
            break;
        }
        // Id 10 comes from asrNotificationView. It still fires while the Asr row is hidden only if
        // the view itself can receive clicks.
        case 10: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onAsrAlarmClick();
            }
            break;
        }
        // Id 11 comes from asrAzanView and shares onAsrAlarmClick with id 10.
        case 11: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onAsrAlarmClick();
            }
            break;
        }
        // Id 12 comes from sunsetNotificationView.
        case 12: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onSunsetAlarmClick();
            }
            break;
        }
        // Id 13 comes from maghribNotificationView.
        case 13: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onMaghrebAlarmClick();
            }
            break;
        }
        // Id 14 comes from maghribAzanView and shares onMaghrebAlarmClick with id 13.
        case 14: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onMaghrebAlarmClick();
            }
            break;
        }
        // Id 15 comes from ishaNotificationView.
        case 15: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onIshaAlarmClick();
            }
            break;
        }
        // Id 16 comes from ishaAzanView and shares onIshaAlarmClick with id 15.
        case 16: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onIshaAlarmClick();
            }
            break;
        }
        // Id 17 comes from midnightNotificationView. Ids outside 1–17 match no case and do
        // nothing.
        case 17: {
            // MVm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vm.onMidnightAlarmClick();
            }
            break;
        }
    }
    }



}
