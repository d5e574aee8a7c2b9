package com.talvivo.sdk.internal;

/**
 * Tagged value: state holds one of four int constants. url is set only by the public constructor,
 * which also sets STATE_URL. The factories build the three URL-less states with url left null.
 * Both fields are public and can be changed afterward.
 */
public class MiniatureState {

    public static final int STATE_EMPTY = 0;
    public static final int STATE_UNSPECIFIED = 1;
    public static final int STATE_NOTHING_TO_DECLARE = 2;
    public static final int STATE_URL = 3;

    public int state;
    public String url;

    private MiniatureState(int state) {
        this.state = state;
    }

    public MiniatureState(String aUrl) {
        state = STATE_URL;
        url = aUrl;
    }

    public static MiniatureState createEmpty() {
        return new MiniatureState(STATE_EMPTY);
    }

    public static MiniatureState createUnspecified() {
        return new MiniatureState(STATE_UNSPECIFIED);
    }

    public static MiniatureState createNothingToDeclare() {
        return new MiniatureState(STATE_NOTHING_TO_DECLARE);
    }
}
