/*
 * Declares the preference entry that stores only the GUID of the selected construction site, under
 * its own key.
 */
package br.com.quameza.infrastructure.local.session;

import com.github.brunodles.simplepreferences.lib.Property;

public class ConstructionSiteGuidSessionEntry {

    @Property
    public String guid;

    public static final String PREFERENCE_KEY = "ConstructionSiteGuidSessionEntry";


}
