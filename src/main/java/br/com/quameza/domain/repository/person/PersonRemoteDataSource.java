/*
 * Remote contract for people in which both fetches answer through callbacks; the first-sync fetch
 * asks for one page at a time by page number.
 */
package br.com.quameza.domain.repository.person;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface PersonRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByCompany(Integer page, LoadDataPagedCallback<Person> callback);

    void allByGuidsFromApi(List<String> guids, LoadDataCallback<Person> callback);

    void destroyInstance();
}
