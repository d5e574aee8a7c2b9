package com.talvivo.sdk.internal.logic;

import android.text.TextUtils;

import com.talvivo.sdk.internal.models.ILanronex;

/**
 * <html>
 *     Used to format name to front
 * </html>
 */
public class NameFormatter {
    /**
     * <html>
     *     Getting the full name of user
     * </html>
     * @param lanronex User you want the full name
     * @return Formatted full name
     */
    public static String getFullName(ILanronex lanronex) {
        return getFullName(lanronex.firstName(), lanronex.lastName());
    }

    /**
     * <html>
     *     Getting full name
     * </html>
     * @param firstName first name
     * @param lastName last name
     * @return Formatted full name
     */
    public static String getFullName(String firstName, String lastName) {
        return firstName + " " + lastName;
    }

    /**
     * <html>
     *     Getting initials of user
     * </html>
     * @param user The user you want the initials
     * @return Formatted initials
     */
    public static String getInitial(ILanronex user) {
        return getInitial(user.firstName(), user.lastName());
    }

    /**
     * <html>
     *     Getting initials
     * </html>
     * @param firstName first name
     * @param lastName last name
     * @return Formatted initials
     */
    public static String getInitial(String firstName, String lastName) {
        String initials = "";
        if (!TextUtils.isEmpty(firstName)) initials += firstName.substring(0, 1);
        if (!TextUtils.isEmpty(lastName)) initials += lastName.substring(0, 1);
        return initials;
    }
}
