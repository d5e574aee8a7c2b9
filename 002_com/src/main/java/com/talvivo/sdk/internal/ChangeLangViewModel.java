/*
 * Holds the language picker's state. The constructor picks a starting language and posts it as a
 * FIRST_LOAD state. changeLang stores the chosen language in WPConfig and posts a CHECK state,
 * which observers of getSendStateLiveData receive.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talvivo.sdk.WPConfig;

import java.util.List;

import user.User;

public class ChangeLangViewModel extends AndroidViewModel {

    private int result;
    private final MutableLiveData<StateLang> stateLiveData = new MutableLiveData<>();
    private List<LangData> listData;


    @SuppressWarnings("ConstantConditions")
    public ChangeLangViewModel(@NonNull Application app) {
        super(app);
        listData = SessionManager.Companion.getSupportedLanguage(getApplication());
        String lang = null;
        // WPConfig.forcedLng is used only if some supported entry's locale language equals it;
        // otherwise, including when no entry matches, the current user's language is taken.
        for (LangData data : listData) {
            if (data.getLocal().getLanguage().equals(WPConfig.forcedLng)) {
                lang = WPConfig.forcedLng;
                break;
            }
        }
        if (lang == null)
            lang = User.getCurrent().getLang();
        stateLiveData.postValue(new StateLang(State.FIRST_LOAD, lang));
    }


    public final void changeLang(LangData data) {
        // A selection marks the result as RESULT_OK, which the caller can then read through
        // getResult.
        result = Activity.RESULT_OK;
        WPConfig.forcedLng = data.getLocal().getLanguage();
        stateLiveData.postValue(new StateLang(State.CHECK, data.getLocal().getLanguage()));

    }


    public final List<LangData> getListData() {
        return listData;
    }


    public final int getResult() {
        return result;
    }

    public final MutableLiveData<StateLang> getSendStateLiveData() {
        return stateLiveData;
    }

    public final void setListData(List<LangData> listData) {
        this.listData = listData;
    }

    public final void setResult(int result) {
        this.result = result;
    }
}
