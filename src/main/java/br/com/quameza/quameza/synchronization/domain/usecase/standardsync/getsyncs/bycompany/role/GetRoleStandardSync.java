package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.role;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.role.RoleRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

/**
 * Implementation of a synchronization "get-only" from {@link Role} standard synchronization
 *  <p> "get-only" means that, in synchronization process, it will be only recovered/fetched data from API. This synchronization
 * will not send local data (updates/insertions/deletions) to the server.</p>
 * <p>Uses its internal synchronization use cases: {@link GetRoleAsSavedStandardSync} and {@link GetRoleAsRemovedStandardSync}
 *
 * @see GetStandardSyncTemplate
 * @see GetRoleAsSavedStandardSync
 * @see GetRoleAsRemovedStandardSync
 */
public class GetRoleStandardSync extends GetStandardSyncTemplate<RoleRepository> {

    public GetRoleStandardSync(RoleRepository repository, SynchronizationRepository synchronizationRepository) {
        super(repository, synchronizationRepository,
                new GetRoleAsRemovedStandardSync(repository),
                new GetRoleAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.RoleClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_role;
    }
}
