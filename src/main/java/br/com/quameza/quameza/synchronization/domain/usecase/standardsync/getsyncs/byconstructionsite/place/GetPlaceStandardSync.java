/*
 * Assembles the place sync from GetStandardSyncTemplate, the shared PlaceRepository, the sync
 * repository and the place-specific removed and saved strategies, and supplies the class name and
 * progress message the template asks for.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.place;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetPlaceStandardSync extends GetStandardSyncTemplate<PlaceRepository> {

    public GetPlaceStandardSync(PlaceRepository repository, SynchronizationRepository syncRepository) {
        super(repository,
                syncRepository,
                new GetPlaceAsRemovedStandardSync(repository),
                new GetPlaceAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.PlaceClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        // Returns a string resource id identifying the message for this step, not the text itself.
        return R.string.main_menu_sync_info_get_place;
    }
}
