/*
 * Walks from an item to its method items, from a method item to the verified method recorded for a
 * filled form item, and from that verified method to its inspection data, each step through its
 * own repository. Callers chain these lookups themselves: the guid of each result feeds the next
 * call. loadMethodItem only signals success.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;

import com.google.common.base.Preconditions;

import java.util.List;

public class GetServiceInspectionFormMethodItem {
    private VerifiedMethodRepository mVerifiedMethodRepository;
    private MethodItemRepository mMethodItemRepository;
    private InspectionDataRepository mInspectionRepository;

    /**
     * Argument order is method item, verified method, inspection data; each is checked for null,
     * so a miswired caller fails here rather than on first lookup.
     */
    public GetServiceInspectionFormMethodItem(MethodItemRepository methodItemRepository, VerifiedMethodRepository verifiedMethodRepository,
                                              InspectionDataRepository inspectionRepository) {
        this.mVerifiedMethodRepository = Preconditions.checkNotNull(verifiedMethodRepository);
        this.mMethodItemRepository = Preconditions.checkNotNull(methodItemRepository);
        this.mInspectionRepository = Preconditions.checkNotNull(inspectionRepository);
    }

    public void loadMethodItem(UseCaseCallback useCaseCallback) {
        // Completes immediately with true and performs no lookup.
        useCaseCallback.onSuccess(true);
    }

    public List<MethodItem> findByItemGuid(String itemGuid) {
        return mMethodItemRepository.findMethodsItemByItemGuid(itemGuid);
    }

    /**
     * The first argument is a filled form item guid, not a filled form guid; together with the
     * method item guid it selects one verified method.
     */
    public VerifiedMethod getVerifiedMethod(String serviceInspectionFormFilledItemGuid, String methodItemGuid) {
        return mVerifiedMethodRepository.getByServiceInspectionGuidAndMethodItemGuid(serviceInspectionFormFilledItemGuid, methodItemGuid);
    }

    /**
     * Keyed by the verified method guid, so getVerifiedMethod has to be called first to obtain it.
     */
    public InspectionData getInspection(String verifiedMethodGuid) {
        return mInspectionRepository.getByVerifiedMethod(verifiedMethodGuid);
    }
}
