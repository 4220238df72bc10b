/*
 * Declares the preference entry for the logged-in user session, written and read by
 * SessionLocalDataSourceImpl under PREFERENCE_KEY.
 */
package br.com.quameza.infrastructure.local.session;

import com.github.brunodles.simplepreferences.lib.Property;

public class UserSessionEntry {

    @Property
    public String token;

    @Property
    public String token_type;

    /**
     * SessionLocalDataSourceImpl treats a null guid as no stored session.
     */
    @Property
    public String guid;

    @Property
    public String company_guid;

    @Property
    public String person_guid;

    @Property
    public String name;

    @Property
    public String role;

    @Property
    public String image_profile;

    /**
     * Stored as a String, not a date type, so no date parsing happens at this layer.
     */
    @Property
    public String created_at;

    @Property
    public String device_id;

    public static final String PREFERENCE_KEY = "UserSessionEntry";
}
