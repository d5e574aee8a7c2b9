/*
 * Mutable holder for a flag int, a language string and a Locale, together with a State. The State
 * always starts as State.EMPTY, whatever the constructor is given, and changes only through
 * setSet. Each field has a plain getter and setter, and the locale accessors are named getLocal
 * and setLocal.
 */
package com.talvivo.sdk.internal;

import java.util.Locale;

public final class LangData {

    private int flag;

    private String lang;

    private Locale locale;

    private State set;

    public LangData(int flag, String lang, Locale local) {
        this.flag = flag;
        this.lang = lang;
        this.locale = local;
        this.set = State.EMPTY;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final String getLang() {
        return this.lang;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final Locale getLocal() {
        return this.locale;
    }

    public final void setLocal(Locale locale) {
        this.locale = locale;
    }

    public final State getSet() {
        return this.set;
    }

    public final void setSet(State set) {
        this.set = set;
    }
}
