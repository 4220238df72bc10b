/*
 * Use case that forwards queries for filled service inspection forms straight to the repository.
 * The queries filter by person and construction site, and then either by status or by sync error.
 * Each method passes its arguments and callback through unchanged, so results and empty cases are
 * decided by the repository and its callbacks.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.domain.usecases;

import androidx.annotation.NonNull;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;

public class GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus {

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;

    public GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(@NonNull ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository) {
        // The @NonNull annotation is not checked here, so a null repository surfaces as a
        // NullPointerException on the first query.
        this.mServiceInspectionFormFilledRepository = serviceInspectionFormFilledRepository;
    }

    /**
     * Delivers a count rather than the rows, through the repository's status count callback;
     * status is an Integer and is passed on as given, null included.
     */
    public void countTotalByPersonAndConstructionSiteAndStatus(@NonNull String personGuid, @NonNull String constructionSiteGuid, Integer status,
                                                  @NonNull ServiceInspectionFormFilledRepository.CountServiceInspectionFormFilledByStatusCallback callback) {
        mServiceInspectionFormFilledRepository.countTotalByPersonAndConstructionSiteAndStatus(personGuid, constructionSiteGuid, status, callback);
    }

    public void allByPersonAndConstructionSiteAndStatus(@NonNull String personGuid, @NonNull String constructionSiteGuid, Integer status,
                                                        @NonNull BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        mServiceInspectionFormFilledRepository.allByPersonAndConstructionSiteAndStatus(personGuid, constructionSiteGuid, status, callback);
    }

    /**
     * Takes no status; the sync error flag is the filter instead.
     */
    public void allByPersonAndConstructionSiteWithSyncError(@NonNull String personGuid, @NonNull String constructionSiteGuid,
                                                            @NonNull BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        mServiceInspectionFormFilledRepository.allByPersonAndConstructionSiteWithSyncError(personGuid, constructionSiteGuid, callback);
    }
}
