/*
 * Builds error-solver objects for filled forms, inspection data and verified methods by combining
 * destroyers obtained from InjectionService. Each solver receives an ObjectToSyncDestroyer, and
 * the form and inspection-data solvers also receive a manager destroyer. Nothing is stored; every
 * call goes back to InjectionService, which rebuilds the destroyer tree.
 */
package br.com.quameza.quameza.injections;

import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.errors.SolveServiceInspectionFormFilledErrors;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.errors.SolverInspectionDataErrors;
import br.com.quameza.domain.repository.serviceinspectionformfilled.services.ServiceInspectionFormFilledManagerDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.errors.SolveVerifiedMethodErrors;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services.VerifiedMethodManagerDestroyer;

public class InjectionSolver {

    public static SolveServiceInspectionFormFilledErrors provideSolveServiceInspectionFormFilledErrors(){
        ServiceInspectionFormFilledManagerDestroyer serviceInspectionFormFilledManagerDestroyer = InjectionService.provideServiceInspectionFormFilledManagerDestroyer();
        // Calls InjectionService directly; this is the same call getObjectToSyncDestroyer wraps
        // for the other two solvers.
        ObjectToSyncDestroyer objectToSyncDestroyer = InjectionService.provideObjectToSyncDestroyer();
        return SolveServiceInspectionFormFilledErrors.getInstance(
                serviceInspectionFormFilledManagerDestroyer,
                objectToSyncDestroyer
        );
    }

    public static SolverInspectionDataErrors provideSolveInspectionDataErrors(){
        // The inspection-data solver gets the verified-method manager, not the inspection-data
        // manager, and that manager's tree contains the inspection-data branch.
        VerifiedMethodManagerDestroyer verifiedMethodManagerDestroyer = InjectionService.provideVerifiedMethodManagerDestroyer();
        ObjectToSyncDestroyer objectToSyncDestroyer = getObjectToSyncDestroyer();
        return  SolverInspectionDataErrors.getInstance(
                verifiedMethodManagerDestroyer,
                objectToSyncDestroyer
        );
    }

    /**
     * Only an ObjectToSyncDestroyer is passed; no manager destroyer is wired to this solver.
     */
    public static SolveVerifiedMethodErrors provideSolveVerifiedMethod(){
        ObjectToSyncDestroyer objectToSyncDestroyer = getObjectToSyncDestroyer();
        return SolveVerifiedMethodErrors.getInstance(objectToSyncDestroyer);
    }

    private static ObjectToSyncDestroyer getObjectToSyncDestroyer(){
        return InjectionService.provideObjectToSyncDestroyer();
    }
}
