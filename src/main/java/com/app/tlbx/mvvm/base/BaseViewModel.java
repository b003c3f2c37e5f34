package com.app.tlbx.mvvm.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the data-binding screens (BaseFragment, BaseBottomSheetDialog): it holds the
 * screen as navigator (set by setNavigator or attachView) and the error and info messages the
 * base screens show as sheets.
 */
public abstract class BaseViewModel<N> extends ViewModel {
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> infoMessage = new MutableLiveData<>();
    private N navigator;

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    public void attachView(N view) {
        this.navigator = view;
    }

    public N getView() {
        return navigator;
    }
}
