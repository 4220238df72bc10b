/*
 * Implements the place API interface. Instead of a supplied list, getList builds a fixed tree of
 * places on every call: roots, children and grandchildren spread over three construction site
 * guids. allFirstAccessByConstructionSite records the page and returns this object as the Call.
 * places returns null, so no Observable is produced.
 */
package br.com.quameza.infrastructure.remote.fakers.planning.place;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.planning.place.PlaceApiDataSource;
import br.com.quameza.infrastructure.remote.planning.place.dto.PlaceResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Header;

import rx.Observable;

public class FakePlaceApiDataSource extends CallBuilder implements PlaceApiDataSource {
    private List mList = new ArrayList();

    public FakePlaceApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakePlaceApiDataSource(Retrofit retrofit, Integer page, boolean firstAccess) {
        super(retrofit, page, firstAccess);
    }

    public void setList(List mList) {
        this.mList = mList;
    }

    @Override
    public Call<List<PlaceResponse>> allFirstAccessByConstructionSite(@Header("Authorization") String token, @Header("Page") Integer page, @Header("Per-Page") Integer perPage, String contructionSiteGuid) {
        setPage(page);
        return this;
    }

    /**
     * Builds a new list in a fixed order. Each child's code lists its ancestors' print-relation
     * pairs from the root down to the parent, joined by ';'. Roots carry an empty parent and an
     * empty code. For example, place-guid-20 has parent 19, whose parent is 18. Places 18 and 19
     * both have print 4, so 20 gets "4-18;4-19". Place 17, under 20 (print 5), adds "5-20".
     */
    private List<PlaceResponse> getPlacesResponse() {
        List<PlaceResponse> placeResponseList = new ArrayList<>();

        //Locais de Exemplo para Origins & Destiny
        PlaceResponse place1 = FactoryServicePlace("place-guid-1", "Place One", "", "", 1, 0, "construction-site-guid-1");

        placeResponseList.add(place1);

        PlaceResponse stock1 = FactoryServicePlace("place-guid-10", "P10 (P1)", "", "", 10, 2, "construction-site-guid-1");
        PlaceResponse loft1 = FactoryServicePlace("place-guid-11", "P11 (P2)", "place-guid-10", "2-10", 11, 0, "construction-site-guid-1");
        PlaceResponse loft2 = FactoryServicePlace("place-guid-12", "P12 (P3)", "place-guid-13", "3-13", 12, 0, "construction-site-guid-1");

        placeResponseList.add(stock1);
        placeResponseList.add(loft1);
        placeResponseList.add(loft2);

        PlaceResponse aux1 = FactoryServicePlace("place-guid-13", "P13 (A1)", "", "", 13, 3, "construction-site-guid-2");
        PlaceResponse aux2 = FactoryServicePlace("place-guid-14", "P14 (P4)", "place-guid-15", "3-13;1-15", 14, 0, "construction-site-guid-2");
        PlaceResponse aux3 = FactoryServicePlace("place-guid-15", "P15 (A2)", "place-guid-13", "3-13", 15, 1, "construction-site-guid-2");
        PlaceResponse aux5 = FactoryServicePlace("place-guid-16", "P16 (P5)", "place-guid-11", "2-10;0-11", 16, 3, "construction-site-guid-2");

        placeResponseList.add(aux1);
        placeResponseList.add(aux2);
        placeResponseList.add(aux3);
        placeResponseList.add(aux5);

        PlaceResponse orange1 = FactoryServicePlace("place-guid-17", "P17 (P6)", "place-guid-20", "4-18;4-19;5-20", 17, 4, "construction-site-guid-11");
        PlaceResponse orange2 = FactoryServicePlace("place-guid-18", "P18 (P7)", "", "", 18, 4, "construction-site-guid-11");
        PlaceResponse orange3 = FactoryServicePlace("place-guid-19", "P19 (P8)", "place-guid-18", "4-18", 19, 4, "construction-site-guid-11");
        PlaceResponse orange4 = FactoryServicePlace("place-guid-20", "P20 (P9)", "place-guid-19", "4-18;4-19", 20, 5, "construction-site-guid-11");

        placeResponseList.add(orange1);
        placeResponseList.add(orange2);
        placeResponseList.add(orange3);
        placeResponseList.add(orange4);

        // A three-level chain in the same site. Obra (relation 50) is the root, 1° Pavimento has
        // code "0-50", and 101 has code "0-50;0-51", with print 0 at both levels.
        PlaceResponse orange5 = FactoryServicePlace("place-guid-obra", "Obra", "", "", 50, 0, "construction-site-guid-11");
        PlaceResponse orange6 = FactoryServicePlace("place-guid-1pavimento", "1° Pavimento", "place-guid-obra", "0-50", 51, 0, "construction-site-guid-11");
        PlaceResponse orange7 = FactoryServicePlace("place-guid-101", "101", "place-guid-1pavimento", "0-50;0-51", 52, 0, "construction-site-guid-11");

        placeResponseList.add(orange5);
        placeResponseList.add(orange6);
        placeResponseList.add(orange7);

        return placeResponseList;
    }

    /**
     * The argument order differs from the PlaceResponse constructor. Code is passed before the
     * site guid in the call, but the site guid comes first in the constructor. relation and print
     * are swapped into print, relation, so edits here must keep that mapping. Both dates are the
     * current time when the list is built.
     */
    private PlaceResponse FactoryServicePlace(String guid, String name, String parent, String code, Integer relation, Integer print, String constructionSiteGuid) {
        return new PlaceResponse(guid, name, parent, constructionSiteGuid, code, new Date(), new Date(), print, relation);
    }

    @Override
    protected List<PlaceResponse> getList() {
        return getPlacesResponse();
    }

    @Override
    public Observable<List<PlaceResponse>> places(String token, List<String> guids) {
        return null;
    }
}
