/*
 * Keeps the list of e-mail addresses that have logged in, stored as one JSON array string in a
 * preference property. Each read path first calls reload() so the field matches the stored value,
 * then Gson converts between the string and a list of strings; writes are persisted with apply().
 */
package br.com.quameza.infrastructure.local.preferences;

import android.content.Context;

import com.github.brunodles.simplepreferences.lib.ActivePreferences;
import com.github.brunodles.simplepreferences.lib.Property;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LoggedUsers extends ActivePreferences {

    @Property
    private String userEmails;

    /**
     * Seeds an empty JSON array the first time, so later parsing starts from a valid list instead
     * of null.
     */
    public LoggedUsers(Context context) {
        super(context);
        reload();
        if (userEmails == null) {
            userEmails = "[]";
            apply();
        }
    }

    public List<String> getUserEmails() {
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return new Gson().fromJson(userEmails, type);
    }

    /**
     * Duplicates are ignored: an address already present leaves the stored list as it is.
     * Otherwise the list is parsed, appended to and written back, so ["a"] plus "b" becomes
     * ["a","b"].
     */
    public void addUserEmail(String userEmail) {
        reload();
        if (hasEmail(userEmail)) {
            return;
        }
        final List<String> userEmails = getUserEmails();
        userEmails.add(userEmail);
        this.userEmails = new Gson().toJson(userEmails);
        apply();
    }

    public boolean hasEmail(String email) {
        reload();
        // The string is parsed twice here; a null parse result, such as from a stored JSON null,
        // counts as not present.
        if (getUserEmails() == null)
            return false;
        return getUserEmails().contains(email);
    }

}
