/*
 * Keeps the logged-in user session and the selected construction site in preferences through a
 * DaoPreferences instance. Domain objects pass through UserSessionConverter and
 * ConstructionSiteSessionConverter into annotated entry objects, which are committed or loaded
 * under each entry class's PREFERENCE_KEY. The site is kept twice: as a full snapshot and as a
 * GUID-only entry. Reads rebuild a domain object only when the loaded entry has a non-null guid.
 */
package br.com.quameza.infrastructure.local.session;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.session.SessionLocalDataSource;
import br.com.quameza.infrastructure.converters.ConstructionSiteSessionConverter;
import br.com.quameza.infrastructure.converters.UserSessionConverter;

import com.github.brunodles.simplepreferences.lib.DaoPreferences;

public class SessionLocalDataSourceImpl implements SessionLocalDataSource {

    private final DaoPreferences mDaoPreferences;
    /**
     * Holds the shared instance created by getInstance; the public constructor still allows
     * separate instances.
     */
    private static SessionLocalDataSourceImpl INSTANCE = null;

    public SessionLocalDataSourceImpl(DaoPreferences mDaoPreferences) {
        this.mDaoPreferences = mDaoPreferences;
    }

    /**
     * Only the DaoPreferences from the first call is kept; later arguments are ignored once
     * INSTANCE is set.
     */
    public static SessionLocalDataSourceImpl getInstance(DaoPreferences daoPreferences) {
        if (INSTANCE == null) {
            INSTANCE = new SessionLocalDataSourceImpl(daoPreferences);
        }
        return INSTANCE;
    }

    @Override
    public UserSession save(UserSession userSession) {
        final UserSessionEntry userSessionEntry = UserSessionConverter.convertFromEntity(userSession);
        mDaoPreferences.commit(userSessionEntry, UserSessionEntry.PREFERENCE_KEY);
        return userSession;
    }

    @Override
    public UserSession getUserSession() {
        // A fresh entry is handed to load, which returns the entry to read from.
        final UserSessionEntry userSessionEntry = new UserSessionEntry();
        final UserSessionEntry savedUserSessionEntry = mDaoPreferences.load(userSessionEntry, UserSessionEntry.PREFERENCE_KEY);
        // A null guid is taken to mean no session was saved, so callers get null instead of an
        // empty UserSession.
        return  savedUserSessionEntry.guid == null ? null :
                UserSessionConverter.convertFromEntry(savedUserSessionEntry);
    }

    @Override
    public ConstructionSite getSelectedConstructionSite() {
        final ConstructionSiteSessionEntry constructionSiteSessionEntry = new ConstructionSiteSessionEntry();
        final ConstructionSiteSessionEntry savedConstructionSiteSessionEntry = mDaoPreferences
                .load(constructionSiteSessionEntry, ConstructionSiteSessionEntry.PREFERENCE_KEY);

        // Same rule as getUserSession: a null guid in the snapshot yields null, not a partly
        // filled ConstructionSite.
        return savedConstructionSiteSessionEntry.guid == null ? null :
                ConstructionSiteSessionConverter.converterFromEntry(savedConstructionSiteSessionEntry);
    }

    @Override
    public void saveConstructionSiteGuid(String guid) {
        final ConstructionSiteGuidSessionEntry constructionSiteGuidSessionEntry =
                getConstructionSiteGuidSessionEntry(guid);

        mDaoPreferences.commit(constructionSiteGuidSessionEntry,
                ConstructionSiteGuidSessionEntry.PREFERENCE_KEY);
    }

    /**
     * Wraps the bare GUID in an entry object, because DaoPreferences commits annotated entries
     * rather than plain strings.
     */
    private ConstructionSiteGuidSessionEntry getConstructionSiteGuidSessionEntry(String guid) {
        final ConstructionSiteGuidSessionEntry siteSelectedGuid = new ConstructionSiteGuidSessionEntry();
        siteSelectedGuid.guid = guid;
        return siteSelectedGuid;
    }

    @Override
    public String getConstructionSiteGuid() {
        final ConstructionSiteGuidSessionEntry siteSelectedGuid = new ConstructionSiteGuidSessionEntry();
        final ConstructionSiteGuidSessionEntry savedSiteSelectedGuid = mDaoPreferences
                .load(siteSelectedGuid, ConstructionSiteGuidSessionEntry.PREFERENCE_KEY);

        // This reads only the GUID entry, so it can return a value even when no full snapshot was
        // stored, for example after saveConstructionSiteGuid alone.
        return savedSiteSelectedGuid.guid;
    }

    @Override
    public void saveSelectedConstructionSite(ConstructionSite newConstruction) {
        // Writes the GUID entry first, then the snapshot, so both keys describe the same site
        // after a full call.
        saveConstructionSiteGuid(newConstruction.getGuid());

        final ConstructionSiteSessionEntry constructionSiteSessionEntry =
                ConstructionSiteSessionConverter.converterEntityToEntry(newConstruction);
        mDaoPreferences.commit(constructionSiteSessionEntry, ConstructionSiteSessionEntry.PREFERENCE_KEY);
    }

    @Override
    public void destroy() {
        // Clears all three keys, so both getUserSession and getSelectedConstructionSite return
        // null afterwards.
        mDaoPreferences.clear(UserSessionEntry.PREFERENCE_KEY);
        mDaoPreferences.clear(ConstructionSiteSessionEntry.PREFERENCE_KEY);
        mDaoPreferences.clear(ConstructionSiteGuidSessionEntry.PREFERENCE_KEY);
    }

    @Override
    public void cleanLocalDatabase() {
        // Clears the same three keys as destroy.
        mDaoPreferences.clear(UserSessionEntry.PREFERENCE_KEY);
        mDaoPreferences.clear(ConstructionSiteSessionEntry.PREFERENCE_KEY);
        mDaoPreferences.clear(ConstructionSiteGuidSessionEntry.PREFERENCE_KEY);
    }
}
