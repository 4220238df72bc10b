/*
 * Declares the local storage operations for verified methods: saving, looking up, counting,
 * changing state and deleting. Records are selected by their own guids, by a filled form's guid,
 * by a method item's guid or by planning guids.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface VerifiedMethodLocalDataSource extends BaseLocalDataSource {
    /**
     * Reports through a callback, whereas destroyMany returns with no result.
     */
    void removeAllByGuids(final List<String> guids, final RemoveLocalDataCallback callback);

    List<VerifiedMethod> saveMany(final List<VerifiedMethod> verifiedMethods);

    VerifiedMethod save(final VerifiedMethod verifiedMethod);

    VerifiedMethod getVerifiedMethodByGuid(final String guid);

    List<VerifiedMethod> allByGuids(final List<String> guids);

    /**
     * Removes by parent form guid and hands back a list of strings rather than entities.
     */
    List<String> removeAllByServiceInspectionFormFilled(final String serviceInspectionFormFilledGuid);

    void setNotApplicableState(final String guid, final Integer newState);

    void destroyMany(final List<String> guids);

    VerifiedMethod getByServiceInspectionGuidAndMethodItemGuid(final String serviceInspectionGuid, final String methodItemGuid);

    Integer getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(final String serviceInspectionFormFilledGuid);

    void destroyManyByPlanningGuids(final  List<String> planningGuids, final RemoveLocalObjectsCallback callback);
}
