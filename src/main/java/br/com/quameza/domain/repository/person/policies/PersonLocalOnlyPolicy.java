/*
 * Person repository policy that answers the calls it supports from the local data source alone.
 * The list queries turn an empty result into onEmptyData and a non-empty one into onPeopleLoaded.
 * Removal, lookup and cleanup go straight to the data source, and destroyMany reports back before
 * it returns. The calls that need the server report notImplemented instead.
 */
package br.com.quameza.domain.repository.person.policies;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.person.PersonLocalDataSource;
import br.com.quameza.domain.repository.person.PersonRepository;

import java.util.List;

public class PersonLocalOnlyPolicy implements PersonRepository {

    private final PersonLocalDataSource mLocalDataSource;

    public PersonLocalOnlyPolicy(PersonLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // The facade registers this policy under LOCAL_ONLY by reading this value.
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", getClass());
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback<Person> callback) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // The data source, not this policy, reports completion through the callback.
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public Person find(String guid) {
        return mLocalDataSource.find(guid);
    }

    @Override
    public void allByConstructionSite(String constructionSite, LoadPeopleCallback callback) {
        // An empty list goes to onEmptyData and stops there, so onPeopleLoaded is never called
        // with an empty list.
        List<Person> people = mLocalDataSource.allByConstructionSite(constructionSite);
        if (people.isEmpty()) {
            callback.onEmptyData();
            return;
        }
        callback.onPeopleLoaded(people);
    }

    @Override
    public void destroyMany(List<String> guids, DestroyPersonCallback callback) {
        mLocalDataSource.destroyMany(guids);
        // Called only after destroyMany returns, so the callback fires once the local delete call
        // has completed.
        callback.onDestroyed();
    }

    @Override
    public void allByCompany(String guidCompany, PersonRepository.LoadPeopleCallback callback) {
        // Same split between empty and loaded results as in allByConstructionSite.
        List<Person> people = mLocalDataSource.allByCompany(guidCompany);
        if (people.isEmpty()) {
            callback.onEmptyData();
            return;
        }
        callback.onPeopleLoaded(people);
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public PersonRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
