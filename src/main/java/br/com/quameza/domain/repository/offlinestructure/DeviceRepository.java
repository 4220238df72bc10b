/*
 * Defines the device repository: the remote data source's enablement check, reusing its callback
 * type, plus PolicyBase policy selection.
 */
package br.com.quameza.domain.repository.offlinestructure;

import br.com.quameza.domain.repository.PolicyBase;

public interface DeviceRepository extends PolicyBase<DeviceRepository> {
    void checkIfDeviceIsEnabled(DeviceRemoteDataSource.DeviceCallback deviceCallback);
}
