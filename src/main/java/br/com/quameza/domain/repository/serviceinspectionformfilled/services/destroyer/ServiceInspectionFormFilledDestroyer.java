/*
 * Deletes a single filled service inspection form from local storage by turning its guid into a
 * one-element list for the data source's batch delete; one shared instance wraps that data source.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.services.destroyer;

import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSource;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledDestroyer {
    private static ServiceInspectionFormFilledDestroyer INSTANCE;

    private final ServiceInspectionFormFilledLocalDataSource mLocalDataSource;

    private ServiceInspectionFormFilledDestroyer(ServiceInspectionFormFilledLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    /**
     * The data source argument counts only on the first call; later calls return the existing
     * instance.
     */
    public static ServiceInspectionFormFilledDestroyer getInstace(ServiceInspectionFormFilledLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledDestroyer(localDataSource);
        }
        return INSTANCE;
    }

    /**
     * Example: destroy("abc") calls destroyMany with a list holding just "abc".
     */
    public void destroy(String guid){
        final List<String> guids = new ArrayList<String>() {{
            add(guid);
        }};
        mLocalDataSource.destroyMany(guids);
    }
}
