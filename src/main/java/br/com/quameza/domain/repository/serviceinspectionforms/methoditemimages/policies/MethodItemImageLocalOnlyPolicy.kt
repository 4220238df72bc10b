/*
 * Serves method item images only from the local data source. Removing by guids and reading by
 * method item guid both call the data source and then answer through the caller's callback before
 * returning, and clearing the local database is delegated directly. The class holds no remote
 * source.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.policies

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.exception.QuamezaException
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository

class MethodItemImageLocalOnlyPolicy(
    private val localDataSource: MethodItemImageLocalDataSource
) : MethodItemImageRepository {

    /**
     * Reports LOCAL_ONLY so callers can tell which policy this instance applies.
     */
    override fun policyType(): PolicyEnum {
        return PolicyEnum.LOCAL_ONLY
    }

    /**
     * Always returns null, whatever policy is asked for, so this instance never hands out a
     * differently configured repository.
     */
    override fun withPolicy(policy: PolicyEnum): MethodItemImageRepository? {
        return null
    }

    override fun allFirstSyncByCompany(callback: MethodItemImageRepository.LoadFirstSyncCallback) {
        TODO("allFirstSyncByCompany not implemented on MethodItemImageLocalOnlyPolicy")
    }

    override fun syncAsSavedByGuids(
        methodItemImageGuids: List<String>,
        callback: PolicyBase.LoadDataFromApiCallback<MethodItemImage>
    ) {
        TODO("allFirstSyncByCompany not implemented on MethodItemImageLocalOnlyPolicy")
    }

    override fun removeAllByGuids(
        methodItemImageGuids: List<String>,
        callback: BaseLocalDataSource.RemoveLocalDataCallback
    ) {
        // The delete runs before onRemoved, so the callback only fires after deleteMany returns;
        // if deleteMany throws, onRemoved is never reached.
        localDataSource.deleteMany(methodItemImageGuids)
        callback.onRemoved()
    }

    override fun getMethodItemImages(
        methodItemGuid: String,
        callback: PolicyBase.GetLocalDataCallback<MethodItemImage>
    ) {
        // Whatever allByMethodItemGuid returns is passed to onSuccess unchanged, within the same
        // call.
        callback.onSuccess(localDataSource.allByMethodItemGuid(methodItemGuid))
    }

    override fun cleanLocalDatabase() {
        localDataSource.cleanLocalDatabase()
    }

    override fun destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", javaClass)
    }
}
