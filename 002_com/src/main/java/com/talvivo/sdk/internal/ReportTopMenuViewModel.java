/*
 * Holds whether the sliding top menu is shown, starting hidden; close hides it and switchMenu
 * flips it.
 */
package com.talvivo.sdk.internal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReportTopMenuViewModel extends ViewModel {

    public MutableLiveData<Boolean> slidingMenuVisibility = new MutableLiveData<>();

    public ReportTopMenuViewModel() {
        slidingMenuVisibility.setValue(false);
    }

    public void close() {
        slidingMenuVisibility.setValue(false);
    }

    public void switchMenu() {
        // getValue is not null here because the constructor sets false.
        slidingMenuVisibility.setValue(!slidingMenuVisibility.getValue());
    }
}
