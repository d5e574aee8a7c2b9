package com.talvivo.sdk.internal;

public enum State {
    LOAD,
    FIRST_LOAD,
    EMPTY,
    ERROR,
    CHECK
}
