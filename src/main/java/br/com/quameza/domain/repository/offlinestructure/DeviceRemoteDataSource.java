/*
 * Declares the remote check of whether the current device is enabled, answered as enabled,
 * disabled or a failure through a callback.
 */
package br.com.quameza.domain.repository.offlinestructure;

import br.com.quameza.domain.repository.RemoteErrorResponse;

public interface DeviceRemoteDataSource {
    void checkIfDeviceIsEnabled(DeviceCallback deviceCallback);

    interface DeviceCallback {
        void enabledDevice();

        void disabledDevice();

        void onFailed(RemoteErrorResponse remoteErrorResponse);
    }
}
