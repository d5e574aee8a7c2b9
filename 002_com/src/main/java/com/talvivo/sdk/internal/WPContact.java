package com.talvivo.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact as a list of named values ("first_name", "name", "phone_number", "email"), the names
 * of the report fields they fill.
 */
public class WPContact {
    public List<WPContactInfo> infos = new ArrayList<>();

    public static class WPContactInfo {
        public String name;
        public String value;
    }

    private String get(String name) {
        for (WPContactInfo info : infos) {
            if (name.equals(info.name)) {
                return info.value;
            }
        }
        return "";
    }

    public String getEmail() {
        return get("email");
    }

    public String getFirstName() {
        return get("first_name");
    }

    public String getName() {
        return get("name");
    }

    public String getPhoneNumber() {
        return get("phone_number");
    }
}
