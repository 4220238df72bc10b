/*
 * Pulls service inspection forms from the remote data source and stores them locally.
 * allFirstSyncByCompany creates one PagedResponseResult and callAsFirstSync requests its current
 * page. Each loaded page is passed to the local saveMany, and callAsFirstSync calls itself again
 * while another page remains. When no page remains it calls onFirstObjectsLoaded with an empty
 * list. syncAsSavedByGuids fetches the listed guids, saves them and returns the saved copies.
 * Reads, removals and cleanup belong to the local-only policy and report notImplemented here.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.policies;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormRemoteFirstPolicy implements ServiceInspectionFormRepository  {

    private final ServiceInspectionFormLocalDataSource mLocalDataSource;
    private final ServiceInspectionFormRemoteDataSource mRemoteDataSource;

    public ServiceInspectionFormRemoteFirstPolicy(ServiceInspectionFormLocalDataSource localDataSource,
                                                  ServiceInspectionFormRemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", ServiceInspectionFormRemoteFirstPolicy.class);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // One result object per sync, shared by every recursive call, so page state carries
        // between requests; each new sync starts from a fresh object.
        PagedResponseResult<ServiceInspectionForm> pagedResponseResult = new PagedResponseResult<>();
        callAsFirstSync(pagedResponseResult, callback);
    }

    private void callAsFirstSync(PagedResponseResult<ServiceInspectionForm> pagedResponseResult, LoadFirstSyncCallback callback) {
        // The page to fetch is read from the shared result object rather than passed in, so it
        // depends on the state the previous response left there.
        mRemoteDataSource.allFirstSyncByCompany(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<ServiceInspectionForm>() {
            @Override
            public void onDataLoaded(List<ServiceInspectionForm> data, Integer total) {
                // Each page is handed to saveMany through always. nextPage recurses with the same
                // result object and callback. noNextPage ends the sync with an empty list, so the
                // forms reach the caller only through the local store.
                pagedResponseResult
                        .responseResult(data, total)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> ServiceInspectionFormRemoteFirstPolicy.this.callAsFirstSync(pagedResponseResult, callback))
                        .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>()))
                        .execute();
            }

            @Override
            public void onEmptyData() {
                // Every recursive call reuses the same outer callback, so an empty answer on any
                // page, including a later one, ends the sync here rather than through
                // onFirstObjectsLoaded.
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                // A failure on any page stops the recursion. No code here undoes the pages already
                // passed to saveMany.
                callback.onFailed(response);
            }
        });
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<ServiceInspectionForm> callback) {
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<ServiceInspectionForm>() {
            @Override
            public void onDataLoaded(List<ServiceInspectionForm> data) {
                // The caller receives the list saveMany returns, not the raw remote list, so it
                // sees the stored versions.
                List<ServiceInspectionForm> savedData = mLocalDataSource.saveMany(data);
                callback.onDataLoaded(savedData);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                callback.onFailed(response);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // This policy only fetches from the remote; removal goes through the LOCAL_ONLY policy.
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public ServiceInspectionForm findByService(String guid) {
        QuamezaException.notImplemented("findByService", getClass());
        // The null return only satisfies the signature after the notImplemented call.
        return null;
    }

    @Override
    public void findLastVersionByPlanning(String guid, BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionForm> callback) {
        QuamezaException.notImplemented("findLastVersionByPlanning", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public ServiceInspectionFormRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
