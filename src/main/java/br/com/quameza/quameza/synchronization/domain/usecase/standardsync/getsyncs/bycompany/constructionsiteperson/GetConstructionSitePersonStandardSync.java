/*
 * Connects construction-site-person syncing to GetStandardSyncTemplate. It supplies both
 * repositories, the local-removal and remote-fetch helpers built here, the entity's sync class key
 * and the message shown while loading.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.constructionsiteperson;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetConstructionSitePersonStandardSync extends GetStandardSyncTemplate<ConstructionSitePersonRepository> {

    public GetConstructionSitePersonStandardSync(ConstructionSitePersonRepository repository, SynchronizationRepository synchronizationRepository) {
        // One repository instance backs the template and both helpers.
        super(repository, synchronizationRepository, new GetConstructionSitePersonAsRemovedStandardSync(repository), new GetConstructionSitePersonAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        // SyncClassEnum key naming this entity's sync class.
        return SyncClassEnum.ConstructionSitePersonClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        // An int resource id, not a string; resolve it via Android Resources.
        return R.string.main_menu_sync_info_get_construction_site_person;
    }
}
