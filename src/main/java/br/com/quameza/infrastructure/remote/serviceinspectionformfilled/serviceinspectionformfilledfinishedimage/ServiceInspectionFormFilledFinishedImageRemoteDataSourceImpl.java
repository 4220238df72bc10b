/*
 * Remote data source for finished images of filled inspection forms, kept as a lazily created
 * singleton. It calls the API interface and turns responses into domain entities through
 * ServiceInspectionFormFilledFinishedImageConverter. Failures become a RemoteErrorResponse through
 * reportErrorRemote, tagged with a SyncErrorEnum value, and reach the caller through its callback.
 * Uploads succeed only for images that have a local file and no remote image. On success the local
 * file is deleted, while an image that fails that check is removed from local storage together
 * with its pending sync records.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage;

import android.content.Context;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledFinishedImageConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.exception.RetrofitException;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto.ServiceInspectionFormFilledFinishedImageRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto.ServiceInspectionFormFilledFinishedImageResponse;
import br.com.quameza.infrastructure.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceInspectionFormFilledFinishedImageRemoteDataSourceImpl extends BaseRemoteDataSource implements ServiceInspectionFormFilledFinishedImageRemoteDataSource {
    /**
     * Filled only on the first getInstance call. Later calls return it unchanged until
     * destroyInstance clears it.
     */
    private static ServiceInspectionFormFilledFinishedImageRemoteDataSource INSTANCE;
    private final Context mContext;
    private final ServiceInspectionFormFilledFinishedImageLocalDataSource mServiceInspectionFormFilledFinishedImageLocalDataSource;
    private final ServiceInspectionFormFilledFinishedImageApiDataSource mApiDataSource;
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;

    private ServiceInspectionFormFilledFinishedImageRemoteDataSourceImpl(
            Context context,
            SessionRepository sessionRepository,
            ServiceInspectionFormFilledFinishedImageApiDataSource apiDataSource,
            SyncErrorsRemoteDataSource sendSyncErrorsApiDataSource,
            ServiceInspectionFormFilledFinishedImageLocalDataSource localDataSource,
            ObjectToSyncLocalDataSource objectToSyncLocalDataSource
    ) {
        super(sendSyncErrorsApiDataSource, sessionRepository, ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass);
        mContext = context;
        mApiDataSource = apiDataSource;
        mServiceInspectionFormFilledFinishedImageLocalDataSource = localDataSource;
        mObjectToSyncLocalDataSource = objectToSyncLocalDataSource;
    }

    public static ServiceInspectionFormFilledFinishedImageRemoteDataSource getInstance(
            Context context,
            SessionRepository sessionRepository,
            ServiceInspectionFormFilledFinishedImageApiDataSource apiDataSource,
            SyncErrorsRemoteDataSource sendSyncErrorsApiDataSource,
            ServiceInspectionFormFilledFinishedImageLocalDataSource localDataSource,
            ObjectToSyncLocalDataSource objectToSyncLocalDataSource) {
        // The arguments are used only when no instance exists yet. Otherwise they are ignored,
        // even if they differ from the ones the instance was built with.
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledFinishedImageRemoteDataSourceImpl(context, sessionRepository, apiDataSource, sendSyncErrorsApiDataSource, localDataSource, objectToSyncLocalDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Clears the static reference so the next getInstance builds a new instance with the
        // dependencies it is then given.
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByConstructionSite(Integer page, RemoteDataSourceBase.LoadDataPagedCallback<ServiceInspectionFormFilledFinishedImage> loadDataCallback) {
        // Read once before the request so onResponse can check it. The request itself takes its
        // token from a separate getToken call.
        final String token = getToken();
        mApiDataSource.allFirstAccessByConstructionSite(
                getToken(),
                page,
                getPageSize(),
                getSelectedConstructionSiteGuid()
        ).enqueue(new Callback<List<ServiceInspectionFormFilledFinishedImageResponse>>() {
            @Override
            public void onResponse(Call<List<ServiceInspectionFormFilledFinishedImageResponse>> callback, Response<List<ServiceInspectionFormFilledFinishedImageResponse>> response) {
                // onResponse runs for any HTTP status, and Retrofit's body() is null when the
                // status is not a success. Conversion happens here before the token check below.
                List<ServiceInspectionFormFilledFinishedImage> servicesInspectionFormFilled = ServiceInspectionFormFilledFinishedImageConverter.convertResponsesToEntities(response.body());

                // A null token turns even a received page into a "Null User" failure, so no data
                // is delivered.
                if (tokenIsNull(token)) {
                    RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("Null User");
                    loadDataCallback.onFailed(errorResponse);
                } else {
                    // The converted page is delivered together with the next page number, which
                    // getNextPageFromResponse derives from the response.
                    loadDataCallback.onDataLoaded(servicesInspectionFormFilled, getNextPageFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<List<ServiceInspectionFormFilledFinishedImageResponse>> callback, Throwable t) {
                // A GET has no request body, so "{}" is reported as the payload. The error is
                // tagged GET_AS_FIRST_SYNC.
                RemoteErrorResponse errorResponse = reportErrorRemote(
                        t,
                        "{}",
                        SyncErrorEnum.GET_AS_FIRST_SYNC.getValue()
                );

                loadDataCallback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<ServiceInspectionFormFilledFinishedImage> loadDataCallback) {
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers both handlers
        // on the Android main thread, so callbacks may touch the UI.
        mApiDataSource.serviceInspectionFormFilledFinishedImagesByGuids(
                getToken(),
                guids
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responses -> {
            List<ServiceInspectionFormFilledFinishedImage> images = ServiceInspectionFormFilledFinishedImageConverter.convertResponsesToEntities(responses);

            // An empty result goes to onEmptyData, so onDataLoaded always receives at least one
            // image.
            if (images.isEmpty()) {
                loadDataCallback.onEmptyData();
            } else {
                loadDataCallback.onDataLoaded(images);
            }
        }, throwable -> loadDataCallback.onFailed(reportErrorRemote(
                throwable,
                "{}",
                SyncErrorEnum.GET_AS_SAVED.getValue()
        )));
    }

    @Override
    public void sendToCreateToApi(ServiceInspectionFormFilledFinishedImage obj, ServiceInspectionFormFilledFinishedImageRemoteDataSource.SendCreatedServiceInspectionFormFilledFinishedImageCallback sendCreatedCallback) {
        if (localImageIsValid(obj)) {
            // Built before the call so the error handler can include request.asJson() in its
            // report.
            ServiceInspectionFormFilledFinishedImageRequest request = new ServiceInspectionFormFilledFinishedImageRequest(
                    mContext,
                    obj
            );

            mApiDataSource.create(
                    userSession().getAccessTokenAsHeader(),
                    userSession().getDeviceId(),
                    request
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                // The local file is deleted only after the server confirms the upload. If the
                // request fails the file is kept, so the image can be sent again later.
                FileUtils.deleteFile(mContext, obj.getLocalImage());

                ServiceInspectionFormFilledFinishedImage created = ServiceInspectionFormFilledFinishedImageConverter.convertResponseToEntity(response);
                sendCreatedCallback.onSuccess(created);
            }, throwable -> {
                // The report carries the entity and the serialized request, and is tagged CREATED.
                RemoteErrorResponse errorResponse = reportErrorRemote(
                        throwable,
                        obj,
                        request.asJson(),
                        SyncErrorEnum.CREATED.getValue()
                );

                sendCreatedCallback.onFailed(errorResponse);
            });
        } else {
            // The invalid image is removed from the local store, together with its pending sync
            // entries, before the caller is told.
            removeServiceInspectionFormFilledFinishedImageByGuid(obj.getGuid());
            // No request is made in this branch, and the caller gets onLocalImageNotIsValid
            // instead of onFailed.
            sendCreatedCallback.onLocalImageNotIsValid();
        }
    }

    @Override
    public void sendToRemoveToApi(String guid, RemoteDataSourceBase.SendObjectCallback<String> callback) {
        // On success, the server's body goes straight to callback.onSuccess as a String, with no
        // conversion.
        mApiDataSource.remove(
                userSession().getAccessTokenAsHeader(),
                userSession().getDeviceId(),
                guid
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback::onSuccess, throwable -> {
            throwable.printStackTrace();
            // The throwable is cast to RetrofitException, and its error body is parsed into
            // RemoteErrorResponse. This path does not go through reportErrorRemote.
            callback.onFailed(((RetrofitException) throwable).getErrorBodyAs(RemoteErrorResponse.class));
        });
    }

    /**
     * Validity currently means exactly the local-but-not-remote check below.
     */
    private boolean localImageIsValid(ServiceInspectionFormFilledFinishedImage obj) {
        return hasLocalImageAndNotRemote(obj);
    }

    private boolean hasLocalImageAndNotRemote(ServiceInspectionFormFilledFinishedImage obj) {
        // True only when a local path exists and no remote image is set. For example, an image
        // that already has a remote image is rejected even if a local file remains.
        return obj.getLocalImage() != null && obj.getImage() == null;
    }

    /**
     * Both local stores take lists, so the single guid is wrapped in a one-element list.
     */
    private void removeServiceInspectionFormFilledFinishedImageByGuid(String guid) {
        List<String> guids = new ArrayList<>();
        guids.add(guid);
        mServiceInspectionFormFilledFinishedImageLocalDataSource.destroyMany(guids);
        // Drops every pending created, updated and removed sync entry for this guid and class, so
        // no later sync tries to send the image that was just deleted.
        mObjectToSyncLocalDataSource.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass, guids);
    }
}
