/*
 * Serves as the single entry point for inspection data image storage. It holds a local-only and a
 * remote-first implementation of the same interface and forwards every call to one of them. The
 * constructor registers both under their policyType() keys. Each method then wraps its call in a
 * lambda handed to onPolicy or onPolicyWithResult from BaseRepository, which leaves the choice of
 * target policy to the base class. Apart from the two policies, this class keeps no data of its
 * own.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class InspectionDataImageRepositoryImpl extends BaseRepository<InspectionDataImageRepository> implements InspectionDataImageRepository {
  /**
   * Shared instance; only destroyInstance sets it back to null.
   */
  private static InspectionDataImageRepositoryImpl INSTANCE;
  private final InspectionDataImageRepository mLocalOnlyPolicy;
  private final InspectionDataImageRepository mRemoteFirstPolicy;

  /**
   * configurePolicies must run after both fields are assigned, because it calls policyType() on
   * each of them and would fail on a null field if called earlier.
   */
  private InspectionDataImageRepositoryImpl(InspectionDataImageRepository localOnlyPolicy, InspectionDataImageRepository remoteFirstPolicy) {
    mLocalOnlyPolicy = localOnlyPolicy;
    mRemoteFirstPolicy = remoteFirstPolicy;
    configurePolicies();
  }

  /**
   * The arguments matter only while no instance exists. After that, the stored instance is
   * returned unchanged until destroyInstance clears it.
   */
  public static InspectionDataImageRepositoryImpl getInstance(InspectionDataImageRepository localOnlyPolicy, InspectionDataImageRepository remoteFirstPolicy) {
    if (INSTANCE == null) {
      INSTANCE = new InspectionDataImageRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
    }
    return INSTANCE;
  }

  /**
   * After this, the next getInstance call builds a new instance from the policies it is given.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

  @Override
  protected void configurePolicies() {
    addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
    addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
  }

  @Override
  public void allFirstSyncByConstructionSite(LoadInspectionDataImagesCallback callback) {
    // Void operations go through onPolicy, and their results reach the caller's callback rather
    // than this method.
    onPolicy((inspectionDataImageRepository) -> inspectionDataImageRepository.allFirstSyncByConstructionSite(callback));
  }

  @Override
  public void sendAllAsCreatedToSync(String mobileObjectableGuid, SendDataToApiCallback callback) {
    onPolicy((inspectionDataImageRepository) -> inspectionDataImageRepository.sendAllAsCreatedToSync(mobileObjectableGuid,callback));
  }

  @Override
  public void sendAllAsUpdatedToSync(String mobileObjectableGuid, SendDataToApiCallback callback) {
    onPolicy((inspectionDataImageRepository) -> inspectionDataImageRepository.sendAllAsUpdatedToSync(mobileObjectableGuid, callback));
  }

  @Override
  public void sendAllAsRemovedToSync(String mobileObjectableGuid, SendDataToApiCallback callback) {
    onPolicy((inspectionDataImageRepository) -> inspectionDataImageRepository.sendAllAsRemovedToSync(mobileObjectableGuid, callback));
  }

  @Override
  public void syncAsSavedByGuids(List<String> inspectionDataImageGuids, LoadDataFromApiCallback<InspectionDataImage> callback) {
    onPolicy((inspectionDataImageRepository) -> inspectionDataImageRepository.syncAsSavedByGuids(inspectionDataImageGuids, callback));
  }

  @Override
  public void removeAllByGuids(List<String> removedInspectionDataImageGuids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
    onPolicy((inspectionDataImageRepository) -> inspectionDataImageRepository.removeAllByGuids(removedInspectionDataImageGuids, callback));
  }

  @Override
  public List<InspectionDataImage> allByInspectionData(String inspectionDataGuid) {
    // Methods that return a value go through onPolicyWithResult and return whatever it yields for
    // the chosen policy's call.
    return onPolicyWithResult((inspectionDataImageRepository) -> inspectionDataImageRepository.allByInspectionData(inspectionDataGuid));
  }


  @Override
  public InspectionDataImage save(InspectionDataImage inspectionDataImage) {
    return onPolicyWithResult((inspectionDataImageRepository) -> inspectionDataImageRepository.save(inspectionDataImage));
  }

  @Override
  public List<InspectionDataImage> saveMany(List<InspectionDataImage> inspectionDataImages) {
    return onPolicyWithResult((inspectionDataImageRepository) -> inspectionDataImageRepository.saveMany(inspectionDataImages));
  }

  @Override
  public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
    onPolicy((inspectionDataImageRepository) -> inspectionDataImageRepository.destroyManyByPlanningGuids(planningGuids, callback));
  }



  @Override
  public List<String> destroyMany(List<String> inspectionDataImageGuids) {
    return onPolicyWithResult(inspectionDataImageRepository -> inspectionDataImageRepository.destroyMany(inspectionDataImageGuids));
  }

  @Override
  public List<String> removeAllByInspectionData(String removedInspectionDataImageGuids) {
  // The single guid is passed through unchanged, and the chosen policy's List<String> is returned.
  return onPolicyWithResult(inspectionDataImageRepository -> inspectionDataImageRepository.removeAllByInspectionData(removedInspectionDataImageGuids));
  }

  @Override
  public void cleanLocalDatabase() {
    // Forwarded like the other void calls, but written as a method reference because it takes no
    // arguments.
    onPolicy(InspectionDataImageRepository::cleanLocalDatabase);
  }
}
