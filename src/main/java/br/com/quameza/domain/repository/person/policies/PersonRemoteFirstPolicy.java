/*
 * Person repository policy that pulls people from the server and stores them locally before
 * reporting back. The first sync walks the company's people page by page. Each page is saved
 * through the local data source, and the next request is made from inside the previous page's
 * callback, so pages are fetched one after another and never in parallel. Fetching by GUIDs saves
 * the whole batch and returns what the local store gave back. Calls that only touch local data
 * report notImplemented.
 */
package br.com.quameza.domain.repository.person.policies;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.person.PersonLocalDataSource;
import br.com.quameza.domain.repository.person.PersonRemoteDataSource;
import br.com.quameza.domain.repository.person.PersonRepository;

import java.util.ArrayList;
import java.util.List;

public class PersonRemoteFirstPolicy implements PersonRepository {

    private final PersonLocalDataSource mLocalDataSource;
    private final PersonRemoteDataSource mRemoteDataSource;

    public PersonRemoteFirstPolicy(PersonLocalDataSource localDataSource,
                                   PersonRemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // The facade registers this policy under REMOTE_FIRST by reading this value.
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", PersonRemoteFirstPolicy.class);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // A new PagedResponseResult is created for each sync and then threaded through every
        // recursive call, so all pages of one run share it.
        callAsFirstSync(new PagedResponseResult<>(), callback);
    }

    // Fetches one page, saves it locally and recurses until there is no next page.
    private void callAsFirstSync(PagedResponseResult<Person> pagedResponseResult, LoadFirstSyncCallback callback) {
        // getCurrentPage on the shared result picks the page to request on each pass.
        mRemoteDataSource.allFirstSyncByCompany(
                pagedResponseResult.getCurrentPage(),
                new RemoteDataSourceBase.LoadDataPagedCallback<Person>() {
                    @Override
                    public void onDataLoaded(List people, Integer nextPage) {

                        // always hands the page to saveMany, nextPage triggers the next request,
                        // and noNextPage reports completion with an empty list rather than the
                        // fetched people, which are already stored locally.
                        pagedResponseResult.responseResult(people, nextPage)
                                .always(mLocalDataSource::saveMany)
                                .nextPage(() -> callAsFirstSync(pagedResponseResult, callback))
                                .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>()))
                                .execute();

                    }

                    @Override
                    public void onEmptyData() {
                        // An empty response ends the sync here without calling
                        // onFirstObjectsLoaded, and pages saved earlier are not undone.
                        callback.onEmptyData();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        // A failure on any page stops the recursion, and pages saved before it are
                        // not removed here.
                        callback.onFailed(response);
                    }
                }
        );
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback<Person> callback) {
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<Person>() {
            @Override
            public void onDataLoaded(List<Person> people) {
                // The caller receives the list returned by saveMany rather than the raw list from
                // the server.
                List<Person> savedPeople = mLocalDataSource.saveMany(people);
                callback.onDataLoaded(savedPeople);
            }

            @Override
            public void onEmptyData() {
                // Empty and failed responses skip the local store entirely.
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
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public Person find(String guid) {
        QuamezaException.notImplemented("find", getClass());
        return null;
    }

    @Override
    public void allByConstructionSite(String constructionSite, LoadPeopleCallback callback) {
        QuamezaException.notImplemented("allByConstructionSite", getClass());
    }

    @Override
    public void destroyMany(List<String> guids, DestroyPersonCallback callback) {
        QuamezaException.notImplemented("destroyMany", getClass());
    }

    @Override
    public void allByCompany(String guidCompany, LoadPeopleCallback callback) {
        QuamezaException.notImplemented("allByCompany", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public PersonRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
