/*
 * Acts as the shared occurrences repository: it registers the single remote-only policy it is
 * built with and routes each count request through the base class's policy dispatch.
 */
package br.com.quameza.domain.repository.occurrence;

import br.com.quameza.domain.repository.BaseRepository;

public class OccurrencesRepositoryImpl extends BaseRepository<OccurrencesRepository> implements OccurrencesRepository {
    private static OccurrencesRepositoryImpl INSTANCE;
    private final OccurrencesRepository mRemoteOnlyPolicy;

    private OccurrencesRepositoryImpl(OccurrencesRepository remoteOnlyPolicy) {
        mRemoteOnlyPolicy = remoteOnlyPolicy;
        // Must run after the field is set, since configurePolicies reads mRemoteOnlyPolicy.
        configurePolicies();
    }

    public static OccurrencesRepositoryImpl getInstance(OccurrencesRepository remoteOnlyPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new OccurrencesRepositoryImpl(remoteOnlyPolicy);
        }
        return INSTANCE;
    }

    /**
     * Clears the singleton so the next getInstance call builds a new repository with that call's
     * argument instead of returning the old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mRemoteOnlyPolicy.policyType(), mRemoteOnlyPolicy);
    }

    @Override
    public void getQuantityByConstructionSiteAndCurrentUser(String constructionSiteGuid, String currentUserGuid, LoadOccurrencesQuantityCallback callback) {
        onPolicy((policy) -> policy.getQuantityByConstructionSiteAndCurrentUser(constructionSiteGuid, currentUserGuid, callback));
    }
}
