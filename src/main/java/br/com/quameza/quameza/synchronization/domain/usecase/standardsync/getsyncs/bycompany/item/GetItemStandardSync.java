/*
 * Hooks item syncing into GetStandardSyncTemplate. It passes in both repositories, the item
 * removal and fetch helpers, a sync class key and a progress message id.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.item;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetItemStandardSync extends GetStandardSyncTemplate<ItemRepository> {

    public GetItemStandardSync(ItemRepository repository, SynchronizationRepository synchronizationRepository) {
        // The template and both helpers all share this one repository.
        super(repository, synchronizationRepository, new GetItemAsRemovedStandardSync(repository), new GetItemAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        // SyncClassEnum key for the item sync class.
        return SyncClassEnum.ItemClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        // Android string resource id for the loading message, not the text itself.
        return R.string.main_menu_sync_info_get_item;
    }
}
