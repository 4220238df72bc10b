/*
 * Plugs construction-site syncing into GetStandardSyncTemplate. It supplies the repository, the
 * sync repository, a local-removal helper, a remote-fetch helper, a sync class key and a progress
 * message.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.constructionsite;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetConstructionSiteStandardSync extends GetStandardSyncTemplate<ConstructionSiteRepository> {

    public GetConstructionSiteStandardSync(ConstructionSiteRepository repository, SynchronizationRepository synchronizationRepository) {
        // Both helpers wrap the same repository instance that the template receives.
        super(repository, synchronizationRepository, new GetConstructionSiteAsRemovedStandardSync(repository), new GetConstructionSiteAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        // Key from SyncClassEnum that identifies this entity's sync class.
        return SyncClassEnum.ConstructionSiteClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        // Android string resource id rather than text; it must be resolved through Resources.
        return R.string.main_menu_sync_info_get_construction_site;
    }
}
