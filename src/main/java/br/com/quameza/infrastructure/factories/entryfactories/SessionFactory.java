/*
 * Writes session state into preferences through DaoPreferences. The two construction-site methods
 * build a site through ConstructionSiteFactory, convert it with ConstructionSiteSessionConverter
 * and commit it under the key "ConstructionSiteSessionEntry". They differ only in whether the site
 * comes from createMultisite or create. saveCompany instead commits a UserSession built from its
 * arguments.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import android.content.Context;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ConstructionSiteSessionConverter;
import br.com.quameza.infrastructure.converters.UserSessionConverter;

import com.github.brunodles.simplepreferences.lib.DaoPreferences;

public class SessionFactory {

    public static void saveMultisiteSelectedConstructionSite(String construction_site_guid, Context context) {
        // A null guid is replaced before the site is built, so the committed session entry and the
        // created site carry the same generated guid.
        construction_site_guid = construction_site_guid == null ? GuidGenerator.generate() : construction_site_guid;
        ConstructionSite constructionSite = ConstructionSiteFactory.createMultisite(construction_site_guid);
        DaoPreferences daoPreferences = new DaoPreferences(context);
        daoPreferences.commit(
                ConstructionSiteSessionConverter.converterEntityToEntry(constructionSite),
                "ConstructionSiteSessionEntry");
    }

    public static void saveStandardSelectedConstructionSite(String construction_site_guid, Context context) {
        construction_site_guid = construction_site_guid == null ? GuidGenerator.generate(): construction_site_guid;
        ConstructionSite constructionSite = ConstructionSiteFactory.create(construction_site_guid);

        DaoPreferences daoPreferences = new DaoPreferences(context);
        daoPreferences.commit(
                ConstructionSiteSessionConverter.converterEntityToEntry(constructionSite),
                "ConstructionSiteSessionEntry");
    }

    /**
     * Only userGuid gets a generated fallback. companyGuid and construction_site_guid go into the
     * UserSession as given, possibly null, and every other field is an empty string.
     */
    public static void saveCompany(String userGuid, String companyGuid, String construction_site_guid, Context context) {

        userGuid = userGuid == null ? GuidGenerator.generate() : userGuid;

        UserSession userSession = new UserSession(
                "",
                "",
                userGuid,
                construction_site_guid,
                companyGuid,
                "",
                "",
                "",
                "",
                ""
        );

        DaoPreferences daoPreferences = new DaoPreferences(context);
        // Uses its own preference key, separate from the two construction site methods above.
        daoPreferences.commit(UserSessionConverter.convertFromEntity(userSession),"UserSessionEntry");
    }
}
