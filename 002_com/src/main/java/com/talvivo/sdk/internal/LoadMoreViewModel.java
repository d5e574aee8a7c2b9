package com.talvivo.sdk.internal;

/**
 * Declares no fields, constructors or methods, so it holds no state.
 */
public class LoadMoreViewModel {
}
