/*
 * Stands in for the finished-image API data source by answering every call from in-memory fixtures
 * instead of the network. Each Observable is built from an OnSubscribe field whose lambda runs
 * again on every subscription. A test can therefore swap an emitter through a setter before
 * subscribing, and the fixture objects are rebuilt each time. Paged listing stores the requested
 * page on CallBuilder and hands back this same object as the Call. getList overrides a protected
 * CallBuilder method and produces five records, all under parent guid
 * service-inspection-form-filled-guid-4.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionformfilled;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto.ServiceInspectionFormFilledFinishedImageRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto.ServiceInspectionFormFilledFinishedImageResponse;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto.ServiceInspectionFormFilledFinishedImageResponseBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Header;

import rx.Observable;

public class FakeServiceInspectionFormFilledFinishedImageApiDataSource extends CallBuilder<List<ServiceInspectionFormFilledFinishedImageResponse>> implements ServiceInspectionFormFilledFinishedImageApiDataSource {

    /**
     * Default list emitter, replaceable through setListOnSubscribe. It calls getList at
     * subscription time, so each subscriber gets a newly built five-item list rather than a shared
     * one.
     */
    private Observable.OnSubscribe<List<ServiceInspectionFormFilledFinishedImageResponse>> mListOnSubscribe = subscriber -> subscriber.onNext(getList());

    /**
     * Default emits a new empty list of guids on each subscription; setListOnSubscribeToRemove
     * replaces it.
     */
    private Observable.OnSubscribe<List<String>> mListOnSubscribeToRemove = subscriber -> subscriber.onNext(new ArrayList<>());

    /**
     * Backs remove and emits the guid of the first element of getList, which with the default
     * fixtures is service-inspection-form-filled-guid-1, whatever guid was asked for. If getList
     * is changed to return an empty list, get(0) throws IndexOutOfBoundsException when the
     * Observable is subscribed.
     */
    private Observable.OnSubscribe<String> mGuidOnSubscribe = subscriber -> subscriber.onNext(getList().get(0).getGuid());

    /**
     * Backs create and emits one record from getObject, built anew for each subscriber; the
     * request body plays no part.
     */
    private Observable.OnSubscribe<ServiceInspectionFormFilledFinishedImageResponse> mObjectOnSubscribe = subscriber -> subscriber.onNext(getObject());

    public FakeServiceInspectionFormFilledFinishedImageApiDataSource(final Retrofit pRetrofit) {
        super(pRetrofit);
    }

    /**
     * Forwards the limit and pagination flag to the CallBuilder constructor unchanged.
     */
    public FakeServiceInspectionFormFilledFinishedImageApiDataSource(final Retrofit pRetrofit, final Integer pLimit, final boolean pIsPaginated) {
        super(pRetrofit, pLimit, pIsPaginated);
    }

    public void setListOnSubscribe(final Observable.OnSubscribe<List<ServiceInspectionFormFilledFinishedImageResponse>> pListOnSubscribe) {
        mListOnSubscribe = pListOnSubscribe;
    }

    public void setListOnSubscribeToRemove(final Observable.OnSubscribe<List<String>> pListOnSubscribe) {
        mListOnSubscribeToRemove = pListOnSubscribe;
    }

    /**
     * Replaces mGuidOnSubscribe, the emitter that remove wraps, so it controls what every later
     * remove call emits.
     */
    public void setGuidOnSubscribeToRemove(final Observable.OnSubscribe<String> pOnSubscribe) {
        mGuidOnSubscribe = pOnSubscribe;
    }

    /**
     * Only the page has an effect: setPage stores it on CallBuilder, and this object itself is
     * returned as the Call. The token, per-page size and construction site guid are ignored, and
     * every listing call returns the same instance.
     */
    @Override
    public Call<List<ServiceInspectionFormFilledFinishedImageResponse>> allFirstAccessByConstructionSite(@Header("Authorization") final String token, @Header("Page") final Integer pPage, @Header("Per-Page") final Integer pPerPage, final String pConstructionSiteGuid) {
        setPage(pPage);
        return this;
    }

    /**
     * The token, site and request are ignored. The result is whatever mObjectOnSubscribe produces,
     * which by default is a fresh getObject record.
     */
    @Override
    public Observable<ServiceInspectionFormFilledFinishedImageResponse> create(final String token, final String pConstructionSiteGuid, final ServiceInspectionFormFilledFinishedImageRequest pData) {
        return Observable.create(mObjectOnSubscribe);
    }

    /**
     * pGuid is not consulted; the emitted value comes entirely from mGuidOnSubscribe.
     */
    @Override
    public Observable<String> remove(final String token, final String pConstructionSiteGuid, final String pGuid) {
        return Observable.create(mGuidOnSubscribe);
    }

    /**
     * Same guid, parent and image as the first list fixture. createdAt and updatedAt share one
     * Date taken when this method runs, so the two are equal within a record but differ between
     * calls.
     */
    protected ServiceInspectionFormFilledFinishedImageResponse getObject() {
        Date data = new Date();

        return new ServiceInspectionFormFilledFinishedImageResponseBuilder()
                .guid("service-inspection-form-filled-guid-1")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-4")
                .image("http://photographer.example/construction-photography/photographs/intro/large/construction-site.jpg")
                .createdAt(data)
                .updatedAt(data)
                .build();
    }

    /**
     * Builds five new records on every call, with guids service-inspection-form-filled-guid-1
     * through -5, and the fourth and fifth share one image. All ten timestamps use the single
     * dateNow, so every record in one list carries the same instant.
     */
    @Override
    protected List<ServiceInspectionFormFilledFinishedImageResponse> getList() {
        List<ServiceInspectionFormFilledFinishedImageResponse> data = new ArrayList<>();

        Date dateNow = new Date();

        ServiceInspectionFormFilledFinishedImageResponse serviceInspectionFormFilledRespondeData1 = new ServiceInspectionFormFilledFinishedImageResponseBuilder()
                .guid("service-inspection-form-filled-guid-1")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-4")
                .image("http://photographer.example/construction-photography/photographs/intro/large/construction-site.jpg")
                .createdAt(dateNow)
                .updatedAt(dateNow)
                .build();

        ServiceInspectionFormFilledFinishedImageResponse serviceInspectionFormFilledRespondeData2 = new ServiceInspectionFormFilledFinishedImageResponseBuilder()
                .guid("service-inspection-form-filled-guid-2")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-4")
                .image("http://www.shefflaw.com/cms/wp-content/uploads/2016/03/Sheff-Law-Construction-Site-Accident-Project.jpg")
                .createdAt(dateNow)
                .updatedAt(dateNow)
                .build();

        ServiceInspectionFormFilledFinishedImageResponse serviceInspectionFormFilledRespondeData3 = new ServiceInspectionFormFilledFinishedImageResponseBuilder()
                .guid("service-inspection-form-filled-guid-3")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-4")
                .image("http://pre00.deviantart.net/3a3d/th/pre/f/2009/254/3/c/construction_site_by_sample_artist.jpg")
                .createdAt(dateNow)
                .updatedAt(dateNow)
                .build();

        ServiceInspectionFormFilledFinishedImageResponse serviceInspectionFormFilledRespondeData4 = new ServiceInspectionFormFilledFinishedImageResponseBuilder()
                .guid("service-inspection-form-filled-guid-4")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-4")
                .image("http://www.publicdomainpictures.net/pictures/130000/velka/construction-site-1441243180X6a.jpg")
                .createdAt(dateNow)
                .updatedAt(dateNow)
                .build();

        ServiceInspectionFormFilledFinishedImageResponse serviceInspectionFormFilledRespondeData5 = new ServiceInspectionFormFilledFinishedImageResponseBuilder()
                .guid("service-inspection-form-filled-guid-5")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-4")
                .image("http://www.publicdomainpictures.net/pictures/130000/velka/construction-site-1441243180X6a.jpg")
                .createdAt(dateNow)
                .updatedAt(dateNow)
                .build();

        // Insertion order fixes list order, and remove's default emitter relies on the guid-1
        // record being at index 0.
        data.add(serviceInspectionFormFilledRespondeData1);
        data.add(serviceInspectionFormFilledRespondeData2);
        data.add(serviceInspectionFormFilledRespondeData3);
        data.add(serviceInspectionFormFilledRespondeData4);
        data.add(serviceInspectionFormFilledRespondeData5);

        return data;
    }

    @Override
    public Observable<List<ServiceInspectionFormFilledFinishedImageResponse>> serviceInspectionFormFilledFinishedImagesByGuids(String token, List<String> guids) {
        return null;
    }
}
