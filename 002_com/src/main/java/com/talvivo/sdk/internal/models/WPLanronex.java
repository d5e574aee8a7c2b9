/*
 * Adapts a lanronex.Struct to ILanronex by forwarding id, email, names and phone number to the
 * wrapped struct. company and getImageUrl return empty strings without consulting it.
 */
package com.talvivo.sdk.internal.models;

import lanronex.Struct;

public class WPLanronex implements ILanronex {
    private Struct raw;

    public WPLanronex(Struct raw) {
        this.raw = raw;
    }

    @Override
    public long getId() {
        return raw.getId();
    }

    @Override
    public String email() {
        return raw.email();
    }

    @Override
    public String firstName() {
        return raw.firstName();
    }

    @Override
    public String lastName() {
        return raw.lastName();
    }

    @Override
    public String phoneNumber() {
        return raw.phoneNumber();
    }

    @Override
    public String company() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    /**
     * Returns the wrapped struct itself, so any change made through it shows up in every getter
     * here.
     */
    public Struct getRaw() {
        return raw;
    }
}
