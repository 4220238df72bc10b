/*
 * Implements the remote inspection data source by calling the Retrofit API, converting responses
 * into domain entities and reporting results through RemoteDataSourceBase callbacks. A single
 * shared instance is created lazily by getInstance and dropped by destroyInstance. The paged first
 * sync uses Retrofit's enqueue. The guid lookup, removal, creation and update subscribe to
 * Observables on the io scheduler and deliver results on the Android main thread. Creation and
 * update each choose one of three endpoints from the entity's situation and whether it has an
 * inspection parent guid. Every failure passes through reportErrorRemote with a SyncErrorEnum
 * value before the callback receives the resulting error.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.InspectionDataConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.InspectionDataRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.InspectionDataResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The helpers getToken, getPageSize, tokenIsNull, userSession, getNextPageFromResponse and
 * reportErrorRemote are not declared in this class and are inherited.
 */
public class InspectionDataRemoteDataSourceImpl extends BaseRemoteDataSource implements InspectionDataRemoteDataSource {

  /**
   * Null until the first getInstance call, and null again after destroyInstance.
   */
  private static InspectionDataRemoteDataSourceImpl INSTANCE;
  private final SessionRepository mSessionRepository;
  private final InspectionDataApiDataSource mApiDataSource;
  private final InspectionDataImageLocalDataSource mInspectionDataImageLocalDataSource;
  private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;
  private final InspectionDataLocalDataSource mInspectionDataLocalDataSource;

  private InspectionDataRemoteDataSourceImpl(SessionRepository sessionRepository,
                                             InspectionDataApiDataSource apiDataSource,
                                             SyncErrorsRemoteDataSource syncErrorsRemoteDataSource,
                                             ObjectToSyncLocalDataSource objectToSyncLocalDataSource,
                                             InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource,
                                             InspectionDataLocalDataSource inspectionDataLocalDataSource) {
    // The base class receives the same session repository that is also kept in mSessionRepository,
    // plus the InspectionDataClass tag.
    super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.InspectionDataClass);
    mSessionRepository = sessionRepository;
    mApiDataSource = apiDataSource;
    mInspectionDataImageLocalDataSource = inspectionDataImageLocalDataSource;
    mObjectToSyncLocalDataSource = objectToSyncLocalDataSource;
    mInspectionDataLocalDataSource = inspectionDataLocalDataSource;
  }

  public static InspectionDataRemoteDataSourceImpl getInstance(SessionRepository sessionRepository,
                                                               InspectionDataApiDataSource apiDataSource,
                                                               SyncErrorsRemoteDataSource syncErrorsRemoteDataSource,
                                                               ObjectToSyncLocalDataSource objectToSyncLocalDataSource,
                                                               InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource,
                                                               InspectionDataLocalDataSource inspectionDataLocalDataSource) {
    // Arguments are only used when no instance exists. Later calls return the existing instance
    // and ignore the dependencies they pass, until destroyInstance resets it.
    if (INSTANCE == null) {
      INSTANCE = new InspectionDataRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource,
              objectToSyncLocalDataSource, inspectionDataImageLocalDataSource, inspectionDataLocalDataSource);
    }
    return INSTANCE;
  }

  /**
   * After this call, the next getInstance builds a new instance from whatever dependencies it is
   * given.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }


  /**
   * Requests one page of a construction site's inspections, with the page size from getPageSize,
   * and reports through the paged callback.
   */
  @Override
  public void allFirstSyncByConstructionSite(String constructionSiteGuid,
      Integer page, RemoteDataSourceBase.LoadDataPagedCallback<InspectionData> callback) {
    // The token is read here for the null check in onResponse, while the request itself reads it
    // again through a second getToken call.
    String token = getToken();
    mApiDataSource.allFirstSyncByConstructionSite(getToken(),page,getPageSize(),constructionSiteGuid)
        .enqueue(new Callback<List<InspectionDataResponse>>() {
          @Override
          public void onResponse(Call<List<InspectionDataResponse>> call, Response<List<InspectionDataResponse>> response) {
            // Conversion runs before the checks below. On a non-successful response Retrofit's
            // body() is null, so the converter receives null in that case.
            List<InspectionData> entities = InspectionDataConverter
                .convertResponsesToEntities(response.body());

            // The checks run in this order: a missing token wins over the HTTP status. Next, an
            // HTTP error becomes code plus message, for example "404 Not Found". An empty or
            // absent list then goes to onEmptyData. Only after all three are entities delivered.
            if (tokenIsNull(token)) {
              RemoteErrorResponse errorResponse = new RemoteErrorResponse();
              errorResponse.setDetailMessage("Null User");
              callback.onFailed(errorResponse);
            } else if (!response.isSuccessful()) {
              RemoteErrorResponse errorResponse = new RemoteErrorResponse();
              errorResponse.setDetailMessage(response.code() + " " + response.message());
              callback.onFailed(errorResponse);
            } else if (QuamezaUtils.listNotPresent(entities)) {
              callback.onEmptyData();
            } else {
              // The next page number comes from the inherited helper reading this response.
              callback
                .onDataLoaded(entities, getNextPageFromResponse(response));
            }
          }

          @Override
          public void onFailure(Call<List<InspectionDataResponse>> call, Throwable e) {
            // Reached on network or conversion failure. The error is passed to reportErrorRemote
            // with the payload "{}" and the GET_AS_FIRST_SYNC code, and the callback receives what
            // it returns.
            RemoteErrorResponse response = reportErrorRemote(e, "{}",
                    SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
            callback.onFailed(response);
          }
        });
  }

  /**
   * Fetches inspections for the given guids. There is no token-null or status check here, because
   * the RxJava adapter turns a non-2xx reply into an error in the second lambda.
   */
  @Override
  public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<InspectionData> callback) {
    // The request runs on an io thread, and both lambdas run on the Android main thread, so the
    // callbacks are invoked there.
    mApiDataSource.inspectionsData(getToken(), guids)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> {
                      List<InspectionData> entities = InspectionDataConverter.convertResponsesToEntities(response);

                      if (QuamezaUtils.listNotPresent(entities)) {
                        callback.onEmptyData();
                      } else {
                        callback.onDataLoaded(entities);
                      }
                    }, e -> callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_SAVED.getValue())));
  }

  /**
   * Deletes one inspection on the server. On success the callback receives the guid that was sent,
   * and the String response is not used.
   */
  @Override
  public void sendToRemoveToApi(String guid, RemoteDataSourceBase.SendObjectCallback<String> callback) {
    // Token and device id come from userSession, as in every write call in this class, instead of
    // from getToken.
    mApiDataSource.removeInspection(userSession().getAccessTokenAsHeader(),
            userSession().getDeviceId(), guid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> {
                        callback.onSuccess(guid);
                    },
                    e -> {
                        // The guid is placed into a hand-built payload for the error report; for
                        // example, guid abc gives {guid: 'abc'}.
                        RemoteErrorResponse errorResponse = reportErrorRemote(e, "{guid: '" + guid + "'}", SyncErrorEnum.REMOVED.getValue());
                        callback.onFailed(errorResponse);
                    }
            );
  }

  /**
   * Chooses the create endpoint. APPROVED with no parent guid goes to simple approve, and APPROVED
   * with a parent guid goes to approve. DISAPPROVED goes to disapprove whether or not there is a
   * parent.
   */
  @Override
  public void sendToCreateToApi(InspectionData model, RemoteDataSourceBase.SendObjectCallback<InspectionData> callback) {
    InspectionDataRequest dto = new InspectionDataRequest(model);

    // The two approved flags cannot both be true, because one requires a null parent guid and the
    // other a non-null one.
    boolean isSimpleApproved = (model.getSituation() == InspectionDataSituationEnum.APPROVED.getValue()
            && model.getInspectionParentGuid() == null);
    boolean isApproved = model.getSituation() == InspectionDataSituationEnum.APPROVED.getValue()
            && model.getInspectionParentGuid() != null;
    boolean isDisapproved = model.getSituation() == InspectionDataSituationEnum.DISAPPROVED.getValue();

    // A situation other than APPROVED or DISAPPROVED matches no branch, so no request is sent and
    // the callback is never called.
    if (isSimpleApproved) {
      sendSimpleApprovedToCreateApi(model, callback, dto);
    } else if (isApproved) {
      sendApprovedToCreateApi(model, callback, dto);
    } else if (isDisapproved) {
      sendDisapprovedToCreateApi(model, callback, dto);

    }
  }

  /**
   * The server's response is converted to an entity, which the callback receives in place of the
   * model that was sent.
   */
  private void sendSimpleApprovedToCreateApi(InspectionData model, RemoteDataSourceBase.SendObjectCallback<InspectionData> callback, InspectionDataRequest dto) {
    mApiDataSource.createSimpleApprove(userSession().getAccessTokenAsHeader(),
            userSession().getDeviceId(), model.getVerifiedMethodGuid(), dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> {
                      InspectionData entity = InspectionDataConverter.convertResponseToEntity(response);
                      callback.onSuccess(entity);
                    },
                    e -> {
                      // The report carries both the model and the request JSON, tagged
                      // CREATED_APROVE.
                      RemoteErrorResponse errorResponse = reportErrorRemote(e, model, dto.asJson(), SyncErrorEnum.CREATED_APROVE.getValue());
                      callback.onFailed(errorResponse);
                    }
            );
  }

  /**
   * Same flow as simple approve on the approve endpoint, and errors carry the same CREATED_APROVE
   * code.
   */
  private void sendApprovedToCreateApi(InspectionData model, RemoteDataSourceBase.SendObjectCallback<InspectionData> callback, InspectionDataRequest dto) {
    mApiDataSource.createApprove(userSession().getAccessTokenAsHeader(),
            userSession().getDeviceId(), model.getVerifiedMethodGuid(), dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> {
                      InspectionData entity = InspectionDataConverter.convertResponseToEntity(response);
                     callback.onSuccess(entity);
                    },
                    e -> {
                      RemoteErrorResponse errorResponse = reportErrorRemote(e, model, dto.asJson(), SyncErrorEnum.CREATED_APROVE.getValue());
                      callback.onFailed(errorResponse);
                    }
            );
  }
  /**
   * Same flow on the disapprove endpoint, and errors are tagged CREATED_DISAPROVE.
   */
  private void sendDisapprovedToCreateApi(InspectionData model, RemoteDataSourceBase.SendObjectCallback<InspectionData> callback, InspectionDataRequest dto) {
    mApiDataSource.createDisapprove(userSession().getAccessTokenAsHeader(),
            userSession().getDeviceId(), model.getVerifiedMethodGuid(), dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> {
                      InspectionData entity = InspectionDataConverter.convertResponseToEntity(response);
                      callback.onSuccess(entity);
                    },
                    e -> {
                      RemoteErrorResponse errorResponse = reportErrorRemote(e, model, dto.asJson(), SyncErrorEnum.CREATED_DISAPROVE.getValue());
                      callback.onFailed(errorResponse);
                    }
            );
  }

  /**
   * Makes the same three-way endpoint choice as sendToCreateToApi, but each update path also sends
   * model.getGuid() to name the stored inspection.
   */
  @Override
  public void sendToUpdateToApi(InspectionData model, RemoteDataSourceBase.SendObjectCallback<InspectionData> callback) {
    InspectionDataRequest dto = new InspectionDataRequest(model);
    // Clears the verified method guid in the request body only. The path still gets it from
    // model.getVerifiedMethodGuid() in the helpers below.
    dto.setVerifiedMethodGuidNullForUpdate();
    boolean isSimpleApproved = (model.getSituation() == InspectionDataSituationEnum.APPROVED.getValue()
            && model.getInspectionParentGuid() == null);
    boolean isApproved = model.getSituation() == InspectionDataSituationEnum.APPROVED.getValue()
            && model.getInspectionParentGuid() != null;
    boolean isDisapproved = model.getSituation() == InspectionDataSituationEnum.DISAPPROVED.getValue();

    // As in create, a situation outside APPROVED and DISAPPROVED sends nothing and leaves the
    // callback uncalled.
    if (isSimpleApproved) {
      sendSimpleApprovedToUpdateApi(model, callback, dto);
    } else if (isApproved) {
      sendApprovedToUpdateApi(model, callback, dto);
    } else if (isDisapproved) {
      sendDisapprovedToUpdateApi(model, callback, dto);

    }
  }

  /**
   * PUT to simple approve. All three update paths report errors with UPDATED, so the error code
   * does not say which endpoint failed.
   */
  private void sendSimpleApprovedToUpdateApi(InspectionData model, RemoteDataSourceBase.SendObjectCallback<InspectionData> callback, InspectionDataRequest dto) {
    mApiDataSource.updateSimpleInspection(userSession().getAccessTokenAsHeader(),
            userSession().getDeviceId(), model.getVerifiedMethodGuid(), model.getGuid(), dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> {
                      InspectionData entity = InspectionDataConverter.convertResponseToEntity(response);
                      callback.onSuccess(entity);
                    },
                    e -> {
                      // The asJson output here reflects the body without the verified method guid,
                      // because it was cleared in sendToUpdateToApi before this call.
                      RemoteErrorResponse errorResponse = reportErrorRemote(e, model, dto.asJson(), SyncErrorEnum.UPDATED.getValue());
                      callback.onFailed(errorResponse);
                    }
            );
  }

  /**
   * Approve update; only the endpoint differs from the simple approve update.
   */
  private void sendApprovedToUpdateApi(InspectionData model, RemoteDataSourceBase.SendObjectCallback<InspectionData> callback, InspectionDataRequest dto) {
    mApiDataSource.updateApprove(userSession().getAccessTokenAsHeader(),
            userSession().getDeviceId(), model.getVerifiedMethodGuid(), model.getGuid(), dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> {
                      InspectionData entity = InspectionDataConverter.convertResponseToEntity(response);
                      callback.onSuccess(entity);
                    },
                    e -> {
                      RemoteErrorResponse errorResponse = reportErrorRemote(e, model, dto.asJson(), SyncErrorEnum.UPDATED.getValue());
                      callback.onFailed(errorResponse);
                    }
            );
  }
  /**
   * Disapprove update. As on the other paths, the converted response entity replaces the model in
   * the callback.
   */
  private void sendDisapprovedToUpdateApi(InspectionData model, RemoteDataSourceBase.SendObjectCallback<InspectionData> callback, InspectionDataRequest dto) {
    mApiDataSource.updateDisapprove(userSession().getAccessTokenAsHeader(),
            userSession().getDeviceId(), model.getVerifiedMethodGuid(), model.getGuid(), dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> {
                      InspectionData entity = InspectionDataConverter.convertResponseToEntity(response);
                      callback.onSuccess(entity);
                    },
                    e -> {
                      RemoteErrorResponse errorResponse = reportErrorRemote(e, model, dto.asJson(), SyncErrorEnum.UPDATED.getValue());
                      callback.onFailed(errorResponse);
                    }
            );
  }
}
