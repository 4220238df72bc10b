/*
 * Fetches construction-site people from the remote data source and writes each batch into the
 * local data source before reporting back. allFirstSyncByCompany starts a paged walk that recurses
 * through callAsFirstSync, sharing one PagedResponseResult across all pages so the page position
 * and totals persist between requests. allByGuidsFromApi is a single request whose saved result is
 * passed on. Failures and empty answers from the remote side are forwarded unchanged to the
 * caller's callback.
 */
package br.com.quameza.domain.repository.constructionsite.constructionsiteperson.policies;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRemoteDataSource;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository that fetches from the remote data source and stores the results locally. Only the
 * first sync and fetching by guid are supported; local reads and deletes go to
 * QuamezaException.notImplemented.
 */
public class ConstructionSitePersonRemoteFirstPolicy implements ConstructionSitePersonRepository {

  private final ConstructionSitePersonLocalDataSource mLocalDataSource;
  private final ConstructionSitePersonRemoteDataSource mRemoteDataSource;

  public ConstructionSitePersonRemoteFirstPolicy(ConstructionSitePersonLocalDataSource localDataSource, ConstructionSitePersonRemoteDataSource remoteDataSource) {
    mLocalDataSource = localDataSource;
    mRemoteDataSource = remoteDataSource;
  }

  @Override
  public PolicyEnum policyType() {
    return PolicyEnum.REMOTE_FIRST;
  }

  @Override
  public void destroyInstance() {
    QuamezaException.notImplemented("destroyInstance", ConstructionSitePersonRemoteFirstPolicy.class);
  }

  @Override
  public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
    // A fresh paging state per sync, so each new sync starts from whatever page a new
    // PagedResponseResult reports rather than where an earlier sync stopped.
    PagedResponseResult<ConstructionSitePerson> pagedResponseResult = new PagedResponseResult<>();
    callAsFirstSync(pagedResponseResult, callback);
  }

  // Loads page after page, saving each one locally, until no next page remains.
  private void callAsFirstSync(PagedResponseResult<ConstructionSitePerson> pagedResponseResult,
                               LoadFirstSyncCallback callback) {
    // Each recursive call asks for getCurrentPage of the shared state, so the page requested
    // depends on what the previous responseResult call recorded.
    mRemoteDataSource.allFirstSyncByCompany(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<ConstructionSitePerson>() {
      @Override
      public void onDataLoaded(List objects, Integer totalItems) {
        // Every page is saved through saveMany before deciding whether to request another; when no
        // page is left the caller gets an empty list, so the synced people must be read back from
        // the local store, not from this callback.
        pagedResponseResult
          .responseResult(objects, totalItems)
          .always(mLocalDataSource::saveMany)
          .nextPage(() -> callAsFirstSync(pagedResponseResult, callback))
          .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>()))
          .execute();
      }

      @Override
      public void onEmptyData() {
        // This can fire on a later page too, after earlier pages were already saved locally, so an
        // empty-data answer does not mean nothing was stored.
        callback.onEmptyData();
      }

      @Override
      public void onFailed(RemoteErrorResponse errorResponse) {
        callback.onFailed(errorResponse);
      }
    });
  }

  @Override
  public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback<ConstructionSitePerson> callback) {
    mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<ConstructionSitePerson>() {
      @Override
      public void onDataLoaded(List<ConstructionSitePerson> objects) {
        // The caller receives the list that saveMany returns, not the raw remote objects, so
        // whatever the local store hands back is what is reported.
        List<ConstructionSitePerson> persons = mLocalDataSource.saveMany(objects);
        callback.onDataLoaded(persons);
      }

      @Override
      public void onEmptyData() {
        callback.onEmptyData();
      }

      @Override
      public void onFailed(RemoteErrorResponse errorResponse) {
        callback.onFailed(errorResponse);
      }
    });
  }

  @Override
  public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
    QuamezaException.notImplemented("removeAllByGuids", getClass());
  }

  @Override
  public void allByConstructionSite(String constructionSiteGuid, LoadConstructionSitePeopleCallback callback) {
    QuamezaException.notImplemented("allByConstructionSite", getClass());
  }

  @Override
  public void destroyMany(List<String> constructionSiteGuids, DestroyConstructionSiteCallback callback) {
    QuamezaException.notImplemented("destroyMany", getClass());
  }

  @Override
  public void cleanLocalDatabase() {
    QuamezaException.notImplemented("cleanLocalDatabase", getClass());
  }

  @Override
  public ConstructionSitePersonRepository withPolicy(PolicyEnum policy) {
    return null;
  }
}
