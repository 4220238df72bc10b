/*
 * Thin shared wrapper over VerifiedMethodLocalDataSource. Removal by filled form passes straight
 * through and returns the removed guids. Single destroy wraps one guid in a list for the data
 * source's batch delete.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services.destroyer;

import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodLocalDataSource;

import java.util.ArrayList;
import java.util.List;

public class VerifiedMethodDestroyer {
    private final VerifiedMethodLocalDataSource mLocalDataSource;
    private static VerifiedMethodDestroyer INSTANCE;

    /**
     * The first call fixes the data source; arguments to later calls are ignored.
     */
    public static VerifiedMethodDestroyer getInstance(VerifiedMethodLocalDataSource localDataSource) {
        if (INSTANCE == null) INSTANCE = new VerifiedMethodDestroyer(localDataSource);
        return INSTANCE;
    }

    private VerifiedMethodDestroyer(VerifiedMethodLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    public List<String> removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        return mLocalDataSource.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
    }

    /**
     * Reuses the batch destroyMany with a one-element list, so single and batch deletes take the
     * same path in the data source.
     */
    public void destroy(String verifiedMethodGuid){
        final List<String> guids = new ArrayList<String>() {{
            add(verifiedMethodGuid);
        }};

        mLocalDataSource.destroyMany(guids);
    }
}
