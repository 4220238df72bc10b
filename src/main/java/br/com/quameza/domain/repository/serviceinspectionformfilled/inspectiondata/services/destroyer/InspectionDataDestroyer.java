/*
 * Looks up the inspection data linked to a verified method through the local data source, deletes
 * it by its guid and returns that guid so callers can clean up related records. If no record is
 * found, nothing is deleted and null is returned.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.services.destroyer;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.utils.QuamezaUtils;

public class InspectionDataDestroyer{
  private static InspectionDataDestroyer INSTANCE;
  private final InspectionDataLocalDataSource mLocalDataSource;

  private InspectionDataDestroyer(InspectionDataLocalDataSource localDataSource){
    mLocalDataSource = localDataSource;
  }

  /**
   * The data source from the first call is kept, and later arguments are ignored.
   */
  public static InspectionDataDestroyer getInstance(InspectionDataLocalDataSource localDataSource){
    if(INSTANCE == null){
      INSTANCE = new InspectionDataDestroyer(localDataSource);
    }
    return INSTANCE;
  }

  public String destroyByVerifiedMethod(String verifiedMethodGuid) {
    InspectionData inspectionData = mLocalDataSource.getByVerifiedMethod(verifiedMethodGuid);
      if(QuamezaUtils.isNull(inspectionData)){
        return null;
      }
        mLocalDataSource.delete(inspectionData.getGuid());
        return inspectionData.getGuid();
  }
}
