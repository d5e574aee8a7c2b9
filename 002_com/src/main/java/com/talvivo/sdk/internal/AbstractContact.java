/*
 * Abstract contact with first name, last name, email, phone number, and fillInfo writing into a
 * report Info.
 */
package com.talvivo.sdk.internal;

import report.Info;

public abstract class AbstractContact {
    public abstract String firstName();

    public abstract String lastName();

    public abstract String email();

    public abstract String phoneNumber();

    public abstract void fillInfo(Info info);
}
