/*
 * Process-wide facade over the person repository policies. It registers a local-only and a
 * remote-first implementation with BaseRepository. It then passes every call to onPolicy or
 * onPolicyWithResult as a lambda that invokes the same method on whichever policy object that
 * lambda receives. Only one instance exists at a time, and destroyInstance clears it so that the
 * next getInstance call builds a fresh one with new policies.
 */
package br.com.quameza.domain.repository.person;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class PersonRepositoryImpl extends BaseRepository<PersonRepository> implements PersonRepository {

    /**
     * Shared singleton, set by the first getInstance call and cleared by destroyInstance.
     */
    private static PersonRepositoryImpl INSTANCE = null;

    private final PersonRepository mLocalOnlyPolicy;
    private final PersonRepository mRemoteFirstPolicy;

    private PersonRepositoryImpl(PersonRepository localOnlyPolicy, PersonRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        // Runs only after both fields are assigned, because configurePolicies reads them to
        // register each policy under its own policyType.
        configurePolicies();
    }

    /**
     * The arguments are used only when no instance exists; later calls return the existing
     * instance and ignore the policies passed in.
     */
    public static PersonRepositoryImpl getInstance(PersonRepository localOnlyPolicy, PersonRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new PersonRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // Callbacks pass straight through, and the facade adds no handling of results or errors of
        // its own.
        onPolicy(repository -> repository.allFirstSyncByCompany(callback));
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback<Person> callback) {
        onPolicy(repository -> repository.allByGuidsFromApi(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(repository -> repository.removeAllByGuids(guids, callback));
    }

    @Override
    public Person find(String guid) {
        return (Person) onPolicyWithResult(repository -> repository.find(guid));
    }

    @Override
    public void allByConstructionSite(String constructionSite, LoadPeopleCallback callback) {
        onPolicy(repository -> repository.allByConstructionSite(constructionSite, callback));
    }

    @Override
    public void destroyMany(List<String> guids, DestroyPersonCallback callback) {
        onPolicy(repository -> repository.destroyMany(guids, callback));
    }

    @Override
    public void allByCompany(String guidCompany, PersonRepository.LoadPeopleCallback callback) {
        onPolicy(repository -> repository.allByCompany(guidCompany, callback));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(PersonRepository::cleanLocalDatabase);
    }
}
