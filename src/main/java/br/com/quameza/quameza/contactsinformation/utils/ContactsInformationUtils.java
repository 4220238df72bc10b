/*
 * Picks which phone number a dial intent should use.
 */
package br.com.quameza.quameza.contactsinformation.utils;

import android.net.Uri;

public class ContactsInformationUtils {

    /**
     * The cell phone is preferred: ("9999", "3333") gives tel:9999, ("", "3333") gives tel:3333,
     * and two empty strings give an empty URI.
     */
    public static Uri getUriWithCorrectNumber(String cellPhone, String landline) {
        boolean cellPhoneIsEmpty = cellPhone.isEmpty();
        boolean landlineIsNotEmpty = !landline.isEmpty();
        boolean cellPhoneIsNotEmpty = !cellPhoneIsEmpty;

        if (cellPhoneIsEmpty && landlineIsNotEmpty) {
            return Uri.parse("tel:" + landline);
        }

        if (cellPhoneIsNotEmpty) {
            return Uri.parse("tel:" + cellPhone);
        }

        return Uri.parse("");
    }
}
