/*
 * Asks the device repository, under the REMOTE_ONLY policy, whether this device is enabled, and
 * turns the three-way callback into a Boolean result. Both enabled and disabled count as success,
 * with true and false. Only onFailed takes the error path.
 */
package br.com.quameza.domain.usecases.device

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.offlinestructure.DeviceRemoteDataSource
import br.com.quameza.domain.repository.offlinestructure.DeviceRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.repository.RemoteErrorResponse

class CheckIfDeviceIsEnabled(private val deviceRepository: DeviceRepository) {

    fun checkIfDeviceIsEnabled(useCaseCallback: BaseUseCase.UseCaseCallback<Boolean>) {
        deviceRepository.withPolicy(PolicyEnum.REMOTE_ONLY)
            .checkIfDeviceIsEnabled(object : DeviceRemoteDataSource.DeviceCallback {
                override fun enabledDevice() {
                    useCaseCallback.onSuccess(true)
                }

                override fun disabledDevice() {
                    useCaseCallback.onSuccess(false)
                }

                override fun onFailed(errorResponse: RemoteErrorResponse?) {
                    // A null response or a null detail message becomes an empty string instead of
                    // throwing.
                    useCaseCallback.onError(errorResponse?.detailMessage ?: "")
                }

            })
    }
}
