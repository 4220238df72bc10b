/*
 * Serves reads, writes, searches and deletions of filled service inspection forms from local
 * storage alone, behind the repository interface. Nearly every method forwards its arguments to
 * the one local data source held in a field and returns its value, or passes the caller's callback
 * through unchanged. Omni search is the exception: its local list callback is wrapped so results
 * arrive through the repository's own callback type. Sync-error flags are set and cleared here
 * through the local source as well.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.policies;

import androidx.annotation.NonNull;

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;

import java.util.Date;
import java.util.List;

/**
 * Repository variant that reports the local-only policy; callers reach storage through it without
 * knowing the data source type.
 */
public class ServiceInspectionFormFilledLocalOnlyPolicy
	implements ServiceInspectionFormFilledRepository
{
	/**
	 * The only state this class has; it is assigned once in the constructor and shared by every
	 * delegating method below.
	 */
	private final ServiceInspectionFormFilledLocalDataSource mLocalDataSource;

	public ServiceInspectionFormFilledLocalOnlyPolicy(
		@NonNull ServiceInspectionFormFilledLocalDataSource localDataSource
	) {
		mLocalDataSource = localDataSource;
	}

	@Override
	public PolicyEnum policyType() {
		// Lets code that picks between policies identify this one as local-only.
		return PolicyEnum.LOCAL_ONLY;
	}

	@Override
	public ServiceInspectionFormFilledRepository withPolicy(
		@NonNull PolicyEnum policy
	) {
		return null;
	}

	@Override
	public List<ServiceInspectionFormFilled> allByGuids(
		@NonNull List<String> guids
	) {
		// Synchronous lookup: the list comes back from the data source directly, with no callback
		// and no extra filtering here.
		return mLocalDataSource.allByGuids(guids);
	}

	@Override
	public ServiceInspectionFormFilledDto findDto(String serviceInspectionFormFilledGuid) {
		// Returns the lightweight DTO view for one guid as the local source builds it.
		return mLocalDataSource.findDto(serviceInspectionFormFilledGuid);
	}

	@Override
	public void destroyManyByPlanningGuids(
		@NonNull List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback
	) {
		// Removal is asynchronous; completion is reported through the remove callback, not a
		// return value.
		mLocalDataSource.destroyManyByPlanningGuids(planningGuids, callback);
	}

	@Override
	public ServiceInspectionFormFilledDetailDto getSiffDetail(
		@NonNull final String serviceInspectionFormFilledGuid
	) {
		// The interface names this getSiffDetail, while the local source exposes the longer name;
		// both receive the same guid.
		return mLocalDataSource.getServiceInspectionFormFilledDetail(
			serviceInspectionFormFilledGuid
		);
	}

	@Override
	public void omniSearchEntityListByOmniSearchConstraints(
		@NonNull String companyGuid,
		@NonNull String constructionSiteGuid,
		@NonNull OmniSearchFilterStatusEnum omniSearchFilterStatusEnum,
		OmniSearchFilterTypeEnum omniSearchFilterTypeEnum,
		String searchText, Date startDate,
		Date endDate,
		final @NonNull LoadOmniSearchResponseEntityListCallback loadOmniSearchResponseEntityListCallback
	) {

		// The filters pass through unchanged. Type, search text and both dates carry no @NonNull,
		// so whatever the caller gives, null included, reaches the local query as is.
		mLocalDataSource.omniSearchEntityListByOmniSearchConstraints(
			companyGuid,
			constructionSiteGuid,
			omniSearchFilterStatusEnum,
			omniSearchFilterTypeEnum,
			searchText,
			startDate,
			endDate,
			new BaseLocalDataSource.LoadLocalListCallback<OmniSearchResponseEntity>() {
				@Override
				public void emptyList() {
					// The local empty-result signal becomes onEmptyData on the caller's callback.
					loadOmniSearchResponseEntityListCallback
						.onEmptyData();
				}

				@Override
				public void onSuccess(List<OmniSearchResponseEntity> object) {
					// The list from the local source is handed to the caller as is, without
					// copying or sorting.
					loadOmniSearchResponseEntityListCallback
						.onOmniSearchResponseEntityListLoaded(object);
				}
			}
		);
	}

	@Override
	public void save(
		@NonNull ServiceInspectionFormFilled entity,
		@NonNull final SavedServiceInspectionsFormFilledCallback callback
	) {
		// The repository's save callback is passed straight to the local source, so that source
		// must accept this callback type.
		mLocalDataSource.save(entity, callback);
	}

	@Override
	public ServiceInspectionFormFilled find(
		@NonNull String guid
	) {
		return mLocalDataSource.find(guid);
	}

	@Override
	public void findLastCreated(
		@NonNull String planningGuid,
		final BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionFormFilled> callback
	) {
		// The result for the planning guid arrives only through the callback, so callers must not
		// expect a value on return.
		mLocalDataSource.findLastCreated(planningGuid, callback);
	}

	@Override
	public List<ServiceInspectionFormFilled> allByPlanning(
		@NonNull String guid
	) {
		return mLocalDataSource.allByPlanning(guid);
	}

	@Override
	public void allDtoByPlanning(
		@NonNull String guid,
		@NonNull Integer status,
		@NonNull final BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback
	) {
		// The status Integer is forwarded as given; its meaning is decided by the local query.
		mLocalDataSource.allDtoByPlanning(guid, status, callback);
	}

	@Override
	public void removeAllByGuids(
		@NonNull List<String> guids,
		@NonNull BaseLocalDataSource.RemoveLocalDataCallback callback
	) {

		mLocalDataSource.removeAllByGuids(guids, callback);
	}

	@Override
	public boolean checkIfHasInspectionByGuid(
		@NonNull String planningGuid
	) {

		// Presence check answered entirely from stored rows for the planning guid.
		return mLocalDataSource.checkIfHasInspectionByGuid(planningGuid);
	}

	@Override
	public List<ServiceInspectionFormFilled> allApprovedByConstructionSite(
		@NonNull String constructionSiteGuid
	) {

		return mLocalDataSource.allApprovedByConstructionSite(constructionSiteGuid);
	}

	@Override
	public double getRemainingQuantityByPlanning(
		@NonNull String planningGuid
	) {

		// The remaining quantity is computed by the local source; this class adds no arithmetic.
		return mLocalDataSource.getRemainingQuantityByPlanning(planningGuid);
	}

	@Override
	public void countTotalByPersonAndConstructionSiteAndStatus(
		@NonNull String personGuid,
		@NonNull String constructionSiteGuid,
		@NonNull Integer status,
		@NonNull final CountServiceInspectionFormFilledByStatusCallback callback
	) {

		// Counts are reported through the count callback, with all three filters forwarded in the
		// same order.
		mLocalDataSource.countTotalByPersonAndConstructionSiteAndStatus(
			personGuid,
			constructionSiteGuid,
			status,
			callback
		);
	}

	@Override
	public void allByPersonAndConstructionSiteAndStatus(
		@NonNull String personGuid,
		@NonNull String constructionSiteGuid,
		@NonNull Integer status,
		@NonNull final BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback
	) {
		mLocalDataSource.allByPersonAndConstructionSiteAndStatus(
			personGuid,
			constructionSiteGuid,
			status,
			callback
		);
	}

	@Override
	public void allByPersonAndConstructionSiteWithSyncError(
		@NonNull final String personGuid,
		@NonNull final String constructionSiteGuid,
		@NonNull final BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback
	) {
		// Lists forms flagged with a sync error for one person and site; those flags are set and
		// cleared by the methods near the end of this class.
		mLocalDataSource.allByPersonAndConstructionSiteWithSyncError(personGuid, constructionSiteGuid, callback);
	}

	@Override
	public List<ServiceInspectionFormFilled> findAllByStatus(
		@NonNull final Integer status
	) {

		// Returns full entities rather than DTOs, for every stored form with the given status.
		return mLocalDataSource.findAllByStatus(status);
	}

	@Override
	public void cleanLocalDatabase() {
		// Clears local data through the data source; this class keeps no cache of its own that
		// would also need clearing.
		mLocalDataSource.cleanLocalDatabase();
	}

	@Override
	public void sendAllAsCreatedToSync(
		String constructionSiteGuid,
		@NonNull final PolicyBase.SendDataToApiCallback callback
	) {
		QuamezaException.notImplemented("sendAllAsCreatedToSync", getClass());
	}

	@Override
	public void sendAllAsUpdatedToSync(
		String constructionSiteGuid,
		@NonNull final PolicyBase.SendDataToApiCallback callback
	) {
		QuamezaException.notImplemented("sendAllAsUpdatedToSync", getClass());
	}

	@Override
	public void sendAllAsRemovedToSync(
		String constructionSiteGuid,
		@NonNull final PolicyBase.SendDataToApiCallback callback
	) {
		QuamezaException.notImplemented("sendAllAsRemovedToSync", getClass());
	}

	@Override
	public void syncAsSavedByGuids(
		List<String> guids,
		@NonNull final PolicyBase.LoadDataFromApiCallback<ServiceInspectionFormFilled> callback
	) {
		QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
	}

	@Override
	public void setHasSyncErrorAfterSync(
		@NonNull final ServiceInspectionFormFilled entity
	) {
		// Records a sync error on the entity in local storage, even though this policy performs no
		// syncing itself.
		mLocalDataSource.setHasSyncErrorAfterSync(entity);
	}

	@Override
	public void allFirstSyncByConstructionSite(
		@NonNull final LoadFirstSyncCallback callback
	) {
		QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
	}

	@Override
	public ServiceInspectionFormFilled findByVerifiedMethod(
		@NonNull final String verifiedMethodGuid
	) {

		// Finds the form that owns the given verified method guid.
		return mLocalDataSource.findByVerifiedMethod(verifiedMethodGuid);
	}

	@Override
	public ServiceInspectionFormFilled findByDynamicValue(
		@NonNull final String dynamicValueGuid
	) {

		// Finds the form that owns the given dynamic value guid.
		return mLocalDataSource.findByDynamicValue(dynamicValueGuid);
	}

	@Override
	public void markAllWithoutSyncError() {
		// Clears the sync-error flag on stored forms in one call to the local source.
		mLocalDataSource.markAllWithoutSyncError();
	}
}
