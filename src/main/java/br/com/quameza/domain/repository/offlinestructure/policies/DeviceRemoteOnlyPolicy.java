/*
 * Answers device enablement checks straight from the remote data source, passing the caller's
 * callback through untouched.
 */
package br.com.quameza.domain.repository.offlinestructure.policies;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.offlinestructure.DeviceRemoteDataSource;
import br.com.quameza.domain.repository.offlinestructure.DeviceRepository;

public class DeviceRemoteOnlyPolicy implements DeviceRepository {

    private final DeviceRemoteDataSource mRemoteDataSource;

    public DeviceRemoteOnlyPolicy(DeviceRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // DeviceRepositoryImpl registers this policy under the value returned here.
        return PolicyEnum.REMOTE_ONLY;
    }

    @Override
    public void checkIfDeviceIsEnabled(DeviceRemoteDataSource.DeviceCallback deviceCallback) {
        // No adaptation is needed because the repository reuses the data source's callback type.
        mRemoteDataSource.checkIfDeviceIsEnabled(deviceCallback);
    }

    @Override
    public DeviceRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
