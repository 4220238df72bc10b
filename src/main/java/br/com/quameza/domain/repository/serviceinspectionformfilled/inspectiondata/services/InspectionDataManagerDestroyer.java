/*
 * Walks a list of verified-method guids and asks InspectionDataDestroyer to delete the inspection
 * data linked to each one. For each deletion that returns a guid, it removes the object-to-sync
 * records stored under that guid for the InspectionDataClass type. The destroyer call has to come
 * first, because it supplies the guid that the sync cleanup is keyed on.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.services;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.services.destroyer.InspectionDataDestroyer;
import br.com.quameza.domain.utils.QuamezaUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectionDataManagerDestroyer {
  private static InspectionDataManagerDestroyer INSTANCE;
  private final InspectionDataDestroyer mDestroyer;
  private final ObjectToSyncRepository mObjectToSyncRepository;
  private ObjectableClassEnum mClassType = ObjectableClassEnum.InspectionDataClass;

  private InspectionDataManagerDestroyer(InspectionDataDestroyer destroyer, ObjectToSyncRepository objectToSyncRepository){
    mDestroyer = destroyer;
    mObjectToSyncRepository = objectToSyncRepository;
  }

  /**
   * Only the first call builds the instance, and later calls return it while ignoring their
   * arguments.
   */
  public static InspectionDataManagerDestroyer getInstance(InspectionDataDestroyer destroyer, ObjectToSyncRepository objectToSyncRepository){
    if(INSTANCE == null){
      INSTANCE = new InspectionDataManagerDestroyer(destroyer, objectToSyncRepository);
    }
    return INSTANCE;
  }


  /**
   * An empty list does nothing, and a null list fails at the loop. A guid with no linked
   * inspection data gets null back from the destroyer and is skipped, so each entry triggers at
   * most one cleanup call.
   */
  public void destroyByVerifiedMethodWithDependents(List<String> verifiedMethodGuids){
    for (String verifiedMethodGuid: verifiedMethodGuids) {
      String inspectionDataGuid = mDestroyer.destroyByVerifiedMethod(verifiedMethodGuid);
      if (QuamezaUtils.isNotNull(inspectionDataGuid)){
        // Drop any pending sync entries for the destroyed inspection data
        mObjectToSyncRepository.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(mClassType,
                new ArrayList<String>() {{
                  add(inspectionDataGuid);
                }});
      }
    }
  }
}
