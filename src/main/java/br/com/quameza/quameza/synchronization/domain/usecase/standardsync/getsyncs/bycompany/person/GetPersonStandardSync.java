package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.person;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

/**
 * Implementation of a synchronization "get-only" from {@link Person} standard synchronization
 *  <p> "get-only" means that, in synchronization process, it will be only recovered/fetched data from API. This synchronization
 * will not send local data (updates/insertions/deletions) to the server.</p>
 * <p>Uses its internal synchronization use cases: {@link GetPersonAsSavedStandardSync} and {@link GetPersonAsRemovedStandardSync}
 *
 * @see GetStandardSyncTemplate
 * @see GetPersonAsSavedStandardSync
 * @see GetPersonAsRemovedStandardSync
 */
public class GetPersonStandardSync extends GetStandardSyncTemplate<PersonRepository> {

    public GetPersonStandardSync(PersonRepository repository, SynchronizationRepository synchronizationRepository) {
        super(repository, synchronizationRepository,
                new GetPersonAsRemovedStandardSync(repository),
                new GetPersonAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.PersonClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_person;
    }
}
