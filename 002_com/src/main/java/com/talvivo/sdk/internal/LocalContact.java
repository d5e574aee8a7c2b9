/*
 * Adapts a WPContact to AbstractContact. The name, email and phone accessors forward to the
 * contact, with lastName mapped to getName. fillInfo copies the value of each contact info entry
 * whose name matches into the given Info. Where the value goes depends on the report and the
 * dropoff flag.
 */
package com.talvivo.sdk.internal;

import report.Info;

public class LocalContact extends AbstractContact {

    private WPContact contact;

    public LocalContact(WPContact aContact) {
        contact = aContact;
    }

    @Override
    public String email() {
        return contact.getEmail();
    }

    @Override
    public String firstName() {
        return contact.getFirstName();
    }

    @Override
    public String lastName() {
        return contact.getName();
    }

    @Override
    public String phoneNumber() {
        return contact.getPhoneNumber();
    }

    @Override
    public void fillInfo(Info info) {
        // Every entry whose name matches is applied in order, so with duplicate names the last one
        // wins. A drop-in report takes setValue; otherwise only a dropoff Info takes
        // setDropoffValue, and any other Info is left unchanged.
        for (int i = 0 ; i < contact.infos.size() ; i++) {
            if (contact.infos.get(i).name.equals(info.getName())) {
                if (info.getPart().getReport().isDropin()) {
                    info.setValue(contact.infos.get(i).value);
                } else if (info.getDropoff()) {
                    info.setDropoffValue(contact.infos.get(i).value);
                }
            }
        }
    }
}
