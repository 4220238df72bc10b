/*
 * Acts as the shared device repository, registering the one remote-only policy it is given and
 * sending each enablement check through the base class's policy dispatch.
 */
package br.com.quameza.domain.repository.offlinestructure;

import br.com.quameza.domain.repository.BaseRepository;

public class DeviceRepositoryImpl extends BaseRepository<DeviceRepository> implements DeviceRepository {
    private static DeviceRepositoryImpl INSTANCE;
    private final DeviceRepository mRemoteOnlyPolicy;

    private DeviceRepositoryImpl(DeviceRepository remoteOnlyPolicy) {
        mRemoteOnlyPolicy = remoteOnlyPolicy;
        // Runs after the field assignment because configurePolicies reads mRemoteOnlyPolicy.
        configurePolicies();
    }

    /**
     * Only the first call's policy is kept; later arguments are ignored.
     */
    public static DeviceRepositoryImpl getInstance(DeviceRepository remoteOnlyPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new DeviceRepositoryImpl(remoteOnlyPolicy);
        }
        return INSTANCE;
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mRemoteOnlyPolicy.policyType(), mRemoteOnlyPolicy);
    }

    @Override
    public void checkIfDeviceIsEnabled(DeviceRemoteDataSource.DeviceCallback deviceCallback) {
        onPolicy((policy) -> policy.checkIfDeviceIsEnabled(deviceCallback));
    }
}
