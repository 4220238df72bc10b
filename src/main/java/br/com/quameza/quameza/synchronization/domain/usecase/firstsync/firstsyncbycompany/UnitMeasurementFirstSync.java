/*
 * Runs the first company-wide synchronization of units of measurement through
 * UnitMeasurementRepository and forwards the outcome to the inherited template hooks.
 * getObjectableClassEnum supplies the UnitMeasurementClass tag, and allFirstSync makes one
 * repository call whose callback reports success for loaded or empty data and failure for a remote
 * error.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class UnitMeasurementFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Constructor-injected; the only data source used.
     */
    private UnitMeasurementRepository mRepository;

    public UnitMeasurementFirstSync(UnitMeasurementRepository repository) {
        mRepository = repository;
    }

    @Override protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.UnitMeasurementClass;
    }

    @Override protected void allFirstSync() {
        // The REMOTE_FIRST policy is set before the company-wide request.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new UnitMeasurementRepository.LoadFirstSyncCallback() {
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    // A company with no units still finishes the sync successfully.
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The remote error is forwarded unchanged.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
