/*
 * Assembles a tree of destroyer objects for filled inspection forms and the records beneath them.
 * At the top, a ServiceInspectionFormFilledManagerDestroyer is built from a form destroyer, a
 * person manager destroyer, a verified-method manager destroyer and the object-to-sync policy. The
 * verified-method manager wraps a verified-method destroyer and an inspection-data manager
 * destroyer, which in turn wraps an inspection-data destroyer. Leaf destroyers take data sources
 * from InjectionLocalDataSource, and every manager also gets the object-to-sync local-only policy.
 * No method takes a Context, so nothing remote is wired here.
 */
package br.com.quameza.quameza.injections;

import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.services.InspectionDataManagerDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.services.destroyer.InspectionDataDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.services.ServiceInspectionFormFilledPersonManagerDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.services.destroyer.ServiceInspectionFormFilledPersonDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.services.ServiceInspectionFormFilledManagerDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.services.destroyer.ServiceInspectionFormFilledDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services.VerifiedMethodManagerDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services.destroyer.VerifiedMethodDestroyer;

public class InjectionService {

    /**
     * Builds the top of the tree. Each sub-provider call assembles its own subtree again, so the
     * verified-method branch also builds the whole inspection-data branch.
     */
    public static ServiceInspectionFormFilledManagerDestroyer provideServiceInspectionFormFilledManagerDestroyer(){
        ServiceInspectionFormFilledDestroyer serviceInspectionFormFilledDestroyer = provideServiceInspectionFormFilledDestroyer();
        ServiceInspectionFormFilledPersonManagerDestroyer serviceInspectionFormFilledPersonManagerDestroyer = provideServiceInspectionFormFilledPersonManagerDestroyer();
        VerifiedMethodManagerDestroyer verifiedMethodManagerDestroyer = provideVerifiedMethodManagerDestroyer();
        // The object-to-sync policy is requested once per manager. A full build from here asks
        // InjectionPolicy for it four times: here and in the person, verified-method and
        // inspection-data managers.
        ObjectToSyncRepository objectToSync = getObjectToSyncLocalDataSource();
        return ServiceInspectionFormFilledManagerDestroyer.getInstance(
                    serviceInspectionFormFilledDestroyer,
                    serviceInspectionFormFilledPersonManagerDestroyer,
                    verifiedMethodManagerDestroyer,
                    objectToSync
                );
    }

    /**
     * Public so InjectionSolver can build the verified-method branch without the form level above
     * it.
     */
    public static VerifiedMethodManagerDestroyer provideVerifiedMethodManagerDestroyer(){
        VerifiedMethodDestroyer verifiedMethodDestroyer = provideVerifiedmethoDestroyer();
        InspectionDataManagerDestroyer inspectionDataManagerDestroyer = provideInspectionManagerDestroyer();
        ObjectToSyncRepository objectToSyncRepository = getObjectToSyncLocalDataSource();
        return  VerifiedMethodManagerDestroyer.getInstance(
                verifiedMethodDestroyer,
                inspectionDataManagerDestroyer,
                objectToSyncRepository
        );
    }

    /**
     * The lowest manager level: one inspection-data destroyer plus the object-to-sync policy, with
     * no further branch.
     */
    public static InspectionDataManagerDestroyer provideInspectionManagerDestroyer(){
        InspectionDataDestroyer inspectionDataDestroyer = provideInspectionDataDestroyer();
        ObjectToSyncRepository objectToSyncRepository = getObjectToSyncLocalDataSource();
        return InspectionDataManagerDestroyer.getInstance(
                inspectionDataDestroyer,
                objectToSyncRepository
        );
    }

    /**
     * Leaf destroyers get a local data source from InjectionLocalDataSource rather than a
     * repository policy.
     */
    private static InspectionDataDestroyer provideInspectionDataDestroyer(){
        return InspectionDataDestroyer.getInstance(InjectionLocalDataSource.provideInspectionDataLocalDataSource());
    }

    private static VerifiedMethodDestroyer provideVerifiedmethoDestroyer(){
        return VerifiedMethodDestroyer.getInstance(
                InjectionLocalDataSource.provideVerifiedMethodLocalDataSource()
        );
    }

    /**
     * The person branch has no sub-manager, only its leaf destroyer and the object-to-sync policy.
     */
    public static ServiceInspectionFormFilledPersonManagerDestroyer provideServiceInspectionFormFilledPersonManagerDestroyer(){
        ServiceInspectionFormFilledPersonDestroyer serviceInspectionFormFilledPersonDestroyer = provideServiceInspectionFormFIlledPersonDestroyer();
        ObjectToSyncRepository objectToSyncRepository = getObjectToSyncLocalDataSource();
        return ServiceInspectionFormFilledPersonManagerDestroyer.getInstance(
                serviceInspectionFormFilledPersonDestroyer,
                objectToSyncRepository
        );
    }

    private static ServiceInspectionFormFilledPersonDestroyer provideServiceInspectionFormFIlledPersonDestroyer(){
        return ServiceInspectionFormFilledPersonDestroyer.getInstance(InjectionLocalDataSource.provideServiceInspectionFormFilledPersonLocalDataSource());
    }

    /**
     * The only place this class obtains the object-to-sync policy. Every manager and the
     * ObjectToSyncDestroyer go through it, so changing the source here changes it for all of them.
     */
    private static ObjectToSyncRepository getObjectToSyncLocalDataSource(){
            return InjectionPolicy.provideObjectToSyncLocalOnlyPolicy();
    }

    private static ServiceInspectionFormFilledDestroyer provideServiceInspectionFormFilledDestroyer(){
        return ServiceInspectionFormFilledDestroyer.getInstace(InjectionLocalDataSource.provideServiceInspectionFormFilledLocalDataSource());
    }

    /**
     * Also called by InjectionSolver, which passes the result to each solver alongside any manager
     * destroyer.
     */
    public static ObjectToSyncDestroyer provideObjectToSyncDestroyer(){
        ObjectToSyncRepository objectToSyncRepository = getObjectToSyncLocalDataSource();
        return ObjectToSyncDestroyer.getInstance(objectToSyncRepository);
    }
}
