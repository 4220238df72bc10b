/*
 * Answers construction-site person requests from the local data source alone, usually as a direct
 * hand-off: reads by construction site, removal by guid or by construction site, and wiping the
 * local database all go to mLocalDataSource. Only allByConstructionSite shapes the result itself,
 * turning the data source's list into either an empty-data or a loaded callback. No state is held
 * besides the data source passed to the constructor.
 */
package br.com.quameza.domain.repository.constructionsite.constructionsiteperson.policies;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

/**
 * Repository that works only through the local data source. Remote and sync operations are routed
 * to QuamezaException.notImplemented instead of being served.
 */
public class ConstructionSitePersonLocalOnlyPolicy implements ConstructionSitePersonRepository {

  /**
   * Set once in the constructor and used by every served call; the class adds no caching of its
   * own.
   */
  private final ConstructionSitePersonLocalDataSource mLocalDataSource;

  public ConstructionSitePersonLocalOnlyPolicy(ConstructionSitePersonLocalDataSource source) {
    mLocalDataSource = source;
  }

  @Override
  public PolicyEnum policyType() {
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
  public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback<ConstructionSitePerson> callback) {
    QuamezaException.notImplemented("allByGuidsFromApi", getClass());
  }

  @Override
  public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
    mLocalDataSource.removeAllByGuids(guids, callback);
  }

  @Override
  public void allByConstructionSite(String constructionSiteGuid, LoadConstructionSitePeopleCallback callback) {
    List<ConstructionSitePerson> people = mLocalDataSource.allByConstructionSite(constructionSiteGuid);
    // The list is read synchronously; an empty result goes to onEmptyData, so
    // onConstructionSitePeopleLoaded only ever receives at least one person.
    if (people.isEmpty()) callback.onEmptyData(); else callback.onConstructionSitePeopleLoaded(people);
  }

  @Override
  public void destroyMany(List<String> constructionSiteGuids, DestroyConstructionSiteCallback callback) {
    mLocalDataSource.destroyMany(constructionSiteGuids);
    // onDestroyed fires right after destroyMany returns, with no check of what was removed; if
    // destroyMany throws, the callback is never reached.
    callback.onDestroyed();
  }

  @Override
  public void cleanLocalDatabase() {
    mLocalDataSource.cleanLocalDatabase();
  }

  @Override
  public ConstructionSitePersonRepository withPolicy(PolicyEnum policy) {
    return null;
  }
}
