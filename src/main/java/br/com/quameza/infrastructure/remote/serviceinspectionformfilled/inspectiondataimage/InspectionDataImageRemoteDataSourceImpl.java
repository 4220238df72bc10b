/*
 * Performs the server calls for inspection data images and turns the replies into domain entities
 * for the callbacks. A lazily created singleton holds the Retrofit interface and two local stores.
 * Each call follows one pattern: call the endpoint, convert the response with
 * InspectionDataImageConverter, and on error pass callback.onFailed a RemoteErrorResponse from
 * reportErrorRemote. That error carries a SyncErrorEnum value and a payload text. Rx calls
 * subscribe on the io scheduler and deliver on the Android main thread, while the paged listing
 * uses Retrofit's enqueue.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage;

import android.content.Context;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.infrastructure.converters.InspectionDataImageConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto.InspectionDataImageRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto.InspectionDataImageResponse;
import br.com.quameza.infrastructure.utils.FileUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectionDataImageRemoteDataSourceImpl extends BaseRemoteDataSource implements
		InspectionDataImageRemoteDataSource
{
	/**
	 * Shared instance. Arguments given to later getInstance calls are ignored until
	 * destroyInstance sets this back to null.
	 */
	private static InspectionDataImageRemoteDataSourceImpl INSTANCE;
	private final Context mContext;
	private final InspectionDataImageApiDataSource mApiDataSource;
	private final InspectionDataImageLocalDataSource mInspectionDataImageLocalDataSource;
	private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;

	private InspectionDataImageRemoteDataSourceImpl (Context context,
																									 SessionRepository sessionRepository,
																									 InspectionDataImageApiDataSource apiDataSource,
																									 SyncErrorsRemoteDataSource syncErrorsRemoteDataSource,
																									 InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource,
																									 ObjectToSyncLocalDataSource objectToSyncLocalDataSource)
	{
		// Hands the sync error source, the session and the InspectionDataImageClass tag to
		// BaseRemoteDataSource.
		super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.InspectionDataImageClass);
		mContext = context;
		mApiDataSource = apiDataSource;
		mInspectionDataImageLocalDataSource = inspectionDataImageLocalDataSource;
		mObjectToSyncLocalDataSource = objectToSyncLocalDataSource;
	}

	public static InspectionDataImageRemoteDataSourceImpl getInstance (Context context,
																																		 SessionRepository sessionRepository,
																																		 InspectionDataImageApiDataSource apiDataSource,
																																		 SyncErrorsRemoteDataSource syncErrorsRemoteDataSource,
																																		 InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource,
																																		 ObjectToSyncLocalDataSource objectToSyncLocalDataSource)
	{
		if (INSTANCE == null)
		{
			INSTANCE = new InspectionDataImageRemoteDataSourceImpl(context, sessionRepository, apiDataSource,
					syncErrorsRemoteDataSource, inspectionDataImageLocalDataSource, objectToSyncLocalDataSource);
		}
		return INSTANCE;
	}

	public static void destroyInstance ()
	{
		INSTANCE = null;
	}

	@Override
	public void allFirstSyncPagedByConstructionSite (Integer nextPage, RemoteDataSourceBase.LoadDataPagedCallback<InspectionDataImage>
			callback)
	{
		// The token is read once, so the request and the later tokenIsNull check use the same
		// value.
		final String token = getToken();
		Call<List<InspectionDataImageResponse>> call = mApiDataSource.allFirstSyncByConstructionSite(token, nextPage,
				getPageSize(), getSelectedConstructionSiteGuid());

		call.enqueue(new Callback<List<InspectionDataImageResponse>>()
		{
			@Override
			public void onResponse (Call<List<InspectionDataImageResponse>> call,
			                        Response<List<InspectionDataImageResponse>> response)
			{
				// A non-2xx reply is reported with an "{}" payload and an exception whose message
				// is built from the status, for example "HTTP 500 Internal Server Error".
				if (!response.isSuccessful())
				{
					RemoteErrorResponse responseError = reportErrorRemote(new Exception("HTTP " + response.code() + " "
							+ response.message()), "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
					callback.onFailed(responseError);
					return;
				}
				// Conversion runs before the token check, so it happens even when the result is
				// then dropped as a failure.
				List<InspectionDataImage> inspectionDataImages = InspectionDataImageConverter
						.convertResponsesToEntities(response.body());

				// When tokenIsNull holds, the converted data is dropped and the callback fails
				// with detail "Null User", even after a successful HTTP reply.
				if (tokenIsNull(token))
				{
					RemoteErrorResponse errorResponse = new RemoteErrorResponse();
					errorResponse.setDetailMessage("Null User");
					callback.onFailed(errorResponse);
				}
				else
				{
					// Passes along the next page taken from the response by
					// getNextPageFromResponse, alongside the converted entities.
					callback.onDataLoaded(inspectionDataImages, getNextPageFromResponse(response));
				}

			}

			// Reached when no HTTP response arrived. It is reported under GET_AS_FIRST_SYNC, the
			// same tag as HTTP errors.
			@Override
			public void onFailure (Call<List<InspectionDataImageResponse>> call, Throwable throwable)
			{
				RemoteErrorResponse responseError = reportErrorRemote(throwable, "{}", SyncErrorEnum
						.GET_AS_FIRST_SYNC.getValue());

				callback.onFailed(responseError);
			}
		});
	}

	@Override
	public void allByGuidsFromApi (List<String> guids, RemoteDataSourceBase.LoadDataCallback<InspectionDataImage> callback)
	{
		mApiDataSource
				.inspectionDataImagesByGuids(getToken(), guids)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						response ->
						{
							List<InspectionDataImage> inspectionDataImages = InspectionDataImageConverter
									.convertResponsesToEntities(response);
							// An empty converted list goes to onEmptyData rather than
							// onDataLoaded. The caller therefore gets exactly one of three
							// outcomes: empty, loaded or failed.
							if (inspectionDataImages.isEmpty())
							{
								callback.onEmptyData();
							}
							else
							{
								callback.onDataLoaded(inspectionDataImages);
							}
						},
						error -> callback.onFailed(reportErrorRemote(error, "{}", SyncErrorEnum
								.GET_AS_SAVED.getValue()))
				);
	}

	@Override
	public void sendToCreateToApi (InspectionDataImage inspectionDataImage, SendCreatedInspectionDataImageCallback
			callback)
	{
		// Only an image with a local file and no remote URL is sent. Anything else gets
		// onLocalImageNotIsValid without a network call.
		if (localImageIsValid(inspectionDataImage))
		{
			InspectionDataImageRequest request = new InspectionDataImageRequest(mContext, inspectionDataImage);
			// When the built request reports an empty image, nothing is sent. Instead the local
			// record and its sync entries are removed, and the callback hears that the local image
			// is invalid.
			if (request.hasEmptyImage())
			{
				removeInspectionDataImageByGuid(inspectionDataImage.getGuid());
				callback.onLocalImageNotIsValid();
			}
			else
			{
				mApiDataSource.create(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), request)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								inspectionDataResponse ->
								{
									// The local file is deleted only on success and before the
									// callback. On failure the file is kept and the request JSON
									// is attached to the error report.
									FileUtils.deleteFile(mContext, inspectionDataImage.getLocalImage());
									callback.onSuccess(InspectionDataImageConverter.convertResponseToEntity
											(inspectionDataResponse));
								},

								error ->
								{
									RemoteErrorResponse errorResponse = reportErrorRemote(error, request.asJson(),
											SyncErrorEnum.CREATED.getValue());
									callback.onFailed(errorResponse);
								}
						);
			}
		}
		else
		{
			callback.onLocalImageNotIsValid();
		}

	}

	private boolean localImageIsValid (InspectionDataImage inspectionDataImage)
	{
		return hasLocalImageAndNotRemote(inspectionDataImage);
	}

	private boolean hasLocalImageAndNotRemote (InspectionDataImage inspectionDataImage)
	{
		// For example, a local image set with imageUrl null gives true, while both set, or the
		// local image null, gives false.
		return inspectionDataImage.getLocalImage() != null && inspectionDataImage.getImageUrl() == null;
	}

	@Override
	public void sendToUpdateToApi (InspectionDataImage updatedInspectionDataImage, RemoteDataSourceBase.SendObjectCallback<InspectionDataImage> callback)
	{
		// Only guid, order and caption reach the server.
		mApiDataSource.update(userSession().getAccessTokenAsHeader(),
				userSession().getDeviceId(),
				updatedInspectionDataImage.getGuid(),
				updatedInspectionDataImage.getOrder(),
				updatedInspectionDataImage.getCaption())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						response -> callback.onSuccess(InspectionDataImageConverter.convertResponseToEntity(response)),
						error ->
						{
							// The whole entity, serialized with a default Gson, is attached as the
							// error payload.
							RemoteErrorResponse responseError = reportErrorRemote(error, new Gson().toJson
									(updatedInspectionDataImage), SyncErrorEnum.UPDATED.getValue());
							callback.onFailed(responseError);
						});
	}

	@Override
	public void sendToRemoveToApi (String inspectionDataImageGuid, RemoteDataSourceBase.SendObjectCallback<String> callback)
	{
		mApiDataSource.remove(userSession().getAccessTokenAsHeader(),userSession().getDeviceId(), inspectionDataImageGuid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						callback::onSuccess,
						error ->
						{
							// The payload is built by hand as text like {guid: 'abc'}, with an
							// unquoted key.
							RemoteErrorResponse responseError = reportErrorRemote(error, "{guid: '" +
									inspectionDataImageGuid + "'}", SyncErrorEnum.REMOVED.getValue());
							callback.onFailed(responseError);
						});
	}

	/**
	 * Wraps the one guid in a list because both local removals take lists. Deletes the image row
	 * first, then the sync-queue entries for that guid under InspectionDataImageClass.
	 */
	private void removeInspectionDataImageByGuid (String guid)
	{
		List<String> guids = new ArrayList<>();
		guids.add(guid);
		mInspectionDataImageLocalDataSource.destroyMany(guids);
		mObjectToSyncLocalDataSource.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass
				(ObjectableClassEnum.InspectionDataImageClass, guids);
	}

}
