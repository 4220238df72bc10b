/*
 * Sends a batch of status changes for filled forms to the server in a single call. The domain
 * statuses are converted to request DTOs and wrapped in a list body. That body is POSTed with the
 * session token and device id, and the server's saved list is converted back to entities for the
 * callback. On failure the error is recorded through reportErrorRemote with the original list and
 * the JSON body.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledStatusConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto.ServiceInspectionFormFilledStatusListRequest;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Remote side of the status changes of filled forms, kept as a process-wide singleton. Results are
 * delivered on the Android main thread.
 */
public class ServiceInspectionFormFilledStatusRemoteDataSourceImpl extends BaseRemoteDataSource implements ServiceInspectionFormFilledStatusRemoteDataSource {

    /**
     * Created lazily by getInstance. Nothing in this class sets it back to null.
     */
    private static ServiceInspectionFormFilledStatusRemoteDataSourceImpl INSTANCE;
    private final ServiceInspectionFormFilledStatusApiDataSource mApiDataSource;

    private ServiceInspectionFormFilledStatusRemoteDataSourceImpl(SessionRepository sessionRepository,
                                                                  ServiceInspectionFormFilledStatusApiDataSource apiDataSource,
                                                                  SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // The class tag passed to the base class marks recorded errors as belonging to status
        // objects, not to filled forms.
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.ServiceInspectionFormFilledStatusClass);
        mApiDataSource = apiDataSource;
    }

    /**
     * The arguments are used only when no instance exists yet.
     */
    public static ServiceInspectionFormFilledStatusRemoteDataSourceImpl getInstance(SessionRepository sessionRepository,
                                                                                    ServiceInspectionFormFilledStatusApiDataSource apiDataSource,
                                                                                    SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // Only the first call's arguments are used, and later calls get the same instance back.
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledStatusRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void sendToCreateToApi(List<ServiceInspectionFormFilledStatus> statusesObject,
                                  RemoteDataSourceBase.SendObjectCallback<List<ServiceInspectionFormFilledStatus>> callback) {
        // The whole list becomes one body, so one failed call fails the entire batch. An empty
        // list is still sent as an empty array.
        ServiceInspectionFormFilledStatusListRequest request = new ServiceInspectionFormFilledStatusListRequest(
                ServiceInspectionFormFilledStatusConverter.convertEntitiesToRequests(statusesObject));

        // The request runs on the rx IO scheduler and the callback runs on the main thread.
        mApiDataSource.create(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responses -> callback.onSuccess(ServiceInspectionFormFilledStatusConverter.convertResponsesToEntities(responses)),
                        e -> callback.onFailed(reportErrorRemote(e, statusesObject, request.asJson(), SyncErrorEnum.CREATED.getValue())));
    }
}
