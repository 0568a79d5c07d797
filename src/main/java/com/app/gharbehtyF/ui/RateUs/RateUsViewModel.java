/*
 * Holds one text value in a MutableLiveData, set to a fixed string when constructed. It exposes
 * that value only as read-only LiveData, so observers cannot change it.
 */
package com.app.gharbehtyF.ui.RateUs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RateUsViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public RateUsViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is send fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
