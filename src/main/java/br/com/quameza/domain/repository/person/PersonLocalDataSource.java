/*
 * Local storage contract for people: queries and saves return their results directly to the
 * caller, while removeAllByGuids alone reports completion through a callback.
 */
package br.com.quameza.domain.repository.person;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface PersonLocalDataSource extends BaseLocalDataSource {

    List<Person> saveMany(List<Person> personList);

    List<Person> allByConstructionSite(String constructionSiteGUID);

    void destroyMany(List<String> guids);

    Person find(String guid);

    Person save(Person person);

    List<Person> allByCompany(String guidCompany);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);
}
