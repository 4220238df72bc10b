/*
 * Builds Retrofit proxies for the app's REST endpoint interfaces from one base URL and one OkHttp
 * client. getInstance creates a single ApiDataSource on its first call and keeps it. Each accessor
 * then builds a fresh Retrofit around the shared client, with Gson for bodies and
 * RxErrorHandlingCallAdapterFactory for call results, and returns a proxy for one interface.
 * Timeouts, logging and the connection pool come from the shared client, while every proxy is a
 * new object. getPerPage exposes a fixed page size.
 */
package br.com.quameza.infrastructure.remote;

import br.com.quameza.infrastructure.remote.agreement.AgreementApiDataSource;
import br.com.quameza.infrastructure.remote.auth.AuthApiDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.ConstructionSiteApiDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.ConstructionSitePersonApiDataSource;
import br.com.quameza.infrastructure.remote.dynamicvalueimage.DynamicValueImageApiDataSource;
import br.com.quameza.infrastructure.remote.exception.RxErrorHandlingCallAdapterFactory;
import br.com.quameza.infrastructure.remote.notification.NotificationApiDataSource;
import br.com.quameza.infrastructure.remote.occurrence.OccurrenceApiDataSource;
import br.com.quameza.infrastructure.remote.offlinestructure.DeviceApiDataSource;
import br.com.quameza.infrastructure.remote.person.PersonApiDataSource;
import br.com.quameza.infrastructure.remote.planning.PlanningApiDataSource;
import br.com.quameza.infrastructure.remote.planning.place.PlaceApiDataSource;
import br.com.quameza.infrastructure.remote.planning.planingperson.PlanningPersonApiDataSource;
import br.com.quameza.infrastructure.remote.planning.service.ServiceApiDataSource;
import br.com.quameza.infrastructure.remote.planning.step.StepApiDataSource;
import br.com.quameza.infrastructure.remote.planning.stepgroup.StepGroupApiDataSource;
import br.com.quameza.infrastructure.remote.planning.stepsstepgroup.StepsStepGroupApiDataSource;
import br.com.quameza.infrastructure.remote.planning.unitmeasurement.UnitMeasurementApiDataSource;
import br.com.quameza.infrastructure.remote.role.RoleApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.ServiceInspectionFormApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.item.ItemApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.MethodItemApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditemimage.MethodItemImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.InspectionDataApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.ServiceInspectionFormFilledApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.VerifiedMethodApiDataSource;
import br.com.quameza.infrastructure.remote.synchronization.SynchronizationApiDataSource;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiDataSource {

    /**
     * Set only by the first getInstance call and never replaced, so later calls get the first base
     * URL whatever they pass.
     */
    private static ApiDataSource INSTANCE = null;
    private final String mBaseUrl;

    /**
     * Seconds, so 360 is six minutes for each of connect, read and write. These fields must stay
     * above okHttpClient: field initializers run in textual order, and a client built before them
     * would read 0.
     */
    private int connectionTimeOut = 360;
    private int readTimeOut = 360;
    private int writeTimeOut = 360;

    /**
     * The fixed 100 returned by getPerPage; it is separate from the 5000 returned by
     * BaseRemoteDataSource.getPageSize.
     */
    private static final Integer PER_PAGE = 100;

    /**
     * Built once per instance during field initialization, before the constructor body runs, and
     * passed to every Retrofit that buildRetrofit creates.
     */
    private OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
            .connectTimeout(connectionTimeOut, TimeUnit.SECONDS)
            .readTimeout(readTimeOut, TimeUnit.SECONDS)
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor()).build();

    /**
     * Private, so instances only come from getInstance.
     */
    private ApiDataSource(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    /**
     * Called from the okHttpClient initializer, before the constructor has set mBaseUrl; it reads
     * no instance state, so that order does not affect it.
     */
    private HttpLoggingInterceptor loggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Request lines only; headers and bodies carry tokens and credentials
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }

    /**
     * Lazy singleton: the first call stores its baseUrl, and every later call returns that same
     * instance and does not use its own argument.
     */
    public static ApiDataSource getInstance(String baseUrl) {
        if(INSTANCE == null) {
            INSTANCE = new ApiDataSource(baseUrl);
        }
        return INSTANCE;
    }

    public Integer getPerPage() {
        return PER_PAGE;
    }

    /**
     * Creates a new Retrofit on every call, and only okHttpClient is reused. Retrofit checks the
     * base URL here, so a null or malformed mBaseUrl, or one not ending in '/', fails at the first
     * accessor call and not in getInstance. Relative paths such as
     * api/v1/synchronizations/save_error resolve against it. Gson writes request bodies using
     * field names, so SyncErrorRequest's snake_case fields become the JSON keys.
     */
    private Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    /**
     * Every accessor follows this pattern: a new Retrofit, then a proxy for one interface. A
     * caller that keeps the proxy avoids rebuilding it.
     */
    public AuthApiDataSource authRemoteDataSource() {
        return buildRetrofit().create(AuthApiDataSource.class);
    }

    public ConstructionSiteApiDataSource constructionSiteApiDataSource() {
        return buildRetrofit().create(ConstructionSiteApiDataSource.class);
    }

    public PlanningApiDataSource planningApiDataSource() {
        return buildRetrofit().create(PlanningApiDataSource.class);
    }

    public SynchronizationApiDataSource synchronizationApiDataSource() {
        return buildRetrofit().create(SynchronizationApiDataSource.class);
    }

    public ServiceApiDataSource serviceApiDataSource() {
        return buildRetrofit().create(ServiceApiDataSource.class);
    }

    public ServiceInspectionFormFilledApiDataSource serviceInspectionFormFilledApiDataSource() {
        return buildRetrofit().create(ServiceInspectionFormFilledApiDataSource.class);
    }

    public StepApiDataSource stepApiDataSource() {
        return buildRetrofit().create(StepApiDataSource.class);
    }

    public PlaceApiDataSource placeApiDataSource() {
        return buildRetrofit().create(PlaceApiDataSource.class);
    }

    public PersonApiDataSource personApiDataSource() {
        return buildRetrofit().create(PersonApiDataSource.class);
    }

    public InspectionDataApiDataSource inspectionDataApiDataSource() {
        return buildRetrofit().create(InspectionDataApiDataSource.class);
    }

    public VerifiedMethodApiDataSource verifiedMethodApiDataSource() {
        return buildRetrofit().create(VerifiedMethodApiDataSource.class);
    }

    public MethodItemApiDataSource methodItemApiDataSource() {
        return buildRetrofit().create(MethodItemApiDataSource.class);
    }

    public MethodItemImageApiDataSource methodItemImageApiDataSource() {
        return buildRetrofit().create(MethodItemImageApiDataSource.class);
    }

    /**
     * Creates the same ItemApiDataSource interface as itemApiDataSource; the two differ only in
     * name, and each call returns a new proxy.
     */
    public ItemApiDataSource serviceInspectionFormItemApiDataSource() {
        return buildRetrofit().create(ItemApiDataSource.class);
    }

    public UnitMeasurementApiDataSource unitMeasurementApiDataSource() {
        return buildRetrofit().create(UnitMeasurementApiDataSource.class);
    }

    public ServiceInspectionFormFilledPersonApiDataSource serviceInspectionFormFilledPersonApiDataSourceApiDataSource() {
        return buildRetrofit().create(ServiceInspectionFormFilledPersonApiDataSource.class);
    }

    public ServiceInspectionFormFilledStatusApiDataSource serviceInspectionFormFilledStatusApiDataSourceApiDataSource() {
        return buildRetrofit().create(ServiceInspectionFormFilledStatusApiDataSource.class);
    }

    public ServiceInspectionFormFilledFinishedImageApiDataSource serviceInspectionFormFilledFinishedImageApiDataSource() {
        return buildRetrofit().create(ServiceInspectionFormFilledFinishedImageApiDataSource.class);
    }

    public AgreementApiDataSource agreementApiDataSource() {return buildRetrofit().create(AgreementApiDataSource.class);}

    public ConstructionSitePersonApiDataSource constructionSitePersonApidataSource() {return buildRetrofit().create(ConstructionSitePersonApiDataSource.class);}

    public PlanningPersonApiDataSource planningPersonApiDataSource() {return buildRetrofit().create(PlanningPersonApiDataSource.class);}

    public ServiceInspectionFormApiDataSource serviceInspectionFormApiDataSource() {return buildRetrofit().create(ServiceInspectionFormApiDataSource.class);}

    public ItemApiDataSource itemApiDataSource() {return buildRetrofit().create(ItemApiDataSource.class);}

    public RoleApiDataSource roleApiDataSource() {return buildRetrofit().create(RoleApiDataSource.class);}

    /**
     * Returns the SyncErrorApiDataSource type that SyncErrorsRemoteDataSourceImpl.getInstance
     * takes to send sync errors.
     */
    public SyncErrorApiDataSource syncErrorApiDataSource() {return buildRetrofit().create(SyncErrorApiDataSource.class);}

    public InspectionDataImageApiDataSource inspectionDataImageApiDataSource() {return buildRetrofit().create(InspectionDataImageApiDataSource.class);}

    public OccurrenceApiDataSource occurrenceApiDataSource() {return buildRetrofit().create(OccurrenceApiDataSource.class);}

    public NotificationApiDataSource notificationApiDataSource() {return buildRetrofit().create(NotificationApiDataSource.class);}

    public StepGroupApiDataSource stepGroupApiDataSource() {return buildRetrofit().create(StepGroupApiDataSource.class);}

    public StepsStepGroupApiDataSource stepsStepGroupApiDataSource() {return buildRetrofit().create(StepsStepGroupApiDataSource.class);}

    public DeviceApiDataSource deviceApiDataSource() {return buildRetrofit().create(DeviceApiDataSource.class);}

    public DynamicValueImageApiDataSource dynamicValueImageApiDataSource() {return buildRetrofit().create(DynamicValueImageApiDataSource.class);}

}
