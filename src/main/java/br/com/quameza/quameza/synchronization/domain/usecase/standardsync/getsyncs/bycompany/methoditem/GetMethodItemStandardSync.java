package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.methoditem;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

/**
 * Implementation of a synchronization "get-only" from {@link MethodItem} standard synchronization
 *  <p> "get-only" means that, in synchronization process, it will be only recovered/fetched data from API. This synchronization
 * will not send local data (updates/insertions/deletions) to the server.</p>
 * <p>Uses its internal synchronization use cases: {@link GetMethodItemAsSavedStandardSync} and {@link GetMethodItemAsRemovedStandardSync}
 *
 * @see GetStandardSyncTemplate
 * @see GetMethodItemAsSavedStandardSync
 * @see GetMethodItemAsRemovedStandardSync
 */
public class GetMethodItemStandardSync extends GetStandardSyncTemplate<MethodItemRepository> {

    public GetMethodItemStandardSync(MethodItemRepository repository, SynchronizationRepository synchronizationRepository) {
        super(repository, synchronizationRepository,
                new GetMethodItemAsRemovedStandardSync(repository),
                new GetMethodItemAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.MethodItemClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_method_item;
    }
}
