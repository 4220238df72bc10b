/*
 * Serves the item repository calls that can be answered on the device by forwarding each one to
 * the injected ItemLocalDataSource, without copying, filtering or caching anything. It reports
 * LOCAL_ONLY as its policy type, the value a policy-keyed repository can select it by. The sync
 * and lifecycle calls are not carried out here.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.item.policies;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;

import java.util.List;

/**
 * Repository policy that answers only from the local item data source. Operations that need the
 * remote API go to QuamezaException.notImplemented instead.
 */
public class ItemLocalOnlyPolicy implements ItemRepository {
    /**
     * Sole collaborator and owner of the stored items; every working method here is a one-line
     * pass-through to it.
     */
    private final ItemLocalDataSource mLocalDataSource;

    public ItemLocalOnlyPolicy(ItemLocalDataSource mLocalDataSource) {
        this.mLocalDataSource = mLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // Fixed value, so this object always answers as the local-only choice whatever data source
        // it wraps.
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
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Item> callback) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // The method is void, so the removal result reaches the caller only through the callback
        // handed on unchanged, at whatever time the data source invokes it.
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public List<Item> allByServiceInspectionFormFilled(String serviceInspectionForm) {
        // The form identifier goes to the data source as given and its list comes back as is; what
        // an unknown form yields is decided there.
        return mLocalDataSource.allByServiceInspectionFormFilled(serviceInspectionForm);
    }

    @Override
    public void cleanLocalDatabase() {
        // Wipes item storage through the data source; nothing is cleared in this class.
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public ItemRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
