package com.talvivo.sdk.internal;

public final class StateLang {
    private final State state;
    private final String language;

    public StateLang(State state, String lng) {
        this.state = state;
        this.language = lng;
    }

    public final String getLng() {
        return this.language;
    }

    public final State getState() {
        return this.state;
    }
}
