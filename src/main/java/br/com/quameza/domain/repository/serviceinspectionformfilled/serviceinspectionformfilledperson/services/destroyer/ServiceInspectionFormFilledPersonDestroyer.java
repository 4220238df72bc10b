/*
 * Singleton that deletes the people of one filled service inspection form from local storage and
 * reports which ones were deleted. It reads the people first to collect their guids, then removes
 * them all by the form guid, so callers can clean up related records afterwards.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.services.destroyer;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonLocalDataSource;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledPersonDestroyer {

    /**
     * Built once by getInstance; later calls return it and ignore their argument.
     */
    private static ServiceInspectionFormFilledPersonDestroyer INSTANCE;

    private final ServiceInspectionFormFilledPersonLocalDataSource mLocalDataSource;

    public static ServiceInspectionFormFilledPersonDestroyer getInstance(ServiceInspectionFormFilledPersonLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledPersonDestroyer(localDataSource);
        }
        return INSTANCE;
    }

    private ServiceInspectionFormFilledPersonDestroyer(ServiceInspectionFormFilledPersonLocalDataSource localDataSource) {
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Returns the guids of the deleted people, read before the delete.
     */
    public List<String> destroyByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        List<String> guids = new ArrayList<>();
        for (ServiceInspectionFormFilledPerson person : this.mLocalDataSource.getAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid))
            guids.add(person.getGuid());
        // The delete goes by form guid rather than by the collected guids; reading first is what
        // keeps those guids available once the rows are gone.
        this.mLocalDataSource.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
        return guids;
    }
}
