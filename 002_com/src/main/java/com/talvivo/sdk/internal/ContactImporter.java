/*
 * Builds a list of contacts from the device address book by walking every email row and, for each
 * one, looking up that contact's structured name and a preferred phone number through separate
 * ContactsContract queries. The results are packed into WPContact info entries and wrapped in a
 * LocalContact. Each helper opens its own cursor keyed by the contact id that loadContact reads
 * from the email row, so one email row costs two more queries. The lookups return null, empty
 * strings or empty maps when nothing is found.
 */
package com.talvivo.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ContactImporter {

    /**
     * loadContact reads this projection by position: index 2 is the email address and index 3 is
     * the contact id, so reordering the entries changes what it reads. The display-name column is
     * chosen by API level because DISPLAY_NAME_PRIMARY exists only from Honeycomb on.
     */
    private static final String[] contactProjection = new String[]{
            ContactsContract.CommonDataKinds.Email._ID,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                    ? ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY
                    : ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID,
            ContactsContract.CommonDataKinds.Email.DATA3,
            ContactsContract.CommonDataKinds.Email.DATA2,
            ContactsContract.CommonDataKinds.Email.DATA1,
    };

    public static LocalContact create(String firstName,
                                      String lastName,
                                      String cell,
                                      String email) {

        WPContact contact = new WPContact();

        if (!TextUtils.isEmpty(firstName)) {
            WPContact.WPContactInfo info = new WPContact.WPContactInfo();
            info.name = "first_name";
            info.value = firstName;
            contact.infos.add(info);
        }


        if (!TextUtils.isEmpty(lastName)) {
            WPContact.WPContactInfo info = new WPContact.WPContactInfo();
            info.name = "name";
            info.value = lastName;
            contact.infos.add(info);
        }


        if (!TextUtils.isEmpty(cell)) {
            WPContact.WPContactInfo info = new WPContact.WPContactInfo();
            info.name = "phone_number";
            info.value = cell;
            contact.infos.add(info);
        }
        if (!TextUtils.isEmpty(email)) {
            WPContact.WPContactInfo info = new WPContact.WPContactInfo();
            info.name = "email";
            info.value = email;
            contact.infos.add(info);
        }


        return new LocalContact(contact);
    }


    /**
     * Looks up the contact's birthday event and parses its date as yyyy-MM-dd. Only the first
     * matching row is read. If there is no row, or the stored text doesn't fit the pattern, it
     * returns null. For example, "1990-04-12" parses, while a value without a year throws, is
     * logged and gives null.
     */
    public static Date getBirthday(Context context, String id) {
        Cursor cursor = null;
        Date date = null;
        try {
            String where = ContactsContract.Data.CONTACT_ID +
                    " = ? AND " + ContactsContract.Data.MIMETYPE +
                    " = ? AND " + ContactsContract.CommonDataKinds.Event.TYPE
                    + " = ?";
            String[] params = new String[]{id, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)};


            cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, where, params, null);
            if (cursor != null && cursor.moveToFirst()) {
                int dobIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Event.DATA);
                String dob = cursor.getString(dobIndex);
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                date = formatter.parse(dob);
            }
        } catch (Exception e) {
            Log.e("ImportContactActivity", e.getMessage());
        } finally {
            // The close runs in finally so the cursor is released even when parsing throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return date;
    }

    /**
     * Returns the address from the first email row for the contact, or "" when the contact has
     * none.
     */
    public static String getEmail(Context context, String id) {
        ContentResolver cr = context.getContentResolver();
        Cursor emails = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?", new String[]{id}, null);
        int emailIdx = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
        return emails.moveToFirst() ? emails.getString(emailIdx) : "";
    }

    /**
     * Returns the given, family and middle name from the first structured-name row, keyed by the
     * StructuredName column names. The map is empty if no row exists or the query fails, and any
     * value may be null when that column is unset.
     */
    public static HashMap<String, String> getFullName(Context context, String id) {
        Cursor cursor = null;
        String where =
                ContactsContract.Data.CONTACT_ID
                        + " = ? AND " + ContactsContract.Data.MIMETYPE
                        + " = ?";
        String[] params = new String[]{id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};
        HashMap<String, String> fullName = new HashMap<>();
        try {
            cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, where, params, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIdx = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                int lastNameIdx = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
                int middleNameIdx = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME);
                String name = cursor.getString(nameIdx);
                fullName.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
                String lastName = cursor.getString(lastNameIdx);
                fullName.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName);
                String middleName = cursor.getString(middleNameIdx);
                fullName.put(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, middleName);
            }
        } catch (Exception e) {
            Log.e("ImportContactActivity", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        return fullName;
    }

    /**
     * Scans every phone row and keeps one number per type. A later row of the same type overwrites
     * an earlier one, and other types such as fax are ignored. The result is picked by priority:
     * mobile, then work, then home, else "". For example, rows home "111" and mobile "222" return
     * "222".
     */
    public static String getPhone(Context context, String id) {
        ContentResolver cr = context.getContentResolver();
        Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
        String mobile = "";
        String work = "";
        String home = "";

        while (phones.moveToNext()) {
            String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            int phoneType = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

            switch (phoneType) {
                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                    home = phoneNumber;
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    mobile = phoneNumber;
                    break;

                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                    work = phoneNumber;
                    break;


                default:
                    break;
            }
        }
        phones.close();

        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        } else if (!TextUtils.isEmpty(work)) {
            return work;
        } else if (!TextUtils.isEmpty(home)) {
            return home;
        } else {
            return "";
        }
    }

    /**
     * Yields one contact per email row, not per person, so a person with two addresses appears
     * twice with the same name and phone. Each row triggers a name query and a phone query keyed
     * by its contact id, and only the given and family names are passed on.
     */
    public static List<AbstractContact> loadContact(Context context) {
        List<AbstractContact> contactList = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI, contactProjection, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                String contactId = cursor.getString(3);
                HashMap<String, String> fullName = getFullName(context, contactId);
                contactList.add(create(fullName.get(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME),
                        fullName.get(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME),
                        getPhone(context, contactId), cursor.getString(2)));

            } while (cursor.moveToNext());
        }
        cursor.close();

        return contactList;
    }


}
