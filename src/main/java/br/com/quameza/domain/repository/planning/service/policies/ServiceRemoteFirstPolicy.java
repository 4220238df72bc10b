/*
 * Fetches Service data from the remote API and writes it into local storage. The first sync walks
 * pages recursively, reusing one PagedResponseResult so the current page carries across requests.
 * syncAsSavedByGuids fetches a guid list once, stores it and returns what the local save produced.
 * Remote empty and failure outcomes are relayed to the caller's callback unchanged. Local reads
 * and removals are not served here and call QuamezaException.notImplemented; policyType reports
 * REMOTE_FIRST.
 */
package br.com.quameza.domain.repository.planning.service.policies;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceRemoteDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;

import java.util.ArrayList;
import java.util.List;

public class ServiceRemoteFirstPolicy implements ServiceRepository {
    private final ServiceLocalDataSource mLocalDataSource;
    private final ServiceRemoteDataSource mRemoteDataSource;

    public ServiceRemoteFirstPolicy(ServiceLocalDataSource localDataSource, ServiceRemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", ServiceRemoteFirstPolicy.class);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // Each sync gets its own page state, so one sync's progress never carries into another.
        callAsFirstSync(new PagedResponseResult<>(), callback);
    }

    private void callAsFirstSync(PagedResponseResult<Service> pagedResponseResult, LoadFirstSyncCallback callback) {
        // The page number is read from the shared result object on every call, so each recursive
        // call requests whatever page that object now holds.
        mRemoteDataSource.allFirstSyncByCompany(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<Service>() {
            @Override
            public void onDataLoaded(List services, Integer total) {
                // Records the batch and total, saves the batch locally through saveMany, then
                // either requests the next page through the same object or, when there is none,
                // reports an empty list to onFirstObjectsLoaded; nothing in the chain runs until
                // execute.
                pagedResponseResult
                        .responseResult(services, total)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> callAsFirstSync(pagedResponseResult, callback))
                        .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>())).execute();
            }

            @Override
            public void onEmptyData() {
                // Relayed as is, and pages saved before this response stay in local storage.
                callback.onEmptyData();
            }
            
            @Override
            public void onFailed(RemoteErrorResponse response) {
                callback.onFailed(response);
            }
        });
    }

    @Override
    public void find(String serviceGuid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback) {
        QuamezaException.notImplemented("find", getClass());
    }

    @Override
    public void allWithPlanningByStep(String stepGuid, LoadServicesCallback callback) {
        QuamezaException.notImplemented("allWithPlanningByStep", getClass());
    }

    @Override
    public void findByServiceInspectionFormFilledGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback) {
        QuamezaException.notImplemented("findByServiceInspectionFormFilled", getClass());
    }

    @Override
    public void syncAsSavedByGuids(List<String> serviceGuids, PolicyBase.LoadDataFromApiCallback<Service> callback) {
        mRemoteDataSource.allByGuidsFromApi(serviceGuids, new RemoteDataSourceBase.LoadDataCallback<Service>() {
            @Override
            public void onDataLoaded(List<Service> services) {
                mLocalDataSource.saveMany(services);
                // The caller receives the list returned by the local save, not the raw list from
                // the API.
                List<Service> savedServices = mLocalDataSource.saveMany(services);
                callback.onDataLoaded(savedServices);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                // Nothing is written locally when the API call fails.
                callback.onFailed(response);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> serviceGuids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public ServiceRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
