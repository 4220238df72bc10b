/*
 * Answers method item lookups, GUID removals and local wipes from the injected
 * MethodItemLocalDataSource alone, passing its results back unchanged. It reports LOCAL_ONLY,
 * which is the key the repository facade registers it under. The API sync calls and
 * destroyInstance are not served here, so a caller that needs a sync must go through the
 * remote-first policy.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditem.policies;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;

import java.util.List;

/**
 * Policy that serves method items from the local data source alone. The sync operations and
 * destroyInstance go to QuamezaException.notImplemented.
 */
public class MethodItemLocalOnlyPolicy implements MethodItemRepository {
    /**
     * Only collaborator; every working method is a direct pass-through to it.
     */
    private final MethodItemLocalDataSource mLocalDataSource;

    public MethodItemLocalOnlyPolicy(MethodItemLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void removeAllByGuids(List<String> listGuid, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // The method is void, so completion and failure reach the caller only through the callback
        // passed on unchanged.
        mLocalDataSource.removeAllByGuids(listGuid, callback);
    }

    @Override
    public List<MethodItem> findMethodsItemByItemGuid(String itemGuid) {
        // Lookup by the parent item's GUID; how no match is reported is up to the data source.
        return mLocalDataSource.findMethodsItemByItemGuid(itemGuid);
    }

    @Override
    public List<MethodItem> allByServiceInspectionForm(String serviceInspectionForm) {
        // The form identifier is passed through as given, and the data source's list is returned
        // without filtering.
        return mLocalDataSource.allByServiceInspectionForm(serviceInspectionForm);
    }

    @Override
    public MethodItem getMethodItemByGuid(String guid) {
        // Returns whatever the data source yields for the GUID, including its result when nothing
        // matches.
        return mLocalDataSource.getMethodItemByGuid(guid);
    }

    @Override
    public void cleanLocalDatabase() {
        // Clears method item storage through the data source; this class holds no state of its own
        // to reset.
        mLocalDataSource.cleanLocalDatabase();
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
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<MethodItem> callback) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
    }

    @Override
    public MethodItemRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
