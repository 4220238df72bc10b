/*
 * Checks remotely whether this device is still enabled and reports the answer through a callback.
 * It takes the token and device id from its base class and calls the API on an IO thread. The
 * answer arrives on the Android main thread. A true answer just notifies the callback. A false
 * answer first marks the session company's first sync inactive, then deactivates every local
 * construction site, and only then notifies the callback. Request errors are passed to the base
 * class's reportErrorRemote, and its result goes to onFailed.
 */
package br.com.quameza.infrastructure.remote.offlinestructure;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.offlinestructure.DeviceRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.infrastructure.local.synchronization.companyfirstsync.CompanyFirstSyncLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync.ConstructionSiteFirstSyncLocalDataSourceImpl;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceRemoteDataSourceImpl extends BaseRemoteDataSource implements DeviceRemoteDataSource {

    /**
     * Shared instance created by getInstance on its first call.
     */
    private static DeviceRemoteDataSource INSTANCE;

    private final DeviceApiDataSource mDeviceApiDataSource;

    private final SessionRepository mSessionRepository;

    /**
     * Holds ConstructionSiteClass, a different value from the EnableDeviceClass passed to the
     * superclass.
     */
    private final ObjectableClassEnum objectableClassEnum;

    public DeviceRemoteDataSourceImpl(SyncErrorsRemoteDataSource syncErrorsRemoteDataSource,
                                      SessionRepository sessionRepository,
                                      DeviceApiDataSource deviceApiDataSource) {
        // The superclass gets the sync-error source, the session and EnableDeviceClass for its own
        // use.
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.EnableDeviceClass);
        this.mDeviceApiDataSource = deviceApiDataSource;
        this.mSessionRepository = sessionRepository;
        this.objectableClassEnum = ObjectableClassEnum.ConstructionSiteClass;
    }

    public static DeviceRemoteDataSource getInstance(SyncErrorsRemoteDataSource syncErrorsRemoteDataSource,
                                                     SessionRepository sessionRepository,
                                                     DeviceApiDataSource deviceApiDataSource) {
        // Only the first call builds the instance; the arguments of later calls are ignored and
        // the first instance is returned.
        if (INSTANCE == null) {
            INSTANCE = new DeviceRemoteDataSourceImpl(syncErrorsRemoteDataSource, sessionRepository, deviceApiDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void checkIfDeviceIsEnabled(DeviceCallback deviceCallback) {
        // subscribeOn keeps the network call off the main thread, and observeOn makes both
        // lambdas, and so every callback method, run on the main thread.
        mDeviceApiDataSource.checkIfDeviceIsEnabled(getToken(), getDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (b) deviceCallback.enabledDevice();
                    else {
                        // Local state is cleared before disabledDevice is called, so the callback
                        // already sees the deactivated data.
                        deactivateCompanyFirstSyncIsActive();
                        deactivateConstructionSiteFirstSyncIsActive();
                        deviceCallback.disabledDevice();
                    }
                }, e -> deviceCallback.onFailed(reportErrorRemote(e, "{}", "GET")));
    }

    private void deactivateCompanyFirstSyncIsActive() {
        // Only the company taken from the current user session is marked inactive.
        CompanyFirstSyncLocalDataSourceImpl.getInstance()
                .updateCompanyisActive(userSession().getCompanyGuid(), false);
    }

    private void deactivateConstructionSiteFirstSyncIsActive() {
        // Unlike the company step, this deactivates all local construction sites, not just those
        // of the session company.
        ConstructionSiteFirstSyncLocalDataSourceImpl.getInstance()
                .deactivateAllConstructionSites();
    }

}
